// Stand-in for Cloud Firestore's ServerTimestamp: the in-memory FirebaseFirestore stand-in stamps
// a field with this annotation with the time of the write when it is null.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ServerTimestamp {
}
