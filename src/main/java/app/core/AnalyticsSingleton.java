package app.core;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsSingleton {
    public static final AnalyticsSingleton instance = new AnalyticsSingleton();
    /**
     * Shared FirebaseAnalytics handle, created once on class initialization.
     */
    public static final FirebaseAnalytics analytics = com.google.firebase.analytics.ktx.AnalyticsKt.getAnalytics(com.google.firebase.ktx.Firebase.INSTANCE);
    /**
     * The same object as analytics, under the name some screens use.
     */
    public static final FirebaseAnalytics firebaseAnalytics = analytics;
}
