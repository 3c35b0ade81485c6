package unnamed;

import android.view.View;
import android.widget.CheckBox;

import app.dialog.birthday.AddBirthdayDialogFragment2;
import app.ui.binding.BirthdayFormBinding;
import app.viewmodel.BirthdayFlowStep;
import app.viewmodel.EventsViewModel;

import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.SimpleCalendarDateModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

/**
 * For actionId 1, validates the reminder form of AddBirthdayDialogFragment2 and, if it is valid,
 * stores the reminder on the saved event and completes the flow. actionId 0 only sets isLoading to
 * true. this$0 must be an AddBirthdayDialogFragment2, and a null binding at any read ends the
 * click with an exception.
 */
public final class BirthdayDialogClickListener implements View.OnClickListener {
    /** Selects which click action this listener performs. */
    public final int actionId;
    public final Object this$0;
    
    @Override
    public final void onClick(final View v) {
        switch (this.actionId) {
            default: {
                throw null;
            }
            case 1: {
                final AddBirthdayDialogFragment2 addBirthdayDialogFragment2 = (AddBirthdayDialogFragment2)this.this$0;
                final BirthdayFormBinding binding = addBirthdayDialogFragment2.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final CheckBox cbCustom = binding.cbCustom;
                Intrinsics.checkNotNullExpressionValue(cbCustom, "binding.cbCustom");
                // Validity flag: it stays 0 unless a check below passes, and the save step at the
                // end runs only when it is not 0.
                int n = 0;
                final EventsViewModel viewModel;
                // Custom reminder: the date is checked before the time, so only the first failure
                // is reported. A pass here leaves the info message untouched, unlike the checkbox
                // branch, which clears it.
                if (cbCustom.isChecked()) {
                    final BirthdayFormBinding binding2 = addBirthdayDialogFragment2.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A non-empty validation string means the date is invalid.
                    if (binding2.datePicker.getValidationError(false).length() > 0) {
                        viewModel = addBirthdayDialogFragment2.getViewModel();
                        viewModel.setInfoMessage("Date is invalid");
                    }
                    else {
                        final BirthdayFormBinding binding3 = addBirthdayDialogFragment2.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (binding3.timePicker.isInputValid()) {
                            n = 1;
                        }
                        else {
                            viewModel = addBirthdayDialogFragment2.getViewModel();
                            viewModel.setInfoMessage("Time is invalid");
                        }
                    }
                }
                else {
                    final BirthdayFormBinding binding4 = addBirthdayDialogFragment2.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final CheckBox cb1Month = binding4.cb1Month;
                    Intrinsics.checkNotNullExpressionValue(cb1Month, "binding.cb1Month");
                    // Any checked reminder option makes the input valid
                    checkboxes: {
                        // The boxes are checked in order from cb1Month to cbDayOne. The first
                        // checked box skips the rest and reaches the assignment of 1.
                        if (!cb1Month.isChecked()) {
                            final BirthdayFormBinding binding5 = addBirthdayDialogFragment2.binding;
                            if (binding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            final CheckBox cb2Weeks = binding5.cb2Weeks;
                            Intrinsics.checkNotNullExpressionValue(cb2Weeks, "binding.cb2Weeks");
                            if (!cb2Weeks.isChecked()) {
                                final BirthdayFormBinding binding6 = addBirthdayDialogFragment2.binding;
                                if (binding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                final CheckBox cb1Week = binding6.cb1Week;
                                Intrinsics.checkNotNullExpressionValue(cb1Week, "binding.cb1Week");
                                if (!cb1Week.isChecked()) {
                                    final BirthdayFormBinding binding7 = addBirthdayDialogFragment2.binding;
                                    if (binding7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    final CheckBox cbDaySix = binding7.cbDaySix;
                                    Intrinsics.checkNotNullExpressionValue(cbDaySix, "binding.cbDaySix");
                                    if (!cbDaySix.isChecked()) {
                                        final BirthdayFormBinding binding8 = addBirthdayDialogFragment2.binding;
                                        if (binding8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        final CheckBox cbDayFive = binding8.cbDayFive;
                                        Intrinsics.checkNotNullExpressionValue(cbDayFive, "binding.cbDayFive");
                                        if (!cbDayFive.isChecked()) {
                                            final BirthdayFormBinding binding9 = addBirthdayDialogFragment2.binding;
                                            if (binding9 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            final CheckBox cbDayFour = binding9.cbDayFour;
                                            Intrinsics.checkNotNullExpressionValue(cbDayFour, "binding.cbDayFour");
                                            if (!cbDayFour.isChecked()) {
                                                final BirthdayFormBinding binding10 = addBirthdayDialogFragment2.binding;
                                                if (binding10 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                final CheckBox cbDayThree = binding10.cbDayThree;
                                                Intrinsics.checkNotNullExpressionValue(cbDayThree, "binding.cbDayThree");
                                                if (!cbDayThree.isChecked()) {
                                                    final BirthdayFormBinding binding11 = addBirthdayDialogFragment2.binding;
                                                    if (binding11 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    final CheckBox cbDayTwo = binding11.cbDayTwo;
                                                    Intrinsics.checkNotNullExpressionValue(cbDayTwo, "binding.cbDayTwo");
                                                    if (!cbDayTwo.isChecked()) {
                                                        final BirthdayFormBinding binding12 = addBirthdayDialogFragment2.binding;
                                                        if (binding12 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        final CheckBox cbDayOne = binding12.cbDayOne;
                                                        Intrinsics.checkNotNullExpressionValue(cbDayOne, "binding.cbDayOne");
                                                        if (!cbDayOne.isChecked()) {
                                                            // All nine boxes unchecked: leave the flag at 0 so
                                                            // "Pick a checkbox" is shown.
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
                        n = 1;
                    }
                    viewModel = addBirthdayDialogFragment2.getViewModel();
                    String infoMessage;
                    if (n != 0) {
                        // The empty string clears a message left by an earlier failed attempt.
                        infoMessage = "";
                    }
                    else {
                        infoMessage = "Pick a checkbox";
                    }
                    viewModel.setInfoMessage(infoMessage);
                }
                if (n != 0) {
                    final AddBirthdayDialogFragment2 addBirthdayDialogFragment3 = (AddBirthdayDialogFragment2)this.this$0;
                    // A null savedEvent skips writing the reminder, but the flow still completes
                    // below.
                    final MyPersonalBirthdaysEvents eventObject = (MyPersonalBirthdaysEvents)addBirthdayDialogFragment3.getViewModel().savedEvent.getValue();
                    if (eventObject != null) {
                        Intrinsics.checkNotNullExpressionValue(eventObject, "sharedViewModel.dialogTw\u2026rthdayEvent.value?:return");
                        final BirthdayFormBinding binding13 = addBirthdayDialogFragment3.binding;
                        if (binding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final CheckBox cbCustom2 = binding13.cbCustom;
                        Intrinsics.checkNotNullExpressionValue(cbCustom2, "binding.cbCustom");
                        if (cbCustom2.isChecked()) {
                            final BirthdayFormBinding binding14 = addBirthdayDialogFragment3.binding;
                            if (binding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // A custom reminder takes month, day and 24-hour time from the
                            // pickers; first is hours, second is minutes.
                            final SimpleCalendarDateModel simpleDateObject = binding14.datePicker.getSimpleDateObject();
                            eventObject.setReminderMonth(simpleDateObject.getMonth());
                            eventObject.setReminderDayOfMonth(simpleDateObject.getDayOfMonth());
                            final BirthdayFormBinding binding15 = addBirthdayDialogFragment3.binding;
                            if (binding15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            final Pair<Integer, Integer> militaryTime = binding15.timePicker.getMilitaryTime();
                            eventObject.setReminderTimeHours(militaryTime.getFirst());
                            eventObject.setReminderTimeMinutes(militaryTime.getSecond());
                        }
                        else {
                            // Otherwise the reminder is the born date from birthdayEvents moved
                            // back by selectedPosition days. Only day and month are stored, but
                            // the born year still decides leap days: day 3 of month 3 minus 7 days
                            // gives day 24 of month 2, or day 25 in a leap year.
                            final MyPersonalBirthdaysEvents eventObject2 = (MyPersonalBirthdaysEvents)addBirthdayDialogFragment3.getViewModel().birthdayEvents.getValue();
                            SimpleCalendarDateModel simpleCalendarDateModel;
                            if (eventObject2 != null) {
                                simpleCalendarDateModel = new SimpleCalendarDateModel(eventObject2.getBornDayOFMonth(), eventObject2.getBornMonth(), eventObject2.getBornYear());
                            }
                            else {
                                simpleCalendarDateModel = null;
                            }
                            // If either value is missing, the reminder fields keep their previous
                            // values and the event is still stored.
                            if (simpleCalendarDateModel != null && addBirthdayDialogFragment3.getViewModel().selectedPosition != null) {
                                // LocalDate.of throws DateTimeException if the stored born date is
                                // not a real date.
                                final LocalDate of = LocalDate.of(simpleCalendarDateModel.getYear(), simpleCalendarDateModel.getMonth(), simpleCalendarDateModel.getDayOfMonth());
                                Intrinsics.checkNotNullExpressionValue(of, "LocalDate.of(simpleDateO\u2026pleDateObject.dayOfMonth)");
                                final Number selectedPosition = addBirthdayDialogFragment3.getViewModel().selectedPosition;
                                if (selectedPosition != null) {
                                    final LocalDate minusDays = of.minusDays(selectedPosition.intValue());
                                    Intrinsics.checkNotNullExpressionValue(minusDays, "reminderDate");
                                    eventObject.setReminderDayOfMonth(minusDays.getDayOfMonth());
                                    // Month ordinals start at 0, so adding 1 gives the 1 to 12
                                    // range that LocalDate.of took above.
                                    eventObject.setReminderMonth(minusDays.getMonth().ordinal() + 1);
                                }
                            }
                        }
                        addBirthdayDialogFragment3.getViewModel().setPendingEvent(eventObject);
                    }
                    // Runs whenever validation passed, even if savedEvent was null. birthdayEvents
                    // gets savedEvent as read again after setPendingEvent, which can be null.
                    // detailsMode is set before birthdayEvents.
                    final EventsViewModel viewModel2 = ((AddBirthdayDialogFragment2)this.this$0).getViewModel();
                    final MyPersonalBirthdaysEvents savedEvent = (MyPersonalBirthdaysEvents)((AddBirthdayDialogFragment2)this.this$0).getViewModel().savedEvent.getValue();
                    viewModel2.detailsMode.setValue(BirthdayFlowStep.BIRTHDAY_FLOW_COMPLETED);
                    viewModel2.birthdayEvents.setValue(savedEvent);
                }
                break;
            }
            // Nothing in this listener sets isLoading back to false.
            case 0: {
                ((AddBirthdayDialogFragment2)this.this$0).getViewModel().isLoading.setValue(Boolean.TRUE);
                break;
            }
        }
    }
    
    public BirthdayDialogClickListener(final int actionId, final Object this$0) {
        this.actionId = actionId;
        this.this$0 = this$0;
    }
}
