package app.core;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Single holder whose analytics object is created once, when the class loads.
 */
public final class TrackingAnalyticsHolder {

    public static final TrackingAnalyticsHolder INSTANCE;
    public static final FirebaseAnalytics analytics;

    static {
        INSTANCE = new TrackingAnalyticsHolder();
        analytics = c.f.d.p.b.a_2.a(c.f.d.e0.a_2.a);
    }
}
