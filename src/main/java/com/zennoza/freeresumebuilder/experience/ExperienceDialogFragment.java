/*
 * Shows a non-cancelable dialog for adding or editing one experience entry. instantiate stores the
 * document id and, for edits, the existing Experience in the arguments. onViewCreated binds the
 * views and prefills them on first creation. The save, close and delete handlers report to
 * MainActivity and dismiss. Whether an Experience argument is present decides both the delete
 * button's visibility and which save callback is used. The soft keyboard is forced visible while
 * the dialog is started and reset on stop or cancel.
 */
package com.zennoza.freeresumebuilder.experience;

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

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennoza.freeresumebuilder.MainActivity;
import com.zennoza.freeresumebuilder.R;

public class ExperienceDialogFragment extends AppCompatDialogFragment {
    @BindView(R.id.experience_company_name) EditText mCompanyName;
    @BindView(R.id.experience_description) EditText mPositionDescription;
    @BindView(R.id.experience_timeframe) EditText mTimeframe;
    @BindView(R.id.experience_title) EditText mPositionTitle;
    @BindView(R.id.experience_delete) Button mDeleteButton;

    /**
     * Trims all four fields and refuses to save if any is empty, showing a long toast and leaving
     * the dialog open; for example, a timeframe of only spaces trims to an empty string and blocks
     * saving.
     */
    @OnClick(R.id.experience_save)
    public void onSaveExperience(View view) {
        String companyName = mCompanyName.getText().toString().trim();
        String positionTitle = mPositionTitle.getText().toString().trim();
        String positionDescription = mPositionDescription.getText().toString().trim();
        String timeframe = mTimeframe.getText().toString().trim();

        if (TextUtils.isEmpty(companyName) || TextUtils.isEmpty(positionTitle)
                || TextUtils.isEmpty(positionDescription) || TextUtils.isEmpty(timeframe)) {
            Toast.makeText(view.getContext(), R.string.experience_dialog_empty_fields_error,
                    Toast.LENGTH_LONG).show();
        } else {
            // The new Experience carries only the four text fields; position and added stay null
            // here.
            Experience experience = new Experience();
            experience.company = companyName;
            experience.jobTitle = positionTitle;
            experience.jobDescription = positionDescription;
            experience.timeframe = timeframe;

            // The Experience argument, not the id, decides new versus update; the id is passed in
            // both cases.
            if (getExperience() == null) {
                ((MainActivity) getActivity()).onExperienceSaved(getExperienceId(), experience);
            } else {
                ((MainActivity) getActivity()).onExperienceUpdated(getExperienceId(), experience);
            }
            dismiss();
        }
    }

    @OnClick(R.id.experience_close)
    public void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Reachable only when editing, since onViewCreated hides this button for new entries. The
     * deletion is reported before dismissing, and the toast comes afterwards from the clicked
     * view's context.
     */
    @OnClick(R.id.experience_delete)
    public void onDeleteExperience(View view) {
        ((MainActivity) getActivity()).onExperienceDeleted(getExperienceId());
        dismiss();
        Toast.makeText(view.getContext(), R.string.experience_dialog_deleted_toast,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot close the dialog, so it is left through save, close
        // or delete.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment places the returned view into the dialog
        // built by onCreateDialog.
        return inflater.inflate(R.layout.dialog_experience, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Replaces the default dialog with one using the app's AlertDialog style and a title.
        Dialog dialog = new AppCompatDialog(getActivity(), R.style.AlertDialog);
        dialog.setTitle(R.string.experience_dialog_title);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first; it fills the EditTexts and button used below and wires the
        // click handlers.
        ButterKnife.bind(this, view);

        boolean editExisting = getExperience() != null;
        // Prefilling only when savedInstanceState is null keeps text typed before a configuration
        // change, which the EditTexts restore themselves.
        if (savedInstanceState == null && editExisting) {
            mCompanyName.setText(getExperience().company);
            mTimeframe.setText(getExperience().timeframe);
            mPositionTitle.setText(getExperience().jobTitle);
            mPositionDescription.setText(getExperience().jobDescription);
        }

        if (savedInstanceState == null && !editExisting) {
            mCompanyName.requestFocus();
        }

        // INVISIBLE rather than GONE keeps the button's space in the layout for new entries.
        mDeleteButton.setVisibility(editExisting ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Both instantiate variants set this key, so it holds whatever id the caller passed.
     */
    private String getExperienceId() {
        return getArguments().getString("experienceId");
    }

    /**
     * Returns null for fragments made with the one-argument instantiate, which is how the class
     * tells a new entry from an edit.
     */
    private Experience getExperience() {
        return (Experience) getArguments().getSerializable("experience");
    }

    /**
     * For a new entry: only the id goes into the arguments.
     */
    public static ExperienceDialogFragment instantiate(String experienceId) {
        ExperienceDialogFragment f = new ExperienceDialogFragment();
        Bundle b = new Bundle();
        b.putString("experienceId", experienceId);
        f.setArguments(b);
        return f;
    }

    /**
     * For an edit: the Experience is stored under the key that getExperience reads, so the dialog
     * opens in edit mode.
     */
    public static ExperienceDialogFragment instantiate(String experienceId, Experience experience) {
        ExperienceDialogFragment f = new ExperienceDialogFragment();
        Bundle b = new Bundle();
        b.putString("experienceId", experienceId);
        b.putSerializable("experience", experience);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Undoes the forced keyboard from onStart when the dialog is cancelled.
        requireDialog().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asks for the keyboard to show whenever the dialog window gains input focus while
        // started.
        requireDialog().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets the input mode from onStart so it does not persist once the dialog stops.
        requireDialog().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
    }
}
