// Stand-in for the Firebase SDK (firebase-firestore: QueryDocumentSnapshot), written for this project.
// A document of a query result: it always exists.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        super(firestore, path, data);
    }

    @NonNull
    @Override
    public <T> T toObject(@NonNull Class<T> valueType) {
        return CustomClassMapper.convertToCustomClass(this.data, valueType);
    }
}
