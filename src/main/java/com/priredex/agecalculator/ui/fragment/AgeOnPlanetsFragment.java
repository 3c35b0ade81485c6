/*
 * Shows a list of ages measured in other planets' years, computed from a date timestamp held in a
 * view model. onCreateView inflates the layout and binds its views into a DatePickerListBinding,
 * throwing a NullPointerException that names the first view it cannot find. onViewCreated logs a
 * screen-view event, starts the view model's birthday subscription and repository load, and wires
 * the back button and the list. It computes ages only when the view model holds no list yet, then
 * observes the list and the timestamp. A remote config flag decides whether a banner ad is loaded
 * or its slot is hidden.
 */
package com.priredex.agecalculator.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AnalyticsHolder;
import app.core.RemoteConfigHelper;
import app.ui.BannerLoader;
import app.ui.binding.DatePickerListBinding;
import app.ui.listeners.BaseFragment;
import app.ui.listeners.NavigateUpClickListener;
import app.ui.listeners.PlanetDateObserver;
import app.ui.listeners.PlanetListObserver;
import app.adapter.PlanetAgeAdapter;
import app.viewmodel.LongValueConsumer;
import app.viewmodel.PlanetAgeViewModel;
import app.viewmodel.IgnoreErrorConsumer;
import app.ui.SpacingItemDecoration;

import app.util.AppUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.greedygame.core.adview.GGAdview;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.model.AgeOnPlanets;
import com.priredex.agecalculator.model.Planet;
import com.priredex.agecalculator.model.PlanetAndDays;
import com.priredex.agecalculator.model.SimpleCalendarDateModel;
import com.priredex.agecalculator.views.EditTextDatePicker;

import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class AgeOnPlanetsFragment extends BaseFragment<PlanetAgeViewModel> {

    /**
     * Passed as the tag to observeAdStatus when the banner is shown.
     */
    public final String logTag = "AgeOnPlanetsFragment";

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while a view
     * exists; the code below checks for null before each use.
     */
    public DatePickerListBinding binding;

    public static final int DEFAULT_INT = 0;

    public NavController navController;

    /**
     * Created once per fragment instance and attached to each new RecyclerView in onViewCreated.
     */
    public final PlanetAgeAdapter adapter = new PlanetAgeAdapter();

    /**
     * The view model type is handed to BaseFragment as a Kotlin class, and getViewModel,
     * compositeDisposable and the ad helpers used below are inherited.
     */
    public AgeOnPlanetsFragment() {
        super(Reflection.getOrCreateKotlinClass(PlanetAgeViewModel.class), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_age_on_planet, container, false);
        // Bind the layout's views; the id of the first missing one is reported
        int missingId = R.id.btn_back;
        ImageView btnBack = view.findViewById(R.id.btn_back);
        if (btnBack != null) {
            // missingId is moved forward before each lookup, so if btn_back exists but
            // layout_date_picker does not, the fall-through reports layout_date_picker.
            missingId = R.id.layout_date_picker;
            EditTextDatePicker datePicker = view.findViewById(R.id.layout_date_picker);
            if (datePicker != null) {
                missingId = R.id.planet_age_banner_ad;
                GGAdview bannerAd = view.findViewById(R.id.planet_age_banner_ad);
                if (bannerAd != null) {
                    missingId = R.id.rv_age_on_planets;
                    RecyclerView planetList = view.findViewById(R.id.rv_age_on_planets);
                    if (planetList != null) {
                        missingId = R.id.section_1;
                        ConstraintLayout section = view.findViewById(R.id.section_1);
                        if (section != null) {
                            missingId = R.id.tv_placeholder;
                            TextView placeholder = view.findViewById(R.id.tv_placeholder);
                            if (placeholder != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) view;
                                DatePickerListBinding inflatedBinding = new DatePickerListBinding(root, btnBack, datePicker,
                                        bannerAd, planetList, section, placeholder);
                                this.binding = inflatedBinding;
                                return inflatedBinding == null ? null : root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NavController controller = NavHostFragment.findNavController(this);
        this.navController = controller;
        PlanetAgeViewModel viewModel = getViewModel();
        String userId = AppUtils.getUserId();
        FirebaseAnalytics analytics = AnalyticsHolder.analytics;
        Bundle params = new Bundle();
        // A null user id is replaced by an empty string, so the user_id parameter is always set on
        // the event.
        if (userId == null) {
            userId = "";
        }
        params.putString("user_id", userId);
        analytics.logEvent("viewed_planet_age_screen", params);
        // Values go to a LongValueConsumer built on the view model, and errors are passed to
        // IgnoreErrorConsumer instead of an error handler that throws.
        Disposable subscription = viewModel.birthdayFlow.subscribe(new LongValueConsumer<>(viewModel), IgnoreErrorConsumer.INSTANCE);
        // It ends with the view, so a rebuilt view makes only one.
        compositeDisposable.add(subscription);
        viewModel.repository.load();
        DatePickerListBinding backBinding = this.binding;
        // Each step re-reads the field and checks it and the view, so a missing binding skips the
        // step instead of failing.
        if (!(backBinding == null || backBinding.btnBack == null)) {
            backBinding.btnBack.setOnClickListener(new NavigateUpClickListener(this));
        }
        DatePickerListBinding listBinding = this.binding;
        if (!(listBinding == null || listBinding.planetList == null)){
            listBinding.planetList.setAdapter(adapter);
        }
        DatePickerListBinding decorationBinding = this.binding;
        if (!(decorationBinding == null || decorationBinding.planetList == null)){
            // Spacing comes from the no_margin and small_margin dimensions; one decoration is
            // added per new RecyclerView, so spacing does not stack across view rebuilds.
            decorationBinding.planetList.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.no_margin), getResources().getDimensionPixelSize(R.dimen.small_margin)));
        }
        PlanetAgeViewModel fragmentViewModel = getViewModel();
        // Ages are computed only when planetAges holds no list, so an existing list in the view
        // model is kept rather than rebuilt.
        if (fragmentViewModel.planetAges.getValue() == null) {
            computePlanetAges(fragmentViewModel);
        }

        // These observers are registered after the possible setValue above, and LiveData still
        // delivers the current value to them once the view lifecycle is started.
        // The adapter outlives the view, so it is emptied first or the redelivered list would be
        // appended twice.
        adapter.planets.clear();
        getViewModel().planetAges.observe(getViewLifecycleOwner(), new PlanetListObserver<>(this));
        getViewModel().timestamp.observe(getViewLifecycleOwner(), new PlanetDateObserver<>(this));

        // The same key controls the visibility check and names the banner that is loaded.
        if (!RemoteConfigHelper.instance.isBannerVisible("planetAgeStatBanner")) {
            DatePickerListBinding hiddenAdBinding = this.binding;
            if (hiddenAdBinding != null) {
                FrameLayout adSlot = hiddenAdBinding.adView;
                if (adSlot != null) {
                    // GONE, so the hidden ad slot takes no layout space.
                    adSlot.setVisibility(View.GONE);
                }
            }
        } else {
            BannerLoader bannerLoader = getAdStatusViewModel();
            DatePickerListBinding adBinding = this.binding;
            // With no binding, loadBanner receives null for the ad container.
            bannerLoader.loadBanner("planetAgeStatBanner", adBinding != null ? adBinding.adView : null);
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            observeAdStatus(viewLifecycleOwner, logTag);
        }
    }

    /**
     * Ages on the planets from the view model's timestamp; a new date calls it again.
     */
    public final void computePlanetAges(PlanetAgeViewModel fragmentViewModel) {
            // With no timestamp, nothing is computed and planetAges keeps its current value.
            Long value = fragmentViewModel.timestamp.getValue();
            if (!(value == null)){
                SimpleCalendarDateModel.Companion companion = SimpleCalendarDateModel.Companion;
                SimpleCalendarDateModel dateModel = companion.fromMillis(value);
                int year = dateModel.getYear();
                // Calendar.MONTH is zero-based, so the model's month is shifted down by one before
                // it is set.
                int month = dateModel.getMonth() - 1;
                int day = dateModel.getDayOfMonth();
                // Only year, month and day are overwritten, so the start keeps the current time of
                // day and the difference is close to a whole number of days.
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, month);
                startCalendar.set(Calendar.DATE, day);
                Calendar endCalendar = Calendar.getInstance();
                long timeInMillis = endCalendar.getTimeInMillis();
                long diff = timeInMillis - startCalendar.getTimeInMillis();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // toDays truncates toward zero; a date in the future gives a negative count, and
                // so negative ages for every planet.
                long daysLived = timeUnit.toDays(diff);
                float ageInDays = daysLived;

                ArrayList<AgeOnPlanets> ageResultList = new ArrayList<>();

                // Each entry pairs a planet with its revolution period in days
                for (Pair planetAndDays : PlanetAndDays.INSTANCE.getPlanetsAndRevolutionDays()) {
                    // For example, with 10000 days lived and a period of 365 days, ageOnPlanet is
                    // about 27.397, afterDecimalValue about 0.397, monthsWorth about 145 days and
                    // daysWorth 145 % 31 = 21.
                    float ageOnPlanet = ageInDays / ((Number) planetAndDays.getSecond()).floatValue();
                    float afterDecimalValue = (ageOnPlanet - (int)ageOnPlanet);
                    float monthsWorth = ((Number) planetAndDays.getSecond()).floatValue() * afterDecimalValue;
                    // Float remainder, so fractional parts of monthsWorth carry into daysWorth.
                    float daysWorth = monthsWorth % 31;
                    String planetName;
                    int drawableId;
                    // The enum's ordinal selects a display name and icon; an ordinal outside 0 to
                    // 6 gets an empty name and -1 as its drawable id.
                    switch (((Planet) planetAndDays.getFirst()).ordinal()) {
                        case 0:
                            planetName = "Mercury";
                            drawableId = R.drawable.ic_mercury;
                            break;
                        case 1:
                            planetName = "Venus";
                            drawableId = R.drawable.ic_venus;
                            break;
                        case 2:
                            planetName = "Mars";
                            drawableId = R.drawable.ic_mars;
                            break;
                        case 3:
                            planetName = "Jupiter";
                            drawableId = R.drawable.ic_jupiter;
                            break;
                        case 4:
                            planetName = "Saturn";
                            drawableId = R.drawable.ic_saturn;
                            break;
                        case 5:
                            planetName = "Uranus";
                            drawableId = R.drawable.ic_uranus;
                            break;
                        case 6:
                            planetName = "Neptune";
                            drawableId = R.drawable.ic_neptune;
                            break;
                        default:
                            planetName = "";
                            drawableId = -1;
                            break;
                    }
                    ageResultList.add(new AgeOnPlanets((Planet) planetAndDays.getFirst(), ageOnPlanet, monthsWorth, daysWorth, planetName, drawableId));
                }
                // LiveData.setValue must run on the main thread; it publishes the new list to the
                // planetAges observers registered in onViewCreated.
                fragmentViewModel.planetAges.setValue(ageResultList);
            }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view hierarchy, so later null checks skip any work
        // on it.
        this.binding = null;
    }
}
