/*
 * Runs when UserDataListener finds no user document, handed to AppUtils.fetchFcmToken. It builds
 * the new AppUser from the signed-in user's profile and stores the received token with it.
 */
package app.search;

import android.net.Uri;

import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseUser;

import com.priredex.agecalculator.model.AppUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Takes a token and writes a fresh AppUser document into the users collection, keyed by the user's
 * uid.
 */
public final class SaveUserFunction extends Lambda implements Function1 {
    public final FirebaseUser user;
    public final AuthUserRepository repository;

    public SaveUserFunction(AuthUserRepository repository, FirebaseUser user) {
        super(1);
        this.repository = repository;
        this.user = user;
    }

    @Override
    public Object invoke(Object value) {
        String token = (String) value;
        Intrinsics.checkNotNullParameter(token, "token");
        // The uid is the document id, and set() replaces whatever that document holds.
        com.google.firebase.firestore.DocumentReference document = this.repository.firestore.collection("users").document(this.user.getUid());
        String displayName = this.user.getDisplayName();
        // The empty string serves as the fallback for the name, email and photo url whenever the
        // profile has no value.
        String photoUrl = "";
        if (displayName == null) {
            displayName = photoUrl;
        }
        String email = this.user.getEmail();
        if (email == null) {
            email = photoUrl;
        }
        Uri photoUri = this.user.getPhotoUrl();
        if (photoUri != null) {
            String uri = photoUri.toString();
            if (uri != null) {
                photoUrl = uri;
            }
        }
        // The record is stamped with the device clock at the moment this runs.
        Timestamp timestamp = Timestamp.now();
        Intrinsics.checkNotNullExpressionValue(timestamp, "Timestamp.now()");
        // The write's returned task is not kept, so this returns before the write has finished.
        document.set(new AppUser(displayName, email, photoUrl, null, token, 0, 0, timestamp));
        return Unit.INSTANCE;
    }
}
