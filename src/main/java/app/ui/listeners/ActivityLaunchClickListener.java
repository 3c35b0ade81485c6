/*
 * Starts the sign-in flow when a view on the home screen is tapped. The fragment's result view
 * model supplies the sign-in intent, and the fragment launches it for a result.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.priredex.agecalculator.ui.activity.LoginActivity;
import com.priredex.agecalculator.ui.fragment.MainHomeFragment;

public final class ActivityLaunchClickListener implements View.OnClickListener {
    public final MainHomeFragment fragment;

    public ActivityLaunchClickListener(MainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainHomeFragment homeFragment = this.fragment;
        Intent intent = homeFragment.getResultViewModel().getSignInIntent();
        // The platform delivers the result to this fragment, tagged with the request code from
        // LoginActivity.
        homeFragment.startActivityForResult(intent, LoginActivity.GOOGLE_SIGN_IN_RESULT_CODE);
    }
}
