/*
 * Base for classes that take dependencies from the global Koin container; AppPreferences is
 * resolved once, on the first preferences() call.
 */
package app.search;

import app.ui.AppPreferences;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class KoinBase implements KoinComponent {
    public final Lazy preferencesLazy;

    @Override
    public Koin getKoin() {
        // Throws IllegalStateException when Koin has not been started, so preferences() must not
        // be called before then.
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin != null) {
            return koin;
        }
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }

    public final AppPreferences preferences() {
        return (AppPreferences) this.preferencesLazy.getValue();
    }

    public KoinBase() {
        // SYNCHRONIZED makes concurrent first calls resolve and share a single instance.
        this.preferencesLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferencesProvider(this, null, null));
    }
}
