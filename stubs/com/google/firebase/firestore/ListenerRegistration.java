// Stand-in for the Firebase SDK (firebase-firestore: ListenerRegistration), written for this project.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
