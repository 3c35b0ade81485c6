package app.ui.login;

import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import b0.q.t;

import c.f.d.q.s;
import c.g.b.b;

import app.search.AuthUserRepository;
import app.search.SaveUserFunction;

import com.priredex.agecalculator.R;
import com.priredex.agecalculator.model.ResultData;
import com.priredex.agecalculator.ui.activity.LoginActivity;
import com.priredex.agecalculator.ui.activity.MainActivity;

import e0.u.b.h;

/**
 * Reacts to login results. Failure shows a toast, success saves the signed-in user and opens
 * MainActivity, and loading shows progress.
 */
public final class LoginStateObserver<T> implements t {
    public final LoginActivity activity;

    @Override
    public void onChanged(Object o) {
        ResultData it = (ResultData) o;
        if (it instanceof ResultData.Failure) {
            Toast.makeText(this.activity, c.c.b.a.a_2.t("Failed: ").append(((ResultData.Failure) it).getMessage()).toString(), 0).show();
        } else if (it instanceof ResultData.Success) {
            AuthUserRepository repository = this.activity.getViewModel().authRepository;
            s user = repository.auth.f;
            // The user is saved only when one is present. Navigation to MainActivity happens
            // either way.
            if (user != null) {
                b.z(new SaveUserFunction(repository, user));
            }
            TextView textView = LoginActivity.getBinding(this.activity).tvInfo;
            h.b(textView, "binding.tvInfo");
            textView.setText(this.activity.getString(R.string.almost_done));
            // finish() after startActivity takes LoginActivity off the back stack, so Back does
            // not return to login.
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            this.activity.finish();
        } else if (it instanceof ResultData.Loading) {
            ProgressBar progressBar = LoginActivity.getBinding(this.activity).progressBar;
            h.b(progressBar, "binding.progressBar");
            progressBar.setVisibility(0);
            TextView textView2 = LoginActivity.getBinding(this.activity).tvInfo;
            h.b(textView2, "binding.tvInfo");
            textView2.setText(this.activity.getString(R.string.sign_in_info));
        }
    }

    public LoginStateObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
