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
 * Fragment showing the age statistics screen. The binding exists only between onCreateView and a0.
 * Listener and timer callbacks can fire outside that window, so every access re-reads the field
 * and skips its step when it is null.
 */
public final class AgeStatsFragment extends BaseFragment<AgeStatsViewModel> {

    public AgeStatsBinding binding;
    /**
     * Separate adapter instances for the lived list and the upcoming-birthday list. Both are
     * fragment fields, so they and their data outlive a destroyed view and are attached again to
     * the new RecyclerViews in onViewCreated.
     */
    public final TimeUnitsLivedAdapter livedAdapter = new TimeUnitsLivedAdapter(false, 1);
    public final TimeUnitsLivedAdapter birthdayAdapter = new TimeUnitsLivedAdapter(false, 1);
    // The same two adapters, under the names AgeStatsObserver uses.
    public final TimeUnitsLivedAdapter adapter = livedAdapter;
    public final TimeUnitsLivedAdapter birthdayUnitAdapter = birthdayAdapter;
    public NavController navController;

    public AgeStatsFragment() {
        super(Reflection.getOrCreateKotlinClass(AgeStatsViewModel.class), false);
    }

    /**
     * 0 is the value of View.VISIBLE.
     */
    public static final int DEFAULT_VISIBILITY;
    static {
        DEFAULT_VISIBILITY = 0;
    }

    /**
     * Celebration listener. On start it hides the stats sections and shows the Lottie view; on end
     * it does the reverse. Each step re-reads binding, so if binding goes null mid-callback only
     * the remaining steps are skipped.
     */
    public final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override public void onAnimationEnd(Animator animation) {
            AgeStatsBinding age_stats_binding_0 = binding; if (age_stats_binding_0 != null) {
                TextView textView = age_stats_binding_0.tvPlaceholder;
                if (textView != null) {
                    // 4 is View.INVISIBLE. The placeholder keeps its space, so the layout does not
                    // shift when it disappears.
                    AppUtils.animateVisibility(textView, 4, 0L);
                }
            }
            // 0 is View.VISIBLE, which restores the sections hidden in onAnimationStart.
            setSectionsVisibility(AgeStatsFragment.this, 0);

            AgeStatsBinding age_stats_binding_1 = binding; if (age_stats_binding_1 != null) {
                LottieAnimationView lottie_animation_view_0 = age_stats_binding_1.lottieWishBirthdayView;
                if (lottie_animation_view_0 != null) {
                    lottie_animation_view_0.cancelAnimation();
                }
            }
            AgeStatsBinding age_stats_binding_2 = binding; if (age_stats_binding_2 != null) {
                LottieAnimationView lottie_animation_view_1 = age_stats_binding_2.lottieWishBirthdayView;
                if (lottie_animation_view_1 != null) {
                    // The Lottie view is hidden with INVISIBLE (4) rather than GONE. It keeps its
                    // space, so showing it again on the next start causes no reflow.
                    AppUtils.animateVisibility(lottie_animation_view_1, 4, 50L);
                }
            }
        }

        @Override public void onAnimationStart(Animator animation) {
            // Sections go INVISIBLE (4) while the celebration plays, so their space is held and
            // the Lottie view overlays a stable layout.
            setSectionsVisibility(AgeStatsFragment.this, 4);

            AgeStatsBinding age_stats_binding = binding; if (age_stats_binding != null) {
                LottieAnimationView lottie_animation_view_2 = age_stats_binding.lottieWishBirthdayView;
                if (lottie_animation_view_2 != null) {
                    AppUtils.animateVisibility(lottie_animation_view_2, 0, 150L);
                }
            }
        }

        @Override public void onAnimationCancel(Animator animation) {}
        @Override public void onAnimationRepeat(Animator animation) {}
    };

    /**
     * Applies one visibility value, with the same 100 argument, to the nine section and ad
     * containers. Does nothing when the fragment's binding is null, before the view exists or
     * after a0.
     */
    public static final void setSectionsVisibility(final AgeStatsFragment fragment, final int visibility) {

        AgeStatsBinding age_stats_binding = fragment.binding; if (age_stats_binding != null) {
            ConstraintLayout constraintLayout_0 = age_stats_binding.section1; Intrinsics.checkNotNullExpressionValue(constraintLayout_0, "section1");
            AppUtils.animateVisibility(constraintLayout_0, visibility,    100);

            LinearLayout linearLayout_layout = age_stats_binding.zodiacContainer; Intrinsics.checkNotNullExpressionValue(linearLayout_layout, "zodiacContainer");
            AppUtils.animateVisibility(linearLayout_layout, visibility,    100);

            LinearLayout linearLayout_wrapper = age_stats_binding.counterWrapper1; Intrinsics.checkNotNullExpressionValue(linearLayout_wrapper, "counterWrapper1");
            AppUtils.animateVisibility(linearLayout_wrapper, visibility,    100);

            TextView textView_0 = age_stats_binding.tvLived; Intrinsics.checkNotNullExpressionValue(textView_0, "tvLived");
            AppUtils.animateVisibility(textView_0, visibility,    100);

            RecyclerView recyclerView_0 = age_stats_binding.rvLived; Intrinsics.checkNotNullExpressionValue(recyclerView_0, "rvLived");
            AppUtils.animateVisibility(recyclerView_0, visibility,    100);

            LinearLayout linearLayout_birthday = age_stats_binding.nextBirthdayWrapper; Intrinsics.checkNotNullExpressionValue(linearLayout_birthday, "nextBirthdayWrapper");
            AppUtils.animateVisibility(linearLayout_birthday, visibility,    100);

            ConstraintLayout constraintLayout_1 = age_stats_binding.didYouKnowWrapper; Intrinsics.checkNotNullExpressionValue(constraintLayout_1, "didYouKnowWrapper");
            AppUtils.animateVisibility(constraintLayout_1, visibility,    100);

            GGAdview ggadview_layout = age_stats_binding.homeBannerAd; Intrinsics.checkNotNullExpressionValue(ggadview_layout, "homeBannerAd");
            AppUtils.animateVisibility(ggadview_layout, visibility,    100);

            GGAdview ggadview_wrapper = age_stats_binding.ageStatNativeAd; Intrinsics.checkNotNullExpressionValue(ggadview_wrapper, "ageStatNativeAd");
            AppUtils.animateVisibility(ggadview_wrapper, visibility,    100);
        }
    }

    @Override
    public void initViews() {
    }

    /**
     * Builds AgeStatsBinding by hand. Every listed id must be present in fragment_age_stats, and
     * the root view is cast to ConstraintLayout, so the layout's root must stay one.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to its
        // container. Attaching here as well would give the view a parent twice.
        View view = layoutInflater.inflate(R.layout.fragment_age_stats, parent, false);
        // id is reassigned before each lookup, so when a lookup returns null it still holds the id
        // that failed, and the exception names exactly that view.
        int id = R.id.age_stat_native_ad;
        GGAdview age_stat_native_ad = view.findViewById(id);
        if (age_stat_native_ad != null) {
            id = R.id.btn_age_on_planet;
            Button btn_age_on_planet = view.findViewById(id);
            if (btn_age_on_planet != null) {
                id = R.id.btn_back;
                ImageView btn_back = view.findViewById(id);
                if (btn_back != null) {
                    id = R.id.btn_birthday_sharing_with;
                    Button btn_birthday_sharing_with = view.findViewById(id);
                    if (btn_birthday_sharing_with != null) {
                        id = R.id.counter_wrapper_1;
                        LinearLayout counter_wrapper_1 = view.findViewById(id);
                        if (counter_wrapper_1 != null) {
                            id = R.id.did_you_know_wrapper;
                            ConstraintLayout did_you_know_wrapper = view.findViewById(id);
                            if (did_you_know_wrapper != null) {
                                id = R.id.home_banner_ad;
                                GGAdview home_banner_ad = view.findViewById(id);
                                if (home_banner_ad != null) {
                                    id = R.id.iv_chinese_sign;
                                    ImageView iv_chinese_sign = view.findViewById(id);
                                    if (iv_chinese_sign != null) {
                                        id = R.id.iv_globe;
                                        ImageView iv_globe = view.findViewById(id);
                                        if (iv_globe != null) {
                                            id = R.id.iv_vedic_sign;
                                            ImageView iv_vedic_sign = view.findViewById(id);
                                            if (iv_vedic_sign != null) {
                                                id = R.id.layout_date_picker;
                                                EditTextDatePicker layout_date_picker = view.findViewById(id);
                                                if (layout_date_picker != null) {
                                                    id = R.id.lottie_wish_birthday_view;
                                                    LottieAnimationView lottie_wish_birthday_view = view.findViewById(id);
                                                    if (lottie_wish_birthday_view != null) {
                                                        id = R.id.next_birthday_wrapper;
                                                        LinearLayout next_birthday_wrapper = view.findViewById(id);
                                                        if (next_birthday_wrapper != null) {
                                                            id = R.id.rv_birthday_coming;
                                                            RecyclerView rv_birthday_coming = view.findViewById(id);
                                                            if (rv_birthday_coming != null) {
                                                                id = R.id.rv_lived;
                                                                RecyclerView rv_lived = view.findViewById(id);
                                                                if (rv_lived != null) {
                                                                    id = R.id.section_1;
                                                                    ConstraintLayout section_1 = view.findViewById(id);
                                                                    if (section_1 != null) {
                                                                        id = R.id.tv_age_days;
                                                                        TextView tv_age_days = view.findViewById(id);
                                                                        if (tv_age_days != null) {
                                                                            id = R.id.tv_age_hours;
                                                                            TextView tv_age_hours = view.findViewById(id);
                                                                            if (tv_age_hours != null) {
                                                                                id = R.id.tv_age_minutes;
                                                                                TextView tv_age_minutes = view.findViewById(id);
                                                                                if (tv_age_minutes != null) {
                                                                                    id = R.id.tv_age_months;
                                                                                    TextView tv_age_months = view.findViewById(id);
                                                                                    if (tv_age_months != null) {
                                                                                        id = R.id.tv_age_seconds;
                                                                                        TextView tv_age_seconds = view.findViewById(id);
                                                                                        if (tv_age_seconds != null) {
                                                                                            id = R.id.tv_age_year;
                                                                                            TextView tv_age_year = view.findViewById(id);
                                                                                            if (tv_age_year != null) {
                                                                                                id = R.id.tv_chinese_sign;
                                                                                                TextView tv_chinese_sign = view.findViewById(id);
                                                                                                if (tv_chinese_sign != null) {
                                                                                                    id = R.id.tv_did_you;
                                                                                                    TextView tv_did_you = view.findViewById(id);
                                                                                                    if (tv_did_you != null) {
                                                                                                        id = R.id.tv_did_you_2;
                                                                                                        TextView tv_did_you_2 = view.findViewById(id);
                                                                                                        if (tv_did_you_2 != null) {
                                                                                                            id = R.id.tv_info;
                                                                                                            TextView tv_info = view.findViewById(id);
                                                                                                            if (tv_info != null) {
                                                                                                                id = R.id.tv_lived;
                                                                                                                TextView tv_lived = view.findViewById(id);
                                                                                                                if (tv_lived != null) {
                                                                                                                    id = R.id.tv_placeholder;
                                                                                                                    TextView tv_placeholder = view.findViewById(id);
                                                                                                                    if (tv_placeholder != null) {
                                                                                                                        id = R.id.tv_vedic_sign;
                                                                                                                        TextView tv_vedic_sign = view.findViewById(id);
                                                                                                                        if (tv_vedic_sign != null) {
                                                                                                                            id = R.id.tv_your_birthday_with;
                                                                                                                            TextView tv_your_birthday_with = view.findViewById(id);
                                                                                                                            if (tv_your_birthday_with != null) {
                                                                                                                                id = R.id.zodiac_container;
                                                                                                                                LinearLayout zodiac_container = view.findViewById(id);
                                                                                                                                if (zodiac_container != null) {
                                                                                                                                    // binding is assigned only once all thirty views
                                                                                                                                    // were found. A partial layout never yields a
                                                                                                                                    // binding and always reaches the throw below.
                                                                                                                                    binding = new AgeStatsBinding(
                                                                                                                                            (ConstraintLayout) view, age_stat_native_ad,
                                                                                                                                            btn_age_on_planet, btn_back,
                                                                                                                                            btn_birthday_sharing_with, counter_wrapper_1,
                                                                                                                                            did_you_know_wrapper, home_banner_ad,
                                                                                                                                            iv_chinese_sign, iv_globe,
                                                                                                                                            iv_vedic_sign, layout_date_picker,
                                                                                                                                            lottie_wish_birthday_view, next_birthday_wrapper,
                                                                                                                                            rv_birthday_coming, rv_lived,
                                                                                                                                            section_1, tv_age_days,
                                                                                                                                            tv_age_hours, tv_age_minutes,
                                                                                                                                            tv_age_months, tv_age_seconds,
                                                                                                                                            tv_age_year, tv_chinese_sign,
                                                                                                                                            tv_did_you, tv_did_you_2,
                                                                                                                                            tv_info, tv_lived,
                                                                                                                                            tv_placeholder, tv_vedic_sign,
                                                                                                                                            tv_your_birthday_with, zodiac_container
                                                                                                                                    );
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
        // Example: if tv_info is absent, the message ends with the resource name of R.id.tv_info
        // in "package:id/tv_info" form.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    /**
     * Teardown for the view. The view model's subscriptions and countdown go here because both
     * would otherwise keep delivering into a binding that is about to be nulled.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AgeStatsViewModel viewModel = getViewModel();
        viewModel.disposables.clear();
        CountDownTimer countDownTimer = viewModel.countDownTimer;
        if (countDownTimer != null) {
            // Cancel before dropping the reference. Nulling alone would leave a running
            // CountDownTimer ticking with nothing able to stop it.
            countDownTimer.cancel();
        }
        viewModel.countDownTimer = null;
        // From here on binding is null, and every callback above relies on its null checks to
        // become a no-op.
        binding =                        null;
    }

    /**
     * Wires clicks, the Lottie listener, adapters, the view model's streams and ads for a freshly
     * created view. It runs once per view creation, not once per fragment instance.
     */
    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Intrinsics.checkNotNullParameter(this, "$this$findNavController");
        NavController findNavController = NavHostFragment.findNavController(this);
        Intrinsics.checkNotNullExpressionValue(findNavController, "NavHostFragment.findNavController(this)");
        // Must be set before any click can happen. ButtonClickListener reaches it through
        // getNavController, which fails while this field is unassigned.
        navController =                     findNavController;

        AgeStatsBinding age_stats_binding = binding; if (age_stats_binding != null) {
            ImageView im_back = age_stats_binding.btnBack;
            if (im_back != null) {
                // The kinds 0, 1 and 2 must match the cases in ButtonClickListener.onClick: back,
                // ages on planets, and birthday sharing.
                im_back.setOnClickListener(new ButtonClickListener(0, this));
            }
        }
        AgeStatsBinding age_stats_binding2 = binding; if (age_stats_binding2 != null) {
            Button btn_age_on_planets = age_stats_binding2.btnAgeOnPlanet;
            if (btn_age_on_planets != null) {
                btn_age_on_planets.setOnClickListener(new ButtonClickListener(1, this));
            }
        }
        AgeStatsBinding age_stats_binding3 = binding; if (age_stats_binding3 != null) {
            Button btn_share_with = age_stats_binding3.btnBirthdaySharingWith;
            if (btn_share_with != null) {
                btn_share_with.setOnClickListener(new ButtonClickListener(2, this));
            }
        }
        AgeStatsBinding age_stats_binding4 = binding; if (age_stats_binding4 != null) {
            LottieAnimationView lottieAnimationView = age_stats_binding4.lottieWishBirthdayView;
            if (lottieAnimationView != null) {
                // Switch the drawable's flag on once; rebuild it if a composition is already loaded
                lottieAnimationView.enableMergePathsForKitKatAndAbove(true);
            }
        }
        AgeStatsBinding age_stats_binding5 = binding; if (age_stats_binding5 != null) {
            LottieAnimationView lottie_wish_birthday = age_stats_binding5.lottieWishBirthdayView;
            if (lottie_wish_birthday != null) {
                // The listener re-reads the fragment's binding field at callback time instead of
                // holding these views, so it always acts on the current view.
                lottie_wish_birthday.addAnimatorListener(animatorListener);
            }
        }
        AgeStatsBinding age_stats_binding6 = binding; if (age_stats_binding6 != null) {
            RecyclerView recyclerView = age_stats_binding6.rvLived;
            if (recyclerView != null) {
                // The same adapter instance is reattached after each view recreation, so
                // previously loaded items show without a reload.
                recyclerView.setAdapter(livedAdapter);
            }
        }
        AgeStatsBinding age_stats_binding7 = binding; if (age_stats_binding7 != null) {
            RecyclerView recyclerView2 = age_stats_binding7.rvBirthdayComing;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(birthdayAdapter);
            }
        }

        AgeStatsViewModel viewModel = getViewModel();
        AnalyticsHolder analyticsHolder = AnalyticsHolder.INSTANCE;
        String userId = AppUtils.getUserId();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        Bundle params = new Bundle();
        // A missing user id is sent as an empty string, so the event always carries a user_id
        // parameter.
        params.putString("user_id", userId == null ? "" : userId);
        // Logged on every view creation, so a screen view is counted each time this view is
        // rebuilt.
        firebaseAnalytics.logEvent("viewed_age_stat_screen", params);

        // Subscribe to the view model's stream; the subscription is kept with its disposables
        Observable birthdayTimestamps = viewModel.birthdayFlow;
        BirthdayTimestampObserver onNext = new BirthdayTimestampObserver<>(viewModel);
        IgnoreErrorConsumer onError = IgnoreErrorConsumer.INSTANCE;
        Disposable observer = birthdayTimestamps.subscribe(onNext, onError);
        // The subscription is registered with the same disposables that a0 tears down. Without
        // this it would outlive the view.
        viewModel.disposables.add(observer);
        viewModel.repository.load();

        // Each observer is registered with the view lifecycle owner and receives this fragment. The
        // numeric argument to AgeStatsObserver (0 and 1 below) tells its two uses apart.
        getViewModel().elapsedSeconds.observe(getViewLifecycleOwner(), new AgeStatsDateObserver<>(this));

        getViewModel().timeUnitsLivedLive.observe(getViewLifecycleOwner(), new AgeStatsObserver<>(0, this));
        getViewModel().zodiacSign.observe(getViewLifecycleOwner(), new AgeStatsSummaryObserver<>(this));
        getViewModel().chineseZodiac.observe(getViewLifecycleOwner(), new AgeStatsDetailObserver<>(this));
        getViewModel().timeDifference.observe(getViewLifecycleOwner(),
                new TimeDifferenceObserver<>(this));

        getViewModel().livedUnits.observe(getViewLifecycleOwner(), new AgeStatsObserver<>(1, this));
        getViewModel().celebrationShown.observe(getViewLifecycleOwner(), new AnimationPlayObserver<>(this));

        // The config key string is also the slot name passed to the loader, so both must stay in
        // step with the remote configuration. When binding is null, the loader receives null
        // instead of a view.
        if (RemoteConfigHelper.INSTANCE.isBannerEnabled("ageStatScreenBanner")) {
            BannerLoader bannerLoader_layout = getAdStatusViewModel  () ;
            AgeStatsBinding age_stats_binding8 = binding;
            bannerLoader_layout.loadBanner("ageStatScreenBanner", age_stats_binding8 !=  null ?  age_stats_binding8.homeBannerAd : null) ;
        } else {
            AgeStatsBinding age_stats_binding9 = binding; if (age_stats_binding9 != null) {
                // 8 is View.GONE: a disabled banner gives up its space entirely.
                FrameLayout frame_layout = age_stats_binding9.homeBannerAd; if (frame_layout != null) {frame_layout.setVisibility(8); }
            }
        }
        if (RemoteConfigHelper.INSTANCE.isNativeAdEnabled("ageStatScreenAdNative")) {
            BannerLoader bannerLoader_wrapper = getAdStatusViewModel  ()  ;
            AgeStatsBinding age_stats_binding10 = binding;
            bannerLoader_wrapper.loadNativeAd("ageStatScreenAdNative", age_stats_binding10 != null ? age_stats_binding10.ageStatNativeAd : null) ;
        } else {
            AgeStatsBinding age_stats_binding11 = binding; if (age_stats_binding11 != null) {
                // 4 is View.INVISIBLE: a disabled native ad keeps its space, unlike the banner
                // above.
                FrameLayout frame_layout_2 = age_stats_binding11.ageStatNativeAd; if (frame_layout_2 != null) {frame_layout_2.setVisibility(4); }
            }
        }
    }

    /**
     * Accessor used by ButtonClickListener. It requires onViewCreated to have assigned
     * navController. If Intrinsics.throwUninitializedPropertyAccessException returns, "throw null" raises NullPointerException, so the method never
     * returns null.
     */
    public static final NavController getNavController(AgeStatsFragment fragment) {
        NavController controller = fragment.navController;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        return controller;
    }
}
