package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.search.AuthUserRepository;
import app.viewmodel.LoginViewModel;

/**
 * Stateless factory for LoginViewModel.
 */
public final class AgeViewModelFactory extends Lambda implements Function2<g0.a.c.n.a_2, g0.a.c.k.a_2, LoginViewModel> {
    public static final AgeViewModelFactory instance = new AgeViewModelFactory();

    public AgeViewModelFactory() {
        super(2);
    }

    @Override
    public final LoginViewModel invoke(g0.a.c.n.a_2 scope, g0.a.c.k.a_2 it) {
        // Its only dependency, AuthUserRepository, is resolved from the scope with both extra
        // arguments null.
        return new LoginViewModel((AuthUserRepository) scope.a(e0.u.b.n.a(AuthUserRepository.class), null, null));
    }
}
