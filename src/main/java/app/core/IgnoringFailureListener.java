/*
 * A failure listener that discards the exception after checking that it is non-null.
 */
package app.core;

public final class IgnoringFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    /**
     * The listener keeps no state, so this one instance can serve any number of tasks.
     */
    public static final IgnoringFailureListener INSTANCE = new IgnoringFailureListener();

    @Override
    public final void onFailure(Exception exception) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(exception, "it");
    }
}
