// Stand-in for the Firebase SDK (firebase-firestore: FirebaseFirestore), written for this project.
// A small in-memory database: documents by full path (e.g. users/{uid}/birthdays/{id}) holding maps
// of Firestore values. Snapshot listeners get the current snapshot when they are added and again
// after each write that changes what they see; they are called on the main looper.
// The documents a server would hold are loaded, whenever a new FirebaseApp starts, from the JSON
// file named by the system property "firestore.seed" (empty: none); without that property from the
// classpath resource "firestore-seed.json", else from the file stubs/firestore-seed.json.
// Seed format: { "collection/path": { "docId": { "field": value, ... }, ... }, ... }, where
// {"seconds": s, "nanoseconds": n} is a Timestamp, whole numbers are Long and fractions Double;
// a top-level entry that is not an object (e.g. "//": "...") is a comment.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;
import com.google.firebase.Timestamp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.function.Supplier;

public class FirebaseFirestore {
    private static final String AUTO_ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static FirebaseFirestore instance;

    private FirebaseApp app;
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private final Random random = new Random();

    private FirebaseFirestore() {
    }

    @NonNull
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        instance.sync();
        return instance;
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        if (collectionPath == null) {
            throw new NullPointerException("Provided collection path must not be null.");
        }
        return new CollectionReference(this, collectionPath);
    }

    // A new FirebaseApp (a new application) starts from the seed, with no listeners.
    private synchronized void sync() {
        FirebaseApp current = FirebaseApp.getInstance();
        if (current != this.app) {
            this.app = current;
            for (Registration registration : this.registrations) {
                registration.active = false;
            }
            this.registrations.clear();
            this.documents.clear();
            loadSeed();
        }
    }

    synchronized Map<String, Object> read(String path) {
        sync();
        return this.documents.get(path);
    }

    // The documents directly in a collection, by path
    synchronized Map<String, Map<String, Object>> children(String collectionPath) {
        sync();
        Map<String, Map<String, Object>> result = new LinkedHashMap<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> entry : this.documents.tailMap(prefix).entrySet()) {
            if (!entry.getKey().startsWith(prefix)) {
                break;
            }
            if (entry.getKey().indexOf('/', prefix.length()) < 0) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    // data null deletes the document
    synchronized void write(String path, Map<String, Object> data) {
        sync();
        if (data == null) {
            this.documents.remove(path);
        } else {
            this.documents.put(path, data);
        }
        // Each write re-checks every listener at once, and snapshots here carry no metadata; the
        // SDK's snapshots report metadata such as hasPendingWrites for local writes the server has
        // not yet confirmed.
        for (Registration registration : new ArrayList<>(this.registrations)) {
            registration.fire();
        }
    }

    @SuppressWarnings("unchecked")
    synchronized <T> ListenerRegistration listen(Supplier<T> source, EventListener<T> listener) {
        sync();
        Registration registration = new Registration((Supplier<Object>) source, (EventListener<Object>) listener);
        this.registrations.add(registration);
        registration.fire();
        return registration;
    }

    /**
     * Ids here come from java.util.Random; the SDK draws its 20 characters from the same alphabet
     * with a SecureRandom.
     */
    String autoId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(AUTO_ID_CHARS.charAt(this.random.nextInt(AUTO_ID_CHARS.length())));
        }
        return id.toString();
    }

    static void checkPath(String path, boolean document) {
        if (path.isEmpty() || path.startsWith("/") || path.endsWith("/") || path.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not be empty, begin with '/', end with '/', or contain '//'.");
        }
        int segments = path.split("/").length;
        if (document && segments % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but " + path + " has " + segments);
        }
        if (!document && segments % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but " + path + " has " + segments);
        }
    }

    private final class Registration implements ListenerRegistration {
        final Supplier<Object> source;
        final EventListener<Object> listener;
        Object last;
        volatile boolean active = true;

        Registration(Supplier<Object> source, EventListener<Object> listener) {
            this.source = source;
            this.listener = listener;
        }

        // Posts the current snapshot, unless it is the one posted last
        void fire() {
            Object snapshot = this.source.get();
            if (snapshot.equals(this.last)) {
                return;
            }
            this.last = snapshot;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (this.active) {
                    // The error argument is always null here; the SDK can pass a
                    // FirebaseFirestoreException, such as a permission failure, after which that
                    // listener receives no more events.
                    this.listener.onEvent(snapshot, null);
                }
            });
        }

        @Override
        public void remove() {
            synchronized (FirebaseFirestore.this) {
                this.active = false;
                registrations.remove(this);
            }
        }
    }

    private void loadSeed() {
        String location = System.getProperty("firestore.seed");
        try {
            InputStream in;
            if (location != null) {
                if (location.isEmpty()) {
                    return;
                }
                in = new FileInputStream(location);
            } else {
                in = FirebaseFirestore.class.getClassLoader().getResourceAsStream("firestore-seed.json");
                if (in == null) {
                    File file = new File("stubs/firestore-seed.json");
                    if (!file.isFile()) {
                        return;
                    }
                    in = new FileInputStream(file);
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream input = in) {
                byte[] buffer = new byte[8192];
                for (int n; (n = input.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            JSONObject seed = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            for (Iterator<String> collections = seed.keys(); collections.hasNext(); ) {
                String collectionPath = collections.next();
                if (!(seed.get(collectionPath) instanceof JSONObject)) {
                    continue; // a comment
                }
                checkPath(collectionPath, false);
                JSONObject docs = seed.getJSONObject(collectionPath);
                for (Iterator<String> ids = docs.keys(); ids.hasNext(); ) {
                    String id = ids.next();
                    this.documents.put(collectionPath + "/" + id, fromJsonObject(docs.getJSONObject(id)));
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Could not load the Firestore seed " + (location != null ? location : "firestore-seed.json"), e);
        }
    }

    private static Map<String, Object> fromJsonObject(JSONObject object) throws JSONException {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            result.put(key, fromJson(object.get(key)));
        }
        return result;
    }

    private static Object fromJson(Object value) throws JSONException {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            if (object.has("seconds") && (object.length() == 1 || (object.length() == 2 && object.has("nanoseconds")))) {
                return new Timestamp(object.getLong("seconds"), object.optInt("nanoseconds", 0));
            }
            return fromJsonObject(object);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> result = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                result.add(fromJson(array.get(i)));
            }
            return result;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return value;
    }
}
