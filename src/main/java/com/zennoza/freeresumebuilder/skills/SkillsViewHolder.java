/*
 * Holds one skill card. It shows the skill's description and, on tap, opens SkillDialogFragment in
 * edit mode with this card's document id and skill. Views are bound in the constructor through the
 * generated SkillsViewHolder_ViewBinding.
 */
package com.zennoza.freeresumebuilder.skills;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.zennoza.freeresumebuilder.R;

public class SkillsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.skill_grid_item_skill) TextView mSkillDescription;
    @BindView(R.id.skill_grid_item_card) MaterialCardView mCardView;

    public SkillsViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void setSkill(String skillId, Skill skill) {
        mSkillDescription.setText(skill.description);

        // The listener is replaced on each bind, so a recycled card opens the skill it currently
        // shows. The item's context must be a FragmentActivity for the cast.
        mCardView.setOnClickListener(v -> {
            SkillDialogFragment.instantiate(skillId, skill).show(((FragmentActivity)itemView.getContext()).getSupportFragmentManager(), SkillDialogFragment.class.getName());
        });
    }
}
