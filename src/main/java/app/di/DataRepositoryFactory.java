package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.core.FirestoreProvider;
import app.viewmodel.PetAgeViewModel;

/**
 * Two-argument factory that builds a PetAgeViewModel from the scope. It keeps no state, so the one
 * shared instance serves every call.
 */
public final class DataRepositoryFactory extends Lambda implements Function2<g0.a.c.n.a_2, g0.a.c.k.a_2, PetAgeViewModel> {
    public static final DataRepositoryFactory instance = new DataRepositoryFactory();

    public DataRepositoryFactory() {
        super(2);
    }

    @Override
    public final PetAgeViewModel invoke(g0.a.c.n.a_2 scope, g0.a.c.k.a_2 it) {
        // FirestoreProvider is resolved from the scope with both extra arguments null.
        return new PetAgeViewModel(c0.c.e.a.a_2.e(scope), (FirestoreProvider) scope.a(e0.u.b.n.a(FirestoreProvider.class), null, null));
    }
}
