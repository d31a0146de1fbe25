/*
 * Shows one Experience in a list card and wires the row's interactions. Tapping the card opens
 * ExperienceDialogFragment in edit mode for that document. Pressing the drag handle tells
 * MainActivity to start dragging this holder. setExperience sets both listeners again on each
 * call, so a recycled holder acts on its current entry.
 */
package com.zennoza.freeresumebuilder.experience;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.zennoza.freeresumebuilder.MainActivity;
import com.zennoza.freeresumebuilder.R;

public class ExperienceViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.experience_list_item_company_job_title) TextView mCompanyJobTitle;
    @BindView(R.id.experience_list_item_description) TextView mDescription;
    @BindView(R.id.experience_list_item_timeframe) TextView mTimeframe;
    @BindView(R.id.experience_list_item_handle) ImageView mDragHandle;
    @BindView(R.id.experience_list_item_card) MaterialCardView mCard;

    public ExperienceViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setExperience(String experienceId, Experience experience) {
        // The header is built from company and title: company X with title Y gives "X - Y", and
        // only one of them gives that one alone. With neither, the text is cleared, so a recycled
        // row shows no stale header.
        if (TextUtils.isEmpty(experience.jobTitle) && !TextUtils.isEmpty(experience.company)) {
            mCompanyJobTitle.setText(experience.company);
        } else if (!TextUtils.isEmpty(experience.jobTitle) && !TextUtils.isEmpty(experience.company)) {
            mCompanyJobTitle.setText(String.format("%s - %s", experience.company, experience.jobTitle));
        } else if (!TextUtils.isEmpty(experience.jobTitle)) {
            mCompanyJobTitle.setText(experience.jobTitle);
        } else {
            mCompanyJobTitle.setText("");
        }
        mDescription.setText(experience.jobDescription);
        mTimeframe.setText(experience.timeframe);

        // The item view's context is cast to FragmentActivity to reach the fragment manager that
        // shows the dialog.
        mCard.setOnClickListener(v -> ExperienceDialogFragment
                .instantiate(experienceId, experience)
                .show(((FragmentActivity) itemView.getContext()).getSupportFragmentManager(),
                        ExperienceDialogFragment.class.getName()));

        // Only ACTION_DOWN starts the drag, so it begins as soon as the handle is touched;
        // returning false leaves the event unconsumed.
        mDragHandle.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                ((MainActivity) v.getContext()).onExperienceDragged(ExperienceViewHolder.this);
            }
            return false;
        });
    }
}
