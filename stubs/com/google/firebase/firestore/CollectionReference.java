// Stand-in for the Firebase SDK (firebase-firestore: CollectionReference), written for this project.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
        FirebaseFirestore.checkPath(path, false);
    }

    // A new document with an automatically generated id (nothing is written yet)
    @NonNull
    public DocumentReference document() {
        return new DocumentReference(this.firestore, this.collectionPath + "/" + this.firestore.autoId());
    }

    @NonNull
    public DocumentReference document(@NonNull String documentPath) {
        if (documentPath == null) {
            throw new NullPointerException("Provided document path must not be null.");
        }
        return new DocumentReference(this.firestore, this.collectionPath + "/" + documentPath);
    }

    @NonNull
    public Task<DocumentReference> add(@NonNull Object data) {
        DocumentReference reference = document();
        reference.set(data);
        return Tasks.forResult(reference);
    }
}
