/*
 * Supplies the first value of InAppReviewHelper's lazy preferences. invoke asks the component's
 * Koin container for its AppPreferences definition, with no qualifier and no parameters.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves AppPreferences from the Koin container. The qualifier and parameters arguments are
 * ignored.
 */
public final class PreferencesLazyInit extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    @Override
    public final Object invoke() {
        return koinComponent.getKoin().get(Reflection.getOrCreateKotlinClass(AppPreferences.class),
                null, null);
    }

    public PreferencesLazyInit(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        // Arity 0 marks it as a function of no arguments, as Function0 needs.
        super(0);
        this.koinComponent = koinComponent;
    }
}
