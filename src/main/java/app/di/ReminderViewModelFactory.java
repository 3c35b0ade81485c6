package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.search.BirthdaySearchManager;
import app.viewmodel.FamousBirthdaysViewModel;

/**
 * Stateless factory for FamousBirthdaysViewModel.
 */
public final class ReminderViewModelFactory extends Lambda implements Function2<g0.a.c.n.a_2, g0.a.c.k.a_2, FamousBirthdaysViewModel> {
    public static final ReminderViewModelFactory instance = new ReminderViewModelFactory();

    public ReminderViewModelFactory() {
        super(2);
    }

    @Override
    public final FamousBirthdaysViewModel invoke(g0.a.c.n.a_2 scope, g0.a.c.k.a_2 it) {
        // Its only dependency, BirthdaySearchManager, is resolved from the scope. A new view model
        // is built on each call.
        return new FamousBirthdaysViewModel((BirthdaySearchManager) scope.a(e0.u.b.n.a(BirthdaySearchManager.class), null, null));
    }
}
