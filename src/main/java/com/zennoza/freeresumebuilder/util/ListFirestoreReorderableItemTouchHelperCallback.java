/*
 * Drag-reordering callback for vertical lists: items move only up or down. Long press does not
 * start a drag, so a drag has to be started some other way, for example with
 * ItemTouchHelper.startDrag. The other arguments pass to
 * FirestoreReorderableItemTouchHelperCallback.
 */
package com.zennoza.freeresumebuilder.util;

import android.app.Activity;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.CollectionReference;

public class ListFirestoreReorderableItemTouchHelperCallback<T extends PositionAwareDocument> extends FirestoreReorderableItemTouchHelperCallback<T> {

    public ListFirestoreReorderableItemTouchHelperCallback(Activity activity, IgnoreChangesFirestoreRecyclerAdapter<T, ? extends RecyclerView.ViewHolder> recyclerAdapter, CollectionReference collection) {
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, activity, recyclerAdapter, collection);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

}
