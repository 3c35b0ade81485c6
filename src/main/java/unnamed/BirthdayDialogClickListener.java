/*
 * Handles the save click of the birthday reminder form. The form is checked either as a custom
 * date and time or as a set of preset reminder checkboxes. A valid entry is written onto the
 * savedEvent value of the fragment's EventsViewModel, with the reminder taken from the form's
 * pickers or from the born date in birthdayEvents shifted back by reminderDaysBefore. The edited
 * event is passed to setPendingEvent, and the flow then ends by setting detailsMode to
 * BIRTHDAY_FLOW_COMPLETED and copying savedEvent into birthdayEvents.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import app.dialog.birthday.AddBirthdayTwoFragment;
import app.ui.binding.BirthdayFormBinding;
import app.viewmodel.BirthdayFlowStep;
import app.viewmodel.EventsViewModel;

import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.SimpleCalendarDateModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

/**
 * For actionId 1, validates the reminder form of AddBirthdayTwoFragment and, if it is valid,
 * stores the reminder on the saved event and completes the flow. actionId 0 only sets isLoading to
 * true. The fragment must be an AddBirthdayTwoFragment, and a null binding at any read ends the
 * click with an exception.
 */
public final class BirthdayDialogClickListener implements View.OnClickListener {
    /** Selects which click action this listener performs. */
    public final int actionId;
    /**
     * Held as Object and cast to AddBirthdayTwoFragment at each use, so a wrong type is only
     * caught as a ClassCastException when a click arrives.
     */
    public final Object fragment;
    
    /**
     * The binding is re-read from the fragment and null-checked before every use rather than held
     * once. inputValid works as a flag (0 or 1) that the validation paths set and the save step
     * reads.
     */
    @Override
    public final void onClick(final View view) {
        // Any actionId other than 0 or 1 reaches throw null, which throws NullPointerException.
        switch (this.actionId) {
            default: {
                throw null;
            }
            case 1: {
                final AddBirthdayTwoFragment dialog = (AddBirthdayTwoFragment)this.fragment;
                final BirthdayFormBinding binding = dialog.binding;
                // A null binding makes the Kotlin helper throw
                // UninitializedPropertyAccessException naming binding; the same check guards every
                // later read of the binding.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final CheckBox cbCustom = binding.cbCustom;
                Intrinsics.checkNotNullExpressionValue(cbCustom, "binding.cbCustom");
                // Starts invalid. Only the custom path with a valid date and a valid time, or a
                // checked preset box, raises it to 1.
                int inputValid = 0;
                final EventsViewModel viewModel;
                // The custom checkbox chooses between the two validation paths, and the same
                // checkbox is read again when saving to choose how the reminder is built.
                if (cbCustom.isChecked()) {
                    final BirthdayFormBinding dateBinding = dialog.binding;
                    if (dateBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // getValidationError(false) returns problem text, and any non-empty result
                    // fails. The date is checked before the time, so with both wrong only "Date is
                    // invalid" is shown.
                    if (dateBinding.datePicker.getValidationError(false).length() > 0) {
                        viewModel = dialog.getViewModel();
                        viewModel.setInfoMessage("Date is invalid");
                    }
                    else {
                        final BirthdayFormBinding timeBinding = dialog.binding;
                        if (timeBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Reached only with a valid date; a valid time is the last condition for
                        // the custom path to pass.
                        if (timeBinding.timePicker.isInputValid()) {
                            inputValid = 1;
                        }
                        else {
                            viewModel = dialog.getViewModel();
                            viewModel.setInfoMessage("Time is invalid");
                        }
                    }
                }
                else {
                    // The preset path reads the checkboxes one by one, re-fetching the binding for
                    // each.
                    final BirthdayFormBinding oneMonthBinding = dialog.binding;
                    if (oneMonthBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final CheckBox cb1Month = oneMonthBinding.cb1Month;
                    Intrinsics.checkNotNullExpressionValue(cb1Month, "binding.cb1Month");
                    // Any checked reminder option makes the input valid
                    checkboxes: {
                        // Boxes are tested from cb1Month down to cbDayOne, nine in all. The first
                        // checked one skips the rest and falls through to inputValid = 1.
                        if (!cb1Month.isChecked()) {
                            final BirthdayFormBinding twoWeeksBinding = dialog.binding;
                            if (twoWeeksBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            final CheckBox cb2Weeks = twoWeeksBinding.cb2Weeks;
                            Intrinsics.checkNotNullExpressionValue(cb2Weeks, "binding.cb2Weeks");
                            if (!cb2Weeks.isChecked()) {
                                final BirthdayFormBinding oneWeekBinding = dialog.binding;
                                if (oneWeekBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                final CheckBox cb1Week = oneWeekBinding.cb1Week;
                                Intrinsics.checkNotNullExpressionValue(cb1Week, "binding.cb1Week");
                                if (!cb1Week.isChecked()) {
                                    final BirthdayFormBinding daySixBinding = dialog.binding;
                                    if (daySixBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    final CheckBox cbDaySix = daySixBinding.cbDaySix;
                                    Intrinsics.checkNotNullExpressionValue(cbDaySix, "binding.cbDaySix");
                                    if (!cbDaySix.isChecked()) {
                                        final BirthdayFormBinding dayFiveBinding = dialog.binding;
                                        if (dayFiveBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        final CheckBox cbDayFive = dayFiveBinding.cbDayFive;
                                        Intrinsics.checkNotNullExpressionValue(cbDayFive, "binding.cbDayFive");
                                        if (!cbDayFive.isChecked()) {
                                            final BirthdayFormBinding dayFourBinding = dialog.binding;
                                            if (dayFourBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            final CheckBox cbDayFour = dayFourBinding.cbDayFour;
                                            Intrinsics.checkNotNullExpressionValue(cbDayFour, "binding.cbDayFour");
                                            if (!cbDayFour.isChecked()) {
                                                final BirthdayFormBinding dayThreeBinding = dialog.binding;
                                                if (dayThreeBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                final CheckBox cbDayThree = dayThreeBinding.cbDayThree;
                                                Intrinsics.checkNotNullExpressionValue(cbDayThree, "binding.cbDayThree");
                                                if (!cbDayThree.isChecked()) {
                                                    final BirthdayFormBinding dayTwoBinding = dialog.binding;
                                                    if (dayTwoBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    final CheckBox cbDayTwo = dayTwoBinding.cbDayTwo;
                                                    Intrinsics.checkNotNullExpressionValue(cbDayTwo, "binding.cbDayTwo");
                                                    if (!cbDayTwo.isChecked()) {
                                                        final BirthdayFormBinding dayOneBinding = dialog.binding;
                                                        if (dayOneBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        final CheckBox cbDayOne = dayOneBinding.cbDayOne;
                                                        Intrinsics.checkNotNullExpressionValue(cbDayOne, "binding.cbDayOne");
                                                        if (!cbDayOne.isChecked()) {
                                                            // Only reached when all nine boxes are unchecked;
                                                            // leaving the labeled block jumps past the
                                                            // assignment that follows it, so inputValid stays 0.
                                                            break checkboxes;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        inputValid = 1;
                    }
                    // The preset path always writes the info message. An empty string replaces an
                    // earlier error when a box is checked.
                    viewModel = dialog.getViewModel();
                    String infoMessage;
                    if (inputValid != 0) {
                        infoMessage = "";
                    }
                    else {
                        infoMessage = "Pick a checkbox";
                    }
                    viewModel.setInfoMessage(infoMessage);
                }
                // Invalid input ends the click here, leaving only the info message set above.
                if (inputValid != 0) {
                    // If savedEvent has no value, no form values are stored, but the flow steps
                    // after this block still run.
                    final MyPersonalBirthdaysEvents eventObject = dialog.getViewModel().savedEvent.getValue();
                    if (eventObject != null) {
                        Intrinsics.checkNotNullExpressionValue(eventObject, "sharedViewModel.dialogTw\u2026rthdayEvent.value?:return");
                        final BirthdayFormBinding customBinding = dialog.binding;
                        if (customBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final CheckBox customCheckBox = customBinding.cbCustom;
                        Intrinsics.checkNotNullExpressionValue(customCheckBox, "binding.cbCustom");
                        // Custom reminders take month and day from the date picker and ignore its
                        // year. getMilitaryTime gives the hour first and the minute second, e.g.
                        // 14 and 30 for half past two in the afternoon.
                        if (customCheckBox.isChecked()) {
                            final BirthdayFormBinding customDateBinding = dialog.binding;
                            if (customDateBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            final SimpleCalendarDateModel simpleDateObject = customDateBinding.datePicker.getSimpleDateObject();
                            eventObject.setReminderMonth(simpleDateObject.getMonth());
                            eventObject.setReminderDayOfMonth(simpleDateObject.getDayOfMonth());
                            final BirthdayFormBinding customTimeBinding = dialog.binding;
                            if (customTimeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            final Pair<Integer, Integer> militaryTime = customTimeBinding.timePicker.getMilitaryTime();
                            eventObject.setReminderTimeHours(militaryTime.getFirst());
                            eventObject.setReminderTimeMinutes(militaryTime.getSecond());
                        }
                        else {
                            // Otherwise the reminder is the born date from birthdayEvents moved
                            // back by reminderDaysBefore days. Only day and month are stored, but
                            // the born year still decides leap days: day 3 of month 3 minus 7 days
                            // gives day 24 of month 2, or day 25 in a leap year.
                            final MyPersonalBirthdaysEvents birthdayEvent = dialog.getViewModel().birthdayEvents.getValue();
                            SimpleCalendarDateModel bornDate;
                            if (birthdayEvent != null) {
                                // Arguments go in day, month, year order. bornDate stays null when
                                // birthdayEvents has no value, and then no reminder date is
                                // written.
                                bornDate = new SimpleCalendarDateModel(birthdayEvent.getBornDayOFMonth(), birthdayEvent.getBornMonth(), birthdayEvent.getBornYear());
                            }
                            else {
                                bornDate = null;
                            }
                            // Both a born date and reminderDaysBefore are needed. If either is
                            // missing, the event keeps whatever reminder day and month it already
                            // had.
                            if (bornDate != null && dialog.getViewModel().reminderDaysBefore != null) {
                                // LocalDate.of throws DateTimeException for a stored born date
                                // that does not exist, such as day 31 of month 4.
                                final LocalDate bornLocalDate = LocalDate.of(bornDate.getYear(), bornDate.getMonth(), bornDate.getDayOfMonth());
                                Intrinsics.checkNotNullExpressionValue(bornLocalDate, "LocalDate.of(simpleDateO\u2026pleDateObject.dayOfMonth)");
                                final Number reminderDaysBefore = dialog.getViewModel().reminderDaysBefore;
                                if (reminderDaysBefore != null) {
                                    // intValue drops any fraction of the Number; a value of 0
                                    // gives the born date itself.
                                    final LocalDate reminderDate = bornLocalDate.minusDays(reminderDaysBefore.intValue());
                                    Intrinsics.checkNotNullExpressionValue(reminderDate, "reminderDate");
                                    eventObject.setReminderDayOfMonth(reminderDate.getDayOfMonth());
                                    // Month.ordinal is 0 for January, so adding 1 gives the
                                    // 1-based month, matching the months passed to LocalDate.of
                                    // above.
                                    eventObject.setReminderMonth(reminderDate.getMonth().ordinal() + 1);
                                }
                            }
                        }
                        // Passes the edited event to the view model's pending slot, for both
                        // custom and preset reminders.
                        dialog.getViewModel().setPendingEvent(eventObject);
                    }
                    // These steps run even when savedEvent had no value, in which case the flow
                    // completes with a null birthdayEvents.
                    final EventsViewModel eventsViewModel = ((AddBirthdayTwoFragment)this.fragment).getViewModel();
                    final MyPersonalBirthdaysEvents savedEvent = ((AddBirthdayTwoFragment)this.fragment).getViewModel().savedEvent.getValue();
                    // LiveData.setValue notifies active observers at once, so observers of
                    // detailsMode run before birthdayEvents is updated on the next line.
                    eventsViewModel.detailsMode.setValue(BirthdayFlowStep.BIRTHDAY_FLOW_COMPLETED);
                    // Overwriting birthdayEvents comes after the preset path has read the born
                    // date from it, so the reminder is computed from the earlier value.
                    eventsViewModel.birthdayEvents.setValue(savedEvent);
                }
                break;
            }
            // Only flags loading; no form is read, so a null binding does not matter here.
            case 0: {
                ((AddBirthdayTwoFragment)this.fragment).getViewModel().isLoading.setValue(Boolean.TRUE);
                break;
            }
        }
    }
    
    /**
     * Keeps both arguments as given; neither is checked until a click arrives.
     */
    public BirthdayDialogClickListener(final int actionId, final Object fragment) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
}
