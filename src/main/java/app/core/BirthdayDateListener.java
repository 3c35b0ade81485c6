package app.core;

import com.priredex.agecalculator.model.AppUser;

import app.ui.AppPreferences;

/**
 * Copies the stored date of birth into preferences once the user document loads.
 */
public final class BirthdayDateListener<TResult> implements c.f.b.d.l.e {
    public final BirthdayRepository owner;
    public final e0.u.a.l callback;

    public BirthdayDateListener(BirthdayRepository repository, e0.u.a.l callback) {
        this.owner = repository;
        this.callback = callback;
    }

    @Override
    public void b(Object documentSnapshot) {
        // If the document converts to null, preferences are left unchanged.
        AppUser user = ((c.f.d.y.g) documentSnapshot).c(AppUser.class);
        if (user != null) {
            AppPreferences appPreferences = this.owner.preferenceManager;
            Long dateOfBirth = user.getDateOfBirth();
            // A missing date of birth is saved as -1.
            appPreferences.saveBirthDate(dateOfBirth != null ? dateOfBirth.longValue() : -1);
        }
    }
}
