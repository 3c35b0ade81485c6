// Stand-in for the Firebase SDK (firebase-config: FirebaseRemoteConfig), written for this project.
// Defaults come from an XML resource (<defaultsMap><entry><key/><value/></entry></defaultsMap>)
// read with the application's Resources. fetch() reads the "server" values from the JSON object in
// the file named by the system property "remoteconfig.file" (no property: nothing is fetched; a
// value that is not a string is kept as its JSON text, so {"k": {"a": 1}} gives "{\"a\":1}");
// activate() makes the fetched values the active ones. A getter looks in the active values, then the
// defaults, then falls back to "", false, 0.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;
import androidx.annotation.XmlRes;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private FirebaseApp app;
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private final Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        instance.sync();
        return instance;
    }

    // A new FirebaseApp (a new application) starts with no defaults and nothing fetched.
    private synchronized void sync() {
        FirebaseApp current = FirebaseApp.getInstance();
        if (current != this.app) {
            this.app = current;
            this.defaults.clear();
            this.fetched = null;
            this.active.clear();
        }
    }

    @NonNull
    public synchronized Task<Void> setDefaultsAsync(@XmlRes int resourceId) {
        sync();
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = this.app.getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        values.put(key, value != null ? value : "");
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(new FirebaseRemoteConfigException("Could not read the defaults XML " + resourceId, e));
        }
        this.defaults.clear();
        this.defaults.putAll(values);
        return Tasks.forResult(null);
    }

    @NonNull
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        sync();
        String location = System.getProperty("remoteconfig.file");
        if (location == null) {
            return Tasks.forResult(null);
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(location).toPath()), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(json.get(key)));
            }
            this.fetched = values;
        } catch (Exception e) {
            return Tasks.forException(new FirebaseRemoteConfigException("Could not read the remote config file " + location, e));
        }
        return Tasks.forResult(null);
    }

    // true when fetched values were made active, false when there was nothing new to activate
    @NonNull
    public synchronized Task<Boolean> activate() {
        sync();
        if (this.fetched == null) {
            return Tasks.forResult(false);
        }
        this.active.clear();
        this.active.putAll(this.fetched);
        this.fetched = null;
        return Tasks.forResult(true);
    }

    @NonNull
    public Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch(12 * 60 * 60);
        return fetch.isSuccessful() ? activate() : Tasks.forException(fetch.getException());
    }

    @NonNull
    public synchronized String getString(@NonNull String key) {
        sync();
        String value = this.active.get(key);
        if (value == null) {
            value = this.defaults.get(key);
        }
        return value != null ? value : "";
    }

    public boolean getBoolean(@NonNull String key) {
        return TRUE_REGEX.matcher(getString(key)).matches();
    }

    public long getLong(@NonNull String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(@NonNull String key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0.0d;
        }
    }
}
