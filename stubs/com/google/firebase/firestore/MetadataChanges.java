// Stand-in for Cloud Firestore's MetadataChanges; the in-memory FirebaseFirestore stand-in has no
// metadata, so every listener hears only changes to the documents.
package com.google.firebase.firestore;

public enum MetadataChanges {
    EXCLUDE
}
