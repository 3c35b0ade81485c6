package app.core;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AuthAnalyticsKt {
    public static final AuthAnalyticsKt INSTANCE = null;
    /**
     * Assigned once in the static block below, when the class loads.
     */
    public static final FirebaseAnalytics analytics;

    /**
     * A null user id or failure reason is sent as an empty string. fromAuth is sent as the text
     * "true" or "false".
     */
    public static final void logSignInFailure(String userId, String failureReason, boolean fromAuth) {
        FirebaseAnalytics firebaseAnalytics = analytics;
        Bundle bundle = new Bundle();
        String userValue;
        if (userId != null) {
            userValue = userId;
        } else {
            userValue = "";
        }

        e0.u.b.h.e("user_id", "key");
        e0.u.b.h.e(userValue, "value");
        bundle.putString("user_id", userValue);
        if (failureReason == null) {
            failureReason = "";
        }

        e0.u.b.h.e("failure_reason", "key");
        e0.u.b.h.e(failureReason, "value");
        bundle.putString("failure_reason", failureReason);
        String fromAuthValue = String.valueOf(fromAuth);
        e0.u.b.h.e("from_auth", "key");
        e0.u.b.h.e(fromAuthValue, "value");
        bundle.putString("from_auth", fromAuthValue);
        firebaseAnalytics.a("user_signed_in_failed", bundle);
    }

    /**
     * Same rules as logSignInFailure, but without a failure reason, under the user_signed_in
     * event.
     */
    public static final void logSignIn(String userId, boolean fromAuth) {
        FirebaseAnalytics firebaseAnalytics = analytics;
        Bundle bundle = new Bundle();
        if (userId == null) {
            userId = "";
        }

        e0.u.b.h.e("user_id", "key");
        e0.u.b.h.e(userId, "value");
        bundle.putString("user_id", userId);
        String fromAuthValue = String.valueOf(fromAuth);
        e0.u.b.h.e("from_auth", "key");
        e0.u.b.h.e(fromAuthValue, "value");
        bundle.putString("from_auth", fromAuthValue);
        firebaseAnalytics.a("user_signed_in", bundle);
    }

    static {
        analytics = c.f.d.p.b.a_2.a(c.f.d.e0.a_2.a);
    }
}
