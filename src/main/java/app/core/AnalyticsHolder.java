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
        analytics = com.google.firebase.analytics.ktx.AnalyticsKt.getAnalytics(com.google.firebase.ktx.Firebase.INSTANCE);
    }

    /**
     * The same object as analytics, under the name some screens use.
     */
    public static final FirebaseAnalytics firebaseAnalytics = analytics;
}
