// Stand-in for Cloud Firestore's EventListener, called by the in-memory FirebaseFirestore stand-in.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
