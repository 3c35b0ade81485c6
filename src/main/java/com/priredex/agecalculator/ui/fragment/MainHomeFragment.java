/*
 * Creates the home view, looks up each required view and wraps them in MainBinding, then wires
 * listeners, adapters and view model observers against that binding in onViewCreated. Data moves
 * from HomeViewModel's live data into the adapters. One shared observer adds famous birthdays and
 * historical dates to a single list. Personal events fill both the events list and the card
 * carousel. The date picker's listener is attached only in onViewStateRestored, after the restored
 * field text is back. The time-of-birth dialog reports back through timePicked or closeDialog, and
 * both end by navigating to the age stats.
 */
package com.priredex.agecalculator.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewKt;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.lifecycle.Observer;

import app.adapter.BirthdayEventsAdapter;
import app.adapter.CardSliderAdapter;
import app.adapter.CelebrityAndEventAdapter;
import app.adapter.TimeUnitsLivedAdapter;
import app.dialog.birthday.TimePickerDialogFragment;
import app.ui.CustomTabsLauncher;
import app.ui.HorizontalMarginItemDecoration;
import app.ui.binding.GoogleSignInBinding;
import app.ui.binding.MainBinding;
import app.ui.listeners.ActivityLaunchClickListener;
import app.ui.listeners.BaseFragment;
import app.ui.listeners.EmptyTabConfigurator;
import app.ui.listeners.HomeListObserver;
import app.ui.listeners.LogoutClickListener;
import app.ui.listeners.MainHomeTextObserver;
import app.ui.listeners.ModeSwitchListener;
import app.ui.listeners.NavigationItemListener;
import app.ui.listeners.PageOffsetTransformer;
import app.ui.listeners.PetTypeSelectionListener;
import app.ui.listeners.ReadyStateObserver;
import app.ui.listeners.ResultDataObserver;
import app.ui.listeners.HomeDatePickedCallback;
import app.ui.listeners.SignInCompleteListener;
import app.ui.listeners.UriSelectLambda;
import app.util.AppUtils;
import app.viewmodel.HomeViewModel;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.auth.FirebaseUser;
import com.greedygame.core.adview.GGAdview;
import com.priredex.agecalculator.ui.activity.LoginActivity;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.callbacks.TimePickerDialogCallback;
import com.priredex.agecalculator.callbacks.WishingCardClickListener;
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.SimpleCalendarDateModel;
import com.priredex.agecalculator.views.EditTextDatePicker;

import java.io.File;
import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import unnamed.DrawerClickListener;

/**
 * Home screen: owner type (human or a pet type), date of birth or pet age, then Calculate. A human
 * goes through the time-of-birth dialog to the age stats; a pet goes to the pet age screen. It
 * also shows the live "time lived" list and hosts the side drawer with the sign-in footer. binding
 * is set in onCreateView and cleared in onDestroyView, so the listeners check it for null.
 */
public final class MainHomeFragment extends BaseFragment<HomeViewModel> implements TimePickerDialogCallback,
        WishingCardClickListener {

    /**
     * Read into a local variable before use, as in onViewCreated and timePicked, so the null check
     * and the later calls see the same instance.
     */
    public MainBinding binding;
    /**
     * MainBinding drops the drawer footer, so its binding is kept here.
     */
    public GoogleSignInBinding footerBinding;
    /**
     * Taken from binding.sideDrawer in onViewCreated, which is the root DrawerLayout. It is not
     * cleared in onDestroyView, unlike binding.
     */
    public DrawerLayout drawerLayout;
    /**
     * Holds the owner types from the view model, shown with the list_item row layout. It is
     * created only when a context is available.
     */
    public ArrayAdapter<String> adapter;
    /**
     * Made once with the fragment rather than with each view, so the same instance is set on each
     * new rvLived in onViewCreated.
     */
    public final TimeUnitsLivedAdapter livedAdapter = new TimeUnitsLivedAdapter(false, 1);
    /**
     * Today's famous birthdays and historical dates share one list; the user's own events today
     * have theirs. Both are made with each view, as the results are delivered again to it.
     */
    public CelebrityAndEventAdapter todayAdapter;
    /**
     * Created with null and false for each view. It receives the whole personal events list on
     * every delivery.
     */
    public BirthdayEventsAdapter eventsAdapter;
    /**
     * Cards of the user's birthdays born on today's day and month, as on the calendar.
     */
    public CardSliderAdapter cardSliderAdapter;
    /**
     * Created in onViewCreated, and only when getContext() returns a context.
     */
    public CustomTabsLauncher customTabsHelper;
    /**
     * Only read in closeDialog, which skips the dismiss while this is null.
     */
    public TimePickerDialogFragment datePickerDialog;
    public final String logTag = "MainHomeFragment";
    /**
     * Set at the start of onViewCreated. Used by the date-to-date button and by closeDialog.
     */
    public NavController navController;

    public MainHomeFragment() {
        // Gives BaseFragment HomeViewModel's Kotlin class, the same type as its type argument. The
        // false flag is passed as it stands.
        super(Reflection.getOrCreateKotlinClass(HomeViewModel.class), false);
    }

    /**
     * Opens the link outside the app; does nothing without a context.
     */
    public static final void openLinkInBrowser(MainHomeFragment fragment, String url) {
        Context context = fragment.getContext();
        if (context != null) {
            // Uri.parse does not validate, so the url string goes to the system's ACTION_VIEW
            // handling as given.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * Shows the user's name and email with the logout icon for a signed-in, non-anonymous user;
     * otherwise shows the Google sign-in card.
     */
    public static final void bindSideNavFooter(MainHomeFragment fragment) {
        GoogleSignInBinding footer = fragment.footerBinding;
        // footerBinding is null before onCreateView and after onDestroyView, and then nothing is
        // touched.
        if (footer == null) {
            return;
        }
        FirebaseUser user = AppUtils.getCurrentUser();
        // An anonymous user is treated like no user and gets the sign-in card; a later Google
        // sign-in is linked to that user in onActivityResult.
        if (user != null && !user.isAnonymous()) {
            footer.userName.setText(user.getDisplayName());
            footer.email.setText(user.getEmail());
            footer.userDetails.setVisibility(View.VISIBLE);
            // After either branch, exactly one of userDetails and signInCard is visible.
            footer.signInCard.setVisibility(View.GONE);
        } else {
            footer.userDetails.setVisibility(View.GONE);
            footer.signInCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Left empty; the views are set up in onViewCreated.
     */
    @Override
    public void initViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_main_home, container, false);
        // id always holds the last lookup, so the exception below names the first missing view.
        int id;
        // Each lookup sets id before it runs and leaves this labelled block on null, which jumps
        // to the throw below. Reaching the end returns the view, so the throw runs only for a
        // missing view.
        missingId: {
            id = R.id.age_input_section;
            ConstraintLayout ageInputSection = view.findViewById(id);
            if (ageInputSection == null) break missingId;
            id = R.id.btn_calculate;
            MaterialButton btnCalculate = view.findViewById(id);
            if (btnCalculate == null) break missingId;
            id = R.id.btn_date_to_date;
            MaterialButton btnDateToDate = view.findViewById(id);
            if (btnDateToDate == null) break missingId;
            id = R.id.btn_menu;
            ImageView btnMenu = view.findViewById(id);
            if (btnMenu == null) break missingId;
            id = R.id.cb_pet_age;
            CheckBox cbPetAge = view.findViewById(id);
            if (cbPetAge == null) break missingId;
            id = R.id.et_pet_age;
            EditText etPetAge = view.findViewById(id);
            if (etPetAge == null) break missingId;
            id = R.id.home_container;
            ConstraintLayout homeContainer = view.findViewById(id);
            if (homeContainer == null) break missingId;
            id = R.id.home_native_ad;
            GGAdview homeNativeAd = view.findViewById(id);
            if (homeNativeAd == null) break missingId;
            id = R.id.layout_date_picker;
            EditTextDatePicker layoutDatePicker = view.findViewById(id);
            if (layoutDatePicker == null) break missingId;
            id = R.id.pager_today;
            ViewPager2 pagerToday = view.findViewById(id);
            if (pagerToday == null) break missingId;
            id = R.id.pb_today;
            ProgressBar pbToday = view.findViewById(id);
            if (pbToday == null) break missingId;
            id = R.id.pet_age_wrapper;
            ConstraintLayout petAgeWrapper = view.findViewById(id);
            if (petAgeWrapper == null) break missingId;
            id = R.id.progress_bar;
            ProgressBar progressBar = view.findViewById(id);
            if (progressBar == null) break missingId;
            id = R.id.rv_celebs;
            RecyclerView rvCelebs = view.findViewById(id);
            if (rvCelebs == null) break missingId;
            id = R.id.rv_events;
            RecyclerView rvEvents = view.findViewById(id);
            if (rvEvents == null) break missingId;
            id = R.id.rv_lived;
            RecyclerView rvLived = view.findViewById(id);
            if (rvLived == null) break missingId;
            id = R.id.section_note;
            ConstraintLayout sectionNote = view.findViewById(id);
            if (sectionNote == null) break missingId;
            id = R.id.side_nav_footer;
            View sideNavFooter = view.findViewById(id);
            if (sideNavFooter == null) break missingId;
            // The footer's binding is built as soon as its root is found, because MainBinding
            // takes it as a single argument.
            GoogleSignInBinding footer = GoogleSignInBinding.bind(sideNavFooter);
            id = R.id.side_navigation;
            NavigationView sideNavigation = view.findViewById(id);
            if (sideNavigation == null) break missingId;
            id = R.id.tabLayout;
            TabLayout tabLayout = view.findViewById(id);
            if (tabLayout == null) break missingId;
            id = R.id.toolbar;
            Toolbar toolbar = view.findViewById(id);
            if (toolbar == null) break missingId;
            id = R.id.tv_age_label;
            TextView tvAgeLabel = view.findViewById(id);
            if (tvAgeLabel == null) break missingId;
            id = R.id.tv_app_name;
            ImageView tvAppName = view.findViewById(id);
            if (tvAppName == null) break missingId;
            id = R.id.tv_calculators;
            TextView tvCalculators = view.findViewById(id);
            if (tvCalculators == null) break missingId;
            id = R.id.tv_enter_pet_age;
            TextView tvEnterPetAge = view.findViewById(id);
            if (tvEnterPetAge == null) break missingId;
            id = R.id.tv_famous;
            TextView tvFamous = view.findViewById(id);
            if (tvFamous == null) break missingId;
            id = R.id.tv_form_error;
            TextView tvFormError = view.findViewById(id);
            if (tvFormError == null) break missingId;
            id = R.id.tv_human_label;
            TextView tvHumanLabel = view.findViewById(id);
            if (tvHumanLabel == null) break missingId;
            id = R.id.tv_shortcuts;
            TextView tvShortcuts = view.findViewById(id);
            if (tvShortcuts == null) break missingId;
            id = R.id.tv_time_lived;
            TextView tvTimeLived = view.findViewById(id);
            if (tvTimeLived == null) break missingId;
            id = R.id.tv_today;
            TextView tvToday = view.findViewById(id);
            if (tvToday == null) break missingId;
            id = R.id.tv_upcoming;
            TextView tvUpcoming = view.findViewById(id);
            if (tvUpcoming == null) break missingId;
            id = R.id.tv_welcome;
            TextView tvWelcome = view.findViewById(id);
            if (tvWelcome == null) break missingId;
            id = R.id.wrapper_footer;
            ConstraintLayout wrapperFooter = view.findViewById(id);
            if (wrapperFooter == null) break missingId;
            id = R.id.spinner_owner_type;
            Spinner spinnerOwnerType = view.findViewById(id);
            if (spinnerOwnerType == null) break missingId;

            // The root DrawerLayout is passed twice, as drawer and as sideDrawer.
            DrawerLayout drawer = (DrawerLayout) view;
            // The arguments are positional, and many share a type (TextView, ConstraintLayout,
            // ProgressBar), so a swapped pair would still compile. Keep this list in MainBinding's
            // constructor order.
            binding = new MainBinding(drawer, ageInputSection, btnCalculate, btnDateToDate, btnMenu,
                    cbPetAge, drawer, etPetAge, homeContainer, homeNativeAd, layoutDatePicker,
                    pagerToday, pbToday, petAgeWrapper, progressBar, rvCelebs, rvEvents, rvLived,
                    sectionNote, footer, sideNavigation, tabLayout, toolbar, tvAgeLabel, tvAppName,
                    tvCalculators, tvEnterPetAge, tvFamous, tvFormError, tvHumanLabel, tvShortcuts,
                    tvTimeLived, tvToday, tvUpcoming, tvWelcome, wrapperFooter, spinnerOwnerType);
            // Assigned right after binding, so both fields become non-null together.
            footerBinding = footer;
            return view;
        }
        // getResourceName turns the failing id into its resource name. For example, a missing
        // btn_calculate is reported by that name rather than by a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resolved before the binding check, so navController is set even if that check returns
        // early.
        navController = NavHostFragment.findNavController(this);
        MainBinding currentBinding = binding;
        if (currentBinding == null) {
            return;
        }
        drawerLayout = currentBinding.sideDrawer;

        Context context = getContext();
        if (context != null) {
            customTabsHelper = new CustomTabsLauncher(context);
            // The spinner gets its entries only when there is a context, but its selection
            // listener below is attached either way.
            adapter = new ArrayAdapter<>(context, R.layout.list_item, getViewModel().getOwnerTypes());
            currentBinding.spinnerOwnerType.setAdapter(adapter);
        }
        currentBinding.spinnerOwnerType.setOnItemSelectedListener(new PetTypeSelectionListener(this));
        currentBinding.cbPetAge.setOnCheckedChangeListener(new ModeSwitchListener(this));
        currentBinding.btnCalculate.setOnClickListener(new app.ui.listeners.HomeButtonListener(this));
        currentBinding.btnDateToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The home destination id goes along with the action id, as in closeDialog.
                AppUtils.navigate(navController, R.id.mainHomeFragment,
                        R.id.action_mainHomeFragment_to_dateToDateCalculatorFragment);
            }
        });
        // 0 toggles the drawer; 1 switches to the calendar tab from the "your events" heading.
        currentBinding.btnMenu.setOnClickListener(new DrawerClickListener(0, this));
        currentBinding.tvUpcoming.setOnClickListener(new DrawerClickListener(1, this));
        currentBinding.sideNavigation.setNavigationItemSelectedListener(new NavigationItemListener(this));
        // footerBinding is assigned together with binding in onCreateView, so it is non-null once
        // the check above has passed.
        footerBinding.signInCard.setOnClickListener(new ActivityLaunchClickListener(this));
        footerBinding.logout.setOnClickListener(new LogoutClickListener(this));
        // The fragment-scoped adapter moves to the RecyclerView of each new view.
        currentBinding.rvLived.setAdapter(livedAdapter);
        // Fills the footer from the user current at view creation.
        bindSideNavFooter(this);

        // Observers are tied to getViewLifecycleOwner, so they stop with this view and are
        // registered afresh with the next one instead of piling up on the fragment's lifecycle.
        getViewModel().getErrorMessageLive().observe(getViewLifecycleOwner(), new MainHomeTextObserver<>(this));
        getViewModel().getTimeUnitsLivedLive().observe(getViewLifecycleOwner(), new HomeListObserver<>(this));
        getViewModel().getLoggedInLive().observe(getViewLifecycleOwner(), new ReadyStateObserver<>(this));
        getViewModel().getLoginResultLive().observe(getViewLifecycleOwner(), new ResultDataObserver<>(this, false, null));
        getViewModel().startCountdown();

        // Made anew with each view; the live data delivers its latest result again to the new
        // observers.
        todayAdapter = new CelebrityAndEventAdapter(new UriSelectLambda(this));
        currentBinding.rvCelebs.setAdapter(todayAdapter);
        eventsAdapter = new BirthdayEventsAdapter(null, false);
        currentBinding.rvEvents.setAdapter(eventsAdapter);
        // The same carousel as the calendar's: the adapter is set before the mediator attaches.
        cardSliderAdapter = new CardSliderAdapter(this);
        currentBinding.pagerToday.setAdapter(cardSliderAdapter);
        new TabLayoutMediator(currentBinding.tabLayout, currentBinding.pagerToday, EmptyTabConfigurator.INSTANCE).attach();
        // Keeping one page on each side laid out lets the neighbouring cards show at the edges.
        currentBinding.pagerToday.setOffscreenPageLimit(1);
        // The offset is the sum of two dimensions: the visible part of the next card plus the
        // current card's margin. For example, 20px and 16px give the transformer 36px.
        currentBinding.pagerToday.setPageTransformer(new PageOffsetTransformer(getResources().getDimension(R.dimen.viewpager_next_item_visible)
                + getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin)));
        // Adds the current card's horizontal margin as spacing around each page.
        currentBinding.pagerToday.addItemDecoration(new HorizontalMarginItemDecoration(view.getContext(), R.dimen.viewpager_current_item_horizontal_margin));
        // The first lambda shows progressBar, the second adds the list, and the third hides
        // progressBar on failure. Each returns Unit for the Kotlin function type. One instance
        // observes two sources, so both results are added to todayAdapter, and whichever reports
        // last sets the shared progressBar.
        Observer todayObserver = createResultObserver(
                message -> progress(currentBinding.progressBar, View.VISIBLE),
                list -> { todayAdapter.addItems((List) list); return progress(currentBinding.progressBar, View.GONE); },
                message -> progress(currentBinding.progressBar, View.GONE));
        getViewModel().getCelebsResultLive().observe(getViewLifecycleOwner(), todayObserver);
        // Historical dates go through the same observer as the famous birthdays, into the same
        // list.
        getViewModel().getHistoricalDatesResultLive().observe(getViewLifecycleOwner(), todayObserver);
        getViewModel().getPersonalEventsResultLive().observe(getViewLifecycleOwner(), createResultObserver(
                message -> progress(currentBinding.pbToday, View.VISIBLE),
                list -> {
                    // The whole list goes to the events adapter; the carousel below takes only
                    // today's matches.
                    eventsAdapter.updateItems((List) list);
                    // Today is read on each delivery, so the comparison uses the date at delivery
                    // time.
                    LocalDate today = LocalDate.now();
                    for (MyPersonalBirthdaysEvents event : (List<MyPersonalBirthdaysEvents>) list) {
                        // Only day and month are compared, and the year is ignored. For example, a
                        // birthday on 5 March 1990 becomes a card on any 5 March. Month is
                        // compared with getMonthValue, which runs from 1 to 12.
                        if (event.getBornDayOFMonth() == today.getDayOfMonth() && event.getBornMonth() == today.getMonthValue()) {
                            // Added straight into the list that cardSliderAdapter holds, and that
                            // adapter is made anew with each view.
                            cardSliderAdapter.getItems().add(event);
                        }
                    }
                    // One full refresh runs after the loop, because the items were added without
                    // per-item notifications.
                    cardSliderAdapter.notifyDataSetChanged();
                    return progress(currentBinding.pbToday, View.GONE);
                },
                message -> progress(currentBinding.pbToday, View.GONE)));
    }

    /**
     * The picker's listener goes in once the fields' saved text is restored, so that text does not
     * report its date-only timestamp over the one saved with the time of birth.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (binding != null) {
            // -1 leaves the restored fields as they are, true refuses dates after today, and typed
            // or picked dates go to HomeDatePickedCallback.
            binding.layoutDatePicker.setup(-1L, true, new HomeDatePickedCallback(this));
        }
    }

    /**
     * Card taps do nothing on this screen.
     */
    @Override
    public void onCardClicked(String message) {
    }

    /**
     * Shares an image of the card, as the calendar does; nothing is shared without a file.
     */
    @Override
    public void onShareClicked(View viewForBitMap) {
        // drawToBitmap needs a laid-out view. ARGB_8888 keeps full colour with alpha.
        Bitmap bitmap = ViewKt.drawToBitmap(viewForBitMap, Bitmap.Config.ARGB_8888);
        Context context = getContext();
        // file is null when there is no context or when saveBitmapToFile returns null.
        File file = context != null ? AppUtils.saveBitmapToFile(bitmap, context) : null;
        if (file != null) {
            AppUtils.shareFile(context, file);
        }
    }

    /**
     * Returns Unit.INSTANCE so it can serve as the result of the Kotlin lambdas passed to
     * createResultObserver.
     */
    private static Unit progress(View progressBar, int visibility) {
        progressBar.setVisibility(visibility);
        return Unit.INSTANCE;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both fields lets listeners that fire after the view is gone see null instead of
        // views that have been torn down.
        binding = null;
        footerBinding = null;
    }

    /**
     * The Google account picked after the sign-in card (request GOOGLE_SIGN_IN_RESULT_CODE) is linked to the current
     * user; SignInCompleteListener then reloads the user or reports the failure.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to the superclass call above.
        if (requestCode == LoginActivity.GOOGLE_SIGN_IN_RESULT_CODE) {
            try {
                // getResult(ApiException.class) rethrows a failed sign-in as ApiException, which
                // the catch below turns into a toast.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                // The loading dialog appears before the link starts, with this fragment passed to
                // showDialog.
                getLoadingDialog().showDialog(requireContext(), true, this);
                // Linking goes through getResultViewModel, not the home view model.
                // SignInCompleteListener receives the outcome.
                getResultViewModel().linkGoogleAccount(account, new SignInCompleteListener(this));
            } catch (ApiException e) {
                // getLocalizedMessage may be null, and the toast then reads "Failed: null".
                Toast.makeText(getContext(), "Failed: " + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Saves the birth date with the picked time of birth, then goes on to the age stats.
     */
    @Override
    public void timePicked(int hour, int minute) {
        MainBinding b = binding;
        // date is null only when the view is gone. getSimpleDateObject itself gives 0-0-0 for
        // fields that do not form a real date.
        SimpleCalendarDateModel date = b != null ? b.layoutDatePicker.getSimpleDateObject() : null;
        if (date != null) {
            // The hour and minute go beside the date-only timestamp; for example, 14:30 arrives as
            // 14 and 30.
            getViewModel().saveBirthDate(date.getDateOnlyTimeStamp(false), hour, minute);
        }
        // Hands off to closeDialog, so a picked time and a skip end in the same dismiss and
        // navigation.
        closeDialog();
    }

    /**
     * Skip: the date-only birthday was stored before the dialog opened, so go on to the age stats.
     */
    @Override
    public void closeDialog() {
        // Null while no dialog has been assigned, in which case only the navigation runs.
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
        }
        // Sent with the home destination id, like the date-to-date button.
        AppUtils.navigate(navController, R.id.mainHomeFragment, R.id.action_mainHomeFragment_to_ageStatsFragment);
    }
}
