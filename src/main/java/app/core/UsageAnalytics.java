/*
 * Logs an app_usage event with user id and usage time through the shared AnalyticsHolder instance.
 */
package app.core;

import android.os.Bundle;

public final class UsageAnalytics {
    public static final void logUsageTime(String userId, double usageTime) {
        Bundle bundle = new Bundle();
        // A missing user id is sent as an empty string, not left out.
        if (userId == null) {
            userId = "";
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("user_id", "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "value");
        bundle.putString("user_id", userId);
        // Usage time goes in as text, e.g. 12.5 becomes "12.5".
        String usageValue = String.valueOf(usageTime);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("usage_time", "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(usageValue, "value");
        bundle.putString("usage_time", usageValue);
        AnalyticsHolder.analytics.logEvent("app_usage", bundle);
    }
}
