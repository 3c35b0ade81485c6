// Stand-in for the Firebase SDK (firebase-analytics: FirebaseAnalytics), written for this project.
// Records what it is given, in memory. As the SDK does, an event whose name is not 1-40 letters,
// digits and underscores starting with a letter, or that starts with "firebase_", "google_" or
// "ga_", is dropped (with a log line). Records start over with a new FirebaseApp.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FirebaseAnalytics {
    private static final Pattern EVENT_NAME = Pattern.compile("[a-zA-Z][a-zA-Z0-9_]{0,39}");
    private static FirebaseAnalytics instance;

    private FirebaseApp app;
    private final List<LoggedEvent> events = new ArrayList<>();
    private String userId;

    // Stand-in only (not in the SDK): one logged event, for tests.
    public static final class LoggedEvent {
        @NonNull
        public final String name;
        @Nullable
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private FirebaseAnalytics() {
    }

    @NonNull
    public static synchronized FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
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
                this.events.clear();
                this.userId = null;
            }
            this.app = current;
        }
    }

    public synchronized void logEvent(@NonNull String name, @Nullable Bundle params) {
        sync();
        if (name == null || !EVENT_NAME.matcher(name).matches() || name.startsWith("firebase_")
                || name.startsWith("google_") || name.startsWith("ga_")) {
            Log.e("FA", "Invalid event name, event dropped: " + name);
            return;
        }
        this.events.add(new LoggedEvent(name, params != null ? new Bundle(params) : null));
    }

    public synchronized void setUserId(@Nullable String id) {
        sync();
        this.userId = id;
    }

    // Stand-in only (not in the SDK): the events logged so far, oldest first, for tests.
    @NonNull
    public synchronized List<LoggedEvent> getLoggedEvents() {
        sync();
        return new ArrayList<>(this.events);
    }

}
