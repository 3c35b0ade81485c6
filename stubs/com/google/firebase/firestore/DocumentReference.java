// Stand-in for the Firebase SDK (firebase-firestore: DocumentReference), written for this project.
// Writes go straight to the in-memory documents of FirebaseFirestore; their tasks are already
// complete (listeners added to them run on the main looper). update() fails with NOT_FOUND when the
// document does not exist; its field names may be dotted paths into nested maps.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        FirebaseFirestore.checkPath(path, true);
        this.firestore = firestore;
        this.path = path;
    }

    @NonNull
    public String getId() {
        return this.path.substring(this.path.lastIndexOf('/') + 1);
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        if (collectionPath == null) {
            throw new NullPointerException("Provided collection path must not be null.");
        }
        return new CollectionReference(this.firestore, this.path + "/" + collectionPath);
    }

    @NonNull
    public Task<DocumentSnapshot> get() {
        // The task comes back already complete with what the in-memory map holds now; the SDK's
        // get() is asynchronous, reading from the server or local cache, and its task completes
        // later.
        return Tasks.forResult(snapshot());
    }

    @NonNull
    public Task<Void> set(@NonNull Object data) {
        Map<String, Object> document = resolve(CustomClassMapper.serializeDocument(data));
        this.firestore.write(this.path, document);
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> update(@NonNull String field, @Nullable Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of arguments that alternate between field names and values");
        }
        List<Object> pairs = new ArrayList<>();
        pairs.add(field);
        pairs.add(value);
        for (Object item : moreFieldsAndValues) {
            pairs.add(item);
        }
        synchronized (this.firestore) {
            Map<String, Object> current = this.firestore.read(this.path);
            if (current == null) {
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + this.path,
                        FirebaseFirestoreException.Code.NOT_FOUND));
            }
            Map<String, Object> document = copy(current);
            for (int i = 0; i < pairs.size(); i += 2) {
                // Field names are checked only after the document is found, so a bad name on a
                // missing document yields a failed NOT_FOUND task here, whereas the SDK throws
                // IllegalArgumentException for it before any lookup.
                if (!(pairs.get(i) instanceof String)) {
                    throw new IllegalArgumentException("Excepted field name at argument position " + (i + 1) + " but got " + pairs.get(i) + " in call to update.  The arguments to update should alternate between field names and values");
                }
                String fieldPath = (String) pairs.get(i);
                Object newValue = CustomClassMapper.serialize(pairs.get(i + 1));
                if (newValue instanceof FieldValue.ArrayUnion) {
                    Object old = Query.fieldValue(document, fieldPath);
                    newValue = ((FieldValue.ArrayUnion) newValue).applyTo(old == Query.MISSING ? null : old);
                } else if (newValue instanceof Map) {
                    newValue = resolve(copy(asMap(newValue)));
                }
                setField(document, fieldPath, newValue);
            }
            this.firestore.write(this.path, document);
        }
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> delete() {
        this.firestore.write(this.path, null);
        return Tasks.forResult(null);
    }

    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull EventListener<DocumentSnapshot> listener) {
        return this.firestore.listen(this::snapshot, listener);
    }

    DocumentSnapshot snapshot() {
        return new DocumentSnapshot(this.firestore, this.path, this.firestore.read(this.path));
    }

    @Override
    public boolean equals(Object other) {
        // Equality goes by path alone here; the SDK's DocumentReference also requires the same
        // FirebaseFirestore instance.
        return other instanceof DocumentReference && this.path.equals(((DocumentReference) other).path);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    // arrayUnion in set data (no old value): the elements themselves
    private static Map<String, Object> resolve(Map<String, Object> data) {
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            if (entry.getValue() instanceof FieldValue.ArrayUnion) {
                entry.setValue(((FieldValue.ArrayUnion) entry.getValue()).applyTo(null));
            } else if (entry.getValue() instanceof Map) {
                entry.setValue(resolve(asMap(entry.getValue())));
            }
        }
        return data;
    }

    private static void setField(Map<String, Object> document, String fieldPath, Object value) {
        String[] segments = fieldPath.split("\\.");
        Map<String, Object> current = document;
        for (int i = 0; i < segments.length - 1; i++) {
            Object next = current.get(segments[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                current.put(segments[i], next);
            }
            current = asMap(next);
        }
        current.put(segments[segments.length - 1], value);
    }

    // A deep copy of maps and lists (the other values are immutable)
    @SuppressWarnings("unchecked")
    static <T> T copy(T value) {
        if (value instanceof Map) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : asMap(value).entrySet()) {
                result.put(entry.getKey(), copy(entry.getValue()));
            }
            return (T) result;
        }
        if (value instanceof List) {
            List<Object> result = new ArrayList<>();
            for (Object element : (List<?>) value) {
                result.add(copy(element));
            }
            return (T) result;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object value) {
        return (Map<String, Object>) value;
    }
}
