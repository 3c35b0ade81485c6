/*
 * Follows up a completed Firebase sign-in task from the home screen. On success it logs the
 * sign-in and asks the view model to load the user from Firestore. On failure it dismisses the
 * loading dialog, logs the failure and shows a toast with the error text.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.priredex.agecalculator.ui.fragment.MainHomeFragment;

import app.core.AuthAnalytics;
import app.util.AppUtils;

public final class SignInCompleteListener<TResult> implements OnCompleteListener<AuthResult> {
    public final MainHomeFragment fragment;


    public SignInCompleteListener(MainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        // The task has already finished when onComplete runs, so only one of the two listeners
        // added here fires, for this task's single outcome.
        task.addOnSuccessListener(new OnSuccessListener() {

            @Override
            public void onSuccess(Object result) {
                boolean fromAuth = false;
                AuthAnalytics.logSignIn(AppUtils.getUserId(), fromAuth);
                SignInCompleteListener.this.fragment.getViewModel().fetchUserFromFirestore();
            }
        }).addOnFailureListener(new OnFailureListener() {

            @Override
            public final void onFailure(Exception ex) {
                MainHomeFragment homeFragment = SignInCompleteListener.this.fragment;
                homeFragment.getLoadingDialog().dismissDialog();
                AuthAnalytics.logSignInFailure(AppUtils.getUserId(), ex.getLocalizedMessage(), false);

                Toast.makeText(SignInCompleteListener.this.fragment.getContext(), new StringBuilder("Failed: ").append(ex.getLocalizedMessage()).toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
