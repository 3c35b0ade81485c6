/*
 * Failure handler for a Play Services task. It records the exception with Firebase Crashlytics,
 * then calls the callback with an empty string, so callers still get a value on failure.
 */
package app.ui;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorListener implements OnFailureListener {
    public final Function1 callback;

    @Override
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        FirebaseCrashlytics.getInstance().recordException(exception);
        this.callback.invoke("");
    }

    public ErrorListener(Function1 callback) {
        this.callback = callback;
    }
}
