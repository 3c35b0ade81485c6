// Stand-in for the Firebase SDK (firebase-auth: GoogleAuthProvider), written for this project.
// The id token names the Google account (see FirebaseAuth for what the account's user looks like).
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoogleAuthProvider {
    @NonNull
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    @NonNull
    public static AuthCredential getCredential(@Nullable String idToken, @Nullable String accessToken) {
        if ((idToken == null || idToken.isEmpty()) && (accessToken == null || accessToken.isEmpty())) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        return new GoogleCredential(idToken != null && !idToken.isEmpty() ? idToken : accessToken);
    }

    static final class GoogleCredential extends AuthCredential {
        final String accountId;

        GoogleCredential(String accountId) {
            this.accountId = accountId;
        }

        @NonNull
        @Override
        public String getProvider() {
            return PROVIDER_ID;
        }
    }
}
