package app.core;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs a failed ad load to analytics.
 */
public final class AdFailureLogger {
    public static final AdFailureLogger instance = null;
    public static final FirebaseAnalytics analytics = c.f.d.p.b.a_2.a(c.f.d.e0.a_2.a);

    /**
     * Passes adUnitId, together with a bundle holding adUnitId under "adName" and cause under
     * "adFailedCause", to analytics.a.
     */
    public static final void logAdFailure(String adUnitId, String cause) {
        e0.u.b.h.f(adUnitId, "adUnitId");
        e0.u.b.h.f(cause, "cause");
        FirebaseAnalytics firebaseAnalytics = analytics;
        Bundle bundle = new Bundle();
        String str = "adName";
        e0.u.b.h.e(str, "key");
        e0.u.b.h.e(adUnitId, "value");
        bundle.putString(str, adUnitId);
        str = "adFailedCause";
        e0.u.b.h.e(str, "key");
        e0.u.b.h.e(cause, "value");
        bundle.putString(str, cause);
        firebaseAnalytics.a(adUnitId, bundle);
    }
}
