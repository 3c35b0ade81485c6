package app.core;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * One analytics instance is shared and created when the class loads.
 */
public final class UsageAnalytics {

    public static final UsageAnalytics INSTANCE = null;
    public static final FirebaseAnalytics analytics = c.f.d.p.b.a_2.a(c.f.d.e0.a_2.a);

    /**
     * Logs app_usage with user_id, which is empty when null. usage_time is the decimal text of the
     * double; for example, 12.5 becomes "12.5".
     */
    public static final void logUsageTime(String userId, double usageTime) {
        FirebaseAnalytics firebaseAnalytics = analytics;
        Bundle bundle = new Bundle();
        if (userId == null) {
            userId = "";
        }

        e0.u.b.h.e("user_id", "key");
        e0.u.b.h.e(userId, "value");
        bundle.putString("user_id", userId);
        String usageValue = String.valueOf(usageTime);
        e0.u.b.h.e("usage_time", "key");
        e0.u.b.h.e(usageValue, "value");
        bundle.putString("usage_time", usageValue);
        firebaseAnalytics.a("app_usage", bundle);
    }
}
