/*
 * Checks behaviour across starts of MainActivity under Robolectric. The tests confirm that the
 * resume id is kept, that stored entries show sorted by position, that the banner's ad request
 * carries its keywords, and that the viewer opens on this resume's URL.
 */
package com.zennoza.freeresumebuilder;

import static com.zennoza.freeresumebuilder.Screen.cards;
import static com.zennoza.freeresumebuilder.Screen.click;
import static com.zennoza.freeresumebuilder.Screen.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.zennoza.freeresumebuilder.education.Education;
import com.zennoza.freeresumebuilder.experience.Experience;
import com.zennoza.freeresumebuilder.skills.Skill;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String resumeId(MainActivity activity) {
        // Same private preferences and key that MainActivity writes its id to.
        return activity.getPreferences(Context.MODE_PRIVATE).getString("resumeId", null);
    }

    @Test
    public void startShowsTheStoredResumeInPositionOrder() {
        // The first start makes and stores the id; the entries below are then written under it.
        String resumeId = resumeId(start());
        DocumentReference resume = FirebaseFirestore.getInstance().collection("resumes").document(resumeId);
        // Written in descending order, 2 then 1, so an ascending display proves the order comes
        // from position and not from insertion order.
        for (double position : new double[]{2, 1}) {
            Skill skill = new Skill();
            // A double joined to a string prints as 2.0, which is why the expected names end in
            // .0.
            skill.description = "Skill " + position;
            skill.position = position;
            resume.collection("skills").document().set(skill);
            Education education = new Education();
            education.institution = "School " + position;
            education.position = position;
            resume.collection("education").document().set(education);
            Experience experience = new Experience();
            experience.company = "Company " + position;
            experience.position = position;
            resume.collection("experience").document().set(experience);
        }

        // The second start must find the same id in preferences and load these entries.
        MainActivity activity = start();
        assertEquals(resumeId, resumeId(activity));
        assertEquals(Arrays.asList("Skill 1.0", "Skill 2.0"),
                cards(activity.findViewById(R.id.main_skills), R.id.skill_grid_item_skill));
        assertEquals(Arrays.asList("School 1.0", "School 2.0"),
                cards(activity.findViewById(R.id.main_education), R.id.education_list_item_line_one));
        assertEquals(Arrays.asList("Company 1.0", "Company 2.0"),
                cards(activity.findViewById(R.id.main_experience), R.id.experience_list_item_company_job_title));
    }

    @Test
    public void bannerLoadsAnAdForResumesAndJobs() {
        AdView adView = start().findViewById(R.id.main_ad_view);
        // Compares the keywords in order, so both their order and their count matter.
        assertEquals(Arrays.asList("resume", "jobs"), Arrays.asList(adView.getAdRequest().getKeywords().toArray()));
    }

    @Test
    public void viewResumeOpensTheViewerOnThisResume() {
        MainActivity activity = start();
        click(activity.findViewById(R.id.main_view_resume));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // With no remote fetch, the URL base is the default set in onCreate, followed by the id.
        assertEquals(activity.getString(R.string.base_viewer_url) + resumeId(activity), intent.getDataString());
    }
}
