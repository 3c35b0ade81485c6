package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.core.BirthdayRepository;
import app.ui.AppPreferences;

/**
 * Stateless factory for BirthdayRepository.
 */
public final class EventRepositoryFactory extends Lambda implements Function2<g0.a.c.n.a_2, g0.a.c.k.a_2, BirthdayRepository> {
    public static final EventRepositoryFactory instance = new EventRepositoryFactory();

    public EventRepositoryFactory() {
        super(2);
    }

    @Override
    public final BirthdayRepository invoke(g0.a.c.n.a_2 scope, g0.a.c.k.a_2 it) {
        // The only dependency, AppPreferences, is resolved from the scope, so that type must be
        // resolvable first.
        return new BirthdayRepository((AppPreferences) scope.a(e0.u.b.n.a(AppPreferences.class), null, null));
    }
}
