// Stand-in for Cloud Firestore's DocumentReference: writes one document of the in-memory
// FirebaseFirestore stand-in.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore mFirestore;
    private final String mCollection;
    private final String mId;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        mFirestore = firestore;
        mCollection = collection;
        mId = id;
    }

    public String getId() {
        return mId;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(mFirestore, mCollection + "/" + mId + "/" + path);
    }

    /**
     * Replaces the document with the object's public fields; a null @ServerTimestamp field gets
     * the time of the write.
     */
    public Task<Void> set(Object data) {
        Map<String, Object> fields = new HashMap<>();
        try {
            for (Field field : data.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                Object value = field.get(data);
                if (value == null && field.isAnnotationPresent(ServerTimestamp.class)) {
                    value = new Date();
                }
                fields.put(field.getName(), value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        // The Task is already complete here, unlike Firestore, where it completes once the server
        // accepts the write.
        return mFirestore.write(mCollection, mId, fields);
    }

    /**
     * Changes only the given fields, as field, value pairs; fails when the document does not
     * exist.
     */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> stored = mFirestore.documents(mCollection).get(mId);
        if (stored == null) {
            return Tasks.forException(new FirebaseFirestoreException("No document to update: " + mCollection + "/" + mId));
        }
        Map<String, Object> fields = new HashMap<>(stored);
        fields.put(field, value);
        // A last value without a partner is skipped here, unlike Firestore, which throws for an
        // odd count.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            fields.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return mFirestore.write(mCollection, mId, fields);
    }

    public Task<Void> delete() {
        return mFirestore.write(mCollection, mId, null);
    }
}
