/*
 * On a successful user-record update, reports success to the saver's callback with an
 * IsLoginSuccessfull built from two true flags.
 */
package app.core;

import com.priredex.agecalculator.model.IsLoginSuccessfull;
import com.priredex.agecalculator.model.ResultData;

public final class LoginSuccessListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener<TResult> {
    public final LoginUserSaver owner;

    public LoginSuccessListener(LoginUserSaver saver) {
        this.owner = saver;
    }

    @Override
    public void onSuccess(TResult result) {
        // The task's own result is ignored, and success is reported whenever the update completes.
        this.owner.callback.invoke(ResultData.Companion.success(new IsLoginSuccessfull(true, true)));
    }
}
