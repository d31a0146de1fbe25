// Stand-in for Cloud Firestore's FirebaseFirestoreException, for writes that the in-memory
// FirebaseFirestore stand-in refuses.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
