package app.core;

import c.f.b.f.a.a.r1;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Each FirestoreProvider gets its instance once, when it is constructed.
 */
public final class FirestoreProvider {
    public final FirebaseFirestore firestore = r1.w0(c.f.d.e0.a_2.a);
}
