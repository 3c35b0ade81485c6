// Stand-in for the Firebase SDK (firebase-config: FirebaseRemoteConfigException), written for this project.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(@NonNull String detailMessage, @NonNull Throwable cause) {
        super(detailMessage, cause);
    }
}
