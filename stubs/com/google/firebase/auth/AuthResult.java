// Stand-in for the Firebase SDK (firebase-auth: AuthResult), written for this project.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public interface AuthResult {
    @Nullable
    FirebaseUser getUser();
}
