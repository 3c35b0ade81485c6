/*
 * Builds and runs the age statistics screen. onCreateView inflates the layout, looks up every
 * required view in a fixed chain and stores them in an AgeStatsBinding, or throws naming the first
 * missing id. onViewCreated then sets up the screen: click listeners, list adapters, the Lottie
 * animator listener, an analytics event, the view model's Rx subscription, the LiveData observers
 * and the two ad slots gated by remote config. The animator listener hides the content sections
 * while the Lottie view plays and restores them when it ends. onDestroyView clears the view
 * model's subscriptions, cancels its countdown timer and drops the binding, and every later
 * callback here skips its work when it finds the binding null.
 */
package com.priredex.agecalculator.ui.fragment;

import android.animation.Animator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TimeUnitsLivedAdapter;
import app.core.AnalyticsHolder;
import app.core.RemoteConfigHelper;
import app.ui.BannerLoader;
import app.ui.binding.AgeStatsBinding;
import app.ui.listeners.AgeStatsDateObserver;
import app.ui.listeners.AgeStatsDetailObserver;
import app.ui.listeners.AgeStatsSummaryObserver;
import app.ui.listeners.AnimationPlayObserver;
import app.ui.listeners.BaseFragment;
import app.ui.listeners.TimeDifferenceObserver;
import app.viewmodel.AgeStatsViewModel;
import app.viewmodel.BirthdayTimestampObserver;
import app.viewmodel.IgnoreErrorConsumer;

import app.util.AppUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.greedygame.core.adview.GGAdview;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.views.EditTextDatePicker;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import unnamed.AgeStatsObserver;

/**
 * Fragment showing the age statistics screen. The binding exists only between onCreateView and onDestroyView.
 * Listener and timer callbacks can fire outside that window, so every access re-reads the field
 * and skips its step when it is null.
 */
public final class AgeStatsFragment extends BaseFragment<AgeStatsViewModel> {

    /**
     * Written only in onCreateView and onDestroyView. It is set only after all 31 lookups succeed,
     * so whenever it is non-null it was built from non-null views. Public, so code outside this
     * class can read it with the same null check.
     */
    public AgeStatsBinding binding;
    /**
     * Created once per fragment instance rather than once per view. The same adapter objects, with
     * whatever items they hold, are attached to the new RecyclerView each time onViewCreated runs
     * after the view is recreated. This one backs rvLived.
     */
    public final TimeUnitsLivedAdapter livedAdapter = new TimeUnitsLivedAdapter(false, 1);
    /**
     * Same lifetime as livedAdapter; attached to rvBirthdayComing.
     */
    public final TimeUnitsLivedAdapter birthdayAdapter = new TimeUnitsLivedAdapter(false, 1);
    /**
     * Assigned in onViewCreated before any click listener is set, so a click always finds it.
     * getNavController throws if it is read before that.
     */
    public NavController navController;

    /**
     * BaseFragment receives AgeStatsViewModel's Kotlin class and a false flag. getViewModel in
     * this class returns that view model type.
     */
    public AgeStatsFragment() {
        super(Reflection.getOrCreateKotlinClass(AgeStatsViewModel.class), false);
    }

    /**
     * 0 is the numeric value of View.VISIBLE.
     */
    public static final int DEFAULT_VISIBILITY;
    static {
        DEFAULT_VISIBILITY = 0;
    }

    /**
     * Created once per fragment and added to each new Lottie view in onViewCreated. It reads
     * binding when a callback fires, not when it was created, so it acts on whichever view is
     * current and skips every step once onDestroyView has nulled the binding.
     */
    public final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override public void onAnimationEnd(Animator animation) {
            // Ending runs four steps in order: hide the placeholder, show the sections again, stop
            // the Lottie view, then hide it. Each step re-reads binding and checks its own view,
            // so a null at one step does not stop the steps after it.
            AgeStatsBinding placeholderBinding = binding; if (placeholderBinding != null) {
                TextView placeholder = placeholderBinding.tvPlaceholder;
                if (placeholder != null) {
                    // INVISIBLE: the placeholder keeps its space, so the layout does not
                    // shift when it disappears.
                    AppUtils.animateVisibility(placeholder, View.INVISIBLE, 0L);
                }
            }
            // Restores the sections hidden in onAnimationStart.
            setSectionsVisibility(AgeStatsFragment.this, View.VISIBLE);

            // The animation has already ended here. onAnimationCancel below is empty, so any
            // cancel callback this triggers on this listener does nothing.
            AgeStatsBinding cancelBinding = binding; if (cancelBinding != null) {
                LottieAnimationView lottieView = cancelBinding.lottieWishBirthdayView;
                if (lottieView != null) {
                    lottieView.cancelAnimation();
                }
            }
            AgeStatsBinding hideBinding = binding; if (hideBinding != null) {
                LottieAnimationView lottieView = hideBinding.lottieWishBirthdayView;
                if (lottieView != null) {
                    // The Lottie view is hidden with INVISIBLE rather than GONE. It keeps its
                    // space, so showing it again on the next start causes no reflow.
                    AppUtils.animateVisibility(lottieView, View.INVISIBLE, 50L);
                }
            }
        }

        // Start mirrors end: the sections are hidden first, then the Lottie view is shown with the
        // argument 150L. Hiding it passes 50L, and hiding the placeholder passes 0L.
        @Override public void onAnimationStart(Animator animation) {
            // Sections go INVISIBLE while the celebration plays, so their space is held and
            // the Lottie view overlays a stable layout.
            setSectionsVisibility(AgeStatsFragment.this, View.INVISIBLE);

            AgeStatsBinding currentBinding = binding; if (currentBinding != null) {
                LottieAnimationView lottieView = currentBinding.lottieWishBirthdayView;
                if (lottieView != null) {
                    AppUtils.animateVisibility(lottieView, View.VISIBLE, 150L);
                }
            }
        }

        // Only onAnimationEnd restores the sections and hides the Lottie view. A cancel or a
        // repeat leaves the visibility that onAnimationStart set.
        @Override public void onAnimationCancel(Animator animation) {}
        @Override public void onAnimationRepeat(Animator animation) {}
    };

    /**
     * Applies one visibility value, with the same 100 argument, to the nine section and ad
     * containers. Does nothing when the fragment's binding is null, before the view exists or
     * after onDestroyView.
     */
    public static final void setSectionsVisibility(final AgeStatsFragment fragment, final int visibility) {

        // The binding is read once, so all nine calls act on the same set of views. Each
        // checkNotNullExpressionValue throws NullPointerException naming the binding field if it
        // is null; onCreateView passes only non-null views into the binding.
        AgeStatsBinding currentBinding = fragment.binding; if (currentBinding != null) {
            ConstraintLayout section1 = currentBinding.section1; Intrinsics.checkNotNullExpressionValue(section1, "section1");
            // tvPlaceholder and the Lottie view are not in this set; the animator listener handles
            // them on its own.
            AppUtils.animateVisibility(section1, visibility,    100);

            LinearLayout zodiacContainer = currentBinding.zodiacContainer; Intrinsics.checkNotNullExpressionValue(zodiacContainer, "zodiacContainer");
            AppUtils.animateVisibility(zodiacContainer, visibility,    100);

            LinearLayout counterWrapper = currentBinding.counterWrapper1; Intrinsics.checkNotNullExpressionValue(counterWrapper, "counterWrapper1");
            AppUtils.animateVisibility(counterWrapper, visibility,    100);

            TextView tvLived = currentBinding.tvLived; Intrinsics.checkNotNullExpressionValue(tvLived, "tvLived");
            AppUtils.animateVisibility(tvLived, visibility,    100);

            RecyclerView rvLived = currentBinding.rvLived; Intrinsics.checkNotNullExpressionValue(rvLived, "rvLived");
            AppUtils.animateVisibility(rvLived, visibility,    100);

            LinearLayout nextBirthdayWrapper = currentBinding.nextBirthdayWrapper; Intrinsics.checkNotNullExpressionValue(nextBirthdayWrapper, "nextBirthdayWrapper");
            AppUtils.animateVisibility(nextBirthdayWrapper, visibility,    100);

            ConstraintLayout didYouKnowWrapper = currentBinding.didYouKnowWrapper; Intrinsics.checkNotNullExpressionValue(didYouKnowWrapper, "didYouKnowWrapper");
            AppUtils.animateVisibility(didYouKnowWrapper, visibility,    100);

            // Both ad views get the same value as the sections, whatever visibility onViewCreated
            // gave them when remote config disabled a slot.
            GGAdview homeBannerAd = currentBinding.homeBannerAd; Intrinsics.checkNotNullExpressionValue(homeBannerAd, "homeBannerAd");
            AppUtils.animateVisibility(homeBannerAd, visibility,    100);

            GGAdview nativeAd = currentBinding.ageStatNativeAd; Intrinsics.checkNotNullExpressionValue(nativeAd, "ageStatNativeAd");
            AppUtils.animateVisibility(nativeAd, visibility,    100);
        }
    }

    /**
     * Left empty; all view setup for this screen happens in onViewCreated.
     */
    @Override
    public void initViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Throws NullPointerException naming inflater if it is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the parent only supplies layout parameters, and the fragment
        // framework adds the returned view itself. The root is later cast to ConstraintLayout, so
        // the layout's root must be one or the cast throws ClassCastException.
        View view = inflater.inflate(R.layout.fragment_age_stats, parent, false);
        // missingId is reassigned before each lookup, so when a lookup returns null it still holds the id
        // that failed, and the exception names exactly that view.
        int missingId = R.id.age_stat_native_ad;
        // Lookups run in a fixed chain. The first null skips every later lookup and falls through
        // to the throw, so only the first missing view is reported, even if several are absent.
        GGAdview ageStatNativeAd = view.findViewById(missingId);
        if (ageStatNativeAd != null) {
            missingId = R.id.btn_age_on_planet;
            Button btnAgeOnPlanet = view.findViewById(missingId);
            if (btnAgeOnPlanet != null) {
                missingId = R.id.btn_back;
                ImageView btnBack = view.findViewById(missingId);
                if (btnBack != null) {
                    missingId = R.id.btn_birthday_sharing_with;
                    Button btnBirthdaySharingWith = view.findViewById(missingId);
                    if (btnBirthdaySharingWith != null) {
                        missingId = R.id.counter_wrapper_1;
                        LinearLayout counterWrapper1 = view.findViewById(missingId);
                        if (counterWrapper1 != null) {
                            missingId = R.id.did_you_know_wrapper;
                            ConstraintLayout didYouKnowWrapper = view.findViewById(missingId);
                            if (didYouKnowWrapper != null) {
                                missingId = R.id.home_banner_ad;
                                GGAdview homeBannerAd = view.findViewById(missingId);
                                if (homeBannerAd != null) {
                                    missingId = R.id.iv_chinese_sign;
                                    ImageView ivChineseSign = view.findViewById(missingId);
                                    if (ivChineseSign != null) {
                                        missingId = R.id.iv_globe;
                                        ImageView ivGlobe = view.findViewById(missingId);
                                        if (ivGlobe != null) {
                                            missingId = R.id.iv_vedic_sign;
                                            ImageView ivVedicSign = view.findViewById(missingId);
                                            if (ivVedicSign != null) {
                                                missingId = R.id.layout_date_picker;
                                                EditTextDatePicker layoutDatePicker = view.findViewById(missingId);
                                                if (layoutDatePicker != null) {
                                                    missingId = R.id.lottie_wish_birthday_view;
                                                    LottieAnimationView lottieWishBirthdayView = view.findViewById(missingId);
                                                    if (lottieWishBirthdayView != null) {
                                                        missingId = R.id.next_birthday_wrapper;
                                                        LinearLayout nextBirthdayWrapper = view.findViewById(missingId);
                                                        if (nextBirthdayWrapper != null) {
                                                            missingId = R.id.rv_birthday_coming;
                                                            RecyclerView rvBirthdayComing = view.findViewById(missingId);
                                                            if (rvBirthdayComing != null) {
                                                                missingId = R.id.rv_lived;
                                                                RecyclerView rvLived = view.findViewById(missingId);
                                                                if (rvLived != null) {
                                                                    missingId = R.id.section_1;
                                                                    ConstraintLayout section1 = view.findViewById(missingId);
                                                                    if (section1 != null) {
                                                                        missingId = R.id.tv_age_days;
                                                                        TextView tvAgeDays = view.findViewById(missingId);
                                                                        if (tvAgeDays != null) {
                                                                            missingId = R.id.tv_age_hours;
                                                                            TextView tvAgeHours = view.findViewById(missingId);
                                                                            if (tvAgeHours != null) {
                                                                                missingId = R.id.tv_age_minutes;
                                                                                TextView tvAgeMinutes = view.findViewById(missingId);
                                                                                if (tvAgeMinutes != null) {
                                                                                    missingId = R.id.tv_age_months;
                                                                                    TextView tvAgeMonths = view.findViewById(missingId);
                                                                                    if (tvAgeMonths != null) {
                                                                                        missingId = R.id.tv_age_seconds;
                                                                                        TextView tvAgeSeconds = view.findViewById(missingId);
                                                                                        if (tvAgeSeconds != null) {
                                                                                            missingId = R.id.tv_age_year;
                                                                                            TextView tvAgeYear = view.findViewById(missingId);
                                                                                            if (tvAgeYear != null) {
                                                                                                missingId = R.id.tv_chinese_sign;
                                                                                                TextView tvChineseSign = view.findViewById(missingId);
                                                                                                if (tvChineseSign != null) {
                                                                                                    missingId = R.id.tv_did_you;
                                                                                                    TextView tvDidYou = view.findViewById(missingId);
                                                                                                    if (tvDidYou != null) {
                                                                                                        missingId = R.id.tv_did_you_2;
                                                                                                        TextView tvDidYou2 = view.findViewById(missingId);
                                                                                                        if (tvDidYou2 != null) {
                                                                                                            missingId = R.id.tv_info;
                                                                                                            TextView tvInfo = view.findViewById(missingId);
                                                                                                            if (tvInfo != null) {
                                                                                                                missingId = R.id.tv_lived;
                                                                                                                TextView tvLived = view.findViewById(missingId);
                                                                                                                if (tvLived != null) {
                                                                                                                    missingId = R.id.tv_placeholder;
                                                                                                                    TextView tvPlaceholder = view.findViewById(missingId);
                                                                                                                    if (tvPlaceholder != null) {
                                                                                                                        missingId = R.id.tv_vedic_sign;
                                                                                                                        TextView tvVedicSign = view.findViewById(missingId);
                                                                                                                        if (tvVedicSign != null) {
                                                                                                                            missingId = R.id.tv_your_birthday_with;
                                                                                                                            TextView tvYourBirthdayWith = view.findViewById(missingId);
                                                                                                                            if (tvYourBirthdayWith != null) {
                                                                                                                                missingId = R.id.zodiac_container;
                                                                                                                                LinearLayout zodiacContainer = view.findViewById(missingId);
                                                                                                                                if (zodiacContainer != null) {
                                                                                                                                    // Reached only when all 31 views exist. If the
                                                                                                                                    // method throws instead, binding keeps its earlier
                                                                                                                                    // value, which is null on a first creation and after
                                                                                                                                    // onDestroyView.
                                                                                                                                    binding = new AgeStatsBinding(
                                                                                                                                            (ConstraintLayout) view, ageStatNativeAd,
                                                                                                                                            btnAgeOnPlanet, btnBack,
                                                                                                                                            btnBirthdaySharingWith, counterWrapper1,
                                                                                                                                            didYouKnowWrapper, homeBannerAd,
                                                                                                                                            ivChineseSign, ivGlobe,
                                                                                                                                            ivVedicSign, layoutDatePicker,
                                                                                                                                            lottieWishBirthdayView, nextBirthdayWrapper,
                                                                                                                                            rvBirthdayComing, rvLived,
                                                                                                                                            section1, tvAgeDays,
                                                                                                                                            tvAgeHours, tvAgeMinutes,
                                                                                                                                            tvAgeMonths, tvAgeSeconds,
                                                                                                                                            tvAgeYear, tvChineseSign,
                                                                                                                                            tvDidYou, tvDidYou2,
                                                                                                                                            tvInfo, tvLived,
                                                                                                                                            tvPlaceholder, tvVedicSign,
                                                                                                                                            tvYourBirthdayWith, zodiacContainer
                                                                                                                                    );
                                                                                                                                    // The inflated root becomes the fragment's view;
                                                                                                                                    // onViewCreated receives this same view next.
                                                                                                                                    return view;
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvInfo is absent, the message ends with the resource name of R.id.tv_info
        // in "package:id/tv_info" form.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        // super runs first; binding stays set until the last step below.
        super.onDestroyView();
        AgeStatsViewModel viewModel = getViewModel();
        // Clears the subscriptions added in onViewCreated. The view model outlives the view, so
        // the next onViewCreated adds its new subscription to this same container.
        viewModel.disposables.clear();
        // The timer lives in the view model, not the fragment. Cancelling it here stops its ticks
        // once the views are gone, and nulling the field makes a later teardown skip the cancel.
        CountDownTimer countDownTimer = viewModel.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        viewModel.countDownTimer = null;
        // Done last, so the steps above run while the views still exist. From here on, the null
        // checks in this class make listeners and helpers skip their work.
        binding =                        null;
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Intrinsics.checkNotNullParameter(this, "$this$findNavController");
        // NavHostFragment.findNavController searches this fragment and its parents for a
        // NavController and throws IllegalStateException if none is found. This screen must
        // therefore be hosted inside a navigation host.
        NavController foundNavController = NavHostFragment.findNavController(this);
        Intrinsics.checkNotNullExpressionValue(foundNavController, "NavHostFragment.findNavController(this)");
        navController =                     foundNavController;

        // The three buttons share one listener class told apart by kind: 0 goes back, 1 opens the
        // planets screen and 2 opens birthday search.
        AgeStatsBinding backBinding = binding; if (backBinding != null) {
            ImageView backButton = backBinding.btnBack;
            if (backButton != null) {
                backButton.setOnClickListener(new ButtonClickListener(0, this));
            }
        }
        AgeStatsBinding planetBinding = binding; if (planetBinding != null) {
            Button planetButton = planetBinding.btnAgeOnPlanet;
            if (planetButton != null) {
                planetButton.setOnClickListener(new ButtonClickListener(1, this));
            }
        }
        AgeStatsBinding shareBinding = binding; if (shareBinding != null) {
            Button shareButton = shareBinding.btnBirthdaySharingWith;
            if (shareButton != null) {
                shareButton.setOnClickListener(new ButtonClickListener(2, this));
            }
        }
        AgeStatsBinding mergePathsBinding = binding; if (mergePathsBinding != null) {
            LottieAnimationView lottieAnimationView = mergePathsBinding.lottieWishBirthdayView;
            if (lottieAnimationView != null) {
                // Switch the drawable's flag on once; rebuild it if a composition is already loaded
                lottieAnimationView.enableMergePathsForKitKatAndAbove(true);
            }
        }
        // A new Lottie view is inflated on each onCreateView, so the listener is added once per
        // view and never piles up on one view.
        AgeStatsBinding listenerBinding = binding; if (listenerBinding != null) {
            LottieAnimationView lottieView = listenerBinding.lottieWishBirthdayView;
            if (lottieView != null) {
                lottieView.addAnimatorListener(animatorListener);
            }
        }
        // Attaches the fragment-lifetime adapters to this view's lists; the adapters keep their
        // items across view recreation.
        AgeStatsBinding livedBinding = binding; if (livedBinding != null) {
            RecyclerView livedList = livedBinding.rvLived;
            if (livedList != null) {
                livedList.setAdapter(livedAdapter);
            }
        }
        AgeStatsBinding birthdayBinding = binding; if (birthdayBinding != null) {
            RecyclerView birthdayList = birthdayBinding.rvBirthdayComing;
            if (birthdayList != null) {
                birthdayList.setAdapter(birthdayAdapter);
            }
        }

        AgeStatsViewModel viewModel = getViewModel();
        String userId = AppUtils.getUserId();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.analytics;
        Bundle params = new Bundle();
        // A null user id becomes an empty string, so user_id is always present in the event.
        params.putString("user_id", userId == null ? "" : userId);
        // Logged on every view creation, so coming back to this screen from the back stack logs
        // the event again.
        firebaseAnalytics.logEvent("viewed_age_stat_screen", params);

        // Subscribe to the view model's stream; the subscription is kept with its disposables
        Observable birthdayTimestamps = viewModel.birthdayFlow;
        // The observer is given the view model rather than the fragment. Errors go to
        // IgnoreErrorConsumer; supplying an error consumer keeps RxJava from routing errors to
        // RxJavaPlugins as OnErrorNotImplementedException.
        BirthdayTimestampObserver onNext = new BirthdayTimestampObserver<>(viewModel);
        IgnoreErrorConsumer onError = IgnoreErrorConsumer.INSTANCE;
        // The raw Observable type means neither consumer is checked against the stream's element
        // type at compile time.
        Disposable observer = birthdayTimestamps.subscribe(onNext, onError);
        // The subscription is registered with the same disposables that onDestroyView tears down. Without
        // this it would outlive the view.
        viewModel.disposables.add(observer);
        // load runs on every view creation, after the subscription above is in place.
        viewModel.repository.load();

        // Each observer is registered with the view lifecycle owner and receives this fragment. The
        // numeric argument to AgeStatsObserver (0 and 1 below) tells its two uses apart.
        getViewModel().birthTimestamp.observe(getViewLifecycleOwner(), new AgeStatsDateObserver<>(this));

        // LiveData removes observers tied to the view lifecycle owner when the view is destroyed,
        // and it hands a newly active observer the latest value. Each recreated view therefore
        // gets current data without duplicate observers from earlier views.
        getViewModel().timeUnitsLivedLive.observe(getViewLifecycleOwner(), new AgeStatsObserver<>(0, this));
        getViewModel().zodiacSign.observe(getViewLifecycleOwner(), new AgeStatsSummaryObserver<>(this));
        getViewModel().chineseZodiac.observe(getViewLifecycleOwner(), new AgeStatsDetailObserver<>(this));
        getViewModel().timeDifference.observe(getViewLifecycleOwner(),
                new TimeDifferenceObserver<>(this));

        // Second AgeStatsObserver, kind 1, observing livedUnits.
        getViewModel().livedUnits.observe(getViewLifecycleOwner(), new AgeStatsObserver<>(1, this));
        getViewModel().celebrationShown.observe(getViewLifecycleOwner(), new AnimationPlayObserver<>(this));

        // Each ad slot has its own remote config key. The banner is loaded with loadBanner and the
        // native slot with reloadBanner; either call gets null as its view when binding is null.
        if (RemoteConfigHelper.instance.isBannerVisible("ageStatScreenBanner")) {
            BannerLoader bannerLoader = getAdStatusViewModel  () ;
            AgeStatsBinding bannerBinding = binding;
            bannerLoader.loadBanner("ageStatScreenBanner", bannerBinding !=  null ?  bannerBinding.homeBannerAd : null) ;
        } else {
            AgeStatsBinding hiddenBannerBinding = binding; if (hiddenBannerBinding != null) {
                // GONE: a disabled banner gives up its space entirely.
                FrameLayout bannerFrame = hiddenBannerBinding.homeBannerAd; if (bannerFrame != null) {bannerFrame.setVisibility(View.GONE); }
            }
        }
        if (RemoteConfigHelper.instance.isBannerVisible("ageStatScreenAdNative")) {
            BannerLoader nativeLoader = getAdStatusViewModel  ()  ;
            AgeStatsBinding nativeBinding = binding;
            nativeLoader.reloadBanner("ageStatScreenAdNative", nativeBinding != null ? nativeBinding.ageStatNativeAd : null) ;
        } else {
            AgeStatsBinding hiddenNativeBinding = binding; if (hiddenNativeBinding != null) {
                // INVISIBLE: a disabled native ad keeps its space, unlike the banner
                // above.
                FrameLayout nativeFrame = hiddenNativeBinding.ageStatNativeAd; if (nativeFrame != null) {nativeFrame.setVisibility(View.INVISIBLE); }
            }
        }
    }

    /**
     * Accessor used by ButtonClickListener. It requires onViewCreated to have assigned
     * navController. If Intrinsics.throwUninitializedPropertyAccessException returns, "throw null" raises NullPointerException, so the method never
     * returns null.
     */
    public static final NavController getNavController(AgeStatsFragment fragment) {
        // The field is read directly. onViewCreated assigns it before setting the click listeners,
        // so only a call made before that point reaches the throw.
        NavController controller = fragment.navController;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        return controller;
    }
}
