/*
 * Runs Home, its drawer and LoginActivity from launch under Robolectric, then the date, 12-hour
 * time and sign-in rules they rely on. Tests drive views by id through small helpers: type fills
 * the date fields, setTime fills a time picker, current finds the screen shown by the active tab,
 * and returnAccount answers the pending Google sign-in request with a built account. App and test
 * share state through the SHARED_PREFERENCES_NAME preferences, the Firebase Auth current user and
 * Firestore documents under users/uid, which tests seed before launching and read back afterwards.
 * Most helpers idle the main looper, so pending UI work finishes before assertions.
 */
package com.priredex.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import java.time.Duration;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.CalendarUtils;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.priredex.agecalculator.model.AppUser;
import com.priredex.agecalculator.model.FamousBirthdayFireStore;
import com.priredex.agecalculator.model.ImportantHistoricalDates;
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.SimpleCalendarDateModel;
import com.priredex.agecalculator.ui.activity.LoginActivity;
import com.priredex.agecalculator.ui.activity.MainActivity;
import com.priredex.agecalculator.ui.fragment.AgeStatsFragment;
import com.priredex.agecalculator.ui.fragment.MainHomeFragment;
import com.priredex.agecalculator.ui.fragment.PetAgeFragment;
import com.priredex.agecalculator.views.CustomTimePicker;
import com.priredex.agecalculator.views.EditTextDatePicker;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;
import java.util.Calendar;
import kotlin.Pair;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Home (a person's age, a pet's age, the drawer with the account) and the login screen, each from the app's start; then the rules they rest on: the date checks, the time
 * of birth in 12-hour form, and the sign-in result paths.
 */
public class HomeAndLoginTest extends HostTest {

    // ------------------------------------------------------------------ from the app's start

    @Test
    public void humanDateOfBirthWithATimeReachesAgeStatsAndHomeCountsTheTimeLived() {
        // The user's own date of birth, as the user document saved it.
        Calendar own = Calendar.getInstance();
        // clear() resets every field first, so the stamp is exactly midnight on 10 March 1980 in
        // the default time zone.
        own.clear();
        own.set(1980, Calendar.MARCH, 10);
        // This key holds the user's own birth date, which later drives the time-lived rows on
        // Home.
        prefs().edit().putLong("USER_BIRTH_DATE_TIME_STAMP", own.getTimeInMillis()).apply();
        ActivityController<MainActivity> main = launchMain();
        MainHomeFragment home = (MainHomeFragment) current(main);
        View view = home.requireView();

        // A day that does not exist shows its error and opens nothing.
        type(view, 31, 2, 1990);
        view.findViewById(R.id.btn_calculate).performClick();
        idle();
        assertEquals("Date is invalid", text(view, R.id.tv_form_error));
        // An empty child fragment manager shows that no time dialog was opened.
        assertTrue(home.getChildFragmentManager().getFragments().isEmpty());

        // 1 July 1990 passes the date check and opens the time-of-birth dialog, held in
        // datePickerDialog.
        type(view, 1, 7, 1990);
        view.findViewById(R.id.btn_calculate).performClick();
        idle();
        assertEquals("", text(view, R.id.tv_form_error));
        View dialog = home.datePickerDialog.requireView();
        // 13 o'clock is no 12-hour time: the dialog says so and stays.
        setTime(dialog, "13", "30", false);
        dialog.findViewById(R.id.btn_next).performClick();
        idle();
        assertEquals("Time is invalid", text(dialog, R.id.tv_form_error));
        assertTrue(current(main) instanceof MainHomeFragment);

        // 7:30 with PM selected is stored as 19:30. The expected stamp is therefore 1 July 1990 at
        // 19:30, and hour 19 and minute 30 are also saved under their own keys.
        setTime(dialog, "7", "30", false);
        dialog.findViewById(R.id.btn_next).performClick();
        idle();
        assertTrue(current(main) instanceof AgeStatsFragment);
        Calendar born = Calendar.getInstance();
        born.clear();
        born.set(1990, Calendar.JULY, 1, 19, 30);
        SharedPreferences prefs = prefs();
        assertEquals(born.getTimeInMillis(), prefs.getLong("USER_PLAYING_DATE_TIME_STAMP", -1));
        assertEquals(19, prefs.getInt("userDateHour", -1));
        assertEquals(30, prefs.getInt("userDateMinutes", -1));

        // Back on Home the date keeps its time, and the user's own date drives the live "time lived".
        main.get().onBackPressed();
        idle();
        assertEquals(born.getTimeInMillis(), prefs.getLong("USER_PLAYING_DATE_TIME_STAMP", -1));
        home = (MainHomeFragment) current(main);
        // Loading has finished, so the lived list is complete when it is read.
        assertEquals(false, home.getViewModel().getLoadingFlagLive().getValue());
        // Six rows. The first is whole years from 10 March 1980 to now, computed the same way
        // through CalendarUtils.differenceBetween.
        assertEquals(6, home.livedAdapter.getCurrentList().size());
        assertEquals(CalendarUtils.differenceBetween(own.getTimeInMillis(), System.currentTimeMillis()).getYears(),
                home.livedAdapter.getCurrentList().get(0).getTimeVal());
        // The sixth row is read, then read again after three seconds of looper time; a changed
        // value shows that the list updates live.
        long seconds = home.livedAdapter.getCurrentList().get(5).getTimeVal();
        idleFor(3);
        assertTrue(home.livedAdapter.getCurrentList().get(5).getTimeVal() != seconds);
    }

    @Test
    public void skipKeepsTheDateWithoutATime() {
        ActivityController<MainActivity> main = launchMain();
        View view = current(main).requireView();
        type(view, 15, 1, 2000);
        view.findViewById(R.id.btn_calculate).performClick();
        idle();
        ((MainHomeFragment) current(main)).datePickerDialog.requireView().findViewById(R.id.tv_skip).performClick();
        idle();
        // With no time given, the stored stamp equals SimpleCalendarDateModel's date-only stamp
        // for 15 January 2000, and userDateHour is absent (-1 is only the default passed to
        // getInt).
        assertTrue(current(main) instanceof AgeStatsFragment);
        assertEquals(new SimpleCalendarDateModel(15, 1, 2000).getDateOnlyTimeStamp(false),
                prefs().getLong("USER_PLAYING_DATE_TIME_STAMP", -1));
        assertEquals(-1, prefs().getInt("userDateHour", -1));
    }

    @Test
    public void petTypeAndDateOpenThePetAgeScreenWithTheirArguments() {
        ActivityController<MainActivity> main = launchMain();
        View view = current(main).requireView();
        Spinner owner = view.findViewById(R.id.spinner_owner_type);
        // indexOf finds the position by its text, so the test does not depend on the order of the
        // owner types.
        owner.setSelection(indexOf(owner, "Cat"));
        idle();
        // Choosing a pet shows the checkbox for a pet of known age.
        assertEquals(View.VISIBLE, view.findViewById(R.id.cb_pet_age).getVisibility());
        type(view, 3, 4, 2020);
        view.findViewById(R.id.btn_calculate).performClick();
        idle();

        Fragment pet = current(main);
        assertTrue(pet instanceof PetAgeFragment);
        Bundle args = pet.requireArguments();
        assertEquals("Cat", args.getString("petType"));
        assertEquals(new SimpleCalendarDateModel(3, 4, 2020), args.getParcelable("dateObject"));
        // Without a known age, the arguments carry no ratio key at all.
        assertFalse(args.containsKey("ratio"));
    }

    @Test
    public void aPetOfKnownAgeSendsItsAgeAndAnEmptyOneIsRefused() {
        ActivityController<MainActivity> main = launchMain();
        View view = current(main).requireView();
        Spinner owner = view.findViewById(R.id.spinner_owner_type);
        owner.setSelection(indexOf(owner, "Dog"));
        idle();
        // Ticking the checkbox makes the pet age required, so calculating with it empty shows the
        // error and stays on Home.
        view.findViewById(R.id.cb_pet_age).performClick();
        idle();
        view.findViewById(R.id.btn_calculate).performClick();
        idle();
        assertEquals("Pet age cannot be empty", text(view, R.id.tv_form_error));
        assertTrue(current(main) instanceof MainHomeFragment);

        ((EditText) view.findViewById(R.id.et_pet_age)).setText("4");
        view.findViewById(R.id.btn_calculate).performClick();
        idle();
        Bundle args = current(main).requireArguments();
        assertEquals("Dog", args.getString("petType"));
        // The typed age 4 arrives as the int argument ratio.
        assertEquals(4, args.getInt("ratio"));
    }

    @Test
    public void drawerSendsItsIntentsLinksAGoogleAccountAndLogsOut() {
        // Starting from Skip leaves an anonymous current user, which is why the Google sign-in
        // card is shown.
        ActivityController<MainActivity> main = launchMainAfterSkip();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        MainHomeFragment home = (MainHomeFragment) current(main);
        View view = home.requireView();
        view.findViewById(R.id.btn_menu).performClick();
        // The drawer slides in as frames are drawn.
        View window = main.get().getWindow().getDecorView();
        // Draws the decor view after each 50 ms step, 20 times (one second of looper time), so the
        // drawer's slide runs until it reports open.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            window.draw(canvas);
        }
        assertTrue(((DrawerLayout) view).isDrawerOpen(GravityCompat.START));

        NavigationView drawer = view.findViewById(R.id.side_navigation);
        // performIdentifierAction runs the item's handler as a tap would. Each of these handlers
        // starts one activity, which is read in turn with getNextStartedActivity.
        drawer.getMenu().performIdentifierAction(R.id.our_apps, 0);
        Intent ourApps = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ourApps.getAction());
        assertTrue(ourApps.getDataString().startsWith("https://play.google.com/store/apps/developer"));
        drawer.getMenu().performIdentifierAction(R.id.rate_this_app, 0);
        assertEquals("https://play.google.com/store/apps/details?id=com.priredex.agecalculator",
                shadowOf(main.get()).getNextStartedActivity().getDataString());
        drawer.getMenu().performIdentifierAction(R.id.share, 0);
        // Share wraps an ACTION_SEND intent in a chooser; the inner text ends with the app's store
        // id.
        Intent chooser = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.priredex.agecalculator"));

        // The anonymous user links a Google account: the footer shows it, the document holds it.
        assertEquals(View.VISIBLE, view.findViewById(R.id.card_google_signin).getVisibility());
        view.findViewById(R.id.card_google_signin).performClick();
        idle();
        returnAccount(main.get(), "ann.lee@example.com");
        // The uid is unchanged and the user is no longer anonymous, so the Google account was
        // linked to the existing user rather than signing in a new one.
        assertEquals(uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertFalse(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        assertEquals(View.GONE, view.findViewById(R.id.card_google_signin).getVisibility());
        // The shown name is the part of the address before @, which returnAccount writes into the
        // account.
        assertEquals("ann.lee", text(view, R.id.user_name));
        assertEquals("ann.lee@example.com", text(view, R.id.tv_email));
        AppUser user = userDocument(uid);
        assertEquals("ann.lee", user.getName());
        assertEquals("ann.lee@example.com", user.getEmail());

        // Log out: asks first, then clears the preferences, signs out and opens LoginActivity.
        prefs().edit().putLong("USER_PLAYING_DATE_TIME_STAMP", 5L).commit();
        // The commit() above writes synchronously, so the key is present before logout, and its
        // absence afterwards proves that logout clears the preferences.
        view.findViewById(R.id.iv_logout).performClick();
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.logout_info),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // Here the negative button is the one that carries out the logout.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(prefs().contains("USER_PLAYING_DATE_TIME_STAMP"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.get().isFinishing());
    }

    @Test
    public void googleSignInSavesTheUserAndOpensMain() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        idle();
        login.get().findViewById(R.id.card_google_signin).performClick();
        idle();
        // The progress bar shows while the Google sign-in request is pending.
        assertEquals(View.VISIBLE, login.get().findViewById(R.id.progress_bar).getVisibility());
        returnAccount(login.get(), "bo@example.com");

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertFalse(user.isAnonymous());
        AppUser saved = userDocument(user.getUid());
        assertEquals("bo", saved.getName());
        assertEquals("bo@example.com", saved.getEmail());
        // A non-empty fcmToken shows that the saved user document includes the messaging token.
        assertFalse(saved.getFcmToken().isEmpty());
        // assertStarted also checks that LoginActivity is finishing.
        assertStarted(login.get(), MainActivity.class);
    }

    @Test
    public void skipSignsInAnonymouslySavesTheUserAndOpensMain() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        idle();
        login.get().findViewById(R.id.tv_skip).performClick();
        idle();
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertTrue(user.isAnonymous());
        assertFalse(userDocument(user.getUid()).getFcmToken().isEmpty());
        assertStarted(login.get(), MainActivity.class);
    }

    @Test
    public void withoutANetworkTheDialogShowsAndGoesWhenTheNetworkIsBack() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network at launch, the login screen shows its no-network dialog, and the
        // dialog cannot be cancelled.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        idle();
        assertTrue(login.get().dialogFragment.isAdded());
        assertFalse(login.get().dialogFragment.isCancelable());
        // The network comes back; then two networks are lost at once; then one comes and goes.
        ConnectivityManager.NetworkCallback callback = shadowOf(connectivity).getNetworkCallbacks().iterator().next();
        callback.onAvailable(null);
        idle();
        assertFalse(login.get().dialogFragment.isAdded());
        callback.onLost(null);
        callback.onLost(null);
        idle();
        assertTrue(login.get().dialogFragment.isAdded());
        callback.onAvailable(null);
        callback.onLost(null);
        idle();
        assertTrue(login.get().dialogFragment.isAdded());
        callback.onAvailable(null);
        idle();
        assertFalse(login.get().dialogFragment.isAdded());
    }

    @Test
    public void homeListsTodaysFamousBirthdaysHistoricalDatesAndTheUsersEvents() throws Exception {
        LocalDate today = LocalDate.now();
        LocalDate other = today.plusDays(5);
        // The seed file, named by the firestore.seed property, fills the famous-birth-days and
        // important-historical-dates collections, with one entry of each on today and one five
        // days later.
        File seed = File.createTempFile("seed", ".json");
        seed.deleteOnExit();
        // %1$d and %2$d are today's day and month; %3$d and %4$d are those of the day five days
        // on.
        Files.write(seed.toPath(), String.format("{\"famous-birth-days\":{"
                + "\"f1\":{\"name\":\"Today Person\",\"day\":%1$d,\"month\":%2$d,\"year\":1950,\"image\":\"\",\"wiki\":\"\",\"deathYear\":null},"
                + "\"f2\":{\"name\":\"Other Person\",\"day\":%3$d,\"month\":%4$d,\"year\":1950,\"image\":\"\",\"wiki\":\"\"}},"
                + "\"important-historical-dates\":{"
                + "\"h1\":{\"eventName\":\"Today Event\",\"day\":%1$d,\"month\":%2$d,\"image\":\"\",\"wiki\":\"\"},"
                + "\"h2\":{\"eventName\":\"Other Event\",\"day\":%3$d,\"month\":%4$d,\"image\":\"\",\"wiki\":\"\"}}}",
                today.getDayOfMonth(), today.getMonthValue(), other.getDayOfMonth(), other.getMonthValue())
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("firestore.seed", seed.getPath());
        try {
            ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
            idle();
            login.get().findViewById(R.id.tv_skip).performClick();
            idle();
            String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
            // Born today; born later with its reminder today; neither; born today with its reminder today.
            birthday(uid, "b1", "Born Today", today, other);
            // Each birthday is written with birth year 1990, so b1 and b4 turn a year older today.
            birthday(uid, "b2", "Reminder Today", other, today);
            birthday(uid, "b3", "Not Today", other, other);
            birthday(uid, "b4", "Both Today", today, today);
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                    shadowOf(login.get()).getNextStartedActivity()).setup();
            MainHomeFragment home = (MainHomeFragment) current(main);

            // Only the two entries dated today appear, one famous birthday and one historical
            // date.
            assertEquals(2, home.todayAdapter.getItemCount());
            for (Object item : home.todayAdapter.items) {
                String name = item instanceof FamousBirthdayFireStore ? ((FamousBirthdayFireStore) item).getName()
                        : ((ImportantHistoricalDates) item).getEventName();
                assertTrue(name, name.startsWith("Today"));
            }
            // The living famous person born today, and the user's birthday today, count whole years.
            RecyclerView celebs = home.requireView().findViewById(R.id.rv_celebs);
            // The adapter may list the person before or after the event, so the person's position
            // is found first. Expected age: this year minus 1950.
            int person = home.todayAdapter.items.get(0) instanceof FamousBirthdayFireStore ? 0 : 1;
            assertEquals("Age " + (today.getYear() - 1950), text(row(celebs, person), R.id.tv_age));
            // b1 and b4 are born today and b2 and b4 have a reminder today, so b1, b2 and b4 are
            // listed; b4 is found by both queries but appears once, and b3 matches neither.
            RecyclerView events = home.requireView().findViewById(R.id.rv_events);
            // The birthday that both queries find is listed once.
            assertEquals(3, events.getAdapter().getItemCount());
            // Finds, in the events list, the row of the first Today card, a birthday born today.
            // Expected turning value: this year minus 1990, plus one.
            int bornToday = home.eventsAdapter.getItems().indexOf(home.cardSliderAdapter.getItems().get(0));
            assertEquals(String.valueOf(today.getYear() - 1990 + 1), text(row(events, bornToday), R.id.tv_turing_val));
            // Born in five days: the leap days since 1990 do not turn them a year early.
            int soon = -1;
            for (int i = 0; i < home.eventsAdapter.getItems().size(); i++) {
                if (((MyPersonalBirthdaysEvents) home.eventsAdapter.getItems().get(i)).getName().equals("Reminder Today")) {
                    soon = i;
                }
            }
            // ChronoUnit.YEARS counts whole calendar years, and this year's birthday is still five
            // days away, so the expected value is that count plus one.
            assertEquals(String.valueOf(ChronoUnit.YEARS.between(LocalDate.of(1990, other.getMonthValue(), other.getDayOfMonth()), today) + 1),
                    text(row(events, soon), R.id.tv_turing_val));
            // The Today pager holds a card for each birthday born today; Share sends the card as a PNG.
            ViewPager2 pager = home.requireView().findViewById(R.id.pager_today);
            assertEquals(2, pager.getAdapter().getItemCount());
            for (Object card : home.cardSliderAdapter.getItems()) {
                String name = ((MyPersonalBirthdaysEvents) card).getName();
                assertTrue(name, name.equals("Born Today") || name.equals("Both Today"));
            }
            ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView
                    .findViewById(R.id.share_wrapper).performClick();
            // The pager's first child is its internal RecyclerView, and the share tap on card 0
            // starts a chooser whose inner intent has the PNG type.
            Intent share = shadowOf(main.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("image/png", share.getType());
        } finally {
            // The property is cleared even if an assertion fails, so later tests do not seed from
            // this file.
            System.clearProperty("firestore.seed");
        }
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void theDateOfBirthChecksGiveTheirMessages() {
        ActivityController<MainActivity> main = launchMain();
        View view = current(main).requireView();
        EditTextDatePicker picker = view.findViewById(R.id.layout_date_picker);
        // An empty date gives the empty message. 29 February is refused in 2001 and accepted in
        // 2000, a leap year, and month 13 is invalid.
        assertEquals("Date cannot be empty", picker.getValidationError(true));
        type(view, 29, 2, 2001);
        assertEquals("Date is invalid", picker.getValidationError(true));
        type(view, 29, 2, 2000);
        assertEquals("", picker.getValidationError(true));
        type(view, 1, 13, 2000);
        assertEquals("Date is invalid", picker.getValidationError(true));
        // Tomorrow is refused only when the argument is true; with false the same date passes and
        // the message is empty.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        type(view, tomorrow.getDayOfMonth(), tomorrow.getMonthValue(), tomorrow.getYear());
        assertEquals("Date cannot be greater than current date", picker.getValidationError(true));
        assertEquals("", picker.getValidationError(false));
    }

    @Test
    public void theTimeOfBirthIsReadAndShownInTwelveHourForm() {
        // Built directly with a null attribute set, so no activity or layout is needed.
        CustomTimePicker picker = new CustomTimePicker(RuntimeEnvironment.getApplication(), null);
        // Noon and midnight, both ways.
        picker.setMilitaryTime(12, 5);
        assertEquals("12", picker.binding.hourField.getText().toString());
        assertTrue(picker.binding.pmButton.isChecked());
        assertEquals(new Pair<>(12, 5), picker.getMilitaryTime());
        picker.setMilitaryTime(0, 5);
        assertEquals("12", picker.binding.hourField.getText().toString());
        assertTrue(picker.binding.amButton.isChecked());
        assertEquals(new Pair<>(0, 5), picker.getMilitaryTime());
        // Reading back: 12:45 AM is 0:45 and 11:59 PM is 23:59. The other way, 15:20 shows as 3
        // with PM.
        setTime(picker, "12", "45", true);
        assertEquals(new Pair<>(0, 45), picker.getMilitaryTime());
        setTime(picker, "11", "59", false);
        assertEquals(new Pair<>(23, 59), picker.getMilitaryTime());
        picker.setMilitaryTime(15, 20);
        assertEquals("3", picker.binding.hourField.getText().toString());
        assertTrue(picker.binding.pmButton.isChecked());
        // The checks.
        setTime(picker, "12", "59", true);
        assertTrue(picker.isInputValid());
        setTime(picker, "13", "0", true);
        assertFalse(picker.isInputValid());
        setTime(picker, "5", "60", false);
        assertFalse(picker.isInputValid());
        setTime(picker, "", "10", false);
        assertFalse(picker.isInputValid());
    }

    @Test
    public void aGoogleSignInThatFailsOrIsCancelledStaysOnLogin() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        idle();
        login.get().findViewById(R.id.card_google_signin).performClick();
        idle();
        Intent signIn = shadowOf(login.get()).getNextStartedActivity();
        // RESULT_CANCELED with an empty intent carries no account. The login screen shows a
        // failure toast, hides the progress bar, signs nobody in and starts nothing.
        shadowOf(login.get()).receiveResult(signIn, Activity.RESULT_CANCELED, new Intent());
        idle();
        assertEquals("Google sign in failed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, login.get().findViewById(R.id.progress_bar).getVisibility());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(login.get()).getNextStartedActivity());
        assertFalse(login.get().isFinishing());
    }

    @Test
    public void linkingAnAccountThatBelongsToAnotherUserFailsAndKeepsTheAnonymousUser() {
        // The account signs in once (another user), then an anonymous user tries to link it.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        idle();
        login.get().findViewById(R.id.card_google_signin).performClick();
        idle();
        // The account signs in once through the login screen and so belongs to a user; signing out
        // leaves that account taken.
        returnAccount(login.get(), "cy@example.com");
        FirebaseAuth.getInstance().signOut();
        ActivityController<MainActivity> main = launchMainAfterSkip();
        FirebaseUser anonymous = FirebaseAuth.getInstance().getCurrentUser();
        View view = current(main).requireView();
        view.findViewById(R.id.card_google_signin).performClick();
        idle();
        // Linking the same account to the new anonymous user fails with a toast starting "Failed:
        // ", and the anonymous user stays current with its card still shown.
        returnAccount(main.get(), "cy@example.com");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed: "));
        assertEquals(anonymous, FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(anonymous.isAnonymous());
        assertEquals(View.VISIBLE, view.findViewById(R.id.card_google_signin).getVisibility());

        // A cancelled account picker changes nothing either.
        view.findViewById(R.id.card_google_signin).performClick();
        idle();
        // Takes the pending sign-in request so its result can be answered as cancelled.
        Intent signIn = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        shadowOf(main.get()).receiveResult(signIn, Activity.RESULT_CANCELED, new Intent());
        idle();
        assertTrue(anonymous.isAnonymous());
    }

    // ------------------------------------------------------------------ host's part and helpers

    /**
     * Google's sign-in activity answers the pending request with the account, as play-services-auth
     * reads it back (GoogleSignIn.getSignedInAccountFromIntent: the parcelled GoogleSignInAccount under
     * the extra "googleSignInAccount"). The id token names the account in the auth stand-in.
     */
    private static void returnAccount(Activity activity, String email) {
        // Writes a SafeParcelable object with fields 1 to 5 between the begin and finish header
        // calls, in the layout that GoogleSignInAccount.CREATOR reads.
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 3);
        SafeParcelWriter.writeString(parcel, 2, "id:" + email, false);
        SafeParcelWriter.writeString(parcel, 3, email, false);
        SafeParcelWriter.writeString(parcel, 4, email, false);
        // The name is the text before @. An address without @ makes indexOf return -1, and
        // substring then throws.
        SafeParcelWriter.writeString(parcel, 5, email.substring(0, email.indexOf('@')), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // The position is rewound to 0 so the CREATOR reads from the start rather than from the
        // end of what was written.
        parcel.setDataPosition(0);
        GoogleSignInAccount account = GoogleSignInAccount.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Takes the pending start-for-result request. This works only after a sign-in card was
        // clicked; otherwise there is no request to answer.
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        idle();
    }

    /** The login screen's Skip, then MainActivity as it starts it. */
    private static ActivityController<MainActivity> launchMainAfterSkip() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        idle();
        login.get().findViewById(R.id.tv_skip).performClick();
        idle();
        // MainActivity is built from the intent the login screen started, so it launches with the
        // same intent as after a real Skip.
        Intent next = shadowOf(login.get()).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
        return main;
    }

    /**
     * Writes one birthday to users/uid/birthdays/id, with birth year 1990, birth day and month
     * from born and reminder day and month from reminder. idle() lets the write settle before the
     * next step.
     */
    private static void birthday(String uid, String id, String name, LocalDate born, LocalDate reminder) {
        Map<String, Object> event = new HashMap<>();
        event.put("eventId", id);
        event.put("name", name);
        event.put("gender", "female");
        event.put("relation", "FRIENDS");
        event.put("relationSubCat", "Friend");
        event.put("bornDayOFMonth", born.getDayOfMonth());
        event.put("bornMonth", born.getMonthValue());
        event.put("bornYear", 1990);
        event.put("reminderDayOfMonth", reminder.getDayOfMonth());
        event.put("reminderMonth", reminder.getMonthValue());
        FirebaseFirestore.getInstance().collection("users").document(uid).collection("birthdays").document(id).set(event);
        idle();
    }

    /**
     * Each call consumes one started intent, checks that it targets next, and checks that from is
     * finishing.
     */
    private static void assertStarted(Activity from, Class<?> next) {
        assertEquals(next.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    /**
     * getResult() is read at once, so the task must already be complete. The document must exist
     * before it is mapped to AppUser.
     */
    private static AppUser userDocument(String uid) {
        DocumentSnapshot doc = FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult();
        assertTrue(doc.exists());
        return doc.toObject(AppUser.class);
    }

    /** The row that the list's adapter makes and binds for the item at position. */
    private static View row(RecyclerView list, int position) {
        // Creates and binds a fresh holder instead of reading a laid-out child, so rows not on
        // screen can be checked too.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * The preferences file the app writes; tests read USER_PLAYING_DATE_TIME_STAMP, userDateHour
     * and userDateMinutes from it.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE);
    }

    /** The fragment shown by the current tab. */
    private static Fragment current(ActivityController<MainActivity> main) {
        // Idles first so pending navigation is applied. The activity's primary navigation fragment
        // is the current tab's nav host, and that host's primary fragment is the screen shown.
        idle();
        Fragment host = main.get().getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Fills day, month and year as plain numbers; home can be any view that contains these three
     * fields.
     */
    private static void type(View home, int day, int month, int year) {
        ((EditText) home.findViewById(R.id.et_day)).setText(String.valueOf(day));
        ((EditText) home.findViewById(R.id.et_month)).setText(String.valueOf(month));
        ((EditText) home.findViewById(R.id.et_year)).setText(String.valueOf(year));
        idle();
    }

    /**
     * Does not idle. The am flag chooses which radio button is clicked.
     */
    private static void setTime(View timePicker, String hour, String minute, boolean am) {
        ((EditText) timePicker.findViewById(R.id.et_hour)).setText(hour);
        ((EditText) timePicker.findViewById(R.id.et_minutes)).setText(minute);
        timePicker.findViewById(am ? R.id.rb_am : R.id.rb_pm).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Throws an AssertionError naming the item when the spinner has no such entry.
     */
    private static int indexOf(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (item.equals(spinner.getAdapter().getItem(i))) {
                return i;
            }
        }
        throw new AssertionError(item);
    }
}
