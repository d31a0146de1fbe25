// Stand-in for Cloud Firestore's QuerySnapshot: what one event of the in-memory FirebaseFirestore
// stand-in changed in a query's results.
package com.google.firebase.firestore;

import java.util.List;

public class QuerySnapshot {
    private final List<DocumentChange> mChanges;

    QuerySnapshot(List<DocumentChange> changes) {
        mChanges = changes;
    }

    public List<DocumentChange> getDocumentChanges(MetadataChanges metadataChanges) {
        return mChanges;
    }
}
