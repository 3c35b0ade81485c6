package app.core;

import com.priredex.agecalculator.model.IsLoginSuccessfull;
import com.priredex.agecalculator.model.ResultData;

/**
 * Reports IsLoginSuccessfull(true, true) through the saver's callback, whatever the task completes
 * with.
 */
public final class LoginSuccessListener<TResult> implements c.f.b.d.l.e {
    public final LoginUserSaver owner;

    public LoginSuccessListener(LoginUserSaver saver) {
        this.owner = saver;
    }

    @Override
    public void b(Object it) {
        this.owner.callback.e(ResultData.Companion.success(new IsLoginSuccessfull(true, true)));
    }
}
