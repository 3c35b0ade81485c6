package app.search;

import app.ui.AppPreferences;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public abstract class KoinBase implements g0.a.c.d.a_2 {
    public final Lazy preferencesLazy;

    /**
     * Throws IllegalStateException when Koin has not been started, so every lookup requires
     * startup to have happened first.
     */
    @Override
    public g0.a.c.a_2 a() {
        g0.a.c.a_2 koin = g0.a.c.e.a_2.a;
        if (koin != null) {
            return koin;
        }
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }

    public final AppPreferences preferences() {
        return (AppPreferences) this.preferencesLazy.getValue();
    }

    /**
     * Preferences are resolved on the first preferences() call. SYNCHRONIZED makes concurrent
     * first calls resolve only once.
     */
    public KoinBase() {
        this.preferencesLazy = c0.c.e.a.a_2.J(LazyThreadSafetyMode.SYNCHRONIZED, new PreferencesProvider(this, null, null));
    }
}
