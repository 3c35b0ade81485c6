/*
 * Runs the login screen: it inflates and binds the layout, wires the skip text and Google card to
 * ClickHandler, and turns the Google sign-in reply into an ID token for LoginViewModel. A
 * no-network dialog is built in onCreate and shown at once if the device is offline. After that it
 * is shown or dismissed on each value of the network status stream. The view model and
 * AuthProvider are resolved lazily through Koin, so nothing is looked up until onCreate or a click
 * first reads them.
 */
package com.priredex.agecalculator.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.LoadingContentBinding;
import app.dialog.birthday.LayoutDialogFragment;
import app.dialog.birthday.NoNetworkDialog;
import app.ui.login.BaseAdActivity;
import app.ui.login.LoginFeedbackObserver;
import app.util.AppUtils;
import app.viewmodel.LoginViewModel;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.utils.NetworkUtility;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.Objects;

public final class LoginActivity extends BaseAdActivity {

    public static final int DEFAULT_CODE;
    /**
     * Shared with ClickHandler, so onActivityResult can pick out the Google sign-in reply.
     */
    public static final int GOOGLE_SIGN_IN_RESULT_CODE = 7989;
    public final Lazy viewModel;
    public final String logTag;
    public final Lazy signInHelper;
    /**
     * Created in onCreate and null before that, which setNetworkDialogVisible checks.
     */
    public NoNetworkDialog dialogFragment;
    /**
     * The flag is the network state. False shows the dialog only when it is not yet added, and
     * true dismisses it only when it is added. Repeated equal values therefore do nothing.
     */
    public final void setNetworkDialogVisible(boolean isActivated) {
        if (!isActivated) {
            LayoutDialogFragment dialog = this.dialogFragment;
            if (dialog != null) {
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                // Shown once: a second show of an added fragment would throw. showNow adds it at
                // once, so a second emission in the same loop sees it added.
                if (!dialog.isAdded()) {
                    dialog.showNow(fragmentManager, "No-Network-Dialog");
                }
            }
        } else {
            DialogFragment dialog = this.dialogFragment;
            if (dialog != null) {
                // Only a shown dialog can be dismissed; dismissing one never shown would throw.
                if (dialog.isAdded()) {
                    dialog.dismiss();
                    // The removal runs now, so a loss right after is shown again.
                    this.getSupportFragmentManager().executePendingTransactions();
                }
            }
        }

    }

    /**
     * Each call reads the same lazy instance; the first call creates it through
     * LoginViewModelProvider.
     */
    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel.getValue();
    }

        @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies with other request codes get only the superclass handling.
        if(requestCode == GOOGLE_SIGN_IN_RESULT_CODE) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                // getResult throws ApiException when the intent carries no signed-in account.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                String tag = logTag;
                Log.i(tag, "firebaseAuthWithGoogle:%s" + account.getId());
                String idToken = account.getIdToken();
                // A null token skips the view model call, and the account is only logged.
                if (idToken != null) {
                    LoginViewModel loginViewModel = getViewModel();
                    loginViewModel.signInWithIdToken(idToken);
                }
            } catch (ApiException exception) {
                Log.w(logTag, "Google sign in failed ".concat(String.valueOf(exception.getMessage())));
                Toast.makeText(this, "Google sign in failed", Toast.LENGTH_SHORT).show();
                ProgressBar bar = binding.progressBar;
                // INVISIBLE, so the bar keeps its layout space.
                bar.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Set in onCreate once every view is found; ClickHandler and onActivityResult read its
     * progress bar.
     */
    public LoadingContentBinding binding;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Login results are observed from the start, with the activity as lifecycle owner.
        this.getViewModel().getLoginResultLive().observe(this, new LoginFeedbackObserver<>(this));
        this.dialogFragment = new NoNetworkDialog(this);
        NoNetworkDialog dialog = this.dialogFragment;
        // getDialog is null until the fragment creates its dialog on show, so the fragment-level
        // flag set here is what takes effect.
        boolean cancelable = false;
        dialog.setCancelable(cancelable);
        Dialog innerDialog = dialog.getDialog();
        if (innerDialog != null) {
            innerDialog.setCancelable(cancelable);
        }

        // The stream's first value may come later, so the current state is checked now. Being
        // online needs no action, since nothing is shown yet.
        boolean networkAvailable = AppUtils.isOnline(this);
        if (!networkAvailable) {
            this.setNetworkDialogVisible(networkAvailable);
        }

        // Keep the no-network dialog in sync with connectivity changes; on errors fall back to a direct check.
        Observable<Boolean> networkState = ((NetworkUtility) this.networkUtility.getValue()).networkStatus;
        // onErrorReturn turns an upstream error into one last direct isOnline check and then ends
        // the stream. After that, later connectivity changes are no longer tracked.
        Function<Throwable, Boolean> fallback = new Function<Throwable, Boolean>() {
            @Override
            public Boolean apply(Throwable error) {
                error.printStackTrace();
                return AppUtils.isOnline(LoginActivity.this);
            }
        };
        Objects.requireNonNull(networkState);
        Consumer<Boolean> onNext = new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isNetworkAvailable) {
                LoginActivity activity = LoginActivity.this;
                activity.setNetworkDialogVisible(isNetworkAvailable);
            }
        };
        // Handles errors that still reach the subscriber, again through a direct isOnline check.
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                error.printStackTrace();
                LoginActivity activity = LoginActivity.this;
                activity.setNetworkDialogVisible(AppUtils.isOnline(activity));
            }
        };
        Disposable observer;
        // A NullPointerException passes through unchanged. throwIfFatal rethrows fatal errors. Any
        // other throwable goes to RxJavaPlugins and is rethrown inside a NullPointerException,
        // with that throwable as its cause.
        try {
            observer = networkState.onErrorReturn(fallback).subscribe(onNext, onError);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            RxJavaPlugins.onError(throwable);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(throwable);
            throw wrapped;
        }
        Objects.requireNonNull(observer, "observer is null");
        // Added to the activity's disposables, so the subscription is held there.
        this.disposables.add(observer);

        // Bind the layout views, failing on the first missing one.
        View rootView = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // missingId always names the view being looked up. When a lookup returns null, the
        // exception after the chain reports that id; for example, a missing iv_logo leaves
        // missingId at R.id.iv_logo.
        int missingId = R.id.card_google_signin;
        CardView cardGoogleSignin = (CardView) rootView.findViewById(R.id.card_google_signin);
        if (cardGoogleSignin != null) {
            missingId = R.id.google_logo;
            ImageView googleLogo = (ImageView) rootView.findViewById(R.id.google_logo);
            if (googleLogo != null) {
                missingId = R.id.iv_logo;
                ImageView ivLogo = (ImageView) rootView.findViewById(R.id.iv_logo);
                if (ivLogo != null) {
                    missingId = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
                    if (progressBar != null) {
                        missingId = R.id.signin_text;
                        TextView signinText = (TextView) rootView.findViewById(R.id.signin_text);
                        if (signinText != null) {
                            missingId = R.id.tv_app_name;
                            ImageView tvAppName = (ImageView) rootView.findViewById(R.id.tv_app_name);
                            if (tvAppName != null) {
                                missingId = R.id.tv_info;
                                TextView tvInfo = (TextView) rootView.findViewById(R.id.tv_info);
                                if (tvInfo != null) {
                                    missingId = R.id.tv_skip;
                                    TextView tvSkip = (TextView) rootView.findViewById(R.id.tv_skip);
                                    if (tvSkip != null) {
                                        // All eight child views were found. The root is cast to
                                        // ConstraintLayout, so the layout's root must be one.
                                        LoadingContentBinding loginBinding = new LoadingContentBinding((ConstraintLayout) rootView, cardGoogleSignin, googleLogo, ivLogo,
                                                progressBar, signinText, tvAppName, tvInfo, tvSkip);
                                        this.binding = loginBinding;
                                        // Index 0 runs anonymous sign-in and index 1 runs Google
                                        // sign-in, as ClickHandler dispatches them.
                                        loginBinding.tvSkip.setOnClickListener(new ClickHandler(0, this));
                                        this.binding.cardGoogleSignin.setOnClickListener(new ClickHandler(1, this));
                                        this.setContentView(this.binding.root);
                                        // Returning here skips the missing-view exception below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified name, in a package:id/name form, so the
        // message names the exact view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Only fields are set here, and the lazies defer each Koin lookup until first use.
     * signInHelper locks while it is created. viewModel uses NONE, with no locking, and this code
     * reads it only from onCreate and onActivityResult.
     */
    public LoginActivity() {
        super();
        this.logTag = "LoginActivity";
        this.signInHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SignInHelperProvider(this, null, null));
        // ViewModelOwnerProvider hands Koin the activity's ViewModelStore, so the view model lives
        // as long as that store keeps it.
        ViewModelOwnerProvider storeProvider = new ViewModelOwnerProvider(this);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoginViewModelProvider(this, null, null, storeProvider, null));
    }

    static {
        DEFAULT_CODE = 0;
    }

}
