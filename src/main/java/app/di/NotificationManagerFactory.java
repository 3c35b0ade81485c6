package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.viewmodel.EventsViewModel;

/**
 * Stateless factory. It builds a new EventsViewModel on each call from a single value that
 * c0.c.e.a.a_2.e derives from the scope.
 */
public final class NotificationManagerFactory extends Lambda implements Function2<g0.a.c.n.a_2, g0.a.c.k.a_2, EventsViewModel> {
    public static final NotificationManagerFactory instance = new NotificationManagerFactory();

    public NotificationManagerFactory() {
        super(2);
    }

    @Override
    public final EventsViewModel invoke(g0.a.c.n.a_2 scope, g0.a.c.k.a_2 it) {
        return new EventsViewModel(c0.c.e.a.a_2.e(scope));
    }
}
