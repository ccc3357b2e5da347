// Stand-in for firebase-firestore's DocumentReference: see FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private Map<String, Object> data;

    public synchronized Task<Void> set(Object data) {
        // A non-Map argument throws ClassCastException here; the library also accepts plain
        // objects.
        this.data = new HashMap<>((Map<String, Object>) data);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> update(String field, Object value) {
        if (data == null) {
            return Tasks.forException(new IllegalStateException("NOT_FOUND: no document to update"));
        }
        data.put(field, value);
        return Tasks.forResult(null);
    }

    /** The document's fields, or null when it was never written. */
    public synchronized Map<String, Object> getData() {
        return data == null ? null : new HashMap<>(data);
    }
}
