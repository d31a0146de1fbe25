// Stand-in for Cloud Firestore's Query: the documents of one collection of the in-memory
// FirebaseFirestore stand-in, in order, and listeners told of each change to them.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Query {
    final FirebaseFirestore mFirestore;
    final String mPath;
    private final String mOrderBy;

    Query(FirebaseFirestore firestore, String path, String orderBy) {
        mFirestore = firestore;
        mPath = path;
        mOrderBy = orderBy;
    }

    /**
     * Ascending by the field, nulls first and ties by id; documents without the field are left
     * out, as in the real store.
     */
    public Query orderBy(String field) {
        return new Query(mFirestore, mPath, field);
    }

    /**
     * Sends a first snapshot with every document ADDED in order, then one change for each write.
     */
    public ListenerRegistration addSnapshotListener(MetadataChanges metadataChanges, EventListener<QuerySnapshot> listener) {
        Registration registration = new Registration(listener);
        mFirestore.listeners(mPath).add(registration);
        List<DocumentChange> changes = new ArrayList<>();
        for (int i = 0; i < registration.mShown.size(); i++) {
            changes.add(new DocumentChange(DocumentChange.Type.ADDED, registration.mShown.get(i), -1, i));
        }
        listener.onEvent(new QuerySnapshot(changes), null);
        return registration;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<QueryDocumentSnapshot> documents() {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        mFirestore.documents(mPath).forEach((id, fields) -> {
            if (mOrderBy == null || fields.containsKey(mOrderBy)) {
                documents.add(new QueryDocumentSnapshot(id, fields));
            }
        });
        Comparator<QueryDocumentSnapshot> byId = Comparator.comparing(DocumentSnapshot::getId);
        documents.sort(mOrderBy == null ? byId : Comparator.comparing(
                (QueryDocumentSnapshot document) -> (Comparable) document.mFields.get(mOrderBy),
                Comparator.nullsFirst(Comparator.naturalOrder())).thenComparing(byId));
        return documents;
    }

    private static int indexOf(List<QueryDocumentSnapshot> documents, String id) {
        for (int i = 0; i < documents.size(); i++) {
            if (documents.get(i).getId().equals(id)) return i;
        }
        return -1;
    }

    class Registration implements ListenerRegistration {
        private final EventListener<QuerySnapshot> mListener;
        private List<QueryDocumentSnapshot> mShown = documents();

        Registration(EventListener<QuerySnapshot> listener) {
            mListener = listener;
        }

        /**
         * Tells the listener how the written document moved: from its index in the last snapshot
         * sent to its index now.
         */
        void changed(String id) {
            List<QueryDocumentSnapshot> shown = mShown;
            mShown = documents();
            int oldIndex = indexOf(shown, id);
            int newIndex = indexOf(mShown, id);
            if (oldIndex < 0 && newIndex < 0) return;
            DocumentChange.Type type = oldIndex < 0 ? DocumentChange.Type.ADDED
                    : newIndex < 0 ? DocumentChange.Type.REMOVED : DocumentChange.Type.MODIFIED;
            QueryDocumentSnapshot document = newIndex < 0 ? shown.get(oldIndex) : mShown.get(newIndex);
            mListener.onEvent(new QuerySnapshot(Collections.singletonList(
                    new DocumentChange(type, document, oldIndex, newIndex))), null);
        }

        @Override
        public void remove() {
            mFirestore.listeners(mPath).remove(this);
        }
    }
}
