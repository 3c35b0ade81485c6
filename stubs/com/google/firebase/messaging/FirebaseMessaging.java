// Stand-in for the Firebase SDK (firebase-messaging: FirebaseMessaging), written for this project.
// Topic subscriptions are recorded; the token is made once per FirebaseApp.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public class FirebaseMessaging {
    private static final Pattern TOPIC_NAME = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    private static FirebaseMessaging instance;

    private FirebaseApp app;
    private String token;
    private final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    @NonNull
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        instance.sync();
        return instance;
    }

    // A new FirebaseApp (a new application) has no token and no topics yet.
    private synchronized void sync() {
        FirebaseApp current = FirebaseApp.getInstance();
        if (current != this.app) {
            this.app = current;
            this.token = null;
            this.topics.clear();
        }
    }

    @NonNull
    public synchronized Task<String> getToken() {
        sync();
        if (this.token == null) {
            // This stub makes a random token locally and returns it at once as a completed Task,
            // while the SDK gets the token from the FCM service asynchronously.
            this.token = UUID.randomUUID().toString().replace("-", "") + ":APA91b" + UUID.randomUUID().toString().replace("-", "");
        }
        return Tasks.forResult(this.token);
    }

    @NonNull
    public synchronized Task<Void> subscribeToTopic(@NonNull String topic) {
        sync();
        if (topic != null && topic.startsWith("/topics/")) {
            topic = topic.substring("/topics/".length());
        }
        if (topic == null || !TOPIC_NAME.matcher(topic).matches()) {
            throw new IllegalArgumentException("Invalid topic name: " + topic + " does not match the allowed format [a-zA-Z0-9-_.~%]{1,900}.");
        }
        // The topic is only recorded, while the SDK's task completes once the subscription reaches
        // the server.
        this.topics.add(topic);
        return Tasks.forResult(null);
    }

}
