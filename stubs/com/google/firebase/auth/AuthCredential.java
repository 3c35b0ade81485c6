// Stand-in for the Firebase SDK (firebase-auth: AuthCredential), written for this project.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public abstract class AuthCredential {
    AuthCredential() {
    }

    @NonNull
    public abstract String getProvider();
}
