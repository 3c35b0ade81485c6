package app.core;

import app.ui.AppPreferences;

import com.google.firebase.firestore.FirebaseFirestore;
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;

import java.util.List;

/**
 * Holds the birthday-events subject and the signed-in user's birthdays listener.
 */
public final class BirthdayRepository {
    public final String tag;
    public final AppPreferences preferenceManager;
    public final FirebaseFirestore firestore;
    public final io.reactivex.subjects.BehaviorSubject<List<MyPersonalBirthdaysEvents>> birthdaysSubject;

    /**
     * Returns the stored user name when it is non-empty. Otherwise it returns the signed-in user's
     * display name, and if there is no user or it is null, it reads the stored name again.
     */
    public final String getUserName() {
        String userName = this.preferenceManager.getUserName();
        if (!(userName.length() > 0)) {
            com.google.firebase.auth.FirebaseUser user = app.util.AppUtils.getCurrentUser();
            if (user != null) {
                String displayName = user.getDisplayName();
                if (displayName != null) {
                    return displayName;
                }
            }
            userName = this.preferenceManager.getUserName();
        }
        return userName;
    }

    public BirthdayRepository(AppPreferences preferenceManager) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(preferenceManager, "preferenceManager");
        this.preferenceManager = preferenceManager;
        // This tag is used in the log lines of BirthdaysSnapshotListener and
        // BirthdayFetchFailureLogger.
        this.tag = "FirebaseBirthdayEventsH";
        this.firestore = FirebaseFirestore.getInstance();
        io.reactivex.subjects.BehaviorSubject<List<MyPersonalBirthdaysEvents>> subject = io.reactivex.subjects.BehaviorSubject.create();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.create<L\u2026rsonalBirthdaysEvents>>()");
        // The subject must be assigned before the listener is attached, since that listener writes
        // into owner.birthdaysSubject.
        this.birthdaysSubject = subject;
        // With no user from app.util.AppUtils.getCurrentUser(), no listener is attached and the subject gets no values
        // from here.
        com.google.firebase.auth.FirebaseUser user = app.util.AppUtils.getCurrentUser();
        if (user != null) {
            this.firestore.collection("users").document(user.getUid()).collection("birthdays").addSnapshotListener(new BirthdaysSnapshotListener<>(this));
        }
    }
}
