package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.search.AuthUserRepository;
import app.viewmodel.SplashViewModel;

/**
 * Stateless factory for SplashViewModel.
 */
public final class SettingsViewModelFactory extends Lambda implements Function2<g0.a.c.n.a_2, g0.a.c.k.a_2, SplashViewModel> {
    public static final SettingsViewModelFactory instance = new SettingsViewModelFactory();

    public SettingsViewModelFactory() {
        super(2);
    }

    @Override
    public final SplashViewModel invoke(g0.a.c.n.a_2 scope, g0.a.c.k.a_2 it) {
        // Its only dependency, AuthUserRepository, is resolved from the scope with both extra
        // arguments null.
        return new SplashViewModel((AuthUserRepository) scope.a(e0.u.b.n.a(AuthUserRepository.class), null, null));
    }
}
