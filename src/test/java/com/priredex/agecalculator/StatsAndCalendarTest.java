/*
 * Drives the app's main activity under Robolectric through the HostTest base: each screen test
 * launches it, types a birth date or switches bottom-navigation tabs, then reads adapters,
 * bindings and started intents to check what the screen shows. Before each test, seed() writes
 * famous people as a JSON file and points the "firestore.seed" system property at it; unseed()
 * clears the property afterwards. Several tests also write users' birthdays and reminders straight
 * into FirebaseFirestore after an anonymous FirebaseAuth sign-in. The helpers depend on current(),
 * which idles the main looper and then reads the fragment of the shown tab. The last five tests
 * call CalendarUtils, the adapters and the zodiac screen directly to pin the arithmetic the
 * screens rest on.
 */
package com.priredex.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.BirthdayReminderAdapter;
import app.adapter.CelebrityAndEventAdapter;
import app.ui.CalendarUtils;
import app.ui.ChineseZodiac;
import app.ui.ZodiacSign;
import app.viewmodel.FamousBirthdaysViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.priredex.agecalculator.model.AgeOnPlanets;
import com.priredex.agecalculator.model.FamousBirthdayFireStore;
import com.priredex.agecalculator.model.MyCalendarEvents;
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.TimeDifference;
import com.priredex.agecalculator.model.TimeUnitsLived;
import com.priredex.agecalculator.ui.activity.MainActivity;
import com.priredex.agecalculator.ui.fragment.AgeOnPlanetsFragment;
import com.priredex.agecalculator.ui.fragment.AgeStatsFragment;
import com.priredex.agecalculator.ui.fragment.CalendarFragment;
import com.priredex.agecalculator.ui.fragment.SearchBirthdaysFragment;
import com.priredex.agecalculator.views.EditTextDatePicker;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Age stats, age on the planets, famous people born on your day, the famous
 * birthday search and the calendar, each from the app's start; then the rules they rest on.
 */
public class StatsAndCalendarTest extends HostTest {

    /** Cancer, a Horse year. */
    private static final LocalDate BIRTH = LocalDate.of(1990, 7, 1);

    /**
     * Runs before every test, so the JSON file and the property exist before any test body calls
     * launchMain().
     */
    @Before
    public void seed() throws Exception {
        // Famous people: three born on 1 July (other years), two on days next to it, and 25 whose
        // names start with "Zed" for the search pages.
        StringBuilder docs = new StringBuilder();
        // Each entry is {day, month, year}. The three 1 July people match BIRTH's day and month.
        // The 30 June and 1 August people are its neighbours, so the born-on-your-day list must
        // hold exactly three names.
        int[][] days = {{1, 7, 1950}, {1, 7, 1961}, {1, 7, 1985}, {30, 6, 1970}, {1, 8, 1975}};
        for (int i = 0; i < days.length; i++) {
            person(docs, "born" + i, "Born Person " + i, days[i][0], days[i][1], days[i][2]);
        }
        LocalDate today = LocalDate.now();
        // Days 1 to 14 map to the 20th and later days map to the 5th, so this date is always in
        // the current month and never today. For example, the 9th gives the 20th and the 27th
        // gives the 5th. Its next day (the 21st or the 6th) also stays in the same month.
        LocalDate party = today.withDayOfMonth(today.getDayOfMonth() <= 14 ? 20 : 5);
        person(docs, "cal1", "Calendar Person", party.getDayOfMonth(), party.getMonthValue(), 1944);
        // The zero-padded names sort in number order and give exact prefix counts. "Zed Person 2"
        // matches 20 to 25 (six people), and "Zed Person 1" matches 10 to 19 (ten people) but not
        // 01.
        for (int i = 1; i <= 25; i++) {
            person(docs, String.format("zed%02d", i), String.format("Zed Person %02d", i), 5, 3, 1960 + i);
        }
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        // Each person() call starts with a comma, so substring(1) drops the first one. The result
        // is {"famous-birth-days":{"born0":{...},...}}.
        Files.write(file.toPath(), ("{\"famous-birth-days\":{" + docs.substring(1) + "}}")
                .getBytes(StandardCharsets.UTF_8));
        // The property holds the path of the file just written; unseed() removes it again after
        // the test.
        System.setProperty("firestore.seed", file.getPath());
    }

    @After
    public void unseed() {
        // Clearing the property keeps the seed from reaching later tests in the same JVM.
        System.clearProperty("firestore.seed");
    }

    private static void person(StringBuilder docs, String id, String name, int day, int month, int year) {
        // Midnight UTC of the birth date, in epoch seconds, written as a seconds and nanoseconds
        // pair under "date".
        long seconds = LocalDate.of(year, month, day).atStartOfDay(ZoneId.of("UTC")).toEpochSecond();
        // The wiki link ends with the document id, so the link tests can check for the "born"
        // prefix or the exact "cal1" link. deathYear is null for every seeded person.
        docs.append(String.format(",\"%s\":{\"name\":\"%s\",\"day\":%d,\"month\":%d,\"year\":%d,"
                + "\"date\":{\"seconds\":%d,\"nanoseconds\":0},\"image\":\"\",\"wiki\":\"https://example.com/wiki/%s\","
                + "\"deathYear\":null}", id, name, day, month, year, seconds, id));
    }

    /** The fragment shown by the current tab. */
    private static Fragment current(ActivityController<MainActivity> main) {
        // Idling first lets pending navigation and fragment transactions commit before the
        // fragment is read.
        idle();
        // The activity's primary navigation fragment is the nav host. Its child manager's primary
        // fragment is the destination shown by the current tab.
        Fragment host = main.get().getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Fills the day, month and year fields separately, then idles so any change listeners on the
     * fields run before the caller reads the screen.
     */
    private static void type(EditTextDatePicker picker, LocalDate date) {
        ((EditText) picker.findViewById(R.id.et_day)).setText(String.valueOf(date.getDayOfMonth()));
        ((EditText) picker.findViewById(R.id.et_month)).setText(String.valueOf(date.getMonthValue()));
        ((EditText) picker.findViewById(R.id.et_year)).setText(String.valueOf(date.getYear()));
        idle();
    }

    /** Home: the date of birth, Calculate, skip the time of birth: the age stats screen. */
    private static AgeStatsFragment openAgeStats(ActivityController<MainActivity> main, LocalDate birth) {
        // The steps must run in this order: type the date on Home, tap Calculate, idle so the
        // time-of-birth dialog is attached, then skip it.
        View home = current(main).requireView();
        type(home.findViewById(R.id.layout_date_picker), birth);
        home.findViewById(R.id.btn_calculate).performClick();
        idle();
        // Takes the first child fragment of the Home destination as the time-of-birth dialog added
        // by Calculate.
        Fragment dialog = current(main).getChildFragmentManager().getFragments().get(0);
        dialog.requireView().findViewById(R.id.tv_skip).performClick();
        return (AgeStatsFragment) current(main);
    }

    /** The Calendar tab and back to Home: the views of the Home tab are built again. */
    private static void rebuildHomeTab(ActivityController<MainActivity> main) {
        // Leaving the tab drops the Home fragment's views, and coming back recreates them. Tests
        // then check that lists are replaced and not appended to.
        BottomNavigationView nav = main.get().findViewById(R.id.bottom_nav);
        nav.setSelectedItemId(R.id.calendar_nav);
        idle();
        nav.setSelectedItemId(R.id.home_nav);
        idle();
    }

    /**
     * Selects the Calendar tab and returns its shown fragment.
     */
    private static CalendarFragment openCalendar(ActivityController<MainActivity> main) {
        BottomNavigationView nav = main.get().findViewById(R.id.bottom_nav);
        nav.setSelectedItemId(R.id.calendar_nav);
        // Advances the main-looper clock by one second, so tasks posted with a delay also run
        // before the fragment is read.
        idleFor(1);
        return (CalendarFragment) current(main);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // 720 px is the 360dp width at xhdpi (2x) from HostTest's config. The 2000 px height,
        // taller than the 1280 px screen, lets several rows bind so
        // findViewHolderForAdapterPosition can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list;
    }

    private static long millis(LocalDate date) {
        // Uses local midnight in the default zone, the same clock that System.currentTimeMillis()
        // is compared against in the tests.
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static List<String> names(List<FamousBirthdayFireStore> people) {
        List<String> names = new ArrayList<>();
        for (FamousBirthdayFireStore person : people) {
            names.add(person.getName());
        }
        return names;
    }

    @Test
    public void ageStatsShowTheTickingAgeSignsAndCountdownAndOpenPlanetsAndBornOnYourDay() {
        ActivityController<MainActivity> main = launchMain();
        AgeStatsFragment stats = openAgeStats(main, BIRTH);

        // The expected figures come from CalendarUtils itself, so this test checks that the screen
        // shows them. The arithmetic is checked by the rules tests further down.
        TimeDifference age = CalendarUtils.differenceBetween(millis(BIRTH), System.currentTimeMillis());
        assertEquals(String.valueOf(age.getYears()), text(stats.binding.yearsText));
        assertEquals(String.valueOf(age.getMonths()), text(stats.binding.monthsText));
        assertEquals(String.valueOf(age.getDays()), text(stats.binding.daysText));
        assertEquals("Cancer", text(stats.binding.zodiacText));
        assertEquals("Horse", text(stats.binding.chineseZodiacText));
        // Both signs have room in their row.
        assertTrue(stats.binding.zodiacText.getWidth() > 0);
        assertTrue(stats.binding.chineseZodiacText.getWidth() > 0);
        // Six lived-unit rows; livedUnitsRunFromYearsToSecondsWithTheirOwnIds checks that
        // toTimeUnitsLived yields six distinct ids.
        assertEquals(6, stats.livedAdapter.getCurrentList().size());

        // The countdown to the next 1 July.
        LocalDate today = LocalDate.now();
        LocalDate next = BIRTH.withYear(today.getYear());
        // On the birthday itself the date is not after today, so the countdown runs to the next
        // year. For example, on 1 July 2024 the target is 1 July 2025.
        if (!next.isAfter(today)) {
            next = next.plusYears(1);
        }
        TimeDifference left = CalendarUtils.differenceBetween(millis(next), System.currentTimeMillis());
        List<TimeUnitsLived> countdown = stats.birthdayAdapter.getCurrentList();
        // The countdown list starts with months and then days; there is no years row because the
        // next birthday is under a year away.
        assertEquals(left.getMonths(), countdown.get(0).getTimeVal());
        assertEquals(left.getDays(), countdown.get(1).getTimeVal());

        // The age ticks each second and the countdown goes down.
        long seconds = Long.parseLong(text(stats.binding.secondsText));
        long lastRow = countdown.get(countdown.size() - 1).getTimeVal();
        idleFor(3);
        // Three idle seconds move the seconds field by three, modulo 60. For example, 58 becomes
        // (58 + 3) % 60 = 1.
        assertEquals((seconds + 3) % 60, Long.parseLong(text(stats.binding.secondsText)));
        List<TimeUnitsLived> after = stats.birthdayAdapter.getCurrentList();
        assertNotEquals(lastRow, after.get(after.size() - 1).getTimeVal());
        // A month borrowed by the countdown is 30 days and 23:59:59.
        stats.getViewModel().displayDifference.setValue(new TimeDifference(0, 1, 0, 0, 0, 0, 0));
        idleFor(1);
        TimeDifference borrowed = stats.getViewModel().displayDifference.getValue();
        assertEquals(java.util.Arrays.asList(0L, 30L, 23L, 59L),
                java.util.Arrays.asList(borrowed.getMonths(), borrowed.getDays(), borrowed.getHours(), borrowed.getMinutes()));

        stats.binding.btnAgeOnPlanet.performClick();
        assertTrue(current(main) instanceof AgeOnPlanetsFragment);
        main.get().onBackPressed();
        // Fetches the stats fragment again after going back, rather than reusing the old
        // reference.
        AgeStatsFragment back = (AgeStatsFragment) current(main);
        back.binding.btnBirthdaySharingWith.performClick();
        SearchBirthdaysFragment born = (SearchBirthdaysFragment) current(main);
        // Opened from the stats screen, the people list is in non-searchable mode.
        assertTrue(born.nonSearchableMode);
    }

    @Test
    public void theCountdownReachingZeroPlaysTheBirthdayAnimation() throws Exception {
        ActivityController<MainActivity> main = launchMain();
        AgeStatsFragment stats = openAgeStats(main, BIRTH);
        // Sleeps real time because the animation loads off the main thread. The idle() that
        // follows runs whatever that load posted back.
        Thread.sleep(500); // the animation loads off the main thread
        idle();
        // Two on the last of the seven fields, so the countdown reaches zero within a few ticks.
        TimeDifference two = new TimeDifference(0, 0, 0, 0, 0, 0, 2);
        stats.getViewModel().displayDifference.setValue(two);
        // Setting the value alone does not start the animation; a tick has to reach zero first.
        assertFalse(stats.binding.lottieWishBirthdayView.isAnimating());
        boolean[] started = {false};
        // The listener records the start, because by the time the loop ends the animation may
        // already be over.
        stats.binding.lottieWishBirthdayView.addAnimatorListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
                started[0] = true;
            }
        });
        // Advances at most three one-second ticks and stops as soon as celebrationShown turns
        // true.
        for (int i = 0; i < 3 && !stats.getViewModel().celebrationShown.getValue(); i++) {
            idleFor(1);
        }
        assertTrue(stats.getViewModel().celebrationShown.getValue());
        assertTrue(started[0]);
        // Three more seconds let the animation end, after which section1 must be visible again.
        idleFor(3);
        // At its end the sections come back.
        assertFalse(stats.binding.lottieWishBirthdayView.isAnimating());
        assertEquals(View.VISIBLE, stats.binding.section1.getVisibility());
    }

    @Test
    public void planetAgesFollowTheBirthDateAndANewDateRecomputesThem() {
        ActivityController<MainActivity> main = launchMain();
        openAgeStats(main, BIRTH).binding.btnAgeOnPlanet.performClick();
        AgeOnPlanetsFragment planets = (AgeOnPlanetsFragment) current(main);
        List<AgeOnPlanets> ages = planets.adapter.planets;
        assertEquals(7, ages.size());
        long days = java.time.temporal.ChronoUnit.DAYS.between(BIRTH, LocalDate.now());
        assertEquals("Mercury", ages.get(0).getPlanetName());
        // Mercury's year is 88 days, so the age is days / 88 within 0.001. For example, 12,320
        // days gives 140.0.
        assertEquals(days / 88f, ages.get(0).getAge(), 0.001f);
        assertEquals("Jupiter", ages.get(3).getPlanetName());
        // Jupiter is at index 3 with a 4328.9-day year.
        assertEquals(days / 4328.9f, ages.get(3).getAge(), 0.001f);
        assertEquals(7, planets.binding.planetList.getAdapter().getItemCount());

        LocalDate later = LocalDate.of(2000, 1, 10);
        // Typing a date on the planets screen recomputes the list in place: it still has seven
        // entries, with ages from the new day count.
        type(planets.binding.datePicker, later);
        long newDays = java.time.temporal.ChronoUnit.DAYS.between(later, LocalDate.now());
        assertEquals(7, planets.adapter.planets.size());
        assertEquals(newDays / 88f, planets.adapter.planets.get(0).getAge(), 0.001f);

        // Another tab and back: the view is rebuilt and its list is not doubled.
        rebuildHomeTab(main);
        // After the rebuild, the shown fragment still has seven planets, and the earlier reference
        // still shows the ages for the new date.
        assertEquals(7, ((AgeOnPlanetsFragment) current(main)).adapter.planets.size());
        assertEquals(newDays / 88f, planets.adapter.planets.get(0).getAge(), 0.001f);
    }

    @Test
    public void bornOnYourDayListsThePeopleOfThatDayAndMonthAndOpensTheirLink() {
        ActivityController<MainActivity> main = launchMain();
        openAgeStats(main, BIRTH).binding.btnBirthdaySharingWith.performClick();
        SearchBirthdaysFragment born = (SearchBirthdaysFragment) current(main);
        // The search box is hidden in this mode.
        assertEquals(View.GONE, born.binding.searchView.getVisibility());
        List<String> names = names(born.adapter.items);
        // Only the three 1 July people qualify. The neighbouring days, the calendar person and the
        // Zed people are all left out.
        assertEquals(3, names.size());
        assertTrue(names.containsAll(java.util.Arrays.asList("Born Person 0", "Born Person 1", "Born Person 2")));

        View first = laidOut(born.binding.rvPeople).findViewHolderForAdapterPosition(0).itemView;
        // A row is as tall as its content; the living show their age.
        assertTrue(first.getHeight() < born.binding.rvPeople.getHeight() / 2);
        FamousBirthdayFireStore person = born.adapter.items.get(0);
        // ChronoUnit.YEARS counts whole years only, so the age goes up on the birthday and not
        // before it.
        long years = ChronoUnit.YEARS.between(LocalDate.of(person.getYear(), person.getMonth(), person.getDay()), LocalDate.now());
        assertEquals("Age " + years, text(first.findViewById(R.id.tv_age)));
        first.performClick();
        idle();
        // Tapping the row starts an activity whose data is the person's wiki link.
        Intent link = shadowOf(main.get()).getNextStartedActivity();
        assertNotNull(link);
        assertTrue(link.getDataString().startsWith("https://example.com/wiki/born"));

        // Another tab and back: the view is rebuilt and its list is not doubled.
        rebuildHomeTab(main);
        assertEquals(3, ((SearchBirthdaysFragment) current(main)).adapter.items.size());
    }

    @Test
    public void searchFindsNamesTenAPageLoadsMoreOnScrollKeepsWorkingAfterASubmitAndShowsErrors() throws Exception {
        // Someone whose birthday is three days off.
        LocalDate soon = LocalDate.now().plusDays(3);
        // A person written straight to Firestore before launch, with no "date" or "wiki" fields,
        // whose birthday is three days away.
        Map<String, Object> person = new HashMap<>();
        person.put("name", "Soon Person");
        person.put("day", soon.getDayOfMonth());
        person.put("month", soon.getMonthValue());
        person.put("year", 1944);
        person.put("image", "");
        person.put("deathYear", null);
        FirebaseFirestore.getInstance().collection("famous-birth-days").document("soon").set(person);
        ActivityController<MainActivity> main = launchMain();
        // The search screen opens from the Calendar tab's search icon and holds ten people on its
        // first page.
        openCalendar(main).requireView().findViewById(R.id.iv_search).performClick();
        SearchBirthdaysFragment search = (SearchBirthdaysFragment) current(main);
        assertFalse(search.nonSearchableMode);
        assertEquals(View.VISIBLE, search.binding.searchView.getVisibility());
        assertEquals(10, search.adapter.items.size());
        // Another tab and back: the view is rebuilt and its page is not listed twice.
        BottomNavigationView nav = main.get().findViewById(R.id.bottom_nav);
        // Home and back to Calendar: the Calendar tab still shows the search screen, now with
        // rebuilt views.
        nav.setSelectedItemId(R.id.home_nav);
        idle();
        nav.setSelectedItemId(R.id.calendar_nav);
        search = (SearchBirthdaysFragment) current(main);
        assertEquals(10, search.adapter.items.size());

        // Setting a query without submitting it must search as the user types. The 600 ms of
        // wall-clock sleep lets work not driven by the looper's clock finish before the idle.
        search.binding.searchView.setQuery("Zed", false);
        Thread.sleep(600);
        idle();
        List<String> page = names(search.adapter.items);
        assertEquals(page.toString(), 10, page.size());
        // The first page holds the first ten Zed people in name order.
        assertEquals("Zed Person 01", page.get(0));
        // Scrolled to its end, the list loads the next pages; no one is lost or listed twice.
        for (int i = 0; i < 3; i++) {
            RecyclerView list = laidOut(search.binding.rvPeople);
            list.scrollToPosition(search.adapter.getItemCount() - 1);
            list.smoothScrollBy(0, 10);
            idleFor(1);
        }
        List<String> all = names(search.adapter.items);
        assertEquals(all.toString(), 25, all.size());
        // The set size catches any person listed twice.
        assertEquals(25, new HashSet<>(all).size());

        // A submitted search, and typing after it still searches.
        search.binding.searchView.setQuery("Zed Person 2", true);
        Thread.sleep(600);
        idle();
        assertEquals(6, search.adapter.items.size());
        // A new unsubmitted query after the submit must still search: "Zed Person 1" gives 10
        // through 19.
        search.binding.searchView.setQuery("Zed Person 1", false);
        Thread.sleep(600);
        idle();
        assertEquals("Zed Person 10", names(search.adapter.items).get(0));
        assertEquals("Zed Person 19", names(search.adapter.items).get(9));
        // The age counts whole years: the leap days since 1944 do not add one before the birthday.
        search.binding.searchView.setQuery("Soon", false);
        Thread.sleep(600);
        idle();
        // Born three days after today's date in 1944, the person has not yet turned this year's
        // age. For example, if today is 10 May 2024, 13 May 1944 gives 79.
        assertEquals("Age " + ChronoUnit.YEARS.between(soon.withYear(1944), LocalDate.now()),
                text(laidOut(search.binding.rvPeople).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_age)));

        // A failed search shows its alert.
        FamousBirthdaysViewModel model = search.getViewModel();
        // Feeds a failure straight into the repository with a new callback of the model, so the
        // alert path runs without a real network error.
        model.repository.getRepository().reportQueryFailure(new Exception("offline"), model.new SearchResultCallback());
        idle();
        android.app.Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        assertTrue(alert.isShowing());
    }

    @Test
    public void calendarMarksEventDaysPagesMonthsJumpsYearsListsADayAndSharesTodaysCard() throws Exception {
        // Signing in anonymously gives the uid under which users/{uid} holds the birthdays and
        // reminders below.
        FirebaseAuth.getInstance().signInAnonymously();
        idle();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        LocalDate today = LocalDate.now();
        LocalDate party = today.withDayOfMonth(today.getDayOfMonth() <= 14 ? 20 : 5);
        // Ann is on the party day, Tom is today (for the card), and Lea is on 29 February 1996.
        birthday(uid, "b1", "Ann", party.getDayOfMonth(), party.getMonthValue(), 1980);
        birthday(uid, "b2", "Today Tom", today.getDayOfMonth(), today.getMonthValue(), 1991);
        birthday(uid, "b3", "Leap Lea", 29, 2, 1996);
        Map<String, Object> reminder = new HashMap<>();
        reminder.put("reminderId", "r1");
        reminder.put("reminderName", "Dentist");
        reminder.put("reminderDayOfMonth", party.getDayOfMonth());
        reminder.put("reminderMonth", party.getMonthValue());
        reminder.put("reminderYear", party.getYear());
        // The Dentist reminder is on the party day, so that day holds two events: Ann and the
        // reminder.
        FirebaseFirestore.getInstance().collection("users").document(uid).collection("reminders").document("r1").set(reminder);
        idle();

        ActivityController<MainActivity> main = launchMain();
        CalendarFragment calendar = openCalendar(main);
        assertEquals(2, calendar.eventsByDate.get(party).size());
        // Lea's birthday falls on 29 February in leap years and on 28 February otherwise. For
        // example, 2025 uses 28 February.
        assertEquals(1, calendar.eventsByDate.get(LocalDate.of(today.getYear(), 2, today.isLeapYear() ? 29 : 28)).size());
        // The event day shows its dot.
        View cell = dayCell(calendar.binding.calendarView, party);
        // The party day's cell shows the event dot.
        assertEquals(View.VISIBLE, cell.findViewById(R.id.exThreeDotView).getVisibility());

        // Today's birthday card; Share sends the card as a PNG.
        assertEquals(1, calendar.cardSliderAdapter.getItems().size());
        // The pager's first child is its inner RecyclerView, which holds the card rows.
        RecyclerView cards = (RecyclerView) calendar.binding.pagerSlider.getChildAt(0);
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.share_wrapper).performClick();
        Intent chooser = shadowOf(main.get()).getNextStartedActivity();
        // The chooser wraps the send intent in EXTRA_INTENT; it carries a PNG stream.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Selecting the day lists its events and the famous people born on its day and month.
        cell.performClick();
        idle();
        assertEquals(2, calendar.calendarEventsAdapter.getEvents().size());
        assertEquals(1, calendar.famousCelebsAdapter.items.size());
        // A famous person opens the link; an event opens the add-event screen on its tab.
        laidOut(calendar.binding.rvCelebs).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("https://example.com/wiki/cal1", shadowOf(main.get()).getNextStartedActivity().getDataString());
        // The type is read before the tap. The add-event screen must get "DESTINATION_TAB_" plus
        // the upper-cased type, for example "Birthday" gives DESTINATION_TAB_BIRTHDAY.
        String type = calendar.calendarEventsAdapter.getEvents().get(0).getEventType();
        laidOut(calendar.binding.rvCalendarEvents).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals(R.id.addEventFragment, main.get().currentNavController.getCurrentDestination().getId());
        assertEquals("DESTINATION_TAB_" + type.toUpperCase(),
                current(main).requireArguments().getString("TAB_DESTINATION_IN_ADD_EVENT_FRAGMENT"));
        // After going back, the calendar fragment is fetched again.
        main.get().onBackPressed();
        idle();
        calendar = (CalendarFragment) current(main);

        // Next, previous, and the year picker lands on January of the chosen year.
        YearMonth month = YearMonth.now();
        // Next moves one month forward, and two taps on previous land one month before the start.
        // Each step idles a second so the scroll settles.
        calendar.binding.btnNext.performClick();
        idleFor(1);
        assertEquals(month.plusMonths(1), calendar.binding.calendarView.findFirstVisibleMonth().getYearMonth());
        calendar.binding.btnPrev.performClick();
        calendar.binding.btnPrev.performClick();
        idleFor(1);
        assertEquals(month.minusMonths(1), calendar.binding.calendarView.findFirstVisibleMonth().getYearMonth());
        // The month title opens a year picker; choosing 2010 and OK shows January 2010.
        calendar.binding.tvMonthYear.performClick();
        idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.picker_year)).setValue(2010);
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(1);
        assertEquals(YearMonth.of(2010, 1), calendar.binding.calendarView.findFirstVisibleMonth().getYearMonth());

        // Ann moves to the next day: she leaves the party day.
        birthday(uid, "b1", "Ann", party.getDayOfMonth() + 1, party.getMonthValue(), 1980);
        idle();
        assertEquals(1, calendar.eventsByDate.get(party).size());
        assertTrue(calendar.eventsByDate.get(party.plusDays(1)).stream().anyMatch(event ->
                event.getBirthdayEventObject() != null && event.getBirthdayEventObject().getName().equals("Ann")));
    }

    /**
     * Writes under the document id equal to eventId, so a second call with the same id replaces
     * the earlier birthday.
     */
    private static void birthday(String uid, String id, String name, int day, int month, int year) {
        Map<String, Object> birthday = new HashMap<>();
        birthday.put("eventId", id);
        birthday.put("name", name);
        birthday.put("bornDayOFMonth", day);
        birthday.put("bornMonth", month);
        birthday.put("bornYear", year);
        birthday.put("relation", "Friend");
        FirebaseFirestore.getInstance().collection("users").document(uid).collection("birthdays").document(id).set(birthday);
    }

    /** The cell of a day of the month shown. */
    private static View dayCell(View calendar, LocalDate date) {
        // Finds views whose text contains the day number, then keeps the first visible, on-screen
        // day-text view; its parent is the cell.
        List<View> found = new ArrayList<>();
        calendar.findViewsWithText((ArrayList<View>) (List) found, String.valueOf(date.getDayOfMonth()),
                View.FIND_VIEWS_WITH_TEXT);
        for (View text : found) {
            if (text.getId() == R.id.exThreeDayText && text.getVisibility() == View.VISIBLE && text.isShown()) {
                return (View) text.getParent();
            }
        }
        throw new AssertionError("no cell for " + date);
    }

    // ---- the rules ----

    @Test
    public void differenceBetweenCountsYearsOf365DaysMonthsOf31AndTheTimeOfDayInEitherOrder() {
        long from = millis(LocalDate.of(2001, 1, 1));
        // 400 days and 05:06:07. With 365-day years and 31-day months, 400 − 365 = 35 days, which
        // is 1 month and 4 days.
        long to = from + (400L * 86400 + 5 * 3600 + 6 * 60 + 7) * 1000;
        TimeDifference difference = CalendarUtils.differenceBetween(to, from);
        assertEquals(1, difference.getYears());
        assertEquals(1, difference.getMonths());
        assertEquals(4, difference.getDays());
        assertEquals(5, difference.getHours());
        assertEquals(6, difference.getMinutes());
        assertEquals(7, difference.getSeconds());
        // Swapping the arguments gives the same difference.
        assertEquals(difference, CalendarUtils.differenceBetween(from, to));
    }

    @Test
    public void theDaysRowsCountWholeYearsWhateverTheLeapDaysBetween() {
        // The launched activity supplies a themed context for inflating rows; the RecyclerView is
        // only their parent.
        RecyclerView parent = new RecyclerView(launchMain().get());
        parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(parent.getContext()));
        LocalDate today = LocalDate.now();
        // A birthday three days on turns the whole years lived plus one; so does one three days back.
        BirthdayReminderAdapter events = new BirthdayReminderAdapter(id -> kotlin.Unit.INSTANCE);
        // Birth dates three days ahead and three days back, all in 1944. The row must show the
        // whole years lived plus one. For example, on 10 May 2024, 13 May gives 79 + 1 = 80, and 7
        // May gives 80 + 1 = 81.
        for (LocalDate born : java.util.Arrays.asList(today.plusDays(3), today.minusDays(3))) {
            MyPersonalBirthdaysEvents event = new MyPersonalBirthdaysEvents();
            event.setBornDayOFMonth(born.getDayOfMonth());
            event.setBornMonth(born.getMonthValue());
            event.setBornYear(1944);
            events.getEvents().add(new MyCalendarEvents("b", "Birthday", born, null, event));
            // A new holder is created and bound for each event, at the index just added.
            RecyclerView.ViewHolder row = events.createViewHolder(parent, events.getItemViewType(0));
            events.bindViewHolder(row, events.getItemCount() - 1);
            assertEquals(born.toString(), String.valueOf(ChronoUnit.YEARS.between(born.withYear(1944), today) + 1),
                    text(row.itemView.findViewById(R.id.tv_turing_val)));
        }
        // A famous person born three days on is a year younger until then.
        LocalDate soon = today.plusDays(3);
        CelebrityAndEventAdapter famous = new CelebrityAndEventAdapter(id -> kotlin.Unit.INSTANCE);
        famous.items.add(new FamousBirthdayFireStore("f", null, "", "Soon", soon.getDayOfMonth(), soon.getMonthValue(), 1944, "", null));
        RecyclerView.ViewHolder row = famous.createViewHolder(parent, famous.getItemViewType(0));
        famous.bindViewHolder(row, 0);
        // The famous row shows whole years only, so this person is one year short of the year
        // difference.
        assertEquals("Age " + ChronoUnit.YEARS.between(soon.withYear(1944), today), text(row.itemView.findViewById(R.id.tv_age)));
    }

    @Test
    public void zodiacSignChangesOnItsBoundaryDays() {
        // Each pair is the last day of one sign and the first day of the next, as {month, day,
        // sign}.
        Object[][] cases = {
            {3, 20, ZodiacSign.Pisces}, {3, 21, ZodiacSign.Aries}, {4, 19, ZodiacSign.Aries}, {4, 20, ZodiacSign.Taurus},
            {5, 20, ZodiacSign.Taurus}, {5, 21, ZodiacSign.Gemini}, {6, 20, ZodiacSign.Gemini}, {6, 21, ZodiacSign.Cancer},
            {7, 22, ZodiacSign.Cancer}, {7, 23, ZodiacSign.Leo}, {8, 23, ZodiacSign.Virgo}, {9, 23, ZodiacSign.Libra},
            {10, 23, ZodiacSign.Scorpio}, {11, 22, ZodiacSign.Sagittarius}, {12, 22, ZodiacSign.Capricorn},
            {1, 19, ZodiacSign.Capricorn}, {1, 20, ZodiacSign.Aquarius}, {2, 18, ZodiacSign.Aquarius}, {2, 19, ZodiacSign.Pisces},
        };
        for (Object[] c : cases) {
            LocalDate date = LocalDate.of(1999, (Integer) c[0], (Integer) c[1]);
            // Adding noon to local midnight keeps the same calendar date under any zone offset
            // smaller than twelve hours.
            assertEquals(date.toString(), c[2], CalendarUtils.zodiacSign(millis(date) + 12 * 3600 * 1000L));
        }
    }

    @Test
    public void livedUnitsRunFromYearsToSecondsWithTheirOwnIds() {
        // The six units must come out as 1 to 6 in order. The third argument, 0, is not among
        // them.
        List<TimeUnitsLived> units = CalendarUtils.toTimeUnitsLived(new TimeDifference(1, 2, 0, 3, 4, 5, 6));
        HashSet<Integer> ids = new HashSet<>();
        for (int i = 0; i < units.size(); i++) {
            assertEquals(i + 1, units.get(i).getTimeVal());
            ids.add(units.get(i).getUnitId());
        }
        // Six distinct ids, one per row.
        assertEquals(6, ids.size());
    }

    @Test
    public void chineseZodiacFollowsTheBirthYear() {
        // 1990 Horse, 2000 Dragon, 1984 Rat, 2019 Pig; the sign of a 1 January follows the same year.
        int[] years = {1990, 2000, 1984, 2019};
        ChineseZodiac[] signs = {ChineseZodiac.Horse, ChineseZodiac.Dragon, ChineseZodiac.Rat, ChineseZodiac.Pig};
        AgeStatsFragment stats = openAgeStats(launchMain(), BIRTH);
        for (int i = 0; i < years.length; i++) {
            // A new date typed on the stats screen recomputes the signs.
            type(stats.binding.datePicker, LocalDate.of(years[i], 1, 1));
            assertEquals(signs[i].zodiacName, text(stats.binding.chineseZodiacText));
        }
        // The last date typed, 1 January, is a Capricorn.
        assertEquals("Capricorn", text(stats.binding.zodiacText));
    }
}
