/*
 * Feeds Firestore query results into a RecyclerView of education cards: each row is inflated from
 * the list item layout and then bound with its document id plus its Education object.
 */
package com.zennoza.freeresumebuilder.education;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.zennoza.freeresumebuilder.R;
import com.zennoza.freeresumebuilder.util.IgnoreChangesFirestoreRecyclerAdapter;

public class EducationRecyclerAdapter extends IgnoreChangesFirestoreRecyclerAdapter<Education, EducationViewHolder> {

    public EducationRecyclerAdapter(FirestoreRecyclerOptions<Education> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(EducationViewHolder educationViewHolder, int position, Education education) {
        // The id comes from the snapshot at the same position, so tapping the card opens the
        // dialog to edit that exact document.
        educationViewHolder.setEducation(getSnapshots().getSnapshot(position).getId(), education);
    }

    @Override
    public EducationViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.education_list_item, viewGroup, false);
        return new EducationViewHolder(view);
    }
}
