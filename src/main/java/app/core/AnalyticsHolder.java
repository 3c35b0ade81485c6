package app.core;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * One shared instance and one analytics object, both created when the class loads.
 */
public final class AnalyticsHolder {

    public static final AnalyticsHolder INSTANCE;
    public static final FirebaseAnalytics analytics;

    static {
        INSTANCE = new AnalyticsHolder();
        analytics = c.f.d.p.b.a_2.a(c.f.d.e0.a_2.a);
    }
}
