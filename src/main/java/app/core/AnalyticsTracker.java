package app.core;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsTracker {
    public static final AnalyticsTracker instance = null;
    /**
     * One FirebaseAnalytics handle, created once when the class initializes.
     */
    public static final FirebaseAnalytics analytics = c.f.d.p.b.a_2.a(c.f.d.e0.a_2.a);
}
