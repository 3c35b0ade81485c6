// Stand-in for the Firebase SDK (firebase-firestore: Query), written for this project.
// Runs over the in-memory documents of FirebaseFirestore: the direct children of one collection,
// filtered by whereEqualTo (numbers compare by value), ordered by the orderBy fields and then by
// document id (documents without an orderBy field are left out), cut by the cursors (startAt and
// endAt inclusive, startAfter exclusive; values compare with the orderBy fields in turn, a document
// also by its id) and by limit. Values order as in Firestore: null < booleans < numbers <
// timestamps < strings (by code point) < references < arrays < maps.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Query keeps Object's identity equals and hashCode here; the SDK's Query compares the underlying
 * query and Firestore instance, so two identically built queries are equal there.
 */
public class Query {
    static final Object MISSING = new Object();

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<String> filterFields;
    private final List<Object> filterValues;
    private final List<String> orderBy;
    @Nullable
    private final Bound start;
    @Nullable
    private final Bound end;
    private final long limit;

    // A cursor: values for the orderBy fields in turn, then (from a document) the document's path
    private static final class Bound {
        final List<Object> values;
        @Nullable
        final String path;
        final boolean inclusive;

        Bound(List<Object> values, @Nullable String path, boolean inclusive) {
            this.values = values;
            this.path = path;
            this.inclusive = inclusive;
        }
    }

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, null, -1);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<String> filterFields, List<Object> filterValues,
                  List<String> orderBy, @Nullable Bound start, @Nullable Bound end, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filterFields = filterFields;
        this.filterValues = filterValues;
        this.orderBy = orderBy;
        this.start = start;
        this.end = end;
        this.limit = limit;
    }

    @NonNull
    public Query whereEqualTo(@NonNull String field, @Nullable Object value) {
        List<String> fields = new ArrayList<>(this.filterFields);
        List<Object> values = new ArrayList<>(this.filterValues);
        fields.add(field);
        values.add(CustomClassMapper.serialize(value));
        return new Query(this.firestore, this.collectionPath, fields, values, this.orderBy, this.start, this.end, this.limit);
    }

    @NonNull
    public Query orderBy(@NonNull String field) {
        if (this.start != null) {
            throw new IllegalArgumentException("Invalid query. You must not call Query.startAt() or Query.startAfter() before calling Query.orderBy().");
        }
        if (this.end != null) {
            throw new IllegalArgumentException("Invalid query. You must not call Query.endAt() or Query.endBefore() before calling Query.orderBy().");
        }
        List<String> fields = new ArrayList<>(this.orderBy);
        fields.add(field);
        return new Query(this.firestore, this.collectionPath, this.filterFields, this.filterValues, fields, null, null, this.limit);
    }

    @NonNull
    public Query startAt(@NonNull Object... fieldValues) {
        return new Query(this.firestore, this.collectionPath, this.filterFields, this.filterValues, this.orderBy,
                boundFromValues("startAt", fieldValues, true), this.end, this.limit);
    }

    @NonNull
    public Query startAfter(@NonNull DocumentSnapshot snapshot) {
        return new Query(this.firestore, this.collectionPath, this.filterFields, this.filterValues, this.orderBy,
                boundFromDocument("startAfter", snapshot, false), this.end, this.limit);
    }

    @NonNull
    public Query endAt(@NonNull Object... fieldValues) {
        return new Query(this.firestore, this.collectionPath, this.filterFields, this.filterValues, this.orderBy,
                this.start, boundFromValues("endAt", fieldValues, true), this.limit);
    }

    @NonNull
    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(this.firestore, this.collectionPath, this.filterFields, this.filterValues, this.orderBy,
                this.start, this.end, limit);
    }

    @NonNull
    public Task<QuerySnapshot> get() {
        // As with DocumentReference.get(), the task is already complete; the SDK's query task
        // completes later.
        return Tasks.forResult(snapshot());
    }

    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull EventListener<QuerySnapshot> listener) {
        return this.firestore.listen(this::snapshot, listener);
    }

    private Bound boundFromValues(String method, Object[] fieldValues, boolean inclusive) {
        if (fieldValues.length > this.orderBy.size()) {
            throw new IllegalArgumentException("Too many arguments provided to " + method + "(). The number of arguments must be less than or equal to the number of orderBy() clauses.");
        }
        List<Object> values = new ArrayList<>();
        for (Object value : fieldValues) {
            values.add(CustomClassMapper.serialize(value));
        }
        return new Bound(values, null, inclusive);
    }

    private Bound boundFromDocument(String method, DocumentSnapshot snapshot, boolean inclusive) {
        if (!snapshot.exists()) {
            throw new IllegalArgumentException("Can't use a DocumentSnapshot for a document that doesn't exist for " + method + "().");
        }
        List<Object> values = new ArrayList<>();
        for (String field : this.orderBy) {
            Object value = fieldValue(snapshot.data, field);
            if (value == MISSING) {
                throw new IllegalArgumentException("Invalid query. You are trying to start or end a query using a document for which the field '" + field + "' (used as the orderBy) does not exist.");
            }
            values.add(value);
        }
        return new Bound(values, snapshot.path, inclusive);
    }

    QuerySnapshot snapshot() {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        synchronized (this.firestore) {
            List<Map.Entry<String, Map<String, Object>>> matches = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> entry : this.firestore.children(this.collectionPath).entrySet()) {
                if (matches(entry.getValue())) {
                    matches.add(entry);
                }
            }
            matches.sort(new Comparator<Map.Entry<String, Map<String, Object>>>() {
                @Override
                public int compare(Map.Entry<String, Map<String, Object>> a, Map.Entry<String, Map<String, Object>> b) {
                    for (String field : orderBy) {
                        int c = compareValues(fieldValue(a.getValue(), field), fieldValue(b.getValue(), field));
                        if (c != 0) {
                            return c;
                        }
                    }
                    return a.getKey().compareTo(b.getKey());
                }
            });
            for (Map.Entry<String, Map<String, Object>> entry : matches) {
                if (this.start != null) {
                    int c = compareToBound(entry.getKey(), entry.getValue(), this.start);
                    if (c < 0 || (c == 0 && !this.start.inclusive)) {
                        continue;
                    }
                }
                if (this.end != null) {
                    int c = compareToBound(entry.getKey(), entry.getValue(), this.end);
                    if (c > 0 || (c == 0 && !this.end.inclusive)) {
                        continue;
                    }
                }
                if (this.limit >= 0 && result.size() >= this.limit) {
                    break;
                }
                result.add(new QueryDocumentSnapshot(this.firestore, entry.getKey(), entry.getValue()));
            }
        }
        return new QuerySnapshot(result);
    }

    private boolean matches(Map<String, Object> data) {
        for (int i = 0; i < this.filterFields.size(); i++) {
            Object value = fieldValue(data, this.filterFields.get(i));
            if (value == MISSING || compareValues(value, this.filterValues.get(i)) != 0) {
                return false;
            }
        }
        for (String field : this.orderBy) {
            if (fieldValue(data, field) == MISSING) {
                return false;
            }
        }
        return true;
    }

    private int compareToBound(String path, Map<String, Object> data, Bound bound) {
        for (int i = 0; i < bound.values.size(); i++) {
            int c = compareValues(fieldValue(data, this.orderBy.get(i)), bound.values.get(i));
            if (c != 0) {
                return c;
            }
        }
        return bound.path == null ? 0 : path.compareTo(bound.path);
    }

    // The value at a dotted field path, or MISSING
    static Object fieldValue(Map<String, Object> data, String fieldPath) {
        Object current = data;
        for (String segment : fieldPath.split("\\.")) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(segment)) {
                return MISSING;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return current;
    }

    private static int typeOrder(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof Timestamp) return 3;
        if (value instanceof String) return 4;
        if (value instanceof byte[]) return 5;
        if (value instanceof DocumentReference) return 6;
        // Geo points, which Firestore ranks between references and arrays, have no rank here, and
        // every type not listed gets rank 10, where the default branch below treats all such
        // values as equal.
        if (value instanceof List) return 8;
        if (value instanceof Map) return 9;
        return 10;
    }

    static int compareValues(Object a, Object b) {
        int typeA = typeOrder(a);
        int typeB = typeOrder(b);
        if (typeA != typeB) {
            return Integer.compare(typeA, typeB);
        }
        switch (typeA) {
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                return compareNumbers((Number) a, (Number) b);
            case 3:
                return ((Timestamp) a).compareTo((Timestamp) b);
            case 4:
                return compareStrings((String) a, (String) b);
            case 5:
                return Arrays.compare((byte[]) a, (byte[]) b);
            case 6:
                // Reference paths compare as whole strings here, so '/' weighs as its character
                // code; the SDK compares them segment by segment, which orders a/b-c and a/b/c/d
                // differently: here '-' sorts before '/', putting a/b-c first, while segment-wise
                // b sorts before b-c, putting a/b/c/d first.
                return ((DocumentReference) a).path.compareTo(((DocumentReference) b).path);
            case 8: {
                List<?> listA = (List<?>) a;
                List<?> listB = (List<?>) b;
                for (int i = 0; i < listA.size() && i < listB.size(); i++) {
                    int c = compareValues(listA.get(i), listB.get(i));
                    if (c != 0) {
                        return c;
                    }
                }
                return Integer.compare(listA.size(), listB.size());
            }
            case 9: {
                Iterator<? extends Map.Entry<?, ?>> itA = new TreeMap<>((Map<?, ?>) a).entrySet().iterator();
                Iterator<? extends Map.Entry<?, ?>> itB = new TreeMap<>((Map<?, ?>) b).entrySet().iterator();
                while (itA.hasNext() && itB.hasNext()) {
                    Map.Entry<?, ?> entryA = itA.next();
                    Map.Entry<?, ?> entryB = itB.next();
                    int c = compareStrings((String) entryA.getKey(), (String) entryB.getKey());
                    if (c == 0) {
                        c = compareValues(entryA.getValue(), entryB.getValue());
                    }
                    if (c != 0) {
                        return c;
                    }
                }
                return Boolean.compare(itA.hasNext(), itB.hasNext());
            }
            default:
                return 0;
        }
    }

    private static int compareNumbers(Number a, Number b) {
        if (!(a instanceof Double) && !(b instanceof Double)) {
            return Long.compare(a.longValue(), b.longValue());
        }
        // With one side a Double, a Long is converted to double, so longs above 2^53 can round and
        // compare equal to a nearby double, e.g. 9007199254740993 against 9007199254740992.0; the
        // SDK compares mixed longs and doubles exactly.
        double x = a.doubleValue();
        double y = b.doubleValue();
        if (Double.isNaN(x)) {
            return Double.isNaN(y) ? 0 : -1;
        }
        if (Double.isNaN(y)) {
            return 1;
        }
        return x < y ? -1 : (x > y ? 1 : 0);
    }

    private static int compareStrings(String a, String b) {
        int i = 0;
        int j = 0;
        while (i < a.length() && j < b.length()) {
            int x = a.codePointAt(i);
            int y = b.codePointAt(j);
            if (x != y) {
                return Integer.compare(x, y);
            }
            i += Character.charCount(x);
            j += Character.charCount(y);
        }
        return i < a.length() ? 1 : (j < b.length() ? -1 : 0);
    }
}
