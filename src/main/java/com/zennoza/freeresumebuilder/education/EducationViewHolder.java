/*
 * Shows one education entry as a card of up to three text lines and wires its two touch targets.
 * Tapping the card opens EducationDialogFragment in edit mode. Touching the drag handle asks
 * MainActivity to start a drag for this holder.
 */
package com.zennoza.freeresumebuilder.education;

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

public class EducationViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.education_list_item_line_one)
    TextView mLineOne;

    @BindView(R.id.education_list_item_line_two)
    TextView mLineTwo;

    @BindView(R.id.education_list_item_line_three)
    TextView mLineThree;

    @BindView(R.id.education_list_item_handle)
    ImageView mDragHandle;

    @BindView(R.id.education_list_item_card)
    MaterialCardView mCard;

    public EducationViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setEducation(String id, Education education) {
        // Each line is set only when its value is non-empty; line one shows "institution -
        // location", e.g. "State College - Boston", or just the institution when the location is
        // empty.
        if (!TextUtils.isEmpty(education.institution)) {
            if (TextUtils.isEmpty(education.location)){
                mLineOne.setText(education.institution);
            } else {
                mLineOne.setText(String.format("%s - %s", education.institution, education.location));
            }

        }
        if (!TextUtils.isEmpty(education.timeframe)) {
            mLineTwo.setText(education.timeframe);
        }
        if (!TextUtils.isEmpty(education.degree)) {
            mLineThree.setText(education.degree);
        }
        mCard.setOnClickListener(v -> {
            // The host context must be a FragmentActivity to reach its fragment manager; the class
            // name serves as the fragment tag.
            EducationDialogFragment.instantiate(id, education).show(((FragmentActivity) itemView.getContext()).getSupportFragmentManager(), EducationDialogFragment.class.getName());
        });
        mDragHandle.setOnTouchListener((view, event) -> {
            // Only the initial press starts the drag, and returning false leaves the event
            // unconsumed.
            if(event.getActionMasked() == MotionEvent.ACTION_DOWN){
                ((MainActivity) view.getContext()).onEducationDragged(EducationViewHolder.this);
            }
            return false;
        });
    }
}
