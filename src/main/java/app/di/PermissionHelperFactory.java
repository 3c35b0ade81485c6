package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.AppPreferences;

/**
 * Stateless factory. It builds a new AppPreferences on each call from the value c0.c.e.a.a_2.f
 * returns for the scope.
 */
public final class PermissionHelperFactory extends Lambda implements Function2<g0.a.c.n.a_2, g0.a.c.k.a_2, AppPreferences> {
    public static final PermissionHelperFactory instance = new PermissionHelperFactory();

    public PermissionHelperFactory() {
        super(2);
    }

    @Override
    public final AppPreferences invoke(g0.a.c.n.a_2 scope, g0.a.c.k.a_2 it) {
        return new AppPreferences(c0.c.e.a.a_2.f(scope));
    }
}
