// Stand-in for the Firebase SDK (firebase-firestore: FieldValue), written for this project.
// Only arrayUnion: the elements are added to the field's array, each unless already present.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class FieldValue {
    FieldValue() {
    }

    @NonNull
    public static FieldValue arrayUnion(@NonNull Object... elements) {
        return new ArrayUnion(Arrays.asList(elements));
    }

    static final class ArrayUnion extends FieldValue {
        final List<Object> elements;

        ArrayUnion(List<Object> elements) {
            this.elements = elements;
        }

        // The new array value, given the field's current value
        List<Object> applyTo(Object current) {
            List<Object> result = current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
            for (Object element : this.elements) {
                Object value = CustomClassMapper.serialize(element);
                if (!result.contains(value)) {
                    result.add(value);
                }
            }
            return result;
        }
    }
}
