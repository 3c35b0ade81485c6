/*
 * Handles the logout action. It builds a two-button confirmation dialog from string resources, and
 * through its callback signs the user out of Firebase, wipes the app preferences and restarts at
 * the login screen. Nothing happens when the fragment has no context, since the dialog needs one.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.callbacks.DialogTwoActionsCallback;
import com.priredex.agecalculator.ui.activity.LoginActivity;
import com.priredex.agecalculator.ui.fragment.MainHomeFragment;

import app.ui.AppPreferences;
import app.viewmodel.HomeViewModel;
import app.util.AppUtils;

public final class LogoutClickListener implements View.OnClickListener {
    public final MainHomeFragment fragment;

    public LogoutClickListener(MainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.fragment.getContext();
        if (context != null) {
           String title = this.fragment.getString(R.string.warning);
            String message = this.fragment.getString(R.string.logout_info);
            String cancelLabel = this.fragment.getString(R.string.cancel);
            String confirmLabel = this.fragment.getString(R.string.yes);
            // The anonymous callback reaches the fragment through LogoutClickListener.this. The
            // logout steps live in onNegativeButtonClick and onPositiveButtonClick is empty, so
            // which button logs out depends on how showTwoActionsDialog maps the two callbacks.
            DialogTwoActionsCallback callback = new DialogTwoActionsCallback() {

                @Override
                public void onNegativeButtonClick() {
                    // The user is signed out and every stored date and time preference is cleared
                    // before leaving, so the next login starts empty.
                    FirebaseAuth.getInstance().signOut();
                    AppPreferences prefs = ((HomeViewModel) LogoutClickListener.this.fragment.getViewModel()).birthdaysRepository.preferences();
                    // apply writes asynchronously, so the clear is queued before the login
                    // activity starts.
                    prefs.prefs.edit().clear().apply();
                    Activity activity = LogoutClickListener.this.fragment.getActivity();
                    if (activity != null) {
                        Intent loginIntent = new Intent(activity, LoginActivity.class);
                        // Finishing the current activity after starting the login one removes it
                        // from the back stack, so Back does not lead to the signed-out home
                        // screen.
                        activity.startActivity(loginIntent);
                        activity.finish();
                    }

                }


                @Override
                public void onPositiveButtonClick() {
                }
            };

            AppUtils.showTwoActionsDialog(context, title, message, cancelLabel, confirmLabel, callback);

        }
    }
}
