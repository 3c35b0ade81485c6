/*
 * Reports an ad failure to analytics as one event. The event's name is the ad unit id, and its
 * bundle repeats that id next to the failure cause.
 */
package app.core;

import android.os.Bundle;

public final class AdFailureLogger {
    /**
     * Passes adUnitId, together with a bundle holding adUnitId under "adName" and cause under
     * "adFailedCause", to AnalyticsHolder.analytics.logEvent.
     */
    public static final void logAdFailure(String adUnitId, String cause) {
        // Both arguments must be non-null. A null throws here, before any bundle is built or any
        // event is logged.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(adUnitId, "adUnitId");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(cause, "cause");
        Bundle bundle = new Bundle();
        String key = "adName";
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adUnitId, "value");
        bundle.putString(key, adUnitId);
        key = "adFailedCause";
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cause, "value");
        bundle.putString(key, cause);
        AnalyticsHolder.analytics.logEvent(adUnitId, bundle);
    }
}
