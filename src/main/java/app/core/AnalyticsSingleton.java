package app.core;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsSingleton {
    public static final AnalyticsSingleton instance = new AnalyticsSingleton();
    /**
     * Shared FirebaseAnalytics handle, created once on class initialization.
     */
    public static final FirebaseAnalytics analytics = c.f.d.p.b.a_2.a(c.f.d.e0.a_2.a);
}
