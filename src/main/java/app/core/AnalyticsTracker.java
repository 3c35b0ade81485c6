package app.core;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsTracker {
    public static final AnalyticsTracker instance = null;
    /**
     * One FirebaseAnalytics handle, created once when the class initializes.
     */
    public static final FirebaseAnalytics analytics = com.google.firebase.analytics.ktx.AnalyticsKt.getAnalytics(com.google.firebase.ktx.Firebase.INSTANCE);
}
