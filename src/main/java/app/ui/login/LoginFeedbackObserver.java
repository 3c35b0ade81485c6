package app.ui.login;

import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.core.AuthAnalyticsKt;
import app.util.AppUtils;

import com.priredex.agecalculator.R;
import com.priredex.agecalculator.model.ResultData;
import com.priredex.agecalculator.ui.activity.LoginActivity;
import com.priredex.agecalculator.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Login observer that logs sign-in success and failure analytics. Unlike LoginStateObserver, it
 * does not save the user.
 */
public final class LoginFeedbackObserver<T> implements Observer {
    public final LoginActivity activity;

    @Override
    public void onChanged(Object o) {
        ResultData it = (ResultData) o;
        if (it instanceof ResultData.Loading) {
            TextView textView = this.activity.binding.title;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvInfo");
            textView.setText(this.activity.getString(R.string.sign_in_info));
            ProgressBar progressBar = this.activity.binding.progress;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            progressBar.setVisibility(0);
        } else if (it instanceof ResultData.Success) {
            TextView textView2 = this.activity.binding.title;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvInfo");
            textView2.setText(this.activity.getString(R.string.almost_done));
            AuthAnalyticsKt.logSignIn(AppUtils.getUserName(), true);
            LoginActivity loginActivity = this.activity;
            loginActivity.startActivity(new Intent(loginActivity, MainActivity.class));
            // Finishing takes login off the back stack.
            loginActivity.finish();
        } else if (it instanceof ResultData.Failure) {
            ProgressBar progressBar2 = this.activity.binding.progress;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar");
            // Failure hides the bar with INVISIBLE (4), which keeps its layout space. Loading
            // shows it with VISIBLE (0).
            progressBar2.setVisibility(4);
            AuthAnalyticsKt.logSignInFailure(AppUtils.getUserName(), ((ResultData.Failure) it).getMessage(), true);
            // The toast shows the raw failure message with no prefix.
            Toast.makeText(this.activity, ((ResultData.Failure) it).getMessage(), 0).show();
        }
    }

    public LoginFeedbackObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
