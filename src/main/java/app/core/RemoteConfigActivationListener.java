package app.core;

import android.util.Log;

/**
 * Stateless shared listener that reacts to the end of a remote-config task.
 */
public final class RemoteConfigActivationListener<TResult> implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    public static final RemoteConfigActivationListener INSTANCE = new RemoteConfigActivationListener<>();

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<Void> result) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(result, "result");
        // The success log is written right after activation is started, before it completes.
        if (result.isSuccessful()) {
            // Apply the fetched config
            RemoteConfigHelper.remoteConfig.activate();
            Log.i("RemoteConfigHelper", "activateValues success");
            return;
        }
        // On failure nothing is applied; the message is only logged.
        Log.e("RemoteConfigHelper", "activateValues failed ");
    }
}
