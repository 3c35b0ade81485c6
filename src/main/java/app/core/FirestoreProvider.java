/*
 * Holds the default FirebaseFirestore instance, fetched once per provider construction.
 */
package app.core;

import com.google.firebase.firestore.FirebaseFirestore;

public final class FirestoreProvider {
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
}
