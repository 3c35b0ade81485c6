package app.core;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * One analytics object, created when the class loads.
 */
public final class AnalyticsHolder {

    public static final FirebaseAnalytics analytics;

    static {
        analytics = com.google.firebase.analytics.ktx.AnalyticsKt.getAnalytics(com.google.firebase.ktx.Firebase.INSTANCE);
    }
}
