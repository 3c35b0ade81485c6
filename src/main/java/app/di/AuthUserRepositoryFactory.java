/*
 * Builds an AuthUserRepository for Koin: invoke ignores the scope and parameters and returns a new
 * repository on each call.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.search.AuthUserRepository;

public final class AuthUserRepositoryFactory extends Lambda<AuthUserRepository> implements Function2<Scope, DefinitionParameters, AuthUserRepository> {
    public static final AuthUserRepositoryFactory instance = new AuthUserRepositoryFactory();

    public AuthUserRepositoryFactory() {
        // The arity 2 matches the two arguments of Function2.
        super(2);
    }

    @Override
    public final AuthUserRepository invoke(Scope scope, DefinitionParameters parameters) {
        return new AuthUserRepository();
    }
}
