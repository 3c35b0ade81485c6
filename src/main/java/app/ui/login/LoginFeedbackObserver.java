/*
 * Updates LoginActivity's views from each sign-in ResultData it observes. Loading shows the
 * sign-in info text and the progress bar. Success logs the sign-in, opens MainActivity and
 * finishes the login screen. Failure hides the bar, logs the failure and shows its message in a
 * toast. Any other value is ignored.
 */
package app.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.core.AuthAnalytics;
import app.util.AppUtils;

import com.priredex.agecalculator.R;
import com.priredex.agecalculator.model.ResultData;
import com.priredex.agecalculator.ui.activity.LoginActivity;
import com.priredex.agecalculator.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFeedbackObserver<T> implements Observer {
    public final LoginActivity activity;

    @Override
    public void onChanged(Object value) {
        // The cast throws ClassCastException if the observed value is not ResultData. A null value
        // matches none of the branches and changes nothing.
        ResultData result = (ResultData) value;
        if (result instanceof ResultData.Loading) {
            TextView titleText = this.activity.binding.tvInfo;
            Intrinsics.checkNotNullExpressionValue(titleText, "binding.tvInfo");
            titleText.setText(this.activity.getString(R.string.sign_in_info));
            ProgressBar progressBar = this.activity.binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            progressBar.setVisibility(View.VISIBLE);
        } else if (result instanceof ResultData.Success) {
            TextView titleText = this.activity.binding.tvInfo;
            Intrinsics.checkNotNullExpressionValue(titleText, "binding.tvInfo");
            titleText.setText(this.activity.getString(R.string.almost_done));
            // The sign-in is logged before the screen switch, with the user name from AppUtils and
            // a true flag.
            AuthAnalytics.logSignIn(AppUtils.getUserName(), true);
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            // finish() closes the login screen, so Back from MainActivity does not return to it.
            this.activity.finish();
        } else if (result instanceof ResultData.Failure) {
            ProgressBar progressBar = this.activity.binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            // Failure hides the bar with INVISIBLE, which keeps its layout space. Loading
            // shows it with VISIBLE.
            progressBar.setVisibility(View.INVISIBLE);
            AuthAnalytics.logSignInFailure(AppUtils.getUserName(), ((ResultData.Failure) result).getMessage(), true);
            // The same failure message goes both to analytics and to the user.
            Toast.makeText(this.activity, ((ResultData.Failure) result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public LoginFeedbackObserver(LoginActivity activity) {
        this.activity = activity;
    }
}
