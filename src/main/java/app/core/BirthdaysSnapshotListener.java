/*
 * Keeps the repository's birthdays subject in step with live Firestore updates. Each snapshot is
 * mapped to a list of events and pushed as the subject's newest value. Listen errors are only
 * logged and push nothing.
 */
package app.core;

import android.util.Log;

import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;

import java.util.ArrayList;

public final class BirthdaysSnapshotListener<T> implements com.google.firebase.firestore.EventListener<T> {
    public final BirthdayRepository owner;

    public BirthdaysSnapshotListener(BirthdayRepository repository) {
        this.owner = repository;
    }

    @Override
    public void onEvent(T value, com.google.firebase.firestore.FirebaseFirestoreException error) {
        com.google.firebase.firestore.QuerySnapshot snapshots = (com.google.firebase.firestore.QuerySnapshot) value;
        // On error the subject keeps its previous list, so subscribers see no change instead of an
        // empty list.
        if (error != null) {
            Log.w(this.owner.tag, "Listen failed for birthdays", error.getCause());
            return;
        }
        ArrayList<MyPersonalBirthdaysEvents> events = new ArrayList<>();
        // A null snapshot that comes with no error still pushes an empty list.
        if (snapshots != null) {
            Iterable iterable = snapshots.getDocuments();
            // Null documents are dropped here, and documents that map to null are skipped below,
            // so the pushed list holds only non-null events.
            ArrayList nonNullDocuments = new ArrayList();
            for (Object document : iterable) {
                if (document != null) {
                    nonNullDocuments.add(document);
                }
            }
            for (Object document : nonNullDocuments) {
                com.google.firebase.firestore.DocumentSnapshot doc = (com.google.firebase.firestore.DocumentSnapshot) document;
                MyPersonalBirthdaysEvents event = doc != null ? (MyPersonalBirthdaysEvents) doc.toObject(MyPersonalBirthdaysEvents.class) : null;
                if (event != null) {
                    events.add(event);
                }
            }
        }
        // Each event replaces the whole list, so subscribers receive full snapshots, not diffs.
        this.owner.birthdaysSubject.onNext(events);
    }
}
