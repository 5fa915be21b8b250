// Stand-in for a Firestore collection (not served here): the added objects, kept in memory.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class CollectionReference {

    private final List<Object> documents = new ArrayList<>();

    /**
     * Returns void here, unlike Firestore, whose add returns a Task.
     */
    public synchronized void add(Object data) {
        documents.add(data);
    }

    /** The objects added so far, in order. */
    public synchronized List<Object> getDocuments() {
        return new ArrayList<>(documents);
    }
}
