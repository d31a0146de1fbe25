// Stand-in for Cloud Firestore's ListenerRegistration of the in-memory FirebaseFirestore stand-in.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
