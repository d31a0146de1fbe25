/*
 * Drag-reordering callback for grid layouts: items may move in all four directions, and a long
 * press starts the drag. The activity, adapter and collection pass unchanged to
 * FirestoreReorderableItemTouchHelperCallback.
 */
package com.zennoza.freeresumebuilder.util;

import android.app.Activity;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.CollectionReference;

public class GridFirestoreReorderableItemTouchHelperCallback<T extends PositionAwareDocument> extends FirestoreReorderableItemTouchHelperCallback<T> {

    public GridFirestoreReorderableItemTouchHelperCallback(Activity activity, IgnoreChangesFirestoreRecyclerAdapter<T, ? extends RecyclerView.ViewHolder> recyclerAdapter, CollectionReference collection) {
        // The direction flags are OR-ed into one bit mask, so a cell can move to a neighbour in
        // any direction.
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, activity, recyclerAdapter, collection);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

}
