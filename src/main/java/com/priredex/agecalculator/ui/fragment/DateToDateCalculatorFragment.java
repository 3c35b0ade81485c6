/*
 * Runs a screen that takes a start and an end date, has the view model compute the difference
 * between them, and shows ads around the result. onCreateView inflates the layout and builds the
 * binding, or throws if any required view is absent. onViewCreated then wires the date pickers,
 * check boxes, calculate button and LiveData observers, creates the interstitial from remote
 * config JSON, and loads or hides the two ad slots. Picking a date writes into the view model and
 * hides the stale result. The interstitial callbacks decide when the view model recalculates, and
 * onDestroyView stops the view model's timer and drops the binding.
 */
package com.priredex.agecalculator.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.LifecycleOwner;

import app.ui.listeners.AgeDifferenceObserver;
import app.ui.listeners.DateCalculateClickListener;
import app.ui.listeners.BaseFragment;
import app.viewmodel.DateToDateViewModel;
import app.core.AnalyticsHolder;
import app.core.AdFailureLogger;
import app.core.RemoteConfigHelper;
import app.ui.binding.DateCalcBinding;
import app.ui.BannerLoader;
import app.util.AppUtils;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.greedygame.core.adview.GGAdview;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;
import com.greedygame.core.models.general.AdErrors;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.views.CustomTimePicker;
import com.priredex.agecalculator.views.EditTextDatePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LiveDataTextObserver;
import unnamed.CheckedChangeListener;
import unnamed.DateToDateObserver;

/**
 * Uses DateToDateViewModel as the base fragment's view model type, and the constructor hands that
 * class to the base. Every view access goes through the nullable binding, so code that runs after
 * onDestroyView skips its view work instead of touching dead views.
 */
public final class DateToDateCalculatorFragment extends BaseFragment<DateToDateViewModel> {
    /**
     * Non-null only between a successful onCreateView and onDestroyView.
     */
    public DateCalcBinding binding;
    /**
     * Set in onViewCreated only when a Context is available, so it can stay null. Every listener
     * callback checks it before use, and onDestroyView destroys it.
     */
    public GGInterstitialAd interstitialAd;
    /**
     * Used as the tag for Log.e in the load-failure callback and passed to observeAdStatus for the
     * banner.
     */
    public final String logTag = "DateToDateCalculatorFra";

    @Override
    public void initViews() {

    }

    @Override
    public void onDestroyView() {
        // The base class tears down first. The steps below then release what this fragment itself
        // holds for the view.
        super.onDestroyView();
        // The timer lives in the view model, so it would keep ticking after the view is gone.
        // Cancelling it here stops that, and onViewCreated restarts the count through recalculate
        // when isCounting is still set.
        CountDownTimer countDownTimer = getViewModel().timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Clearing the binding makes pickFromDate, pickToDate and animateResultVisibility skip
        // their view work if they are called after this point.
        binding = null;
        GGInterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment's container attaches the returned
        // view itself. The root must be a ConstraintLayout, as the cast further down requires.
        View view = inflater.inflate(R.layout.fragment_compare_age, container, false);
        // Each lookup first stores its ID in missingId and nests the next lookup under a null
        // check. For example, if cb_and_live is absent, missingId still holds that ID when control
        // drops out to the throw.
        int missingId = R.id.btn_calculate;
        MaterialButton btnCalculate = view.findViewById(R.id.btn_calculate);
        if (btnCalculate != null) {
            missingId = R.id.calculator_banner_ad;
            GGAdview calculatorBannerAd = view.findViewById(R.id.calculator_banner_ad);
            if (calculatorBannerAd != null) {
                missingId = R.id.cb_and_live;
                CheckBox cbAndLive = view.findViewById(R.id.cb_and_live);
                if (cbAndLive != null) {
                    missingId = R.id.cb_select_date_from;
                    CheckBox cbSelectDateFrom = view.findViewById(R.id.cb_select_date_from);
                    if (cbSelectDateFrom != null) {
                        missingId = R.id.cb_select_date_to;
                        CheckBox cbSelectDateTo = view.findViewById(R.id.cb_select_date_to);
                        if (cbSelectDateTo != null) {
                            missingId = R.id.counter_wrapper_1;
                            LinearLayout counterWrapper1 = view.findViewById(R.id.counter_wrapper_1);
                            if (counterWrapper1 != null) {
                                missingId = R.id.day_to_day_native_ad;
                                GGAdview dayToDayNativeAd = view.findViewById(R.id.day_to_day_native_ad);
                                if (dayToDayNativeAd != null) {
                                    missingId = R.id.layout_date_picker_from;
                                    EditTextDatePicker layoutDatePickerFrom = view.findViewById(R.id.layout_date_picker_from);
                                    if (layoutDatePickerFrom != null) {
                                        missingId = R.id.layout_date_picker_to;
                                        EditTextDatePicker layoutDatePickerTo = view.findViewById(R.id.layout_date_picker_to);
                                        if (layoutDatePickerTo != null) {
                                            missingId = R.id.parent_scroll_view;
                                            ScrollView parentScrollView = view.findViewById(R.id.parent_scroll_view);
                                            if (parentScrollView != null) {
                                                missingId = R.id.section_1;
                                                ConstraintLayout section1 = view.findViewById(R.id.section_1);
                                                if (section1 != null) {
                                                    missingId = R.id.time_picker_from;
                                                    CustomTimePicker timePickerFrom = view.findViewById(R.id.time_picker_from);
                                                    if (timePickerFrom != null) {
                                                        missingId = R.id.time_picker_to;
                                                        CustomTimePicker timePickerTo = view.findViewById(R.id.time_picker_to);
                                                        if (timePickerTo != null) {
                                                            missingId = R.id.tv_age_days;
                                                            TextView tvAgeDays = view.findViewById(R.id.tv_age_days);
                                                            if (tvAgeDays != null) {
                                                                missingId = R.id.tv_age_hours;
                                                                TextView tvAgeHours = view.findViewById(R.id.tv_age_hours);
                                                                if (tvAgeHours != null) {
                                                                    missingId = R.id.tv_age_minutes;
                                                                    TextView tvAgeMinutes = view.findViewById(R.id.tv_age_minutes);
                                                                    if (tvAgeMinutes != null) {
                                                                        missingId = R.id.tv_age_months;
                                                                        TextView tvAgeMonths = view.findViewById(R.id.tv_age_months);
                                                                        if (tvAgeMonths != null) {
                                                                            missingId = R.id.tv_age_seconds;
                                                                            TextView tvAgeSeconds = view.findViewById(R.id.tv_age_seconds);
                                                                            if (tvAgeSeconds != null) {
                                                                                missingId = R.id.tv_age_year;
                                                                                TextView tvAgeYear = view.findViewById(R.id.tv_age_year);
                                                                                if (tvAgeYear != null) {
                                                                                    missingId = R.id.tvFromFormError;
                                                                                    TextView tvFromFormError = view.findViewById(R.id.tvFromFormError);
                                                                                    if (tvFromFormError != null) {
                                                                                        missingId = R.id.tv_placeholder;
                                                                                        TextView tvPlaceholder = view.findViewById(R.id.tv_placeholder);
                                                                                        if (tvPlaceholder != null) {
                                                                                            missingId = R.id.tv_title;
                                                                                            TextView tvTitle = view.findViewById(R.id.tv_title);
                                                                                            if (tvTitle != null) {
                                                                                                missingId = R.id.tv_to;
                                                                                                TextView tvTo = view.findViewById(R.id.tv_to);
                                                                                                if (tvTo != null) {
                                                                                                    missingId = R.id.tvToFormError;
                                                                                                    TextView tvToFormError = view.findViewById(R.id.tvToFormError);
                                                                                                    if (tvToFormError != null) {
                                                                                                        // The root is cast without a check, so a layout
                                                                                                        // whose root is not a ConstraintLayout fails here
                                                                                                        // with ClassCastException.
                                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                        // The views are passed in the order of the
                                                                                                        // DateCalcBinding constructor's parameters.
                                                                                                        // Reordering them would pair views with the wrong
                                                                                                        // fields wherever the types match.
                                                                                                        DateCalcBinding dateCalcBinding = new DateCalcBinding(rootLayout, btnCalculate, calculatorBannerAd, cbAndLive, cbSelectDateFrom, cbSelectDateTo, counterWrapper1, dayToDayNativeAd, layoutDatePickerFrom, layoutDatePickerTo, parentScrollView, section1, timePickerFrom, timePickerTo, tvAgeDays, tvAgeHours, tvAgeMinutes, tvAgeMonths, tvAgeSeconds, tvAgeYear, tvFromFormError, tvPlaceholder, tvTitle, tvTo, tvToFormError);
                                                                                                        this.binding = dateCalcBinding;
                                                                                                        return dateCalcBinding == null ? null : rootLayout;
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
        // missingId always holds the ID of the last lookup tried, which is the one that returned null. So
        // the message names the first missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        // Because of this throw, a layout missing any of the required views never reaches
        // onViewCreated. Only a fully built binding is ever stored.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The try exists only to pass on the JSONException that parsing the remote config can
        // raise.
        try {
            super.onViewCreated(view, savedInstanceState);
            // The pickers are set up before the observers are added, and each is seeded with the
            // date the view model already holds, or -1 when it holds none.
            pickFromDate();
            pickToDate();
            DateCalcBinding dateCalcBinding = this.binding;
            if (dateCalcBinding != null) {
                Button calculateButton = dateCalcBinding.btnCalculate;
                if (calculateButton != null) {
                    // The calculate button hands its click to DateCalculateClickListener, which
                    // gets this fragment.
                    calculateButton.setOnClickListener(new DateCalculateClickListener(this));
                }
            }
            if (dateCalcBinding != null) {
                CheckBox toDateBox = dateCalcBinding.cbSelectDateTo;
                if (toDateBox != null) {
                    // One listener class serves all three check boxes, each given a different
                    // number with this fragment: 0 for the end-date box, 1 for the start-date box
                    // and 2 for the "and live" box.
                    toDateBox.setOnCheckedChangeListener(new CheckedChangeListener(0, this));
                }
            }
            if (dateCalcBinding != null) {
                CheckBox fromDateBox = dateCalcBinding.cbSelectDateFrom;
                if (fromDateBox != null) {
                    fromDateBox.setOnCheckedChangeListener(new CheckedChangeListener(1, this));
                }
            }
            if (dateCalcBinding != null) {
                CheckBox andLiveBox = dateCalcBinding.cbAndLive;
                if (andLiveBox != null) {
                    andLiveBox.setOnCheckedChangeListener(new CheckedChangeListener(2, this));
                }
            }
            // The view model outlives the view, but onDestroyView cancelled its timer when the old view went
            // away. If a count was running, recalculate here so the new view gets a result again.
            if (getViewModel().isCounting) {
                getViewModel().recalculate();
            }
            // The observers are tied to the view lifecycle owner, so LiveData drops them when the
            // view is destroyed and they never touch a stale binding. Each one gets the current
            // value as soon as it is added. The pickers write to dateFromSource and dateToSource,
            // while the screen observes dateFrom and dateTo.
            getViewModel().dateFrom.observe(getViewLifecycleOwner(), new DateToDateObserver<>(0, this));
            getViewModel().dateTo.observe(getViewLifecycleOwner(), new DateToDateObserver<>(1, this));
            getViewModel().differenceResult.observe(getViewLifecycleOwner(), new AgeDifferenceObserver<>(this));
            // statusText and errorMessage share the same observer class, told apart by 0 and 1.
            getViewModel().statusText.observe(getViewLifecycleOwner(), new LiveDataTextObserver<>(0, this));
            getViewModel().errorMessage.observe(getViewLifecycleOwner(), new LiveDataTextObserver<>(1, this));
            RemoteConfigHelper remoteConfigHelper = RemoteConfigHelper.instance;
            Context context = getContext();
            // Without a Context no interstitial is created, and interstitialAd stays null for the
            // callbacks below.
            if (context != null) {
                // The value under "dateToDateInterstitial" must be JSON with a "banner_id" key. A
                // malformed string or a missing key raises a JSONException, which the catch
                // rethrows.
                String interstitialConfig = RemoteConfigHelper.remoteConfig.getString("dateToDateInterstitial");
                String bannerId = new JSONObject(interstitialConfig).getString("banner_id");
                GGInterstitialAd ad = new GGInterstitialAd(context, bannerId);
                this.interstitialAd = ad;
                // The listener is attached as soon as the ad object exists, so every load or show
                // outcome reaches the callbacks that drive recalculation.
                ad.setListener(this.interstitialListener);
            }
            // The banner is loaded into the view only when enabled. Otherwise its container is set
            // to GONE so it takes no space.
            if (remoteConfigHelper.isBannerVisible("dayToDayCalculationBanner")) {
                BannerLoader bannerLoader = getAdStatusViewModel();
                // The banner ad view comes from the binding and is null only if the binding is
                // absent.
                bannerLoader.loadBanner("dayToDayCalculationBanner", dateCalcBinding == null ? null : dateCalcBinding.calculatorBannerAd);
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                // The status of the banner is watched for the life of the view and logged under
                // this fragment's tag.
                observeAdStatus(viewLifecycleOwner, this.logTag);
            } else if (dateCalcBinding != null) {
                FrameLayout bannerFrame = dateCalcBinding.calculatorBannerAd;
                if (bannerFrame != null) {
                    bannerFrame.setVisibility(View.GONE);
                }
            }
            if (remoteConfigHelper.isBannerVisible("dateToDateScreenAdNative")) {
                BannerLoader bannerLoader = getAdStatusViewModel();
                // This slot goes through reloadBanner, whereas the banner above goes through
                // loadBanner.
                bannerLoader.reloadBanner("dateToDateScreenAdNative", dateCalcBinding == null ? null : dateCalcBinding.dayToDayNativeAd);
                // Returning here skips hiding the native slot, which is the last step of the
                // method.
                return;
            }
            if (dateCalcBinding != null) {
                FrameLayout nativeFrame = dateCalcBinding.dayToDayNativeAd;
                if (nativeFrame != null) {
                    nativeFrame.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            // The throw keyword only tells the compiler this path ends. sneakyThrow itself throws,
            // so the JSONException leaves onViewCreated unwrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * Connects the start-date picker to the view model. Nothing happens if the binding or picker
     * is absent, for example after onDestroyView.
     */
    public final void pickFromDate() {
        DateCalcBinding dateCalcBinding = this.binding;
        if (dateCalcBinding != null) {
            EditTextDatePicker datePicker = dateCalcBinding.layoutDatePickerFrom;
            if (datePicker != null) {
                Long storedDate = getViewModel().dateFrom.getValue();
                // Stores the picked start date and hides the previous result
                final class FromDateSelectedListener extends Lambda implements Function2 {
                    FromDateSelectedListener() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object date, Object error) {
                        // Only the first callback argument is used. It must be a Number, so any
                        // other type fails this cast with ClassCastException.
                        long selectedDate = ((Number) date).longValue();
                        DateToDateCalculatorFragment.this.getViewModel().dateFromSource.setValue(Long.valueOf(selectedDate));
                        // INVISIBLE hides the result and error text while keeping their space,
                        // so a result for the old date is not left on screen.
                        DateToDateCalculatorFragment.this.animateResultVisibility(View.INVISIBLE);
                        return Unit.INSTANCE;
                    }
                }
                // When dateFrom holds no value yet, -1L is passed in place of a date.
                datePicker.setup(storedDate != null ? storedDate.longValue() : -1L, false, new FromDateSelectedListener());
            }
        }
    }

    /**
     * Mirrors pickFromDate for the end date. It reads dateTo and writes to dateToSource.
     */
    public final void pickToDate() {
        DateCalcBinding dateCalcBinding = this.binding;
        if (dateCalcBinding != null) {
            EditTextDatePicker datePicker = dateCalcBinding.layoutDatePickerTo;
            if (datePicker != null) {
                Long storedDate = getViewModel().dateTo.getValue();
                // Stores the picked end date and hides the previous result
                final class ToDateSelectedListener extends Lambda implements Function2 {
                    ToDateSelectedListener() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object date, Object error) {
                        long selectedDate = ((Number) date).longValue();
                        DateToDateCalculatorFragment.this.getViewModel().dateToSource.setValue(Long.valueOf(selectedDate));
                        // INVISIBLE hides the old result and error text, as for the start
                        // date.
                        DateToDateCalculatorFragment.this.animateResultVisibility(View.INVISIBLE);
                        return Unit.INSTANCE;
                    }
                }
                // When dateTo holds no value yet, -1L is passed, as for the start date.
                datePicker.setup(storedDate != null ? storedDate.longValue() : -1L, false, new ToDateSelectedListener());
            }
        }
    }

    /**
     * Animates the start-date error text and the result counters to the given visibility over 100
     * ms each. The end-date error view is not touched. The binding is read again before each step,
     * so each view is skipped on its own when the binding is null.
     */
    public final void animateResultVisibility(int visibility) {
        DateCalcBinding errorBinding = this.binding;
        if (errorBinding != null) {
            TextView fromError = errorBinding.tvFromFormError;
            if (fromError != null) {
                AppUtils.animateVisibility(fromError, visibility, 100L);
            }
        }
        DateCalcBinding counterBinding = this.binding;
        if (counterBinding != null) {
            LinearLayout counterWrapper = counterBinding.counterWrapper1;
            if (counterWrapper != null) {
                AppUtils.animateVisibility(counterWrapper, visibility, 100L);
            }
        }
    }

    /**
     * Built when the fragment is constructed, so it already exists when onViewCreated attaches it
     * to the ad. Of the five callbacks, only onAdOpened does not end in a result or in showing the
     * ad.
     */
    public final GGInterstitialEventsListener interstitialListener = new GGInterstitialEventsListener() {

        @Override
        public void onAdShowFailed() {
            // If the ad cannot be shown, the calculation runs anyway so the user is not left
            // without a result.
            DateToDateCalculatorFragment.this.getViewModel().recalculate();
        }

        // When "is_visible" is false, the result is computed at once and no ad is shown. Otherwise
        // the interstitial is asked to show, and the result is computed only later, when
        // onAdClosed(), onAdLoadFailed() or onAdShowFailed() runs. Removing a recalculate call
        // would leave the calculation hanging in that path.
        @Override
        public void onAdLoaded() {
            try {
                // The config is parsed again on each load, using the same key as at creation. A
                // missing "is_visible" key makes getBoolean throw a JSONException.
                JSONObject interstitialConfig = new JSONObject(RemoteConfigHelper.remoteConfig.getString("dateToDateInterstitial"));
                if (!interstitialConfig.getBoolean("is_visible")) {
                    DateToDateCalculatorFragment.this.getViewModel().recalculate();
                } else {
                    GGInterstitialAd ad = DateToDateCalculatorFragment.this.interstitialAd;
                    if (ad != null) {
                        // When the ad is null, neither show nor recalculate runs on this path.
                        ad.show();
                    }
                }
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }

        // Failure path. It always ends with recalculate so the user still gets a result when the
        // ad fails. The failure logger is called only when an ad instance exists and its unit id is
        // non-null.
        @Override
        public void onAdLoadFailed(AdErrors adError) {
            String unitId;
            GGInterstitialAd ad = DateToDateCalculatorFragment.this.interstitialAd;
            if (!(ad == null || (unitId = ad.getUnitId()) == null)) {
                String description = adError.toString();
                AdFailureLogger.logAdFailure(unitId, description);
            }
            Log.e(DateToDateCalculatorFragment.this.logTag, "onAdLoadFailed in date to date interstitial");
            String reason = adError.toString();
            // The failure event carries the error's text under "ad_failed_reason" in a fresh
            // Bundle.
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.analytics;
            Bundle bundle = new Bundle();
            bundle.putString("app_version", "48 (2.39)");
            bundle.putString("ad_failed_reason", reason);
            firebaseAnalytics.logEvent("dateToDateCalculateInterstitialFailed", bundle);
            DateToDateCalculatorFragment.this.getViewModel().recalculate();
        }

        @Override
        public void onAdOpened() {
            // Opening the ad only records an event. The result is computed later, when onAdClosed
            // runs.
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.analytics;
            Bundle bundle = new Bundle();
            bundle.putString("app_version", "48 (2.39)");
            firebaseAnalytics.logEvent("dateToDateCalculateInterstitialShow", bundle);
        }

        // Recalculates, which covers the branch in onAdLoaded() that showed the interstitial
        // instead of computing.
        @Override
        public void onAdClosed() {
            DateToDateCalculatorFragment.this.getViewModel().recalculate();
        }
    };

    public DateToDateCalculatorFragment() {
        // The view model class is passed as a Kotlin class reference together with a true flag.
        super(Reflection.getOrCreateKotlinClass(DateToDateViewModel.class), true);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves as it is. The declared
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
