package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.birthdays.FamousBirthdayRepository;
import app.search.BirthdaySearchManager;

/**
 * Stateless factory for BirthdaySearchManager.
 */
public final class ReminderRepositoryFactory extends Lambda implements Function2<g0.a.c.n.a_2, g0.a.c.k.a_2, BirthdaySearchManager> {
    public static final ReminderRepositoryFactory instance = new ReminderRepositoryFactory();

    public ReminderRepositoryFactory() {
        super(2);
    }

    @Override
    public final BirthdaySearchManager invoke(g0.a.c.n.a_2 scope, g0.a.c.k.a_2 it) {
        // Combines the scope value from c0.c.e.a.a_2.f with a FamousBirthdayRepository resolved
        // from the same scope.
        return new BirthdaySearchManager(c0.c.e.a.a_2.f(scope), (FamousBirthdayRepository) scope.a(e0.u.b.n.a(FamousBirthdayRepository.class), null, null));
    }
}
