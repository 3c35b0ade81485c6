/*
 * Supplies the value for KoinBase's lazy field by asking the component's Koin container for
 * AppPreferences.
 */
package app.search;

import app.ui.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class PreferencesProvider extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    /**
     * The qualifier and parameters are not stored, so the lookup uses neither.
     */
    public PreferencesProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = component;
    }

    @Override
    public final Object invoke() {
        return this.koinComponent.getKoin().get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
    }
}
