// Stand-in for Cloud Firestore's DocumentSnapshot: one document of the in-memory FirebaseFirestore
// stand-in as it was when the snapshot was taken.
package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.util.Map;

public class DocumentSnapshot {
    private final String mId;
    final Map<String, Object> mFields;

    DocumentSnapshot(String id, Map<String, Object> fields) {
        mId = id;
        mFields = fields;
    }

    public String getId() {
        return mId;
    }

    /**
     * A new object of the class, made with its no-argument constructor, whose public fields take
     * the stored values of the same names.
     */
    public <T> T toObject(Class<T> valueType) {
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            for (Field field : valueType.getFields()) {
                if (mFields.containsKey(field.getName())) {
                    field.set(object, mFields.get(field.getName()));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot map the document to " + valueType.getName(), e);
        }
    }
}
