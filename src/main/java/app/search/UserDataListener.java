package app.search;

import app.ui.AppPreferences;

import c.f.d.q.s;
import c.f.d.y.g;
import c.f.d.y.h;
import c.f.d.y.l;

import com.priredex.agecalculator.model.AppUser;
import com.priredex.agecalculator.model.ResultData;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataListener<T> implements h {
    public final s callback;
    public final AuthUserRepository repository;

    public UserDataListener(AuthUserRepository authUserRepository, s user) {
        this.repository = authUserRepository;
        this.callback = user;
    }

    /**
     * A null snapshot publishes nothing, and the exception argument is never read.
     */
    @Override
    public void a(Object obj, l exception) {
        g snapshot = (g) obj;
        if (snapshot != null) {
            // When the document exists, the stored birth date and name are copied into
            // preferences. The name is saved only if a birth date is present, and a missing name
            // is stored as "".
            if (snapshot.a()) {
                AppUser appUser = snapshot.c(AppUser.class);
                // A document that cannot be mapped to AppUser returns without publishing success.
                if (appUser == null) {
                    return;
                }
                Number dateOfBirth = appUser.getDateOfBirth();
                if (dateOfBirth != null) {
                    long longValue = dateOfBirth.longValue();
                    this.repository.preferences().saveBirthDate(longValue);
                    AppPreferences preferences = this.repository.preferences();
                    String name = appUser.getName();
                    if (name == null) {
                        name = "";
                    }
                    Objects.requireNonNull(preferences);
                    Intrinsics.checkNotNullParameter(name, "userNameVal");
                    preferences.prefs.edit().putString(preferences.userNameKey, name).apply();
                }
            } else {
                // When no document exists, one is created through SaveUserFunction.
                AuthUserRepository authUserRepository = this.repository;
                s user = this.callback;
                Objects.requireNonNull(authUserRepository);
                c.g.b.b.z(new SaveUserFunction(authUserRepository, user));
            }
            // Success is published without waiting for the document write to finish.
            this.repository.resultSubject.d(ResultData.Companion.success(Boolean.TRUE));
        }
    }
}
