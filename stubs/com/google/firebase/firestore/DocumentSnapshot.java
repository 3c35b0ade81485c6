// Stand-in for the Firebase SDK (firebase-firestore: DocumentSnapshot), written for this project.
// The document's data as it was when the snapshot was taken (null when it did not exist).
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Objects;

public class DocumentSnapshot {
    final FirebaseFirestore firestore;
    final String path;
    @Nullable
    final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, @Nullable Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
    }

    @NonNull
    public String getId() {
        return this.path.substring(this.path.lastIndexOf('/') + 1);
    }

    public boolean exists() {
        return this.data != null;
    }

    @Nullable
    public <T> T toObject(@NonNull Class<T> valueType) {
        return this.data == null ? null : CustomClassMapper.convertToCustomClass(this.data, valueType);
    }

    @Override
    public boolean equals(Object other) {
        // Only path and data are compared here; the SDK's snapshots also compare their Firestore
        // instance and metadata.
        return other instanceof DocumentSnapshot && this.path.equals(((DocumentSnapshot) other).path)
                && Objects.equals(this.data, ((DocumentSnapshot) other).data);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode() * 31 + Objects.hashCode(this.data);
    }

    @NonNull
    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + this.path + ", data=" + this.data + "}";
    }
}
