/*
 * Non-cancelable dialog for adding, editing or deleting one skill. A caller builds it with
 * instantiate, passing a skill id and, for editing, the current Skill. Whether a skill is present
 * decides edit mode, which prefills the text field and shows the delete button. Save, delete and
 * close reach this class through the generated view binding; save and delete pass the result to
 * the hosting MainActivity and then dismiss. The soft keyboard is forced visible from onStart
 * until the dialog stops or is cancelled.
 */
package com.zennoza.freeresumebuilder.skills;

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

public class SkillDialogFragment extends AppCompatDialogFragment {

    /**
     * Create mode: no skill goes into the arguments, so getSkill returns null and saving calls
     * onSkillSaved with this id.
     */
    public static SkillDialogFragment instantiate(String skillId) {
        SkillDialogFragment dialog = new SkillDialogFragment();
        Bundle args = new Bundle();
        args.putString("skillId", skillId);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Edit mode: the skill is stored as a Serializable argument, which turns on the prefill and
     * the delete button.
     */
    public static SkillDialogFragment instantiate(String skillId, Skill skill) {
        SkillDialogFragment dialog = new SkillDialogFragment();
        Bundle args = new Bundle();
        args.putString("skillId", skillId);
        args.putSerializable("skill", skill);
        dialog.setArguments(args);
        return dialog;
    }

    @BindView(R.id.skill_description) EditText mDescription;
    @BindView(R.id.skill_delete) Button mDeleteButton;

    @OnClick(R.id.skill_save)
    public void onSaveSkill(View view) {
        // Whitespace-only input trims to empty and is rejected with a hint toast, leaving the
        // dialog open.
        String description = mDescription.getText().toString().trim();
        if (TextUtils.isEmpty(description)) {
            Toast.makeText(view.getContext(), R.string.skill_dialog_empty_skill_hint, Toast.LENGTH_SHORT).show();
        } else {
            // Whether the arguments carry a skill picks between the save and update callbacks;
            // both get the same id from the arguments. The host activity must be a MainActivity,
            // or the cast fails.
            if (getSkill() == null) {
                ((MainActivity)getActivity()).onSkillSaved(getSkillId(), description);
            } else {
                ((MainActivity)getActivity()).onSkillUpdated(getSkillId(), description);
            }
            dismiss();
        }
    }

    @OnClick(R.id.skill_close) public void onCloseClicked(View view) { dismiss(); }

    @OnClick(R.id.skill_delete) public void onDeleteSkill(View view) {
        ((MainActivity)getActivity()).onSkillDeleted(getSkillId());
        dismiss();
        Toast.makeText(view.getContext(), R.string.skill_dialog_deleted_toast, Toast.LENGTH_SHORT).show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_skill, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do not close the dialog, so the buttons are the way out.
        setCancelable(false);
    }

    /**
     * Override for setting the dialog style and title.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The content view comes from onCreateView; this only supplies the styled dialog window
        // and its title.
        AppCompatDialog dialog = new AppCompatDialog(getActivity(), R.style.AlertDialog);
        dialog.setTitle(R.string.skill_dialog_title);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Binding runs the generated SkillDialogFragment_ViewBinding and must come before the
        // fields below are used.
        ButterKnife.bind(this, view);

        boolean editMode = getSkill() != null;
        // Prefill happens only on first creation; after recreation the EditText restores what the
        // user typed, which a prefill would overwrite.
        if (savedInstanceState == null && editMode) {
            mDescription.setText(getSkill().description);
        }

        if (savedInstanceState == null) {
            mDescription.requestFocus();
        }
        // INVISIBLE rather than GONE keeps the button's space in the layout in create mode.
        mDeleteButton.setVisibility(editMode ? View.VISIBLE : View.INVISIBLE);
    }

    private Skill getSkill() {
        // Returns null when the dialog was built with the one-argument instantiate.
        return (Skill) getArguments().getSerializable("skill");
    }

    private String getSkillId() {
        return getArguments().getString("skillId");
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Stop forcing the keyboard state once the dialog goes away
        requireDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Show the keyboard while the dialog is open
        requireDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stop forcing the keyboard state once the dialog goes away
        requireDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
    }
}
