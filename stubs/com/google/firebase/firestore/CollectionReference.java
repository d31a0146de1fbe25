// Stand-in for Cloud Firestore's CollectionReference: a query over all documents of one
// collection of the in-memory FirebaseFirestore stand-in.
package com.google.firebase.firestore;

import java.util.UUID;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, null);
    }

    /**
     * A reference under a new unique id; nothing is stored until it is written.
     */
    public DocumentReference document() {
        return document(UUID.randomUUID().toString().replace("-", ""));
    }

    public DocumentReference document(String id) {
        return new DocumentReference(mFirestore, mPath, id);
    }
}
