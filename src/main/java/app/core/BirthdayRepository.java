package app.core;

import c.f.b.f.a.a.r1;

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
    public final c0.c.l.a_2<List<MyPersonalBirthdaysEvents>> birthdaysSubject;

    /**
     * Returns the stored user name when it is non-empty. Otherwise it returns the signed-in user's
     * O() value, and if there is no user or O() is null, it reads the stored name again.
     */
    public final String getUserEmail() {
        String userName = this.preferenceManager.getUserName();
        if (!(userName.length() > 0)) {
            c.f.d.q.s user = c.g.b.b.v();
            if (user != null) {
                String email = user.O();
                if (email != null) {
                    return email;
                }
            }
            userName = this.preferenceManager.getUserName();
        }
        return userName;
    }

    public BirthdayRepository(AppPreferences preferenceManager) {
        e0.u.b.h.f(preferenceManager, "preferenceManager");
        this.preferenceManager = preferenceManager;
        // This tag is used in the log lines of BirthdaysSnapshotListener and
        // BirthdayFetchFailureLogger.
        this.tag = "FirebaseBirthdayEventsH";
        this.firestore = r1.w0(c.f.d.e0.a_2.a);
        c0.c.l.a_2<List<MyPersonalBirthdaysEvents>> create = new c0.c.l.a_2<>();
        e0.u.b.h.b(create, "BehaviorSubject.create<L\u2026rsonalBirthdaysEvents>>()");
        // The subject must be assigned before the listener is attached, since that listener writes
        // into owner.birthdaysSubject.
        this.birthdaysSubject = create;
        // With no user from c.g.b.b.v(), no listener is attached and the subject gets no values
        // from here.
        c.f.d.q.s user = c.g.b.b.v();
        if (user != null) {
            this.firestore.a("users").o(user.W()).b("birthdays").a(new BirthdaysSnapshotListener<>(this));
        }
    }
}
