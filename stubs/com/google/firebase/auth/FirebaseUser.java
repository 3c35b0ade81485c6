// Stand-in for the Firebase SDK (firebase-auth: FirebaseUser), written for this project.
package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    String displayName;
    String email;
    Uri photoUrl;
    boolean anonymous;
    // The Google account linked to this user, or null
    String googleAccountId;

    FirebaseUser(FirebaseAuth auth, String uid, boolean anonymous) {
        this.auth = auth;
        this.uid = uid;
        this.anonymous = anonymous;
    }

    @NonNull
    public String getUid() {
        return this.uid;
    }

    @Nullable
    public String getDisplayName() {
        return this.displayName;
    }

    @Nullable
    public String getEmail() {
        return this.email;
    }

    @Nullable
    public Uri getPhotoUrl() {
        return this.photoUrl;
    }

    public boolean isAnonymous() {
        return this.anonymous;
    }

    @NonNull
    public Task<AuthResult> linkWithCredential(@NonNull AuthCredential credential) {
        // Only GoogleAuthProvider credentials work in this stub; any other kind throws
        // ClassCastException from the call itself, while the SDK links other providers too.
        return this.auth.link(this, credential);
    }

    @NonNull
    @Override
    public String toString() {
        return "FirebaseUser(uid=" + this.uid + ", email=" + this.email + ", anonymous=" + this.anonymous + ")";
    }
}
