/*
 * Routes clicks on the login screen's two controls to sign-in paths on the LoginActivity held as
 * target. Index 0 starts anonymous sign-in and observes its result. Index 1 shows the progress bar
 * and launches the Google sign-in intent, whose reply comes back to onActivityResult.
 */
package com.priredex.agecalculator.ui.activity;

import android.view.View;
import android.widget.ProgressBar;

import app.birthdays.AuthProvider;
import app.ui.login.LoginStateObserver;

public final class ClickHandler implements View.OnClickListener {
    public final int index;

    public final Object target;

    @Override
    
    public final void onClick(View view) {
        int action = index;
        if (action != 0) {
            if (action != 1) {
                // Any index other than 0 or 1 ends here with a NullPointerException.
                throw null;
            } else {
                ProgressBar progressBar = ((LoginActivity) target).binding.progressBar;
                // Only a failed Google sign-in hides it again.
                progressBar.setVisibility(View.VISIBLE);
                LoginActivity activity = (LoginActivity) target;
                // The request code 7989 is what onActivityResult matches to read the Google
                // account.
                activity.startActivityForResult(((AuthProvider) activity.signInHelper.getValue()).getSignInIntent(), LoginActivity.GOOGLE_SIGN_IN_RESULT_CODE);
            }
        } else {
            // The anonymous sign-in result is observed with the activity as lifecycle owner.
            LoginActivity activity = (LoginActivity) target;
            ((AuthProvider) activity.signInHelper.getValue()).signInAnonymously().observe(activity, new LoginStateObserver<>(activity));
        }

    }

    public ClickHandler(int action, Object target) {
        this.index = action;
        this.target = target;
    }

}
