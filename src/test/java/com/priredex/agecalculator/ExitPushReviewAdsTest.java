/*
 * Drives MainActivity under Robolectric through the bottom tabs, the back-to-exit path, push
 * notifications, the in-app review request and ad loading, then checks the remote-config reads
 * behind the ads. ads() builds a set of values and remoteConfig() serves it through the
 * remoteconfig.file system property, then fetches and activates it; tests that need particular
 * values call it before the launch they check. exitDialog and openAddEvent find UI state once
 * idle() has run pending main-looper work. PlayStoreReviewService answers the review binder call
 * and counts the requests it handles.
 */
package com.priredex.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.AdViewHolder;
import app.core.RemoteConfigHelper;
import app.dialog.birthday.ExitDialog;
import app.ui.InAppReviewHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.greedygame.core.adview.GGAdview;
import com.greedygame.core.adview.modals.AdRequestErrors;
import com.greedygame.core.models.general.AdErrors;
import com.priredex.agecalculator.services.AgeCalculatorFirebaseMessagingService;
import com.priredex.agecalculator.ui.activity.MainActivity;
import com.priredex.agecalculator.ui.fragment.CalendarFragment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The tabs and the way out, push to notification, the in-app review and the ads per remote
 * config, from the app's start; then the remote-config reads the ads rest on.
 */
public class ExitPushReviewAdsTest extends HostTest {

    /**
     * The fourteen remote-config keys that ads() fills. Each becomes a JSON object with banner_id
     * and is_visible, which the app's ad code and RemoteConfigHelper read.
     */
    private static final String[] AD_KEYS = {"homeInterstitial", "appExitInterstitial", "appExitNative",
            "ageStatInterstitial", "dateToDateInterstitial", "birthdayListScreenNative", "reminderListScreenNative",
            "birthdayScreenBanner", "reminderScreenBanner", "planetAgeStatBanner", "ageStatScreenBanner",
            "dayToDayCalculationBanner", "ageStatScreenAdNative", "dateToDateScreenAdNative"};

    /** Every ad key shown or hidden, each with its own unit id "unit_KEY"; then the extra values. */
    private static JSONObject ads(boolean visible) throws Exception {
        JSONObject values = new JSONObject();
        for (String key : AD_KEYS) {
            // Example: appExitNative with visible true becomes
            // {"banner_id":"unit_appExitNative","is_visible":true}, so a test can tell from a
            // loaded ad's unit id which key it came from.
            values.put(key, new JSONObject().put("banner_id", "unit_" + key).put("is_visible", visible));
        }
        // The returned object stays mutable, so callers chain put() to add keys such as
        // should_show_review_dialog next to the ad keys.
        return values;
    }

    /** Serves values as the remote config server would, and fetches and activates them. */
    private static void remoteConfig(JSONObject values) throws Exception {
        // The values go to a temporary file removed when the JVM exits, and the system property
        // points the fetch at that file.
        File file = File.createTempFile("remote-config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), values.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.file", file.getPath());
        try {
            // fetch(0) asks for a zero cache expiration, so the values just written are fetched
            // rather than older ones; activate() then makes them the values that reads return.
            FirebaseRemoteConfig.getInstance().fetch(0);
            FirebaseRemoteConfig.getInstance().activate();
        } finally {
            // The property is cleared even when fetch or activate throws, so tests that never call
            // remoteConfig do not pick up this file.
            System.clearProperty("remoteconfig.file");
        }
    }

    /**
     * Returns the first ExitDialog that is currently added, or null. The isAdded check makes a
     * dismissed dialog read as null, which is how the cancel step is verified.
     */
    private static ExitDialog exitDialog(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExitDialog && fragment.isAdded()) {
                return (ExitDialog) fragment;
            }
        }
        return null;
    }

    /**
     * Selects the calendar tab, taps the calendar fragment's group icon, and asserts that the
     * add-event destination is now current; callers then look up views on that screen.
     */
    private static void openAddEvent(MainActivity activity) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.calendar_nav);
        // Lets the tab switch and its fragment transaction finish, so the nav host exists before
        // it is looked up.
        idle();
        // The lookup depends on the calendar tab's nav host carrying the tag bottomNavigation#1;
        // the calendar screen is that host's primary navigation fragment.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentByTag("bottomNavigation#1");
        CalendarFragment calendar = (CalendarFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Clicking through the binding runs the fragment's own listener, which navigates to the
        // add-event screen.
        calendar.binding.ivGroup.performClick();
        idle();
        assertEquals(R.id.addEventFragment, activity.currentNavController.getCurrentDestination().getId());
    }

    /**
     * This test leaves the calendar tab on addEventFragment before switching away, so returning
     * there proves that each tab keeps its own back stack.
     */
    @Test
    public void eachTabKeepsItsStackReselectPopsToStartAndBackReturnsHome() {
        MainActivity main = launchMain().get();
        BottomNavigationView bottomNav = main.findViewById(R.id.bottom_nav);
        openAddEvent(main);
        bottomNav.setSelectedItemId(R.id.pet_age_nav);
        idle();
        // After the switch, currentNavController points at the pet age tab's graph, whose id
        // equals that menu item's id.
        assertEquals(R.id.pet_age_nav, main.currentNavController.getGraph().getId());
        bottomNav.setSelectedItemId(R.id.calendar_nav);
        idle();
        assertEquals(R.id.addEventFragment, main.currentNavController.getCurrentDestination().getId());
        // Reselecting the tab pops it to its start.
        bottomNav.setSelectedItemId(R.id.calendar_nav);
        idle();
        assertEquals(R.id.calendarFragment, main.currentNavController.getCurrentDestination().getId());
        // Back on another tab's start returns to Home.
        main.onBackPressed();
        idle();
        assertEquals(R.id.home_nav, bottomNav.getSelectedItemId());
        assertEquals(R.id.mainHomeFragment, main.currentNavController.getCurrentDestination().getId());
        // isFinishing stays false, so back only moved to Home and did not leave the app.
        assertFalse(main.isFinishing());
    }

    /**
     * Back on Home goes through the exit interstitial, then the exit dialog. Cancel keeps the
     * activity, and a second back followed by confirm finishes it.
     */
    @Test
    public void backOnHomeShowsExitInterstitialThenExitDialogCancelStaysConfirmFinishes() {
        MainActivity main = launchMain().get();
        // One second of looper time lets the exit interstitial load before back is pressed.
        idleFor(1);
        assertTrue(main.interstitialAd.isAdLoaded());
        main.onBackPressed();
        idle();
        // The exit interstitial was shown and closed; the exit dialog follows.
        assertFalse(main.interstitialAd.isAdLoaded());
        ExitDialog dialog = exitDialog(main);
        assertNotNull(dialog);
        dialog.requireView().findViewById(R.id.button_cancel).performClick();
        idle();
        // The dialog has been removed, and the activity keeps running.
        assertNull(exitDialog(main));
        assertFalse(main.isFinishing());
        // A new interstitial loads after the first one was shown and closed, so the ad is ready
        // again for the second exit.
        idleFor(1);
        assertTrue(main.interstitialAd.isAdLoaded());
        main.onBackPressed();
        idle();
        // Only the confirm button finishes the activity in this flow.
        exitDialog(main).requireView().findViewById(R.id.button_confirm).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void pushWithNotificationPostsNotificationThatOpensMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AgeCalculatorFirebaseMessagingService service =
                Robolectric.setupService(AgeCalculatorFirebaseMessagingService.class);
        Bundle extras = new Bundle();
        // The from field marks a topic message. Together with the gcm.notification title and body
        // keys, the bundle builds a RemoteMessage that carries a notification payload.
        extras.putString("from", "/topics/popular-celebs");
        extras.putString("gcm.notification.title", "Born today");
        extras.putString("gcm.notification.body", "Three famous birthdays");
        service.onMessageReceived(new RemoteMessage(extras));
        // The shadow NotificationManager records every notification posted, so a size of one means
        // one post for this message.
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Born today", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Three famous birthdays", notification.extras.getString(Notification.EXTRA_TEXT));
        // The notification is posted on the channel named by the general_notification_channel
        // string.
        assertEquals(app.getString(R.string.general_notification_channel), notification.getChannelId());
        // Sending the content intent starts an activity through the application, so the started
        // MainActivity appears as the application's next started activity.
        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // A data-only push posts nothing.
        Bundle data = new Bundle();
        data.putString("key", "value");
        service.onMessageReceived(new RemoteMessage(data));
        // The count still includes the first notification, so staying at one means the data-only
        // message added nothing.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    /**
     * The Play Store's in-app review service, the host's part: it answers requestInAppReview
     * (transaction 2) with the confirmation intent that Play Core's launch flow shows.
     */
    private static final class PlayStoreReviewService extends Binder {
        /**
         * The number of review requests handled; tests expect one on a second launch and zero when
         * the switch is off.
         */
        int requests;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Reads the request in the order the client writes it: interface token, package name,
            // an optional bundle flagged by a non-zero int, then the callback binder. Reading out
            // of this order would misparse the parcel.
            data.enforceInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
            assertEquals(2, code);
            assertEquals("com.priredex.agecalculator", data.readString());
            if (data.readInt() != 0) {
                // The optional bundle is parsed only to move the read position past it; its
                // contents are not checked.
                Bundle.CREATOR.createFromParcel(data);
            }
            IBinder callback = data.readStrongBinder();
            this.requests++;
            Bundle result = new Bundle();
            Application app = RuntimeEnvironment.getApplication();
            // The confirmation PendingIntent wraps a plain "review" action intent and is
            // FLAG_IMMUTABLE. The test later only checks that it arrives as an extra.
            result.putParcelable("confirmation_intent",
                    PendingIntent.getActivity(app, 0, new Intent("review"), PendingIntent.FLAG_IMMUTABLE));
            Parcel answer = Parcel.obtain();
            // The reply is written as a call on the callback interface: its token, then 1 to mark
            // a present bundle, then the bundle. It is sent one-way with no reply parcel.
            answer.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
            answer.writeInt(1);
            result.writeToParcel(answer, 0);
            try {
                callback.transact(2, answer, null, IBinder.FLAG_ONEWAY);
            } catch (Exception e) {
                // A failed callback becomes an AssertionError, so the test fails instead of
                // polling for a dialog that never starts.
                throw new AssertionError(e);
            } finally {
                answer.recycle();
            }
            // Returning true reports the transaction as handled.
            return true;
        }
    }

    @Test
    public void secondLaunchWithReviewSwitchOnAsksForTheReview() throws Exception {
        PlayStoreReviewService reviewService = new PlayStoreReviewService();
        // Binding to the Play Store's review action is routed to the local binder, so the client's
        // bind succeeds with no store installed.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "com.google.android.finsky.inappreviewservice.InAppReviewService"),
                reviewService);
        remoteConfig(ads(false).put("should_show_review_dialog", true));
        // The first launch asks for nothing.
        ActivityController<MainActivity> first = launchMain();
        assertNull(shadowOf(first.get()).getNextStartedActivity());
        // The first activity goes through pause, stop and destroy, so the next launch counts as a
        // second launch.
        first.pause().stop().destroy();
        MainActivity second = launchMain().get();
        Intent review = null;
        // Polls up to 100 times, 20 ms apart (about two seconds), because the request is answered
        // asynchronously; idle() runs main-looper work between sleeps until the wrapper activity
        // starts.
        for (int i = 0; i < 100 && review == null; i++) {
            Thread.sleep(20);
            idle();
            review = shadowOf(second).getNextStartedActivity();
        }
        // Exactly one handled request shows that the second launch asked once.
        assertEquals(1, reviewService.requests);
        assertNotNull(review);
        // Play Core shows the confirmation through its wrapper activity, which carries the
        // PendingIntent under confirmation_intent.
        assertEquals("com.google.android.play.core.common.PlayCoreDialogWrapperActivity",
                review.getComponent().getClassName());
        assertNotNull(review.getParcelableExtra("confirmation_intent"));
    }

    @Test
    public void noReviewWhenTheSwitchIsOffAndAFailedRequestIsNotRepeated() throws Exception {
        PlayStoreReviewService reviewService = new PlayStoreReviewService();
        Intent bind = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", "com.google.android.finsky.inappreviewservice.InAppReviewService"),
                reviewService);
        // A first launch that is destroyed right away, so the launches below are the second and
        // third.
        launchMain().pause().stop().destroy();
        // Second launch, switch off (the default): nothing is asked.
        MainActivity second = launchMain().get();
        // A fixed 200 ms wait followed by idle() gives any request time to arrive before the test
        // checks that none did.
        Thread.sleep(200);
        idle();
        assertEquals(0, reviewService.requests);
        assertNull(shadowOf(second).getNextStartedActivity());
        // Switch on, but no Play Store to answer: the request fails and the helper gives up.
        remoteConfig(ads(false).put("should_show_review_dialog", true));
        // Binding to the review action now fails for the third launch, even though the service
        // mapping is still registered.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(bind.getAction());
        MainActivity third = launchMain().get();
        // reviewState holds the InAppReviewHelper; its failed and requesting flags are read
        // directly to see how the request ended.
        InAppReviewHelper helper = (InAppReviewHelper) third.reviewState.getValue();
        // Uses the same bound of about two seconds as the review test and stops as soon as failed
        // is set.
        for (int i = 0; i < 100 && !helper.failed; i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(helper.failed);
        // requesting is back to false and no activity started, so the request is not retried after
        // it fails; isFinishing shows the failure does not close the app.
        assertFalse(helper.requesting);
        assertNull(shadowOf(third).getNextStartedActivity());
        assertFalse(third.isFinishing());
    }

    @Test
    public void adsLoadWhereRemoteConfigShowsThemAndAFailedAdIsLogged() throws Exception {
        remoteConfig(ads(true));
        MainActivity main = launchMain().get();
        idleFor(1);
        // The exit interstitial carries the appExitInterstitial unit id from ads(true), which
        // shows that the id is read from remote config.
        assertEquals("unit_appExitInterstitial", main.interstitialAd.getUnitId());
        assertTrue(main.interstitialAd.isAdLoaded());
        // The SDK reports a failed load: AdFailureLogger logs it under the unit id.
        main.interstitialListener.onAdLoadFailed(AdErrors.NO_FILL);
        FirebaseAnalytics.LoggedEvent logged = null;
        // The loop keeps the last event with a matching name, so a later duplicate would be the
        // one checked.
        for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.getInstance(main).getLoggedEvents()) {
            if (event.name.equals("unit_appExitInterstitial")) {
                logged = event;
            }
        }
        assertNotNull(logged);
        assertEquals("NO_FILL", logged.params.getString("adFailedCause"));
        // Back: interstitial, then the exit dialog with its native ad.
        main.onBackPressed();
        idle();
        // The exit dialog's native ad view gets unit_appExitNative, is shown, and holds one child
        // once the ad is loaded.
        GGAdview exitNative = exitDialog(main).requireView().findViewById(R.id.gg_ad_view_banner);
        assertEquals("unit_appExitNative", exitNative.getUnitId());
        assertTrue(exitNative.isShown());
        assertEquals(1, exitNative.getChildCount());
        exitDialog(main).requireView().findViewById(R.id.button_cancel).performClick();
        idle();
        // After cancelling, the add-event screen shows the birthday screen banner with its
        // configured unit id.
        openAddEvent(main);
        GGAdview banner = main.findViewById(R.id.birthday_banner_ad);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("unit_birthdayScreenBanner", banner.getUnitId());
    }

    @Test
    public void nativeAdRowInTheBirthdayListLoadsItsUnitAndLogsAFailure() throws Exception {
        remoteConfig(ads(true));
        // Signing in anonymously gives the uid under which the three birthdays are written, so the
        // birthday list has rows for the ad row to sit among.
        FirebaseAuth.getInstance().signInAnonymously();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Writes three birthdays, on 1 to 3 May 1990, to users/uid/birthdays/friendN.
        for (int i = 1; i <= 3; i++) {
            Map<String, Object> birthday = new HashMap<>();
            birthday.put("eventId", "friend" + i);
            birthday.put("name", "Friend " + i);
            birthday.put("relation", "friend");
            birthday.put("bornDayOFMonth", i);
            birthday.put("bornMonth", 5);
            birthday.put("bornYear", 1990);
            FirebaseFirestore.getInstance().collection("users").document(uid)
                    .collection("birthdays").document("friend" + i).set(birthday);
        }
        MainActivity main = launchMain().get();
        openAddEvent(main);
        RecyclerView list = main.findViewById(R.id.rv_birthday_events);
        AdViewHolder adRow = null;
        // Only rows attached to the RecyclerView are scanned, and the last AdViewHolder found is
        // kept.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof AdViewHolder) {
                adRow = (AdViewHolder) holder;
            }
        }
        assertNotNull(adRow);
        assertEquals("unit_birthdayListScreenNative", adRow.binding.adView.getUnitId());
        // The SDK reports a failed load: AdFailureLogger logs it under the unit id.
        adRow.onAdLoadFailed(AdRequestErrors.NO_FILL);
        boolean logged = false;
        for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.getInstance(main).getLoggedEvents()) {
            // The |= keeps logged true once any event matches both the unit id name and the
            // NO_FILL cause.
            logged |= event.name.equals("unit_birthdayListScreenNative")
                    && "NO_FILL".equals(event.params.getString("adFailedCause"));
        }
        assertTrue(logged);
    }

    @Test
    public void adsStayAwayWhereRemoteConfigHidesThem() throws Exception {
        remoteConfig(ads(false));
        MainActivity main = launchMain().get();
        idleFor(1);
        // With is_visible false the interstitial never loads, so back goes straight to the dialog.
        assertFalse(main.interstitialAd.isAdLoaded());
        // Back on Home goes straight to the exit dialog, whose native ad is not loaded.
        main.onBackPressed();
        idle();
        ExitDialog dialog = exitDialog(main);
        assertNotNull(dialog);
        GGAdview exitNative = dialog.requireView().findViewById(R.id.gg_ad_view_banner);
        // A null unit id and no children show that the native ad was never requested.
        assertNull(exitNative.getUnitId());
        assertEquals(0, exitNative.getChildCount());
        dialog.requireView().findViewById(R.id.button_cancel).performClick();
        idle();
        openAddEvent(main);
        GGAdview banner = main.findViewById(R.id.birthday_banner_ad);
        // The hidden birthday banner is GONE and has no unit id.
        assertEquals(View.GONE, banner.getVisibility());
        assertNull(banner.getUnitId());
    }

    @Test
    public void remoteConfigReadsFollowIsVisibleAndBannerId() throws Exception {
        // One shared helper instance. Each remoteConfig call activates a new value set, so the
        // reads below follow the latest values without a new helper.
        RemoteConfigHelper helper = RemoteConfigHelper.instance;
        remoteConfig(ads(true));
        assertTrue(helper.isBannerVisible("birthdayScreenBanner"));
        assertTrue(helper.isBannerVisible("ageStatScreenAdNative"));
        assertTrue(helper.isAgeStatInterstitialVisible());
        assertTrue(helper.isAppExitNativeVisible());
        // getBannerId returns the appExitNative unit id here, not a per-key id.
        assertEquals("unit_appExitNative", helper.getBannerId());
        remoteConfig(ads(false));
        assertFalse(helper.isBannerVisible("birthdayScreenBanner"));
        assertFalse(helper.isBannerVisible("ageStatScreenAdNative"));
        assertFalse(helper.isAgeStatInterstitialVisible());
        assertFalse(helper.isAppExitNativeVisible());
    }

    @Test
    public void badRemoteConfigJsonThrowsExceptFromTheExitNativeRead() throws Exception {
        RemoteConfigHelper helper = RemoteConfigHelper.instance;
        // appExitNative holds a string that is not JSON, and birthdayScreenBanner holds JSON with
        // no is_visible field.
        remoteConfig(new JSONObject().put("appExitNative", "not json").put("birthdayScreenBanner", "{\"banner_id\":\"b\"}"));
        // The exit-native read reports the bad value and hides the ad.
        assertFalse(helper.isAppExitNativeVisible());
        // The exit-native read records its JSONException with Crashlytics and returns false
        // instead of throwing; get(0) expects it to be the first exception recorded in this test.
        assertTrue(FirebaseCrashlytics.getInstance().getRecordedExceptions().get(0) instanceof JSONException);
        try {
            // The banner read lets its JSONException out, because is_visible is missing.
            helper.isBannerVisible("birthdayScreenBanner");
            fail("no is_visible");
        } catch (Exception expected) {
            assertTrue(expected instanceof JSONException);
        }
        try {
            // getBannerId reads the appExitNative value, which is not JSON, so it throws as well.
            helper.getBannerId();
            fail("not JSON");
        } catch (Exception expected) {
            assertTrue(expected instanceof JSONException);
        }
    }
}
