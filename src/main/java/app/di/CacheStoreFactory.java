package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.core.ReminderRepository;

/**
 * Stateless factory. It returns a new ReminderRepository on each call with no dependencies from
 * the scope.
 */
public final class CacheStoreFactory extends Lambda implements Function2<g0.a.c.n.a_2, g0.a.c.k.a_2, ReminderRepository> {
    public static final CacheStoreFactory instance = new CacheStoreFactory();

    public CacheStoreFactory() {
        super(2);
    }

    @Override
    public final ReminderRepository invoke(g0.a.c.n.a_2 scope, g0.a.c.k.a_2 it) {
        return new ReminderRepository();
    }
}
