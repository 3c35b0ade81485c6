// Stand-in for the Firebase SDK (firebase-crashlytics: FirebaseCrashlytics), written for this project.
// Records what it is given, in memory; records start over with a new FirebaseApp.
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private FirebaseApp app;
    private String userId;
    private final List<String> logs = new ArrayList<>();
    private final List<Throwable> exceptions = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        instance.sync();
        return instance;
    }

    private synchronized void sync() {
        FirebaseApp current;
        try {
            current = FirebaseApp.getInstance();
        } catch (IllegalStateException e) {
            return;
        }
        if (current != this.app) {
            if (this.app != null) {
                this.userId = null;
                this.logs.clear();
                this.exceptions.clear();
            }
            this.app = current;
        }
    }

    public synchronized void setUserId(@NonNull String identifier) {
        sync();
        this.userId = identifier;
    }

    public synchronized void log(@NonNull String message) {
        sync();
        // Every message is kept, with no equivalent of the SDK's 64 KB log limit, which drops the
        // oldest lines.
        this.logs.add(message);
    }

    public synchronized void recordException(@NonNull Throwable throwable) {
        sync();
        if (throwable == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.");
            return;
        }
        this.exceptions.add(throwable);
    }

    // Stand-in only (not in the SDK): the exceptions recorded so far, for tests.
    @NonNull
    public synchronized List<Throwable> getRecordedExceptions() {
        sync();
        return new ArrayList<>(this.exceptions);
    }
}
