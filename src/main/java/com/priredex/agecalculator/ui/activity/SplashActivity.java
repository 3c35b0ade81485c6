/*
 * A splash screen that inflates its layout, starts a 6-second countdown and optionally loads a
 * full-screen interstitial ad chosen by the "homeInterstitial" remote-config JSON. Every path
 * onward (countdown end, config hiding the ad, ad closed, ad not shown, load failure) calls the
 * timer's onFinish. That step starts MainActivity and finishes this activity, and its isFinishing
 * check makes any later call a no-op. The listener is built in the constructor and attached to the
 * ad in onCreate only when the config marks the ad visible. onDestroy cancels the timer and
 * destroys the ad.
 */
package com.priredex.agecalculator.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ProgressOverlayBinding;
import app.ui.login.BaseAdActivity;
import app.core.AdFailureLogger;
import app.core.RemoteConfigHelper;
import app.core.AnalyticsHolder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;
import com.greedygame.core.models.general.AdErrors;
import com.priredex.agecalculator.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.json.JSONObject;

/**
 * Class that provides a way to show an app open ad before the landing activity starts.
 */
public final class SplashActivity extends BaseAdActivity {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Created in the constructor, so it already exists when onCreate attaches it to the ad.
     */
    public final GGInterstitialEventsListener interstitialListener;

    /**
     * Built with the NONE thread-safety mode, so the first access creates it through
     * ServiceResolver with no locking.
     */
    public final Lazy viewModel;

    /**
     * Set in onCreate only after all four views are found.
     */
    public ProgressOverlayBinding binding;

    /**
     * Stays null until onCreate runs, which is why every callback null-checks it before calling
     * onFinish.
     */
    public CountDownTimer timer;

    public GGInterstitialAd interstitialAd;

    /**
     * Resolved on first access through SignInHelperProvider. This passes SYNCHRONIZED, while viewModel
     * passes NONE.
     */
    public final Lazy signInHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SignInHelperProvider(this, null, null));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The view is inflated without a parent and only attached through setContentView once
            // the binding is complete.
            View rootView = this.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
            // missingId is advanced before each lookup, so the exception below names the first
            // view that was not found.
            int missingId = R.id.iv_app_icon;
            ImageView appIcon = (ImageView) rootView.findViewById(R.id.iv_app_icon);
            if (appIcon != null) {
                missingId = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
                if (progressBar != null) {
                    missingId = R.id.tv_app_name;
                    ImageView appName = (ImageView) rootView.findViewById(R.id.tv_app_name);
                    if (appName != null) {
                        missingId = R.id.tv_info;
                        TextView info = (TextView) rootView.findViewById(R.id.tv_info);
                        if (info != null) {
                            ConstraintLayout layout = (ConstraintLayout) rootView;
                            ProgressOverlayBinding inflatedBinding = new ProgressOverlayBinding(layout, appIcon, progressBar, appName, info);
                            this.binding = inflatedBinding;
                            this.setContentView(inflatedBinding.root);
                            // Total of 6000 ms with 1000 ms ticks; onTick does nothing, so only
                            // onFinish matters, as the fallback when no ad callback moves on
                            // first.
                            CountDownTimer countDown = new CountDownTimer(6000L, 1000L) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    Activity activity = SplashActivity.this;
                                    // An ad callback may run this step after the countdown did
                                    // (or the reverse): move on only once.
                                    if (activity.isFinishing()) {
                                        return;
                                    }
                                    Intent intent = new Intent(activity, MainActivity.class);
                                    activity.startActivity(intent);
                                    activity.finish();
                                }
                            };
                            this.timer = countDown;
                            // Started before the config is read, so the fallback is already
                            // running while the ad loads.
                            countDown.start();

                            FirebaseRemoteConfig remoteConfig = RemoteConfigHelper.remoteConfig;
                            // The value must parse as a JSON object with a "banner_id" string and
                            // an "is_visible" boolean. A JSONException from a malformed value or a
                            // missing key propagates out of onCreate.
                            String interstitialConfig = remoteConfig.getString("homeInterstitial");
                            String bannerId = (new JSONObject(interstitialConfig)).getString("banner_id");
                            this.interstitialAd = new GGInterstitialAd(this, bannerId);
                            String visibilityConfig = remoteConfig.getString("homeInterstitial");
                            // When is_visible is false, onFinish runs immediately and MainActivity
                            // starts at once. The still-running timer later calls onFinish again,
                            // sees isFinishing() true and returns.
                            if ((new JSONObject(visibilityConfig)).getBoolean("is_visible")) {
                                GGInterstitialAd ad = this.interstitialAd;
                                GGInterstitialEventsListener listener = this.interstitialListener;
                                if (ad != null) {
                                    ad.setListener(listener);
                                }

                                if (ad != null) {
                                    ad.loadAd();
                                }
                            } else {
                                CountDownTimer currentTimer = this.timer;
                                if (currentTimer != null) {
                                    currentTimer.onFinish();
                                }
                            }
                            return;
                        }
                    }
                }
            }
            // Reached only when one of the lookups returned null; the id is turned into its
            // resource name for the message.
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling keeps a pending countdown from starting MainActivity after this activity is
        // gone.
        CountDownTimer currentTimer = this.timer;
        if (currentTimer != null) {
            currentTimer.cancel();
        }

        GGInterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            // Releases the ad object once the activity is destroyed.
            ad.destroy();
        }

        super.onDestroy();
    }

    public SplashActivity() {
        super();
        // Passed to ServiceResolver, which hands it to Koin as the view-model owner factory.
        ViewModelOwnerProvider ownerFactory = new ViewModelOwnerProvider(this);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceResolver(this, null, null, ownerFactory, null));
        this.interstitialListener = new GGInterstitialEventsListener() {
            @Override
            public void onAdOpened() {
                // Cancelling stops the 6-second fallback. After this, moving on depends on
                // onAdClosed, onAdLoaded or onAdLoadFailed running the timer's finish step.
                CountDownTimer currentTimer = SplashActivity.this.timer;
                if (currentTimer != null) {
                    currentTimer.cancel();
                }

                FirebaseAnalytics analytics = AnalyticsHolder.analytics;
                Bundle bundle = new Bundle();
                bundle.putString("app_version", "48 (2.39)");
                analytics.logEvent("app_open_interstitial_shown", bundle);
            }

            @Override
            public void onAdShowFailed() {
            }

            @Override
            public void onAdClosed() {
                // When the user dismisses the ad, the finish step moves on to MainActivity.
                CountDownTimer currentTimer = SplashActivity.this.timer;
                if (currentTimer != null) {
                    currentTimer.onFinish();
                }

            }

            @Override
            public void onAdLoaded() {
                SplashActivity activity = SplashActivity.this;
                // If showInterstitialAd reports false, nothing will open or close, so the activity
                // moves on now. Otherwise it waits for onAdClosed.
                if (!activity.showInterstitialAd(activity.interstitialAd)) {
                    CountDownTimer currentTimer = SplashActivity.this.timer;
                    if (currentTimer != null) {
                        currentTimer.onFinish();
                    }
                }

            }

            @Override
            public void onAdLoadFailed(AdErrors cause) {
                // Navigation is triggered before the failure is logged, so the logging never
                // delays leaving the splash.
                CountDownTimer currentTimer = SplashActivity.this.timer;
                if (currentTimer != null) {
                    currentTimer.onFinish();
                }

                GGInterstitialAd ad = SplashActivity.this.interstitialAd;
                if (ad != null) {
                    // The failure is sent to AdFailureLogger only when the ad still exists and
                    // reports a non-null unit id.
                    String unitId = ad.getUnitId();
                    if (unitId != null) {
                        AdFailureLogger.logAdFailure(unitId, cause.toString());
                    }
                }

                String reason = cause.toString();
                FirebaseAnalytics analytics = AnalyticsHolder.analytics;
                Bundle bundle = new Bundle();
                bundle.putString("app_version", "48 (2.39)");
                bundle.putString("ad_failed_reason", reason);
                // The analytics event carries the failure's string form as "ad_failed_reason".
                analytics.logEvent("app_open_interstitial_failed", bundle);
            }
        };
    }

    // Rethrows checked exceptions (e.g. from JSON parsing) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails and the throwable leaves as-is. Callers can write
        // "throw sneakyThrow(...)" to satisfy the compiler.
        throw (T) thrown;
    }

}
