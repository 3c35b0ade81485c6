package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves AppPreferences from the Koin container. The qualifier and function0 arguments are
 * ignored.
 */
public final class PreferencesLazyInit extends Lambda implements Function0 {
    public final g0.a.c.d.a_2 koinComponent;

    /**
     * Resolves again on every call; caching is left to the Lazy that wraps this.
     */
    @Override
    public final Object invoke() {
        return koinComponent.a().a.a().a(Reflection.getOrCreateKotlinClass(AppPreferences.class),
                null, null);
    }

    public PreferencesLazyInit(g0.a.c.d.a_2 koinComponent, g0.a.c.l.a_2 qualifier, Function0 function0) {
        super(0);
        this.koinComponent = koinComponent;
    }
}
