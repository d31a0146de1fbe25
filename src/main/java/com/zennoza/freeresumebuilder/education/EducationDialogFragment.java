/*
 * Dialog for adding, editing or deleting one education entry. The arguments Bundle carries the
 * entry's id and, when editing, a serialized Education; whether that Education is present decides
 * add versus edit mode throughout. onViewCreated prefills the fields only on first creation, so
 * restored state keeps the user's edits. Save checks the inputs, builds a fresh Education and
 * hands it to MainActivity, which must host this dialog because every action casts getActivity()
 * to it. The soft keyboard is forced visible while the dialog is started and reset when it stops
 * or is cancelled.
 */
package com.zennoza.freeresumebuilder.education;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennoza.freeresumebuilder.MainActivity;
import com.zennoza.freeresumebuilder.R;

public class EducationDialogFragment extends AppCompatDialogFragment {

    @BindView(R.id.education_school_name)
    EditText mSchoolName;

    @BindView(R.id.education_gpa)
    EditText mGpa;

    @BindView(R.id.education_timeframe)
    EditText mTimeframe;

    @BindView(R.id.education_degree)
    EditText mDegree;

    @BindView(R.id.education_school_location)
    EditText mSchoolLocation;

    @BindView(R.id.education_delete)
    Button mDeleteButton;

    /**
     * Every field is trimmed, and all but GPA must be non-empty; otherwise a long toast is shown
     * and the dialog stays open. GPA may be left empty and is then stored as an empty string.
     */
    @OnClick(R.id.education_save)
    public void onSaveEducation(View view) {
        String schoolName = mSchoolName.getText().toString().trim();
        String schoolLocation = mSchoolLocation.getText().toString().trim();
        String degree = mDegree.getText().toString().trim();
        String timeframe = mTimeframe.getText().toString().trim();
        String gpa = mGpa.getText().toString().trim();

        if (TextUtils.isEmpty(schoolName) || TextUtils.isEmpty(schoolLocation) ||
                TextUtils.isEmpty(degree) || TextUtils.isEmpty(timeframe)) {
            Toast.makeText(view.getContext(), R.string.education_dialog_empty_fields_error, Toast.LENGTH_LONG).show();
            return;
        }

        // A new object is built on each save, so position and added stay null here.
        Education education = new Education();
        education.location = schoolLocation;
        education.institution = schoolName;
        education.degree = degree;
        education.timeframe = timeframe;
        education.gpa = gpa;

        // No Education argument means the dialog was opened for a new entry, so the id goes to
        // onEducationSaved; otherwise it goes to onEducationUpdated.
        if (getEducation() == null) {
            ((MainActivity) getActivity()).onEducationSaved(getEducationId(), education);
        } else {
            ((MainActivity) getActivity()).onEducationUpdated(getEducationId(), education);
        }
        dismiss();
    }

    @OnClick(R.id.education_close)
    public void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Reachable only in edit mode, because onViewCreated hides this button for new entries; the
     * toast is shown after dismiss, using the button's context.
     */
    @OnClick(R.id.education_delete)
    public void onDeleteEducation(View view) {
        ((MainActivity) getActivity()).onEducationDeleted(getEducationId());
        dismiss();
        Toast.makeText(view.getContext(), R.string.education_dialog_deleted_toast, Toast.LENGTH_SHORT).show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_education, container, false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain AppCompatDialog with the app's dialog style and title; its content comes from
        // onCreateView.
        Dialog dialog = new AppCompatDialog(getActivity(), R.style.AlertDialog);
        dialog.setTitle(R.string.education_dialog_title);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        boolean isNew = getEducation() == null;
        // Prefill only on first creation; after recreation the EditTexts restore their own text,
        // and copying again would overwrite what the user typed.
        if (savedInstanceState == null && !isNew) {
            mSchoolLocation.setText(getEducation().location);
            mTimeframe.setText(getEducation().timeframe);
            mGpa.setText(getEducation().gpa);
            mSchoolName.setText(getEducation().institution);
            mDegree.setText(getEducation().degree);
        }

        // A new entry starts with focus in the school name field.
        if (savedInstanceState == null && isNew) {
            mSchoolName.requestFocus();
        }

        // INVISIBLE rather than GONE keeps the button's space in the layout.
        mDeleteButton.setVisibility(isNew ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The id is stored by both factory methods, but it may itself be null if the caller passed
     * null.
     */
    private String getEducationId() {
        return getArguments().getString("educationId");
    }

    private Education getEducation() {
        return (Education) getArguments().getSerializable("education");
    }

    /**
     * Add mode: no Education is stored, so getEducation() returns null.
     */
    public static EducationDialogFragment instantiate(String educationId) {
        EducationDialogFragment educationDialogFragment = new EducationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("educationId", educationId);
        educationDialogFragment.setArguments(bundle);

        return educationDialogFragment;
    }

    /**
     * Edit mode: the Education is stored serialized in the arguments, so it survives recreation of
     * the dialog.
     */
    public static EducationDialogFragment instantiate(String educationId, Education education) {
        EducationDialogFragment educationDialogFragment = new EducationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("educationId", educationId);
        bundle.putSerializable("education", education);
        educationDialogFragment.setArguments(bundle);

        return educationDialogFragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Returns the keyboard mode to unchanged so it is no longer forced open.
        requireDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancelable, so a back press or an outside tap won't close it; the close, save and
        // delete actions dismiss it.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forces the soft keyboard up while the dialog is showing so the fields can be typed into
        // at once.
        requireDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets the keyboard mode set in onStart.
        requireDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
    }
}
