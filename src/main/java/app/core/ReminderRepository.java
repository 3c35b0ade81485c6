package app.core;

import c.f.b.f.a.a.r1;

import com.google.firebase.firestore.FirebaseFirestore;
import com.priredex.agecalculator.model.MyPersonalReminder;

import java.util.List;

/**
 * Holds the reminders subject and attaches a reminders listener for the signed-in user.
 */
public final class ReminderRepository {
    public final FirebaseFirestore firestore = r1.w0(c.f.d.e0.a_2.a);
    public final c0.c.l.a_2<List<MyPersonalReminder>> remindersSubject;

    public ReminderRepository() {
        c0.c.l.a_2<List<MyPersonalReminder>> create = new c0.c.l.a_2<>();
        e0.u.b.h.b(create, "BehaviorSubject.create<List<MyPersonalReminder>>()");
        this.remindersSubject = create;
        // With no user from c.g.b.b.v(), no listener is attached, so nothing here ever pushes into
        // remindersSubject.
        c.f.d.q.s user = c.g.b.b.v();
        if (user != null) {
            this.firestore.a("users").o(user.W()).b("reminders").a(new ReminderEventListener<>(this));
        }
    }
}
