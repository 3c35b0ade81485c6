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
        analytics = com.google.firebase.analytics.ktx.AnalyticsKt.getAnalytics(com.google.firebase.ktx.Firebase.INSTANCE);
    }
}
