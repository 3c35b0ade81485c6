package app.search;

import app.ui.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PreferencesProvider extends Lambda implements Function0 {
    public final g0.a.c.d.a_2 koinComponent;

    /**
     * The qualifier and parameters are ignored, so the lookup goes by the AppPreferences class
     * alone.
     */
    public PreferencesProvider(g0.a.c.d.a_2 component, g0.a.c.l.a_2 qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = component;
    }

    /**
     * Resolves on every call. KoinBase wraps it in a Lazy so it runs once.
     */
    @Override
    public final Object invoke() {
        return this.koinComponent.a().a.a().a(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
    }
}
