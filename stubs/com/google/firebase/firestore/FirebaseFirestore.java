// Stand-in for Cloud Firestore's FirebaseFirestore, which no registry here serves: one in-memory
// store for the whole process, with no server and nothing kept on disk.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private final Map<String, Map<String, Map<String, Object>>> mCollections = new HashMap<>();
    private final Map<String, List<Query.Registration>> mListeners = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    /**
     * Documents of one collection by id, each a map of its fields.
     */
    Map<String, Map<String, Object>> documents(String collection) {
        return mCollections.computeIfAbsent(collection, path -> new HashMap<>());
    }

    List<Query.Registration> listeners(String collection) {
        return mListeners.computeIfAbsent(collection, path -> new ArrayList<>());
    }

    /**
     * Stores the document's fields, or removes it when fields is null, then tells each listener of
     * the collection at once, as the real store does for local writes before the server answers.
     */
    Task<Void> write(String collection, String id, Map<String, Object> fields) {
        if (fields == null) {
            documents(collection).remove(id);
        } else {
            documents(collection).put(id, fields);
        }
        for (Query.Registration registration : new ArrayList<>(listeners(collection))) {
            registration.changed(id);
        }
        return Tasks.forResult(null);
    }
}
