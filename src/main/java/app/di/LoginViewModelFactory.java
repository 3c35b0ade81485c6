/*
 * Koin definition that builds a LoginViewModel around the AuthUserRepository the scope provides;
 * parameters passed by a caller are ignored, so every call builds an equivalent view model.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.search.AuthUserRepository;
import app.viewmodel.LoginViewModel;

/**
 * Stateless factory for LoginViewModel.
 */
public final class LoginViewModelFactory extends Lambda<LoginViewModel> implements Function2<Scope, DefinitionParameters, LoginViewModel> {
    /**
     * The class keeps no state, so this single instance serves every lookup.
     */
    public static final LoginViewModelFactory instance = new LoginViewModelFactory();

    public LoginViewModelFactory() {
        // Arity 2 matches invoke taking a scope and parameters.
        super(2);
    }

    @Override
    public final LoginViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Its only dependency, AuthUserRepository, is resolved from the scope with both extra
        // arguments null.
        return new LoginViewModel((AuthUserRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthUserRepository.class), null, null));
    }
}
