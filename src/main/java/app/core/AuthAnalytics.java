/*
 * Logs sign-in outcomes through AnalyticsHolder.analytics: user_signed_in_failed carries user_id,
 * failure_reason and from_auth, and user_signed_in carries user_id and from_auth. Each call builds
 * a new Bundle of string values, logs it and keeps nothing afterwards.
 */
package app.core;

import android.os.Bundle;

public final class AuthAnalytics {
    /**
     * A null user id or failure reason is sent as an empty string. fromAuth is sent as the text
     * "true" or "false".
     */
    public static final void logSignInFailure(String userId, String failureReason, boolean fromAuth) {
        // A new Bundle per call, so values from one event never carry into the next.
        Bundle bundle = new Bundle();
        String userValue;
        if (userId != null) {
            userValue = userId;
        } else {
            userValue = "";
        }

        // The key is a literal and the value was made non-null just above, so these checks pass
        // for any input, including a null userId.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("user_id", "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userValue, "value");
        bundle.putString("user_id", userValue);
        if (failureReason == null) {
            failureReason = "";
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("failure_reason", "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(failureReason, "value");
        bundle.putString("failure_reason", failureReason);
        String fromAuthValue = String.valueOf(fromAuth);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("from_auth", "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fromAuthValue, "value");
        bundle.putString("from_auth", fromAuthValue);
        // If AnalyticsHolder.analytics is null when this runs, the call throws
        // NullPointerException and nothing is logged.
        AnalyticsHolder.analytics.logEvent("user_signed_in_failed", bundle);
    }

    /**
     * Same rules as logSignInFailure, but without a failure reason, under the user_signed_in
     * event.
     */
    public static final void logSignIn(String userId, boolean fromAuth) {
        Bundle bundle = new Bundle();
        // Reassigns the parameter itself, unlike logSignInFailure, which copies into userValue;
        // the bundle ends up the same.
        if (userId == null) {
            userId = "";
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("user_id", "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "value");
        bundle.putString("user_id", userId);
        String fromAuthValue = String.valueOf(fromAuth);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("from_auth", "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fromAuthValue, "value");
        bundle.putString("from_auth", fromAuthValue);
        AnalyticsHolder.analytics.logEvent("user_signed_in", bundle);
    }
}
