package app.core;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsTracker {
    public static final AnalyticsTracker instance = null;
    /**
     * The same value as instance, under the name some screens use.
     */
    public static final AnalyticsTracker INSTANCE = instance;
    /**
     * One FirebaseAnalytics handle, created once when the class initializes.
     */
    public static final FirebaseAnalytics analytics = com.google.firebase.analytics.ktx.AnalyticsKt.getAnalytics(com.google.firebase.ktx.Firebase.INSTANCE);
}
