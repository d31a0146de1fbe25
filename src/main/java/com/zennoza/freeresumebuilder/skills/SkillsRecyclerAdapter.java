/*
 * Shows a live Firestore query of skills as grid cards, inheriting the ability to pause change
 * events while items are reordered. Each bound card gets the document id of the snapshot at the
 * same adapter position, so the dialog it opens targets that document.
 */
package com.zennoza.freeresumebuilder.skills;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.zennoza.freeresumebuilder.R;
import com.zennoza.freeresumebuilder.util.IgnoreChangesFirestoreRecyclerAdapter;

public class SkillsRecyclerAdapter extends IgnoreChangesFirestoreRecyclerAdapter<Skill, SkillsViewHolder> {
    public SkillsRecyclerAdapter(@NonNull FirestoreRecyclerOptions<Skill> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull SkillsViewHolder holder, int position, @NonNull Skill model) {
        holder.setSkill(getSnapshots().getSnapshot(position).getId(), model);
    }

    @NonNull
    @Override
    public SkillsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        return new SkillsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.skill_grid_item,parent,false));
    }

}
