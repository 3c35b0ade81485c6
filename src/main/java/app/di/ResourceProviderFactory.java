package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.birthdays.AuthProvider;

/**
 * Stateless factory. It builds a new AuthProvider on each call from the value c0.c.e.a.a_2.f
 * returns for the scope.
 */
public final class ResourceProviderFactory extends Lambda implements Function2<g0.a.c.n.a_2, g0.a.c.k.a_2, AuthProvider> {
    public static final ResourceProviderFactory instance = new ResourceProviderFactory();

    public ResourceProviderFactory() {
        super(2);
    }

    @Override
    public final AuthProvider invoke(g0.a.c.n.a_2 scope, g0.a.c.k.a_2 it) {
        return new AuthProvider(c0.c.e.a.a_2.f(scope));
    }
}
