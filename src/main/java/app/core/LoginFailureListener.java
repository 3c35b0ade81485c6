/*
 * Reports a failed user-record update to the saver's callback, using the exception's localized
 * message as the failure text.
 */
package app.core;

import com.priredex.agecalculator.model.ResultData;

public final class LoginFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final LoginUserSaver owner;

    public LoginFailureListener(LoginUserSaver saver) {
        this.owner = saver;
    }

    @Override
    public final void onFailure(Exception exception) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(exception, "it");
        String localizedMessage = exception.getLocalizedMessage();
        // A null localized message is replaced by a fixed fallback text, so the callback never
        // gets a null reason.
        if (localizedMessage == null) {
            localizedMessage = "Unkown reason";
        }
        this.owner.callback.invoke(ResultData.Companion.failure(localizedMessage));
    }
}
