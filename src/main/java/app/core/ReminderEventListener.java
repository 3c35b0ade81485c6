/*
 * Snapshot listener for a reminders query: each successful snapshot is rebuilt into a new list of
 * MyPersonalReminder and pushed to the repository's remindersSubject, so subscribers receive the
 * whole current list each time. Errors are only logged and emit nothing.
 */
package app.core;

import android.util.Log;

import com.priredex.agecalculator.model.MyPersonalReminder;

import java.util.ArrayList;
import java.util.Objects;

public final class ReminderEventListener<T> implements com.google.firebase.firestore.EventListener<T> {
    public final ReminderRepository repository;

    public ReminderEventListener(ReminderRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onEvent(T value, com.google.firebase.firestore.FirebaseFirestoreException error) {
        com.google.firebase.firestore.QuerySnapshot snapshot = (com.google.firebase.firestore.QuerySnapshot) value;
        if (error != null) {
            Objects.requireNonNull(this.repository);
            // Logs the exception's cause, which may be null, rather than the exception itself.
            Log.w("FirebaseReminderEventsH", "Listen failed for reminders", error.getCause());
        } else {
            ArrayList<MyPersonalReminder> items = new ArrayList<>();
            // A null snapshot still leads to an empty list being emitted.
            if (snapshot != null) {
                for (com.google.firebase.firestore.DocumentSnapshot document : (ArrayList<com.google.firebase.firestore.DocumentSnapshot>) (ArrayList) snapshot.getDocuments()) {
                    if (document != null) {
                        MyPersonalReminder reminder = document.toObject(MyPersonalReminder.class);
                        // Documents for which toObject returns null are skipped rather than
                        // failing the update.
                        if (reminder != null) {
                            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(reminder, "it");
                            items.add(reminder);
                        }
                    }
                }
            }

            this.repository.remindersSubject.onNext(items);
        }

    }

}
