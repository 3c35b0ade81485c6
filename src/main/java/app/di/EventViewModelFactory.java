package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.core.BirthdayRepository;
import app.search.BirthdaySearchManager;
import app.viewmodel.HomeViewModel;

/**
 * Stateless factory for HomeViewModel.
 */
public final class EventViewModelFactory extends Lambda implements Function2<g0.a.c.n.a_2, g0.a.c.k.a_2, HomeViewModel> {
    public static final EventViewModelFactory instance = new EventViewModelFactory();

    public EventViewModelFactory() {
        super(2);
    }

    @Override
    public final HomeViewModel invoke(g0.a.c.n.a_2 scope, g0.a.c.k.a_2 it) {
        // Passes the scope value from c0.c.e.a.a_2.e first, then BirthdaySearchManager and
        // BirthdayRepository, both resolved from the scope.
        return new HomeViewModel(c0.c.e.a.a_2.e(scope), (BirthdaySearchManager) scope.a(e0.u.b.n.a(BirthdaySearchManager.class), null, null), (BirthdayRepository) scope.a(e0.u.b.n.a(BirthdayRepository.class), null, null));
    }
}
