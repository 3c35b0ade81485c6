// Stand-in for the Firebase SDK (firebase-firestore: QuerySnapshot), written for this project.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> documents;

    QuerySnapshot(List<QueryDocumentSnapshot> documents) {
        this.documents = Collections.unmodifiableList(documents);
    }

    @NonNull
    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(this.documents);
    }

    public int size() {
        return this.documents.size();
    }

    @NonNull
    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return this.documents.iterator();
    }

    @Override
    public boolean equals(Object other) {
        // Equality compares only the document lists here, while the SDK also compares the query,
        // metadata and Firestore instance.
        return other instanceof QuerySnapshot && this.documents.equals(((QuerySnapshot) other).documents);
    }

    @Override
    public int hashCode() {
        return this.documents.hashCode();
    }
}
