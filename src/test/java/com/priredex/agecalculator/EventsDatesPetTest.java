/*
 * Drives the birthday, reminder, date-to-date and pet-age screens of MainActivity the way a user
 * would, and also calls their view models and list builders directly to check the rules behind
 * them. A typical test calls signIn for a Firestore user, launches MainActivity, clicks views, and
 * calls idle() after each step before it reads anything. It then reads the result three ways: from
 * the views with text and digits, from the screen's view model through rows(), and from Firestore
 * through birthdays and reminders. rows() turns the list items into plain strings, with "#" before
 * each heading, "ad" for each ad and "Myself" for the user's own row, so whole lists can be
 * compared in one assertion. find searches the whole fragment tree, because the dialogs and tab
 * screens sit in child fragment managers.
 */
package com.priredex.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import app.dialog.birthday.AddBirthdayDialogFragment;
import app.dialog.birthday.AddReminderDialogFragment;
import app.dialog.birthday.NoNetworkDialog;
import app.ui.listeners.AddBirthdayFragment;
import app.ui.listeners.AddReminderFragment;
import app.viewmodel.BirthdayListBuilder;
import app.viewmodel.BirthdayViewModel;
import app.viewmodel.DateToDateViewModel;
import app.viewmodel.PetAgeViewModel;
import app.viewmodel.ReminderListBuilder;
import app.viewmodel.ReminderViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.priredex.agecalculator.model.ModelBaseClass;
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.MyPersonalReminder;
import com.priredex.agecalculator.model.NativeAdItem;
import com.priredex.agecalculator.model.RelationWithUser;
import com.priredex.agecalculator.model.ResultData;
import com.priredex.agecalculator.model.SimpleCalendarDateModel;
import com.priredex.agecalculator.model.TimeDifference;
import com.priredex.agecalculator.ui.activity.MainActivity;
import com.priredex.agecalculator.ui.fragment.AddEventFragment;
import com.priredex.agecalculator.ui.fragment.DateToDateCalculatorFragment;
import com.priredex.agecalculator.ui.fragment.PetAgeFragment;
import com.priredex.agecalculator.work.ReminderNotificationScheduler;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Birthdays, reminders, date to date, pet age; and the rules they rest on. */
public class EventsDatesPetTest extends HostTest {

    // ---------------------------------------------------------------- from the app's start

    @Test
    public void birthdaysAreAddedEditedAndDeletedFromTheCalendarTab() {
        // The returned uid is the key for every Firestore read in this test.
        String uid = signIn();
        MainActivity main = launchMain().get();
        AddBirthdayFragment screen = openAddEvent(main, AddBirthdayFragment.class);
        // A new user's list holds only the user's own heading and row; rows() shows the own row as
        // "Myself", whatever name the user document holds.
        assertEquals(Arrays.asList("#ME", "Myself"), rows(screen.getViewModel().getCurrentItems()));

        // Pressing Next with the name still empty must keep step one open and show the name error.
        View step1 = openBirthdayDialog(screen);
        step1.findViewById(R.id.btn_next).performClick();
        idle();
        assertEquals("Name cannot be empty", text(step1, R.id.dialog_one_error));
        // addBirthday fills step one, picks the first sub relation of the category, ticks
        // cb_day_one on step two, and asserts that the dialog has closed.
        addBirthday(screen, step1, "Ann", R.id.rb_cat_friends, 0);
        addBirthday(screen, openBirthdayDialog(screen), "Bob", R.id.rb_cat_family, 0);
        // The groups appear in the order the birthdays were added, and each heading comes just
        // before its rows.
        assertEquals(Arrays.asList("#ME", "Myself", "#FRIENDS", "Ann", "#FAMILY", "Bob"),
                rows(screen.getViewModel().getCurrentItems()));
        // Only the two added people are counted; the user's own row is not one of the documents in
        // the birthdays collection.
        assertEquals(2, birthdays(uid).size());
        // The user's own row hides its delete icon; recycled for Ann, the row shows it again.
        RecyclerView.Adapter adapter = findList(screen.requireView()).getAdapter();
        // One holder is bound to the own row (position 1) and then to Ann (position 3). The icon
        // is visible only if every bind sets the visibility again.
        RecyclerView.ViewHolder recycled = adapter.createViewHolder(findList(screen.requireView()), adapter.getItemViewType(1));
        adapter.bindViewHolder(recycled, 1);
        assertEquals(View.GONE, recycled.itemView.findViewById(R.id.iv_delete).getVisibility());
        adapter.bindViewHolder(recycled, 3);
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.iv_delete).getVisibility());

        // Edit Ann: the dialog opens filled, a new name ends the flow at once.
        clickInRow(screen, "Ann", R.id.iv_edit);
        // dialogView looks the dialog up in the screen's child fragment manager and fails with the
        // dialog's class name if it is absent.
        View edit = dialogView(screen, AddBirthdayDialogFragment.class);
        assertEquals("Ann", text(edit, R.id.et_name));
        ((EditText) edit.findViewById(R.id.et_name)).setText("Anna");
        // The stored sub relation shows picked, so Next goes on without picking it again.
        String sub = String.valueOf(((AutoCompleteTextView) edit.findViewById(R.id.dropdown_menu)).getAdapter().getItem(0));
        assertEquals(sub, text(edit, R.id.dropdown_menu));
        // Next and then Done on step two save the edit over Ann's document; they do not add a new
        // one.
        edit.findViewById(R.id.btn_next).performClick();
        idle();
        dialogView(screen, AddBirthdayDialogFragment.class).findViewById(R.id.btn_done).performClick();
        idle();
        // Anna keeps Ann's place under #FRIENDS, and the row count is unchanged.
        assertEquals(Arrays.asList("#ME", "Myself", "#FRIENDS", "Anna", "#FAMILY", "Bob"),
                rows(screen.getViewModel().getCurrentItems()));
        assertTrue(birthdays(uid).toString().contains("Anna"));

        // Delete Bob after the confirm: his group goes with him.
        clickInRow(screen, "Bob", R.id.iv_delete);
        // confirm presses the positive button of the latest AlertDialog, which is the delete
        // prompt.
        confirm();
        // Bob was the only row under #FAMILY, so the heading leaves with him.
        assertEquals(Arrays.asList("#ME", "Myself", "#FRIENDS", "Anna"), rows(screen.getViewModel().getCurrentItems()));
        assertEquals(1, birthdays(uid).size());

        // Editing the user's own row updates the user document.
        clickInRow(screen, "Myself", R.id.iv_edit);
        View own = dialogView(screen, AddBirthdayDialogFragment.class);
        ((EditText) own.findViewById(R.id.et_name)).setText("Zed");
        // setDate types 9, 9 and 1999 into the picker's day, month and year fields as text.
        setDate(own, R.id.date_picker, 9, 9, 1999);
        own.findViewById(R.id.btn_next).performClick();
        idle();
        // Reads the user document back and checks that its string form holds the new name.
        String user = FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult().toString();
        assertTrue(user, user.contains("name=Zed"));
        // Position 1 is the user's own row, just after the #ME heading.
        assertEquals("Zed", ((MyPersonalBirthdaysEvents) screen.getViewModel().getCurrentItems().get(1)).getName());

        // A cancelled edit leaves the screen adding, not saving.
        clickInRow(screen, "Anna", R.id.iv_edit);
        // The close icon dismisses the edit dialog without saving.
        dialogView(screen, AddBirthdayDialogFragment.class).findViewById(R.id.iv_close).performClick();
        idle();
        // isSaving must fall back to false, or the next dialog would save over Anna instead of
        // adding.
        assertEquals(false, screen.getViewModel().isSaving);
        // An edit cancelled with Back, then a new birthday: it is added, not saved over another.
        clickInRow(screen, "Anna", R.id.iv_edit);
        // Back is simulated by cancelling the dialog object directly.
        find(screen.getChildFragmentManager(), AddBirthdayDialogFragment.class).getDialog().cancel();
        idle();
        addBirthday(screen, openBirthdayDialog(screen), "Cy", R.id.rb_cat_friends, 0);
        // Anna plus Cy make two documents. A save over Anna would have left one.
        assertEquals(2, birthdays(uid).size());
    }

    @Test
    public void remindersAreListedUnderDatesAndTheirWorkPostsTheNotification() throws Exception {
        // WorkManager is set up before the activity starts, so that saving a reminder can enqueue
        // its work.
        initWorkManager();
        String uid = signIn();
        MainActivity main = launchMain().get();
        // For reminders, openAddEvent switches AddEventFragment to its second tab.
        AddReminderFragment screen = openAddEvent(main, AddReminderFragment.class);

        View dialog = openReminderDialog(screen);
        dialog.findViewById(R.id.btn_next).performClick();
        idle();
        // The title is checked before the date: with both empty, only the title error shows.
        assertEquals("Title cannot be empty", text(dialog, R.id.tv_form_error));
        ((EditText) dialog.findViewById(R.id.et_event_name)).setText("Tea");
        ((EditText) dialog.findViewById(R.id.et_event_desc)).setText("Tea!");
        dialog.findViewById(R.id.btn_next).performClick();
        idle();
        // With a title but no date, the date error shows next.
        assertEquals("Date cannot be empty", text(dialog, R.id.tv_form_error));
        // Two days ahead puts the reminder in the future.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        // Hour 25 is refused and the dialog stays open, so the same view is used for the valid
        // save below.
        saveReminder(dialog, "Tea", day, "25", "10");
        assertEquals("Time is invalid", text(dialog, R.id.tv_form_error));
        // 5:10 AM passes the checks, and the dialog saves and closes.
        saveReminder(dialog, "Tea", day, "5", "10");
        // Cake is three days ahead, one day after Tea.
        day.add(Calendar.DAY_OF_MONTH, 1);
        saveReminder(openReminderDialog(screen), "Cake", day, "6", "30");
        // The latest date first, each under its own heading.
        List<String> rows = rows(screen.getViewModel().getCurrentItems());
        // Two headings plus two reminders; Cake's later date puts it first.
        assertEquals(4, rows.size());
        assertTrue(rows.get(0).startsWith("#"));
        assertEquals("Cake", rows.get(1));
        assertTrue(rows.get(2).startsWith("#"));
        assertEquals("Tea", rows.get(3));
        // Each save wrote one document.
        assertEquals(2, reminders(uid).size());

        // Each saved reminder has its work; it runs when its time comes and posts the notification.
        List<WorkInfo> work = WorkManager.getInstance(main).getWorkInfosByTag(ReminderNotificationScheduler.class.getName()).get();
        List<String> texts = new ArrayList<>();
        // The wall clock does not move here, so the test starts the due work as its scheduler would;
        // WorkManager runs it on its own threads.
        for (WorkInfo info : work) {
            // Only ENQUEUED work is started. Work in any other state is skipped.
            if (info.getState() == WorkInfo.State.ENQUEUED) {
                // Starting the work by its id skips its delay.
                WorkManagerImpl.getInstance(main).startWork(info.getId().toString());
            }
        }
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls at most 100 times, 50 ms apart (about 5 s), until two notifications are posted.
        // Each round idles the main looper while the work runs on WorkManager's threads.
        for (int i = 0; i < 100 && shadowOf(manager).getAllNotifications().size() < 2; i++) {
            Thread.sleep(50);
            idle();
        }
        for (Notification posted : shadowOf(manager).getAllNotifications()) {
            texts.add(shadowOf(posted).getContentText().toString());
            // Tapping a notification must open MainActivity.
            assertEquals(MainActivity.class.getName(),
                    shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
        }
        assertEquals(null, shadowOf(manager).getNotification(0)); // each reminder has its own id
        // The texts are the titles ("Tea"), not the descriptions ("Tea!"), and there is exactly
        // one notification per reminder.
        assertTrue(texts.toString(), texts.size() == 2 && texts.containsAll(Arrays.asList("Tea", "Cake")));

        // Edit Tea from its row, then delete it after the confirm: its heading goes too.
        clickInRow(screen, "Tea", 0);
        // Passing viewId 0 to clickInRow clicked the whole row, which opens the edit dialog.
        View edit = dialogView(screen, AddReminderDialogFragment.class);
        assertEquals("Tea", text(edit, R.id.et_event_name));
        ((EditText) edit.findViewById(R.id.et_event_name)).setText("Tea time");
        edit.findViewById(R.id.btn_next).performClick();
        idle();
        // The renamed reminder keeps its place after Cake and its heading, at index 3.
        assertEquals("Tea time", rows(screen.getViewModel().getCurrentItems()).get(3));
        assertTrue(reminders(uid).toString().contains("Tea time"));
        clickInRow(screen, "Tea time", R.id.iv_delete);
        confirm();
        // Tea time and its date heading go; Cake and its heading remain.
        assertEquals(2, rows(screen.getViewModel().getCurrentItems()).size());
        assertEquals(1, reminders(uid).size());
    }

    @Test
    public void dateToDateIsReachedFromHomeAndShowsTheDifference() {
        // This test signs no user in; the date-to-date screen is reached from Home alone.
        MainActivity main = launchMain().get();
        main.findViewById(R.id.btn_date_to_date).performClick();
        idle();
        DateToDateCalculatorFragment screen = find(main.getSupportFragmentManager(), DateToDateCalculatorFragment.class);
        View root = screen.requireView();
        // Calculating with nothing set shows the from-date error.
        root.findViewById(R.id.btn_calculate).performClick();
        idle();
        assertEquals("Date cannot be empty", text(root, R.id.tvFromFormError));
        setDate(root, R.id.layout_date_picker_from, 1, 1, 2000);
        setDate(root, R.id.layout_date_picker_to, 3, 2, 2001);
        ((CheckBox) root.findViewById(R.id.cb_select_date_from)).setChecked(true);
        // The from time is 8:15 AM, and the to time below is 2:30 PM, which is 14:30.
        setTime(root, R.id.time_picker_from, "8", "15", true);
        ((CheckBox) root.findViewById(R.id.cb_select_date_to)).setChecked(true);
        setTime(root, R.id.time_picker_to, "2", "30", false);
        root.findViewById(R.id.btn_calculate).performClick();
        idleFor(2);
        // 2000 is a leap year: 1 Jan 2000 08:15 to 3 Feb 2001 14:30 is 399 days and 6 h 15 min,
        // counted as 1 year, 1 month (of 31 days), 3 days.
        assertEquals("1", digits(text(root, R.id.tv_age_year)));
        assertEquals("1", digits(text(root, R.id.tv_age_months)));
        assertEquals("3", digits(text(root, R.id.tv_age_days)));
        assertEquals("6", digits(text(root, R.id.tv_age_hours)));
        assertEquals("15", digits(text(root, R.id.tv_age_minutes)));

        // Live mode: the to side is now, and the seconds tick.
        ((CheckBox) root.findViewById(R.id.cb_and_live)).setChecked(true);
        // With live mode on, the result uses the current time as its end.
        root.findViewById(R.id.btn_calculate).performClick();
        idleFor(2);
        String seconds = text(root, R.id.tv_age_seconds);
        idleFor(1);
        // One more idled second must change the seconds field.
        assertNotEquals(seconds, text(root, R.id.tv_age_seconds));
    }

    @Test
    public void petAgeFromTheTabAndFromHomeAndItsFeedback() {
        // The feedback path below is keyed by this uid.
        String uid = signIn();
        MainActivity main = launchMain().get();
        // From Home: a dog born two years ago is calculated at once on the pet screen.
        Spinner owner = main.findViewById(R.id.spinner_owner_type);
        // The owner spinner on Home is set by the item's text, through indexOf.
        owner.setSelection(indexOf(owner.getAdapter(), "Dog"));
        idle();
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -2);
        // One extra day back makes two full birthdays passed, whatever today's date.
        born.add(Calendar.DAY_OF_MONTH, -1);
        // Calendar months start at 0, while the picker takes months 1 to 12, hence the +1.
        setDate(main.findViewById(R.id.home_container), R.id.layout_date_picker,
                born.get(Calendar.DAY_OF_MONTH), born.get(Calendar.MONTH) + 1, born.get(Calendar.YEAR));
        // Calculate on Home moves to the pet screen, which already shows the result.
        main.findViewById(R.id.btn_calculate).performClick();
        idle();
        PetAgeFragment fromHome = find(main.getSupportFragmentManager(), PetAgeFragment.class);
        // 2 × 3.46 = 6.92, and the field shows only the whole years.
        assertEquals("6", digits(text(fromHome.requireView(), R.id.tv_age_year))); // 2 x 3.46

        // The Pet age tab: a cat of 3 years, then "Others" with a ratio of 5.
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.pet_age_nav);
        idle();
        // findCurrentPet returns the pet screen that is the primary navigation fragment of the
        // visible tab host.
        View root = findCurrentPet(main).requireView();
        pickPet(root, "Cat");
        ((CheckBox) root.findViewById(R.id.cb_age)).setChecked(true);
        ((EditText) root.findViewById(R.id.et_pet_age)).setText("3");
        root.findViewById(R.id.btn_calculate).performClick();
        idle();
        // 3 × 3.2 = 9.6, shown as 9.
        assertEquals("9", digits(text(root, R.id.tv_age_year))); // 3 x 3.2
        // With "Others" picked, btn_calculate_others and et_ratio are used. The age 3 stays in its
        // field.
        pickPet(root, "Others");
        root.findViewById(R.id.btn_calculate_others).performClick();
        idle();
        // An empty ratio is refused before any calculation.
        assertEquals("Ratio cannot be Empty", text(root, R.id.tv_form_error));
        // A ratio that is no number is refused the same way.
        ((EditText) root.findViewById(R.id.et_ratio)).setText(".");
        root.findViewById(R.id.btn_calculate_others).performClick();
        idle();
        assertEquals("Ratio cannot be Empty", text(root, R.id.tv_form_error));
        ((EditText) root.findViewById(R.id.et_ratio)).setText("5");
        root.findViewById(R.id.btn_calculate_others).performClick();
        idle();
        // Age 3 × ratio 5 = 15.
        assertEquals("15", digits(text(root, R.id.tv_age_year)));

        // Feedback: too short is refused, a good one lands under appFeedbacks/petAgeFeedback.
        ((EditText) root.findViewById(R.id.et_feedback)).setText("ok");
        root.findViewById(R.id.btn_feedback).performClick();
        idle();
        // "ok" has two characters, one short of the minimum.
        assertEquals("At least 3 characters", text(root, R.id.tv_error_feedback));
        ((EditText) root.findViewById(R.id.et_feedback)).setText("Add hamsters");
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network info, the screen sees no connection.
        shadowOf(network).setActiveNetworkInfo(null);
        root.findViewById(R.id.btn_feedback).performClick();
        idle();
        // Sending with no connection shows NoNetworkDialog instead of saving.
        assertNotNull(find(main.getSupportFragmentManager(), NoNetworkDialog.class));
        // The network is restored before the callbacks fire, so any check they make finds it
        // online.
        shadowOf(network).setActiveNetworkInfo(online);
        // The network comes back: the dialog goes.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            // Calls onAvailable directly on each registered callback, as the system would when the
            // network returns.
            callback.onAvailable(null);
        }
        idle();
        assertNull(find(main.getSupportFragmentManager(), NoNetworkDialog.class));
        // The first feedback, "Add hamsters", is sent now that the network is back.
        root.findViewById(R.id.btn_feedback).performClick();
        idle();
        // A second feedback is added to the user's document.
        ((EditText) root.findViewById(R.id.et_feedback)).setText("And birds");
        root.findViewById(R.id.btn_feedback).performClick();
        idle();
        // The feedback document lives at appFeedbacks/petAgeFeedback/<uid>/<uid>.
        String saved = FirebaseFirestore.getInstance().collection("appFeedbacks").document("petAgeFeedback")
                .collection(uid).document(uid).get().getResult().toString();
        // Both texts in the order sent: the second feedback is appended to the list, not written
        // over the first.
        assertTrue(saved, saved.contains("feedbackByUser=[Add hamsters, And birds]"));
    }

    @Test
    public void theNoNetworkDialogIsRestoredWhenTheActivityIsRecreated() {
        // The controller is kept so that the activity can be recreated later.
        ActivityController<MainActivity> controller = launchMain();
        MainActivity main = controller.get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.pet_age_nav);
        idle();
        View root = findCurrentPet(main).requireView();
        ((EditText) root.findViewById(R.id.et_feedback)).setText("Add hamsters");
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        root.findViewById(R.id.btn_feedback).performClick();
        idle();
        // Recreating destroys and rebuilds the activity. The dialog must come back from saved
        // state, not from a new click.
        controller.recreate();
        idle();
        assertNotNull(find(controller.get().getSupportFragmentManager(), NoNetworkDialog.class));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void dateDifferenceWithAndWithoutTimes() {
        launchMain();
        DateToDateViewModel vm = new DateToDateViewModel();
        // 10 to 15 March 2020, with no times, is 5 days.
        vm.dateFromSource.setValue(new SimpleCalendarDateModel(10, 3, 2020).getDateOnlyTimeStamp(true));
        vm.dateToSource.setValue(new SimpleCalendarDateModel(15, 3, 2020).getDateOnlyTimeStamp(true));
        // The result is read from differenceResult after idle().
        vm.recalculate();
        idle();
        TimeDifference plain = vm.differenceResult.getValue();
        // parts lists years, months, days, hours and minutes, in that order.
        assertEquals(Arrays.asList(0L, 0L, 5L, 0L, 0L), parts(plain));

        // Times on both sides: 08:15 -> 20:45 adds 12 h 30 min.
        vm.hasStartDate = true;
        // Both flags are set so that the hour and minute pairs below take part in the calculation.
        vm.hasEndDate = true;
        vm.startDateParts.setValue(new Pair<>(8, 15));
        vm.endDateParts.setValue(new Pair<>(20, 45));
        vm.recalculate();
        idle();
        // 20:45 − 08:15 = 12 h 30 min, added to the same 5 days.
        assertEquals(Arrays.asList(0L, 0L, 5L, 12L, 30L), parts(vm.differenceResult.getValue()));
    }

    @Test
    public void petAgeFromBirthDateAndFromYears() {
        MainActivity main = launchMain().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.pet_age_nav);
        idle();
        // The view model is taken from the pet screen on the Pet age tab.
        PetAgeViewModel vm = findCurrentPet(main).getViewModel();
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -4);
        // Four years and one day ago: four full years have passed.
        born.add(Calendar.DAY_OF_MONTH, -1);
        vm.calculateFromBirthDate(new SimpleCalendarDateModel(born.get(Calendar.DAY_OF_MONTH),
                born.get(Calendar.MONTH) + 1, born.get(Calendar.YEAR)), "Dog", null);
        assertEquals(13L, vm.getTimeDifference().getValue().getYears()); // 4 x 3.46 = 13.84
        // Four years old tomorrow is three whole years, whatever the leap day between.
        born.add(Calendar.DAY_OF_MONTH, 2);
        // Two days forward makes the birth date four years less one day ago, so the fourth year is
        // not yet complete.
        vm.calculateFromBirthDate(new SimpleCalendarDateModel(born.get(Calendar.DAY_OF_MONTH),
                born.get(Calendar.MONTH) + 1, born.get(Calendar.YEAR)), "Dog", null);
        assertEquals(10L, vm.getTimeDifference().getValue().getYears()); // 3 x 3.46 = 10.38
        // "Others" with ratio 7.5: 2 × 7.5 = 15.
        vm.calculateFromPetYears(2, "Others", 7.5f);
        assertEquals(15L, vm.getTimeDifference().getValue().getYears());
        vm.calculateFromPetYears(5, "Cat", null);
        assertEquals(16L, vm.getTimeDifference().getValue().getYears()); // 5 x 3.2
    }

    @Test
    public void birthdayListPutsTheUserFirstThenOneGroupPerRelation() {
        MainActivity main = launchMain().get();
        AddBirthdayFragment screen = openAddEvent(main, AddBirthdayFragment.class);
        BirthdayViewModel vm = screen.getViewModel();
        // The builder is fed a successful result with four birthdays; headings keep the relations'
        // lowercase text.
        new BirthdayListBuilder(vm).invoke(ResultData.Companion.success(Arrays.asList(
                birthday("A", "friends"), birthday("B", "family"), birthday("C", "friends"), birthday("D", "pet"))));
        // Groups in order of first appearance, the user's own row first; an ad before the 4th row
        // and one at the end of a list longer than 6.
        assertEquals(Arrays.asList("#ME", "Myself", "#friends", "ad", "A", "C", "#family", "B", "#pet", "D", "ad"),
                rows(vm.getCurrentItems()));
    }

    @Test
    public void reminderListPutsTheLatestDateFirstUnderOneHeadingPerDate() {
        MainActivity main = launchMain().get();
        AddReminderFragment screen = openAddEvent(main, AddReminderFragment.class);
        ReminderViewModel vm = screen.getViewModel();
        // "late" is 5 days ahead, while "early" and "same day" share a date 1 day ahead.
        new ReminderListBuilder(vm).invoke(ResultData.Companion.success(Arrays.asList(
                reminder("late", 5), reminder("early", 1), reminder("same day", 1))));
        // Two dates, two headings; an ad before the 4th row.
        List<String> rows = rows(vm.getCurrentItems());
        // Two headings, three reminders and one ad.
        assertEquals(6, rows.size());
        assertTrue(rows.get(0).startsWith("#") && rows.get(2).startsWith("#"));
        assertEquals("late", rows.get(1));
        // The ad sits at index 3, before the fourth row, and the two same-day reminders keep their
        // input order.
        assertEquals(Arrays.asList("ad", "early", "same day"), rows.subList(3, 6));
    }

    @Test
    public void birthdayDialogChecksEachStep() {
        signIn();
        MainActivity main = launchMain().get();
        AddBirthdayFragment screen = openAddEvent(main, AddBirthdayFragment.class);
        View step1 = openBirthdayDialog(screen);
        ((EditText) step1.findViewById(R.id.et_name)).setText("Cy");
        step1.findViewById(R.id.btn_next).performClick();
        idle();
        // With the date fields empty, the date error shows before any time or relation check.
        assertEquals("Date is invalid", text(step1, R.id.dialog_one_error));
        setDate(step1, R.id.date_picker, 2, 2, 2002);
        ((CheckBox) step1.findViewById(R.id.cb_time_picker)).setChecked(true);
        // A ticked time box with an empty hour and minute is refused.
        setTime(step1, R.id.custom_time_picker, "", "", true);
        step1.findViewById(R.id.btn_next).performClick();
        idle();
        assertEquals("Time is invalid", text(step1, R.id.dialog_one_error));
        ((CheckBox) step1.findViewById(R.id.cb_time_picker)).setChecked(false);
        // Unticking the time box drops the time check, which leaves the missing sub relation.
        step1.findViewById(R.id.btn_next).performClick();
        idle();
        assertEquals("Sub Relation was not picked", text(step1, R.id.dialog_one_error));
        // Picks the first sub relation of the pet category.
        pickSubRelation(step1, R.id.rb_cat_pet, 0);
        step1.findViewById(R.id.btn_next).performClick();
        idle();
        View step2 = dialogView(screen, AddBirthdayDialogFragment.class);
        // Done on step two with no box ticked is refused.
        step2.findViewById(R.id.btn_done).performClick();
        idle();
        assertEquals("Pick a checkbox", text(step2, R.id.dialog_two_error));
        ((CheckBox) step2.findViewById(R.id.cb_custom)).setChecked(true);
        // The custom box needs its own date, so ticking it alone gives the date error.
        step2.findViewById(R.id.btn_done).performClick();
        idle();
        assertEquals("Date is invalid", text(step2, R.id.dialog_two_error));
    }

    @Test
    public void dateToDateChecksTheToDateAndComputesWithTheInterstitialOff() throws Exception {
        // Writes a temp remote config that turns the date-to-date interstitial off. The property
        // points to it before fetchAndActivate.
        File config = File.createTempFile("remote", ".json");
        Files.write(config.toPath(), "{\"dateToDateInterstitial\":{\"banner_id\":\"d2d\",\"is_visible\":false}}".getBytes());
        System.setProperty("remoteconfig.file", config.getPath());
        try {
            FirebaseRemoteConfig.getInstance().fetchAndActivate();
            MainActivity main = launchMain().get();
            main.findViewById(R.id.btn_date_to_date).performClick();
            idle();
            View root = find(main.getSupportFragmentManager(), DateToDateCalculatorFragment.class).requireView();
            // Only the from date is set, so the to-date check is the one that fails.
            setDate(root, R.id.layout_date_picker_from, 5, 5, 2010);
            root.findViewById(R.id.btn_calculate).performClick();
            idle();
            // The to-date error field shows the empty-date message.
            assertEquals("Date cannot be empty", text(root, R.id.tvToFormError));
            // A to date before the from date counts the days between them all the same.
            setDate(root, R.id.layout_date_picker_to, 4, 5, 2010);
            root.findViewById(R.id.btn_calculate).performClick();
            idleFor(2);
            // A valid to date clears the error text.
            assertEquals("", text(root, R.id.tvToFormError));
            // 5 May to 4 May 2010 is one day, even in reverse.
            assertEquals("1", digits(text(root, R.id.tv_age_days)));
        } finally {
            // The property is cleared even when an assertion fails, so later tests get the default
            // config.
            System.clearProperty("remoteconfig.file");
        }
    }

    // ---------------------------------------------------------------- the user's steps

    /** Robolectric runs no androidx.startup provider; WorkManager is set up once a JVM. */
    private static void initWorkManager() {
        // WorkManager.getInstance throws IllegalStateException before initialization, and
        // initialize may run only once. So it is tried first.
        try {
            WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notYet) {
            // The default process name is set to the app's package name.
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder()
                    .setDefaultProcessName(RuntimeEnvironment.getApplication().getPackageName()).build());
        }
    }

    /** The user as the login leaves them: signed in, with a user document. */
    private static String signIn() {
        FirebaseAuth.getInstance().signInAnonymously();
        // The uid is read right after the sign-in call, without waiting on its task.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<String, Object> user = new java.util.HashMap<>();
        user.put("name", "Me");
        // The user document starts with the name "Me". The edit test then renames it to Zed.
        FirebaseFirestore.getInstance().collection("users").document(uid).set(user);
        return uid;
    }

    /**
     * Opens the Calendar tab and then AddEventFragment through iv_group. Birthdays are on the
     * first tab, reminders on the second.
     */
    private static <T extends Fragment> T openAddEvent(MainActivity main, Class<T> tab) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.calendar_nav);
        idle();
        main.findViewById(R.id.iv_group).performClick();
        idle();
        if (tab == AddReminderFragment.class) {
            find(main.getSupportFragmentManager(), AddEventFragment.class).tabLayout.getTabAt(1).select();
            idle();
        }
        T screen = find(main.getSupportFragmentManager(), tab);
        // Fails with the screen's class name if it was not found.
        assertNotNull(tab.getSimpleName(), screen);
        return screen;
    }

    private static View openBirthdayDialog(AddBirthdayFragment screen) {
        screen.requireView().findViewById(R.id.btn_add).performClick();
        idle();
        return dialogView(screen, AddBirthdayDialogFragment.class);
    }

    private static View openReminderDialog(AddReminderFragment screen) {
        screen.requireView().findViewById(R.id.btn_add).performClick();
        idle();
        return dialogView(screen, AddReminderDialogFragment.class);
    }

    /**
     * Looks only in the screen's child fragments, where its dialogs are added.
     */
    private static View dialogView(Fragment screen, Class<? extends Fragment> type) {
        Fragment dialog = find(screen.getChildFragmentManager(), type);
        assertNotNull(type.getSimpleName(), dialog);
        return dialog.requireView();
    }

    /**
     * Fills step one with the name, female, 15/3/1990 and the sub relation, then ticks cb_day_one
     * on step two and presses Done.
     */
    private static void addBirthday(AddBirthdayFragment screen, View step1, String name, int category, int sub) {
        ((EditText) step1.findViewById(R.id.et_name)).setText(name);
        step1.findViewById(R.id.rb_gender_female).performClick();
        setDate(step1, R.id.date_picker, 15, 3, 1990);
        pickSubRelation(step1, category, sub);
        step1.findViewById(R.id.btn_next).performClick();
        idle();
        View step2 = dialogView(screen, AddBirthdayDialogFragment.class);
                ((CheckBox) step2.findViewById(R.id.cb_day_one)).setChecked(true);
        step2.findViewById(R.id.btn_done).performClick();
        idle();
        // A closed dialog is the sign that the save went through.
        assertEquals(null, find(screen.getChildFragmentManager(), AddBirthdayDialogFragment.class));
    }

    /**
     * Clicking the category radio button fills the dropdown's adapter, which is read below.
     */
    private static void pickSubRelation(View step1, int category, int sub) {
        step1.findViewById(category).performClick();
        idle();
        AutoCompleteTextView menu = step1.findViewById(R.id.dropdown_menu);
        // Passing false to setText stops the view from filtering its list for the new text.
        menu.setText(String.valueOf(menu.getAdapter().getItem(sub)), false);
        // The item-click listener is called directly with position sub, as a user's pick would
        // call it; the parent argument is null.
        menu.getOnItemClickListener().onItemClick(null, menu, sub, sub);
    }

    /**
     * The description is the title plus "!". All-day is unticked so the typed time counts, and AM
     * is always chosen.
     */
    private static void saveReminder(View dialog, String title, Calendar day, String hour, String minute) {
        ((EditText) dialog.findViewById(R.id.et_event_name)).setText(title);
        ((EditText) dialog.findViewById(R.id.et_event_desc)).setText(title + "!");
        setDate(dialog, R.id.date_picker, day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) + 1, day.get(Calendar.YEAR));
        ((CheckBox) dialog.findViewById(R.id.cb_all_day)).setChecked(false);
        setTime(dialog, R.id.custom_time_picker, hour, minute, true);
        dialog.findViewById(R.id.btn_next).performClick();
        idle();
    }

    /**
     * month is 1 to 12, as a user types it.
     */
    private static void setDate(View parent, int pickerId, int day, int month, int year) {
        View picker = parent.findViewById(pickerId);
        ((EditText) picker.findViewById(R.id.et_day)).setText(String.valueOf(day));
        ((EditText) picker.findViewById(R.id.et_month)).setText(String.valueOf(month));
        ((EditText) picker.findViewById(R.id.et_year)).setText(String.valueOf(year));
    }

    /**
     * am picks rb_am; otherwise rb_pm is clicked.
     */
    private static void setTime(View parent, int pickerId, String hour, String minute, boolean am) {
        View picker = parent.findViewById(pickerId);
        ((EditText) picker.findViewById(R.id.et_hour)).setText(hour);
        ((EditText) picker.findViewById(R.id.et_minutes)).setText(minute);
        picker.findViewById(am ? R.id.rb_am : R.id.rb_pm).performClick();
    }

    private static void pickPet(View root, String type) {
        AutoCompleteTextView menu = root.findViewById(R.id.pet_menu);
        // The position comes from the adapter's text, so a missing type fails in indexOf.
        int index = indexOf(menu.getAdapter(), type);
        menu.setText(type, false);
        menu.getOnItemClickListener().onItemClick(null, menu, index, index);
        idle();
    }

    /**
     * Returns null when no visible host has the pet screen as its primary navigation fragment.
     */
    private static PetAgeFragment findCurrentPet(MainActivity main) {
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            if (host.isVisible() && host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PetAgeFragment) {
                return (PetAgeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        return null;
    }

    /** Scrolls to the list row named name and clicks its view viewId. */
    private static void clickInRow(Fragment screen, String name, int viewId) {
        RecyclerView list = findList(screen.requireView());
        // The row's position is the index of name in rows(); a missing name gives −1.
        int position = rows(screen instanceof AddBirthdayFragment ? ((AddBirthdayFragment) screen).getViewModel().getCurrentItems()
                : ((AddReminderFragment) screen).getViewModel().getCurrentItems()).indexOf(name);
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // If the row is absent, the failure message lists every text in the list.
        assertNotNull(name + " in " + allTexts(list), row);
        (viewId == 0 ? row.itemView : row.itemView.findViewById(viewId)).performClick();
        idle();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    // ---------------------------------------------------------------- reading

    private static List<String> rows(List<? extends ModelBaseClass> items) {
        // Each item becomes one string, in list order.
        List<String> rows = new ArrayList<>();
        for (ModelBaseClass item : items) {
            if (item instanceof NativeAdItem) {
                rows.add("ad");
            } else if (item instanceof MyPersonalBirthdaysEvents) {
                MyPersonalBirthdaysEvents b = (MyPersonalBirthdaysEvents) item;
                // An event id starting with "heading" marks a heading. Otherwise the relation "me"
                // gives "Myself", and any other relation gives the name.
                rows.add(b.getEventId().startsWith("heading") ? "#" + b.getName() : b.getRelation().equals(RelationWithUser.me.getType()) ? "Myself" : b.getName());
            } else {
                // Any item that is neither an ad nor a birthday is cast to a reminder.
                MyPersonalReminder r = (MyPersonalReminder) item;
                rows.add(r.getReminderId().startsWith("heading") ? "#" + r.getReminderName() : r.getReminderName());
            }
        }
        return rows;
    }

    private static List<Object> birthdays(String uid) {
        // Copies the documents into a list, whose toString the tests search for names.
        return new ArrayList<>(FirebaseFirestore.getInstance().collection("users").document(uid)
                .collection("birthdays").get().getResult().getDocuments());
    }

    private static List<Object> reminders(String uid) {
        return new ArrayList<>(FirebaseFirestore.getInstance().collection("users").document(uid)
                .collection("reminders").get().getResult().getDocuments());
    }

    private static MyPersonalBirthdaysEvents birthday(String name, String relation) {
        MyPersonalBirthdaysEvents event = new MyPersonalBirthdaysEvents();
        event.setName(name);
        event.setRelation(relation);
        // The id starts with "id-", so rows() never reads it as a heading.
        event.setEventId("id-" + name);
        return event;
    }

    private static MyPersonalReminder reminder(String name, int daysAhead) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        // An all-day reminder with the hour, minute and trailing long all 0.
        MyPersonalReminder reminder = new MyPersonalReminder("id-" + name, name, "", day.get(Calendar.DAY_OF_MONTH),
                day.get(Calendar.MONTH) + 1, day.get(Calendar.YEAR), true, 0, 0, 0L);
        // The date stamp is set separately, from the same day, month and year.
        reminder.setDateTimeStamp(new SimpleCalendarDateModel(day.get(Calendar.DAY_OF_MONTH),
                day.get(Calendar.MONTH) + 1, day.get(Calendar.YEAR)).getDateOnlyTimeStamp());
        return reminder;
    }

    private static List<Long> parts(TimeDifference d) {
        return Arrays.asList(d.getYears(), d.getMonths(), d.getDays(), d.getHours(), d.getMinutes());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String digits(String text) {
        // For example, "6 Years" becomes "6"; text without digits becomes "".
        return text.replaceAll("[^0-9]", "");
    }

    private static int indexOf(android.widget.Adapter adapter, String item) {
        for (int i = 0; i < adapter.getCount(); i++) {
            // Compares each item's String.valueOf to the text. If none matches, an AssertionError
            // is thrown.
            if (item.equals(String.valueOf(adapter.getItem(i)))) {
                return i;
            }
        }
        throw new AssertionError("no " + item);
    }

    private static RecyclerView findList(View view) {
        // Depth-first search: the first RecyclerView found wins, and null means there is none.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String allTexts(View view) {
        if (view instanceof TextView) {
            // Texts are joined with "|" for failure messages.
            return ((TextView) view).getText() + "|";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(allTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return (T) fragment;
            }
            T found = find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
