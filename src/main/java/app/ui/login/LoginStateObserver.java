/*
 * Updates the login screen as sign-in ResultData values arrive. Failure only shows a toast of
 * "Failed: " plus the message. Success first checks for a current Firebase user; if there is one,
 * it fetches the FCM token with a SaveUserFunction built from the view model's repository and that
 * user. It then opens MainActivity and closes the login screen. Loading shows the progress bar and
 * the sign-in info text.
 */
package app.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.util.AppUtils;

import com.google.firebase.auth.FirebaseUser;

import app.search.AuthUserRepository;
import app.search.SaveUserFunction;

import com.priredex.agecalculator.R;
import com.priredex.agecalculator.model.ResultData;
import com.priredex.agecalculator.ui.activity.LoginActivity;
import com.priredex.agecalculator.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginStateObserver<T> implements Observer {
    public final LoginActivity activity;

    @Override
    public void onChanged(Object value) {
        // Values that are not Loading, Success or Failure match no branch.
        ResultData result = (ResultData) value;
        if (result instanceof ResultData.Failure) {
            // Failure leaves the progress bar and the info text as they are and only shows the
            // toast.
            Toast.makeText(this.activity, new StringBuilder("Failed: ").append(((ResultData.Failure) result).getMessage()).toString(), Toast.LENGTH_SHORT).show();
        } else if (result instanceof ResultData.Success) {
            AuthUserRepository repository = this.activity.getViewModel().repository;
            FirebaseUser user = repository.auth.getCurrentUser();
            // With no current user the token fetch is skipped, but the navigation to MainActivity
            // below still happens.
            if (user != null) {
                AppUtils.fetchFcmToken(new SaveUserFunction(repository, user));
            }
            TextView titleText = this.activity.binding.tvInfo;
            Intrinsics.checkNotNullExpressionValue(titleText, "binding.tvInfo");
            titleText.setText(this.activity.getString(R.string.almost_done));
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            this.activity.finish();
        } else if (result instanceof ResultData.Loading) {
            ProgressBar progressBar = this.activity.binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            progressBar.setVisibility(View.VISIBLE);
            TextView titleText = this.activity.binding.tvInfo;
            Intrinsics.checkNotNullExpressionValue(titleText, "binding.tvInfo");
            titleText.setText(this.activity.getString(R.string.sign_in_info));
        }
    }

    public LoginStateObserver(LoginActivity activity) {
        this.activity = activity;
    }
}
