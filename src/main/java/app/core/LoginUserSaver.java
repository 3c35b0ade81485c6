package app.core;

import java.util.concurrent.Executor;

/**
 * Given a token, writes the user's name, email and fcmToken fields in one update.
 */
public final class LoginUserSaver extends e0.u.b.i implements e0.u.a.l {
    public final c.f.d.q.s user;
    public final BirthdayRepository repository;
    public final e0.u.a.l callback;

    public LoginUserSaver(c.f.d.q.s user, BirthdayRepository repository, e0.u.a.l callback) {
        super(1);
        this.user = user;
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public Object e(Object value) {
        // The value must be a String token; any other type fails the cast.
        String token = (String) value;
        e0.u.b.h.f(token, "token");
        c.f.b.d.l.h<Void> update = this.repository.firestore.a("users").o(this.user.W()).g("name", this.user.O(), "email", this.user.P(), "fcmToken", token);
        // Both listeners are registered on the same executor; each reports through this saver's
        // callback.
        c.f.b.d.l.f0_2 task = (c.f.b.d.l.f0_2) update;
        Executor executor = c.f.b.d.l.j.a;
        task.g(executor, new LoginSuccessListener<>(this));
        task.e(executor, new LoginFailureListener(this));
        return e0.o.a;
    }
}
