package app.core;

import com.priredex.agecalculator.model.ResultData;

/**
 * Reports a login-save failure through the saver's callback.
 */
public final class LoginFailureListener implements c.f.b.d.l.d {
    public final LoginUserSaver owner;

    public LoginFailureListener(LoginUserSaver saver) {
        this.owner = saver;
    }

    @Override
    public final void c(Exception it) {
        e0.u.b.h.f(it, "it");
        e0.u.a.l callback = this.owner.callback;
        ResultData.Companion companion = ResultData.Companion;
        // Uses the localized message, not getMessage, and replaces a null one with fixed text so
        // the failure text is never null.
        String localizedMessage = it.getLocalizedMessage();
        if (localizedMessage == null) {
            localizedMessage = "Unkown reason";
        }
        callback.e(companion.failure(localizedMessage));
    }
}
