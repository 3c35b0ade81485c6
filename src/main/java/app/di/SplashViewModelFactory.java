/*
 * Koin definition that builds a SplashViewModel around the AuthUserRepository taken from the
 * requesting scope; anything passed in parameters is ignored.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.search.AuthUserRepository;
import app.viewmodel.SplashViewModel;

/**
 * Stateless factory for SplashViewModel.
 */
public final class SplashViewModelFactory extends Lambda<SplashViewModel> implements Function2<Scope, DefinitionParameters, SplashViewModel> {
    /**
     * The class holds no state, so this single instance is reused for every lookup.
     */
    public static final SplashViewModelFactory instance = new SplashViewModelFactory();

    public SplashViewModelFactory() {
        // Arity 2, matching the scope and parameters that invoke receives.
        super(2);
    }

    @Override
    public final SplashViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Its only dependency, AuthUserRepository, is resolved from the scope with both extra
        // arguments null.
        return new SplashViewModel((AuthUserRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthUserRepository.class), null, null));
    }
}
