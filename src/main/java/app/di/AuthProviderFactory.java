package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.birthdays.AuthProvider;

/**
 * Stateless factory. It builds a new AuthProvider on each call from the value ModuleExtKt.androidContext
 * returns for the scope.
 */
public final class AuthProviderFactory extends Lambda<AuthProvider> implements Function2<Scope, DefinitionParameters, AuthProvider> {
    public static final AuthProviderFactory instance = new AuthProviderFactory();

    public AuthProviderFactory() {
        super(2);
    }

    @Override
    public final AuthProvider invoke(Scope scope, DefinitionParameters parameters) {
        return new AuthProvider(ModuleExtKt.androidContext(scope));
    }
}
