/*
 * Holds a Firestore handle and a behavior subject for the signed-in user's reminders. The
 * constructor registers a ReminderEventListener, given this repository, on that user's reminders
 * collection.
 */
package app.core;

import com.google.firebase.firestore.FirebaseFirestore;
import com.priredex.agecalculator.model.MyPersonalReminder;

import java.util.List;

public final class ReminderRepository {
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    /**
     * A BehaviorSubject replays its latest value to each new subscriber and has no value until the
     * first emission.
     */
    public final io.reactivex.subjects.BehaviorSubject<List<MyPersonalReminder>> remindersSubject;

    public ReminderRepository() {
        io.reactivex.subjects.BehaviorSubject<List<MyPersonalReminder>> subject = io.reactivex.subjects.BehaviorSubject.create();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.create<List<MyPersonalReminder>>()");
        this.remindersSubject = subject;
        // With no user from app.util.AppUtils.getCurrentUser(), no listener is attached, so nothing here ever pushes into
        // remindersSubject.
        com.google.firebase.auth.FirebaseUser user = app.util.AppUtils.getCurrentUser();
        if (user != null) {
            // The listener is bound to the user signed in at construction. A later sign-in does
            // not re-target it.
            this.firestore.collection("users").document(user.getUid()).collection("reminders").addSnapshotListener(new ReminderEventListener<>(this));
        }
    }
}
