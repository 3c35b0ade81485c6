package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.search.BirthdaySearchManager;
import app.viewmodel.AgeStatsViewModel;

/**
 * Stateless factory for AgeStatsViewModel.
 */
public final class ListViewModelFactory extends Lambda implements Function2<g0.a.c.n.a_2, g0.a.c.k.a_2, AgeStatsViewModel> {
    public static final ListViewModelFactory instance = new ListViewModelFactory();

    public ListViewModelFactory() {
        super(2);
    }

    @Override
    public final AgeStatsViewModel invoke(g0.a.c.n.a_2 scope, g0.a.c.k.a_2 it) {
        // Its only dependency, BirthdaySearchManager, is resolved from the scope with both extra
        // arguments null.
        return new AgeStatsViewModel((BirthdaySearchManager) scope.a(e0.u.b.n.a(BirthdaySearchManager.class), null, null));
    }
}
