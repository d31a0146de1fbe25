// Stand-in for Cloud Firestore's QueryDocumentSnapshot: a DocumentSnapshot found by a query of the
// in-memory FirebaseFirestore stand-in.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(String id, Map<String, Object> fields) {
        super(id, fields);
    }
}
