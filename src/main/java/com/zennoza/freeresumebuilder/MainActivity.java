/*
 * Opens or creates one resume and keeps its skills, education and experience lists in step with
 * Firestore. onCreate reads the resume id from private preferences, or makes and stores a new one,
 * and points each list at a subcollection of that resume ordered by position. It also attaches a
 * drag helper to each list so rows can be reordered. An add button only picks a fresh document id
 * and opens a dialog; nothing is written until the dialog calls a saved, updated or deleted
 * method. The lists then change only through their Firestore listeners. A new entry is appended
 * after the last position the adapter currently holds.
 */
package com.zennoza.freeresumebuilder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.android.gms.ads.AdView;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zennoza.freeresumebuilder.education.Education;
import com.zennoza.freeresumebuilder.education.EducationDialogFragment;
import com.zennoza.freeresumebuilder.education.EducationRecyclerAdapter;
import com.zennoza.freeresumebuilder.education.EducationViewHolder;
import com.zennoza.freeresumebuilder.experience.Experience;
import com.zennoza.freeresumebuilder.experience.ExperienceDialogFragment;
import com.zennoza.freeresumebuilder.experience.ExperienceRecyclerAdapter;
import com.zennoza.freeresumebuilder.experience.ExperienceViewHolder;
import com.zennoza.freeresumebuilder.skills.Skill;
import com.zennoza.freeresumebuilder.skills.SkillDialogFragment;
import com.zennoza.freeresumebuilder.skills.SkillsRecyclerAdapter;
import com.zennoza.freeresumebuilder.util.AdUtil;
import com.zennoza.freeresumebuilder.util.FirestoreReorderableItemTouchHelperCallback;
import com.zennoza.freeresumebuilder.util.GridFirestoreReorderableItemTouchHelperCallback;
import com.zennoza.freeresumebuilder.util.IgnoreChangesFirestoreRecyclerAdapter;
import com.zennoza.freeresumebuilder.util.ListFirestoreReorderableItemTouchHelperCallback;
import com.zennoza.freeresumebuilder.util.PositionAwareDocument;
import com.zennoza.freeresumebuilder.util.RemoteConfigUtil;

import java.util.Collections;

/**
 * The one screen: the resume's skills grid and its education and experience lists, each stored
 * under resumes/{resumeId} in Firestore. The dialogs and view holders call back into it.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Preference key for the resume id; getPreferences keeps it in a file private to this
     * activity, so the id survives restarts but not a data wipe.
     */
    private static final String RESUME_ID = "resumeId";

    /**
     * Null until ButterKnife.bind in onCreate fills these four views.
     */
    @BindView(R.id.main_skills) RecyclerView mSkillsList;
    @BindView(R.id.main_education) RecyclerView mEducationList;
    @BindView(R.id.main_experience) RecyclerView mExperienceList;
    @BindView(R.id.main_ad_view) AdView mAdView;

    /**
     * Also the suffix of the viewer URL opened by onViewResume.
     */
    private String mResumeId;
    /**
     * Set in onCreate; every click and dialog callback below assumes onCreate has already run.
     */
    private CollectionReference mSkills;
    private CollectionReference mEducation;
    private CollectionReference mExperience;
    private SkillsRecyclerAdapter mSkillsAdapter;
    private EducationRecyclerAdapter mEducationAdapter;
    private ExperienceRecyclerAdapter mExperienceAdapter;
    /**
     * Kept as fields because view holders start a drag through onEducationDragged and
     * onExperienceDragged; the skills helper needs no field since nothing calls startDrag on it.
     */
    private ItemTouchHelper mEducationTouchHelper;
    private ItemTouchHelper mExperienceTouchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must come before any use of the bound views below.
        ButterKnife.bind(this);
        // Gives the viewer URL key a bundled default, so baseResumeViewerUrl has a value before
        // any remote fetch succeeds.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(
                RemoteConfigUtil.BASE_VIEWER_URL, getString(R.string.base_viewer_url)));

        CollectionReference resumes = FirebaseFirestore.getInstance().collection("resumes");
        // The resume id is made once and kept, so the same resume opens on every start.
        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        mResumeId = preferences.getString(RESUME_ID, null);
        if (mResumeId == null) {
            // document() with no path only makes a random id on the device; nothing is written to
            // the store here.
            mResumeId = resumes.document().getId();
            // apply saves asynchronously, which is enough because the id is already held in the
            // field.
            preferences.edit().putString(RESUME_ID, mResumeId).apply();
        }
        DocumentReference resume = resumes.document(mResumeId);
        mSkills = resume.collection("skills");
        mEducation = resume.collection("education");
        mExperience = resume.collection("experience");

        // Skills sit in a two-column grid, so they take the grid variant of the drag callback; the
        // two lists below use the list variant.
        mSkillsAdapter = new SkillsRecyclerAdapter(options(mSkills, Skill.class));
        mSkillsList.setLayoutManager(new GridLayoutManager(this, 2));
        mSkillsList.setAdapter(mSkillsAdapter);
        // Attaching is what makes rows draggable; the callback gets this activity so its write
        // listener is tied to it.
        new ItemTouchHelper(new GridFirestoreReorderableItemTouchHelperCallback<>(this, mSkillsAdapter, mSkills))
                .attachToRecyclerView(mSkillsList);

        mEducationAdapter = new EducationRecyclerAdapter(options(mEducation, Education.class));
        mEducationList.setLayoutManager(new LinearLayoutManager(this));
        mEducationList.setAdapter(mEducationAdapter);
        mEducationTouchHelper = new ItemTouchHelper(new ListFirestoreReorderableItemTouchHelperCallback<>(this, mEducationAdapter, mEducation));
        mEducationTouchHelper.attachToRecyclerView(mEducationList);

        mExperienceAdapter = new ExperienceRecyclerAdapter(options(mExperience, Experience.class));
        mExperienceList.setLayoutManager(new LinearLayoutManager(this));
        mExperienceList.setAdapter(mExperienceAdapter);
        mExperienceTouchHelper = new ItemTouchHelper(new ListFirestoreReorderableItemTouchHelperCallback<>(this, mExperienceAdapter, mExperience));
        mExperienceTouchHelper.attachToRecyclerView(mExperienceList);

        // The request comes from AdUtil; the tests expect it to carry the keywords resume and
        // jobs.
        mAdView.loadAd(AdUtil.adRequest());
    }

    /**
     * The adapters listen while this activity is started.
     */
    private <T> FirestoreRecyclerOptions<T> options(CollectionReference collection, Class<T> modelClass) {
        // Ordering by position is what makes the midpoint positions written on a drop take effect;
        // Firestore leaves documents without a position field out of such a query.
        return new FirestoreRecyclerOptions.Builder<T>()
                .setQuery(collection.orderBy("position"), modelClass)
                .setLifecycleOwner(this)
                .build();
    }

    /**
     * One more than the last shown entry's position, so a new entry goes to the end; 0 when the
     * list is empty.
     */
    private static double nextPosition(IgnoreChangesFirestoreRecyclerAdapter<? extends PositionAwareDocument, ?> adapter) {
        // Works only from what the adapter currently shows. For example, positions 0 and 1 give 2,
        // and a last entry with no position counts as 0 and gives 1.
        int count = adapter.getItemCount();
        return count == 0 ? 0 : FirestoreReorderableItemTouchHelperCallback.position(adapter.getItem(count - 1)) + 1;
    }

    @OnClick(R.id.main_add_skill)
    public void onAddSkill(View view) {
        // The id is made before the dialog opens so the same dialog can later save, update or
        // delete under it.
        SkillDialogFragment.instantiate(mSkills.document().getId())
                .show(getSupportFragmentManager(), SkillDialogFragment.class.getName());
    }

    @OnClick(R.id.main_add_education)
    public void onAddEducation(View view) {
        EducationDialogFragment.instantiate(mEducation.document().getId())
                .show(getSupportFragmentManager(), EducationDialogFragment.class.getName());
    }

    @OnClick(R.id.main_add_experience)
    public void onAddExperience(View view) {
        ExperienceDialogFragment.instantiate(mExperience.document().getId())
                .show(getSupportFragmentManager(), ExperienceDialogFragment.class.getName());
    }

    @OnClick(R.id.main_view_resume)
    public void onViewResume(View view) {
        // Base URL and id are joined directly, so any separator between them must already end the
        // base URL.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfigUtil.baseResumeViewerUrl() + mResumeId)));
    }

    /**
     * Called back by the skill dialog with the id made in onAddSkill; set creates the document, or
     * replaces it entirely if it exists.
     */
    public void onSkillSaved(String skillId, String description) {
        Skill skill = new Skill();
        skill.description = description;
        skill.position = nextPosition(mSkillsAdapter);
        mSkills.document(skillId).set(skill);
    }

    public void onSkillUpdated(String skillId, String description) {
        // update writes only the description, so position stays as it is; Firestore fails an
        // update on a document that does not exist.
        mSkills.document(skillId).update("description", description);
    }

    public void onSkillDeleted(String skillId) {
        mSkills.document(skillId).delete();
    }

    public void onEducationSaved(String educationId, Education education) {
        // The dialog's object is changed in place to get its append position before it is written.
        education.position = nextPosition(mEducationAdapter);
        mEducation.document(educationId).set(education);
    }

    public void onEducationUpdated(String educationId, Education education) {
        // Only these five fields are written, so position and any other stored field keep their
        // values, as EducationTest checks for position and added.
        mEducation.document(educationId).update("institution", education.institution,
                "location", education.location, "degree", education.degree,
                "timeframe", education.timeframe, "gpa", education.gpa);
    }

    public void onEducationDeleted(String educationId) {
        mEducation.document(educationId).delete();
    }

    /**
     * Lets an education card's handle start a drag without waiting for a long press.
     */
    public void onEducationDragged(EducationViewHolder holder) {
        mEducationTouchHelper.startDrag(holder);
    }

    public void onExperienceSaved(String experienceId, Experience experience) {
        experience.position = nextPosition(mExperienceAdapter);
        mExperience.document(experienceId).set(experience);
    }

    public void onExperienceUpdated(String experienceId, Experience experience) {
        // Same rule as education: the four typed fields are written and position is kept.
        mExperience.document(experienceId).update("company", experience.company,
                "jobTitle", experience.jobTitle, "jobDescription", experience.jobDescription,
                "timeframe", experience.timeframe);
    }

    public void onExperienceDeleted(String experienceId) {
        mExperience.document(experienceId).delete();
    }

    /**
     * The experience counterpart of onEducationDragged, used by the card's handle.
     */
    public void onExperienceDragged(ExperienceViewHolder holder) {
        mExperienceTouchHelper.startDrag(holder);
    }
}
