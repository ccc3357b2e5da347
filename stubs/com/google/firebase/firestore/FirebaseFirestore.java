// Stand-in for com.google.firebase:firebase-firestore (not served here): an in-memory store of
// collections of documents, with the members the app calls. set() writes a document, update()
// changes one field of an existing document and fails when there is none, as the service does.
// A test reads the documents back through collection(name).document(id).getData().
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private final Map<String, CollectionReference> collections = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public synchronized CollectionReference collection(String collectionPath) {
        CollectionReference collection = collections.get(collectionPath);
        if (collection == null) {
            collection = new CollectionReference();
            collections.put(collectionPath, collection);
        }
        return collection;
    }
}
