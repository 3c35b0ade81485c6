package app.di;

import app.core.BirthdayRepository;
import app.search.BirthdaySearchManager;
import app.ui.AppPreferences;
import app.viewmodel.BirthdayViewModel;

/* Definition that resolves the dependencies of a BirthdayViewModel from the scope and builds it. */
public final class ResultViewModelDefinition extends e0.u.b.i implements e0.u.a.p {
    /**
     * Shared instance; AppModuleDefinition registers it as the builder for BirthdayViewModel.
     */
    public static final ResultViewModelDefinition INSTANCE = new ResultViewModelDefinition();

    public ResultViewModelDefinition() {
        super(2);
    }

    @Override
    public Object d(Object o, Object o1) {
        g0.a.c.n.a_2 scope = (g0.a.c.n.a_2) o;
        g0.a.c.k.a_2 parameters = (g0.a.c.k.a_2) o1;
        e0.u.b.h.f(scope, "$receiver");
        e0.u.b.h.f(parameters, "it");
        // All three arguments are registered with the Single kind in AppModuleDefinition, so
        // dropping any of those registrations leaves this constructor call without a definition.
        return new BirthdayViewModel((BirthdayRepository) scope.a(e0.u.b.n.a(BirthdayRepository.class), null, null), (AppPreferences) scope.a(e0.u.b.n.a(AppPreferences.class), null, null), (BirthdaySearchManager) scope.a(e0.u.b.n.a(BirthdaySearchManager.class), null, null));
    }
}
