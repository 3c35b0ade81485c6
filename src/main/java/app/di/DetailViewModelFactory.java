package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.search.BirthdaySearchManager;
import app.viewmodel.PlanetAgeViewModel;

/**
 * Stateless factory for PlanetAgeViewModel.
 */
public final class DetailViewModelFactory extends Lambda implements Function2<g0.a.c.n.a_2, g0.a.c.k.a_2, PlanetAgeViewModel> {
    public static final DetailViewModelFactory instance = new DetailViewModelFactory();

    public DetailViewModelFactory() {
        super(2);
    }

    @Override
    public final PlanetAgeViewModel invoke(g0.a.c.n.a_2 scope, g0.a.c.k.a_2 it) {
        // Its only dependency, BirthdaySearchManager, is resolved from the scope with both extra
        // arguments null.
        return new PlanetAgeViewModel((BirthdaySearchManager) scope.a(e0.u.b.n.a(BirthdaySearchManager.class), null, null));
    }
}
