/*
 * Feeds Experience documents from a Firestore query into a RecyclerView. Each row inflates
 * experience_list_item, and each bind passes the holder the document id together with its mapped
 * Experience. Update handling is inherited from IgnoreChangesFirestoreRecyclerAdapter.
 */
package com.zennoza.freeresumebuilder.experience;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.zennoza.freeresumebuilder.R;
import com.zennoza.freeresumebuilder.util.IgnoreChangesFirestoreRecyclerAdapter;

public class ExperienceRecyclerAdapter
        extends IgnoreChangesFirestoreRecyclerAdapter<Experience, ExperienceViewHolder> {
    public ExperienceRecyclerAdapter(FirestoreRecyclerOptions<Experience> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(ExperienceViewHolder holder, int position, Experience model) {
        // The id is read from the snapshot at the same position because Experience has no id
        // field; the holder needs it to open the edit dialog.
        holder.setExperience(getSnapshots().getSnapshot(position).getId(), model);
    }

    @Override
    public ExperienceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.experience_list_item, parent, false);
        return new ExperienceViewHolder(view);
    }
}
