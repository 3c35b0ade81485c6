/*
 * Hosts three bottom-navigation tabs, each a separate NavHostFragment for its own navigation
 * graph, and runs an exit flow made of an optional GreedyGame interstitial, an exit dialog and an
 * in-app review request. onCreate builds the view binding and sets up the tabs on a fresh start;
 * after a restore, onRestoreInstanceState sets them up instead. It then creates the interstitial
 * from a remote-config JSON value and preloads it. Tab setup publishes the visible tab's
 * NavController through a LiveData that feeds currentNavController, which onBackPressed and
 * selectCalendarNavGraph read. The FragmentToActivityCallback methods toggle gotoCalendarFlag.
 */
package com.priredex.agecalculator.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;
import com.greedygame.core.models.general.AdErrors;
import com.priredex.agecalculator.R;
import app.ui.login.BaseAdActivity;
import com.priredex.agecalculator.callbacks.ExitCallback;
import com.priredex.agecalculator.callbacks.FragmentToActivityCallback;
import app.core.AdFailureLogger;
import app.core.RemoteConfigHelper;
import app.ui.binding.BottomNavBinding;
import app.dialog.birthday.ExitDialog;
import app.ui.AppPreferences;
import app.ui.BackStackListener;
import app.ui.BottomNavHandler;
import app.ui.InAppReviewHelper;
import app.ui.NavReselectListener;
import app.ui.ReviewFlowListener;
import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.json.JSONObject;
import org.koin.core.parameter.DefinitionParametersKt;

public final class MainActivity extends BaseAdActivity implements FragmentToActivityCallback, ExitCallback {
    /**
     * Assigned in onCreate before setupBottomNavigation runs, because that method reads its
     * bottomNav.
     */
    public BottomNavBinding binding;
    /**
     * Controller of the visible tab, written by the observer on the selected-controller LiveData;
     * null until that observer first delivers a value.
     */
    public NavController currentNavController;
    public BottomNavigationView bottomNavigationView;
    /**
     * Created in onCreate with the banner_id from remote config; stays null if onCreate throws
     * earlier, which is why the later uses check it.
     */
    public GGInterstitialAd interstitialAd;
    /**
     * Lazily resolved AppPreferences that holds the launch flag.
     */
    public final Lazy reviewPrefs;
    /**
     * Lazily resolved InAppReviewHelper, built with this activity passed as its Koin parameter.
     */
    public final Lazy reviewState;
    /**
     * Starts false; selectCalendarNavGraph sets it true only from certain calendar destinations,
     * and unSetGotoCalendarFragment clears it.
     */
    public MutableLiveData<Boolean> gotoCalendarFlag;
    public final GGInterstitialEventsListener interstitialListener;

    /**
     * Reads the appExitInterstitial JSON again and loads an ad only when is_visible is true. The
     * listener is attached before loadAd so that load and close events reach it. A missing field
     * or malformed JSON throws JSONException, which rethrow passes on unchanged.
     */
    public final void showExitInterstitial() {
        try {
            String config = RemoteConfigHelper.remoteConfig.getString("appExitInterstitial");
            if (new JSONObject(config).getBoolean("is_visible")) {
                GGInterstitialAd ad = this.interstitialAd;
                GGInterstitialEventsListener listener = this.interstitialListener;
                if (ad != null) {
                    ad.setListener(listener);
                }
                if (ad != null) {
                    ad.loadAd();
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds one NavHostFragment per graph, tagged bottomNavigation#0, #1 and #2 in list order,
     * and leaves attached only the one whose graph id equals the bar's selected item. The
     * deep-link pass below rebuilds the same tags, so both loops must use the same list order.
     */
    public final void setupBottomNavigation() {
        BottomNavBinding bottomNavBinding = this.binding;
        BottomNavigationView bottomNav = bottomNavBinding.bottomNav;
        this.bottomNavigationView = bottomNav;
        Iterable navGraphIds = CollectionsKt.listOf(new Integer[]{R.navigation.home_nav,
                R.navigation.calendar_nav,
                R.navigation.pet_age_nav});
        BottomNavigationView navigationView = this.bottomNavigationView;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intent intent = getIntent();
        // Graph id -> tag of the NavHostFragment holding that graph
        SparseArray graphIdToTagMap = new SparseArray<>();
        MutableLiveData selectedNavController = new MutableLiveData<>();
        // Ref holders are passed to the listeners below as the same objects, so those listeners
        // and this method share these values rather than copies.
        Ref.IntRef firstFragmentGraphId = new Ref.IntRef();
        firstFragmentGraphId.element = 0;
        int index = 0;
        for (Object navGraphId : navGraphIds) {
            int navGraphResId = ((Number) navGraphId).intValue();
            String fragmentTag = "bottomNavigation#" + index;
            NavHostFragment navHostFragment = AppUtils.obtainNavHostFragment(fragmentManager, fragmentTag, navGraphResId, R.id.fragNavHost);
            NavController navController = navHostFragment.getNavController();
            NavDestination graph = navController.getGraph();
            int graphId = graph.getId();
            if (index == 0) {
                // Only index 0, the home_nav graph, is recorded as the first tab.
                firstFragmentGraphId.element = graphId;
            }
            graphIdToTagMap.put(graphId, fragmentTag);
            // Menu item ids are expected to equal graph ids. The matching tab becomes visible and
            // its controller is published.
            if (navigationView.getSelectedItemId() == graphId) {
                selectedNavController.setValue(navHostFragment.getNavController());
                // Only the first tab can become the primary navigation fragment. For example, if
                // calendar_nav (index 1) is selected, it is attached but not made primary.
                boolean isPrimaryNavFragment = index == 0;
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.attach(navHostFragment);
                if (isPrimaryNavFragment) {
                    transaction.setPrimaryNavigationFragment(navHostFragment);
                }
                // commitNow applies the change synchronously, so fragment state is settled before
                // the next iteration and before the listeners are created.
                transaction.commitNow();
            } else {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Detached fragments stay in the FragmentManager without a view, which keeps each
                // tab's own navigation state.
                transaction.detach(navHostFragment);
                transaction.commitNow();
            }
            index++;
        }
        Ref.ObjectRef selectedItemTag = new Ref.ObjectRef();
        // If no graph id matches the selected item, this tag is null and isOnFirstFragment comes
        // out false.
        selectedItemTag.element = (String) graphIdToTagMap.get(navigationView.getSelectedItemId());
        String firstFragmentTag = (String) graphIdToTagMap.get(firstFragmentGraphId.element);
        Ref.BooleanRef isOnFirstFragment = new Ref.BooleanRef();
        isOnFirstFragment.element = Intrinsics.areEqual((String) selectedItemTag.element, firstFragmentTag);
        // Listeners are registered before the deep-link pass, so setSelectedItemId below goes
        // through BottomNavHandler just like a tap.
        navigationView.setOnNavigationItemSelectedListener(new BottomNavHandler(fragmentManager, graphIdToTagMap,
                selectedItemTag, firstFragmentTag, isOnFirstFragment, selectedNavController));
        navigationView.setOnNavigationItemReselectedListener(new NavReselectListener(graphIdToTagMap, fragmentManager));
        // Select the tab whose graph handles the launching deep link
        int deepLinkIndex = 0;
        for (Object navGraphId : navGraphIds) {
            int navGraphResId = ((Number) navGraphId).intValue();
            NavHostFragment navHostFragment = AppUtils.obtainNavHostFragment(fragmentManager, "bottomNavigation#" + deepLinkIndex,
                    navGraphResId, R.id.fragNavHost);
            // The loop does not stop at the first match, so when several graphs handle the intent,
            // the last one in list order ends up selected.
            if (navHostFragment.getNavController().handleDeepLink(intent)) {
                int selectedItemId = navigationView.getSelectedItemId();
                NavController navController = navHostFragment.getNavController();
                NavDestination graph = navController.getGraph();
                if (selectedItemId != graph.getId()) {
                    NavController deepLinkNavController = navHostFragment.getNavController();
                    NavDestination deepLinkGraph = deepLinkNavController.getGraph();
                    navigationView.setSelectedItemId(deepLinkGraph.getId());
                }
            }
            deepLinkIndex++;
        }
        BackStackListener backStackListener = new BackStackListener(navigationView, isOnFirstFragment, fragmentManager,
                firstFragmentTag, firstFragmentGraphId, selectedNavController);
        fragmentManager.addOnBackStackChangedListener(backStackListener);
        // With the activity as owner, the latest value arrives only once the activity is started,
        // so currentNavController is still null during onCreate.
        selectedNavController.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                NavController navController = (NavController) value;
                MainActivity.this.currentNavController = navController;
            }
        });
    }

    /**
     * Only wires up lazy dependencies and the ad listener; Koin and the fragment manager are
     * touched later, when these are used.
     */
    public MainActivity() {
        // SYNCHRONIZED makes the first getValue from any thread run the initializer once, while
        // other threads wait for its result.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        reviewPrefs = LazyKt.lazy(mode, new PreferencesInitializer(this, null, null));
        // Supplies the Koin parameters for InAppReviewHelper, namely this activity.
        final class ReviewHelperParameters extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return DefinitionParametersKt.parametersOf(MainActivity.this);
            }

            public ReviewHelperParameters() {
                super(0);
            }
        }
        ReviewHelperParameters reviewHelperParameters = new ReviewHelperParameters();
        reviewState = LazyKt.lazy(mode, new ReviewHelperInitializer(this, null, reviewHelperParameters));
        gotoCalendarFlag = new MutableLiveData<>(Boolean.FALSE);
        interstitialListener = new GGInterstitialEventsListener() {
            @Override
            public void onAdLoadFailed(AdErrors cause) {
                GGInterstitialAd ad = MainActivity.this.interstitialAd;
                if (ad != null) {
                    String unitId = ad.getUnitId();
                    if (unitId != null) {
                        AdFailureLogger.logAdFailure(unitId, cause.toString());
                    }
                }
            }

            @Override
            public void onAdClosed() {
                ExitDialog exitDialog = new ExitDialog();
                FragmentManager fragmentManager = getSupportFragmentManager();
                exitDialog.show(fragmentManager, exitDialog.getTag());
            }

            @Override
            public void onAdOpened() {}

            @Override
            public void onAdShowFailed() {}

            @Override
            public void onAdLoaded() {}
        };
    }

    /**
     * Back works normally everywhere except on mainHomeFragment, including when there is no
     * current destination. On that fragment the interstitial is offered, and when
     * showInterstitialAd returns false the exit dialog opens directly. Reads currentNavController,
     * so the tab observer must already have set it.
     */
    @Override
    public void onBackPressed() {
        NavController navController = this.currentNavController;
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination == null || currentDestination.getId() != R.id.mainHomeFragment) {
            super.onBackPressed();
        } else if (!showInterstitialAd(this.interstitialAd)) {
            ExitDialog exitDialog = new ExitDialog();
            FragmentManager fragmentManager = getSupportFragmentManager();
            exitDialog.show(fragmentManager, exitDialog.getTag());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Inflated without a parent and checked by hand. missingId tracks the first absent
            // required view so that the thrown message names it.
            View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
            int missingId = R.id.bottom_nav;
            BottomNavigationView bottomNavigationView = (BottomNavigationView) view.findViewById(R.id.bottom_nav);
            if (bottomNavigationView != null) {
                missingId = R.id.fragNavHost;
                FragmentContainerView fragmentContainerView = (FragmentContainerView) view.findViewById(R.id.fragNavHost);
                if (fragmentContainerView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    BottomNavBinding bottomNavBinding = new BottomNavBinding(constraintLayout, bottomNavigationView, fragmentContainerView);
                    this.binding = bottomNavBinding;
                    setContentView(bottomNavBinding.root);
                    // Skipped on restore because onRestoreInstanceState runs setupBottomNavigation
                    // then.
                    if (savedInstanceState == null) {
                        setupBottomNavigation();
                    }
                    FirebaseRemoteConfig remoteConfig = RemoteConfigHelper.remoteConfig;
                    // banner_id becomes the interstitial unit id. A missing key or bad JSON aborts
                    // onCreate through rethrow.
                    JSONObject jsonData = new JSONObject(remoteConfig.getString("appExitInterstitial"));
                    String bannerId = jsonData.getString("banner_id");
                    this.interstitialAd = new GGInterstitialAd(this, bannerId);
                    ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayShowTitleEnabled(true);
                    }
                    AppPreferences appPreferences = (AppPreferences) this.reviewPrefs.getValue();
                    // The flag is false on the very first launch, which writes it below; from the
                    // second launch on, the review branch runs.
                    if (appPreferences.prefs.getBoolean(appPreferences.secondLaunchKey, false)) {
                        InAppReviewHelper reviewHelper = (InAppReviewHelper) this.reviewState.getValue();
                        boolean shouldRequestReview = false;
                        // No new request starts while one is in flight or after the helper has
                        // recorded a failure.
                        if (!reviewHelper.requesting && !reviewHelper.failed) {
                            // Boolean remote config lookup: activated values first, then defaults
                            boolean showReviewDialog = remoteConfig.getBoolean("should_show_review_dialog");
                            if (showReviewDialog) {
                                AppPreferences reviewPreferences = (AppPreferences) reviewHelper.lazyPrefs.getValue();
                                // Reads the same flag again through the helper's own preferences,
                                // so both the remote-config value and this flag must be true.
                                shouldRequestReview = reviewPreferences.prefs.getBoolean(reviewPreferences.secondLaunchKey, false);
                            }
                        }
                        if (shouldRequestReview) {
                            // Marked as requesting before the asynchronous call;
                            // ReviewFlowListener receives the completion.
                            reviewHelper.requesting = true;
                            reviewHelper.failed = false;
                            ReviewFlowListener reviewFlowListener = new ReviewFlowListener(reviewHelper);
                            reviewHelper.manager.requestReviewFlow().addOnCompleteListener(reviewFlowListener);
                        }
                    } else {
                        AppPreferences firstLaunchPreferences = (AppPreferences) this.reviewPrefs.getValue();
                        // apply writes in the background, but later reads from the same
                        // SharedPreferences see true at once.
                        firstLaunchPreferences.prefs.edit().putBoolean(firstLaunchPreferences.secondLaunchKey, true).apply();
                    }
                    // Preloads the exit interstitial on every successful creation, the first
                    // launch included.
                    showExitInterstitial();
                    return;
                }
            }
            String message = "Missing required view with ID: ";
            // getResourceName yields the full package:type/name of the missing id.
            throw new NullPointerException(message.concat(view.getResources().getResourceName(missingId)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad is null when onCreate failed before creating it.
        GGInterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            ad.destroy();
        }
    }

    /**
     * When the user stays, another load is requested, still subject to is_visible, ready for the
     * next exit attempt.
     */
    @Override
    public void onExitCancelled() {
        showExitInterstitial();
    }

    @Override
    public void onExitConfirmed() {
        finish();
    }

    /**
     * Rebuilds the tabs that onCreate skipped. The listeners and Ref holders are not part of saved
     * state, so they must be created again.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        setupBottomNavigation();
    }

    /**
     * Switches to the calendar tab, then raises gotoCalendarFlag only if currentNavController is
     * on searchBirthdaysFragment2 or addEventFragment. From any other destination, including null,
     * the flag keeps its value.
     */
    @Override
    public void selectCalendarNavGraph() {
        BottomNavigationView bottomNavigationView = this.bottomNavigationView;
        boolean onAddEvent = false;
        // Relies on R.id.calendar_nav being both a menu item id and the calendar graph id.
        bottomNavigationView.setSelectedItemId(R.id.calendar_nav);
        NavController navController = this.currentNavController;
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination == null || currentDestination.getId() != R.id.searchBirthdaysFragment2) {
            NavController latestNavController = this.currentNavController;
            NavDestination latestDestination = latestNavController.getCurrentDestination();
            if (latestDestination != null && latestDestination.getId() == R.id.addEventFragment) {
                onAddEvent = true;
            }
            if (!onAddEvent) {
                return;
            }
        }
        this.gotoCalendarFlag.setValue(Boolean.TRUE);
    }

    @Override
    public void unSetGotoCalendarFragment() {
        this.gotoCalendarFlag.setValue(Boolean.FALSE);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type parameter is erased at runtime, so the cast is unchecked and the original
        // throwable propagates as it is. The RuntimeException return type only lets callers write
        // throw rethrow(...); nothing is ever returned.
        throw (T) thrown;
    }
}
