package com.zennoza.freeresumebuilder.util;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.CollectionReference;

/**
 * Drags rows of a Firestore backed list into a new order. While a drag moves rows, the adapter
 * ignores change events; on drop only the moved document is written, with a position between its
 * new neighbours', and once that write completes the adapter listens again and is refreshed.
 */
public abstract class FirestoreReorderableItemTouchHelperCallback<T extends PositionAwareDocument> extends ItemTouchHelper.SimpleCallback {
    private final Activity mActivity;
    private final IgnoreChangesFirestoreRecyclerAdapter<T, ? extends RecyclerView.ViewHolder> mRecyclerAdapter;
    private final CollectionReference mCollection;
    private int mFrom = RecyclerView.NO_POSITION;
    private int mTo = RecyclerView.NO_POSITION;

    public FirestoreReorderableItemTouchHelperCallback(int dragDirs, Activity activity, IgnoreChangesFirestoreRecyclerAdapter<T, ? extends RecyclerView.ViewHolder> recyclerAdapter, CollectionReference collection) {
        super(dragDirs, 0);
        this.mActivity = activity;
        this.mRecyclerAdapter = recyclerAdapter;
        this.mCollection = collection;
    }

    /**
     * A document without a position counts as being at 0.
     */
    public static double position(PositionAwareDocument document) {
        Double position = document.getPosition();
        return position == null ? 0 : position;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        if (mFrom == RecyclerView.NO_POSITION) {
            mFrom = viewHolder.getAdapterPosition();
            mRecyclerAdapter.setIgnoreChanges(true);
        }
        mTo = target.getAdapterPosition();
        mRecyclerAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), mTo);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        int from = mFrom;
        int to = mTo;
        mFrom = mTo = RecyclerView.NO_POSITION;
        if (from == RecyclerView.NO_POSITION) return;
        if (from == to) {
            listenAgain();
            return;
        }
        // The adapter still holds the old order, so the new neighbours are found in it around the
        // moved entry's target index.
        int before = to < from ? to - 1 : to;
        int after = before + 1;
        double newPosition;
        if (before < 0) {
            newPosition = position(mRecyclerAdapter.getItem(after)) - 1;
        } else if (after >= mRecyclerAdapter.getItemCount()) {
            newPosition = position(mRecyclerAdapter.getItem(before)) + 1;
        } else {
            newPosition = (position(mRecyclerAdapter.getItem(before)) + position(mRecyclerAdapter.getItem(after))) / 2;
        }
        T moved = mRecyclerAdapter.getItem(from);
        moved.setPosition(newPosition);
        mCollection.document(mRecyclerAdapter.getSnapshots().getSnapshot(from).getId()).set(moved)
                .addOnCompleteListener(mActivity, task -> listenAgain());
    }

    /**
     * The events dropped while ignoring are not replayed, so the whole list is bound again from
     * the snapshots, which did follow the store.
     */
    private void listenAgain() {
        mRecyclerAdapter.setIgnoreChanges(false);
        mRecyclerAdapter.notifyDataSetChanged();
    }
}
