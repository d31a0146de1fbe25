/*
 * FirestoreRecyclerAdapter that can be told to drop incoming change events. While the flag is set,
 * onChildChanged returns without calling the parent, so the adapter's list and notifications stay
 * as they are. Clearing the flag lets later events through again, but skipped events are not
 * replayed.
 */
package com.zennoza.freeresumebuilder.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.common.ChangeEventType;
import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.DocumentSnapshot;

public abstract class IgnoreChangesFirestoreRecyclerAdapter<T,VH extends RecyclerView.ViewHolder> extends FirestoreRecyclerAdapter<T, VH> {
    /**
     * Starts false, so events pass through until setIgnoreChanges(true) is called.
     */
    private boolean mIgnoreChanges = false;

    /**
     * Initialize a {@link RecyclerView.Adapter} that listens to a Firestore Query.
     *
     * <p>See {@link FirestoreRecyclerOptions} for configuration options.
     *
     * @param options the adapter configuration
     */
    public IgnoreChangesFirestoreRecyclerAdapter(@NonNull FirestoreRecyclerOptions<T> options) {
        super(options);
    }

    public void setIgnoreChanges(boolean ignoreChanges) {
        mIgnoreChanges = ignoreChanges;
    }

    @Override
    public void onChildChanged(@NonNull ChangeEventType type, @NonNull DocumentSnapshot snapshot, int newIndex, int oldIndex) {
        if (!mIgnoreChanges) {
            super.onChildChanged(type, snapshot, newIndex, oldIndex);
        }
    }
}
