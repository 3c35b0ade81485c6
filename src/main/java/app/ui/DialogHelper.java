/*
 * Shows a Material single-date picker for a birth date and reports the confirmed day through a
 * Kotlin callback. The caller passes a previous selection or -1, and says whether future dates are
 * refused. When they are, the current local date and time read as UTC bounds both the calendar and
 * the confirmed value. The picker is shown first, then its listeners are attached, and only the
 * confirm listener does any work.
 */
package app.ui;

import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

import java.util.Calendar;

public final class DialogHelper {

    /**
     * Returns as soon as the picker is shown. The result arrives later through callback, as
     * (millis, null) on an accepted confirm or (-1, message) on a rejected one. tag is the
     * fragment tag the picker is added under.
     */
    public static void showDatePicker(@NotNull FragmentManager supportFragmentManager,
                                      @NotNull String tag, @NotNull String title, long currentDate, boolean isConstrained,
                                      @NotNull Function2<? super Long, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(supportFragmentManager, "supportFragmentManager");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(callback, "callback");
        MaterialDatePicker picker;
        Log.i("DialogHelper", "showDatePicker start from ... " + currentDate + " ");
        LocalDate date = LocalDate.now();
        LocalTime time = LocalTime.now();

        LocalDateTime localDateTime = LocalDateTime.of(date, time);
        // The local date and time are read as if they were UTC, so the epoch moves by the device's
        // offset. For example, 10:00 at UTC+2 gives the epoch of 10:00 UTC. The value is the end of
        // the picker's constraint and the bound that a selection is checked against.
        long maxEpoch = localDateTime.atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                .toInstant().toEpochMilli();

        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
        long initialSelection;
        // -1 means no date was chosen yet, so the picker opens on today
        if (currentDate == -1L) {
            // todayInUtcMilliseconds is UTC midnight of today, the same kind of value the picker
            // returns on confirm.
            initialSelection = MaterialDatePicker.todayInUtcMilliseconds();
        } else {
            initialSelection = currentDate;
        }
        builder.setSelection(initialSelection);
        builder.setTitleText(title);
        Intrinsics.checkNotNullExpressionValue(builder, "MaterialDatePicker.Build…     .setTitleText(title)");
        if (isConstrained) {
            // setEnd only bounds the last month the calendar can scroll to. Later days in the
            // current month stay selectable, so the confirm handler checks them again.
            picker = builder.setCalendarConstraints(new CalendarConstraints.Builder().setEnd(maxEpoch).build()).build();
            Intrinsics.checkNotNullExpressionValue(picker, "when(isConstrained){\n   …uilder.build()\n         }");
        } else if (!isConstrained) {
            // Without the constraint, any date can be picked, and the confirm handler skips the
            // bound check too.
            picker = builder.build();
            Intrinsics.checkNotNullExpressionValue(picker, "when(isConstrained){\n   …uilder.build()\n         }");
        } else {
            throw new NoWhenBranchMatchedException();
        }
        picker.show(supportFragmentManager, tag);

        MaterialPickerOnPositiveButtonClickListener onPositiveButtonClickListener =
                new MaterialPickerOnPositiveButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick(Object selection) {
                        // datePicker() builds a single-date picker, so the selection is a Long.
                        Long selectedTime =(Long) selection;
                        Calendar selectedCalendarDate = Calendar.getInstance();
                        Log.i("DialogHelper", "showDatePicker called mills: " + selectedTime);
                        Intrinsics.checkNotNullExpressionValue(selectedCalendarDate, "selectedCalendarDate");
                        Intrinsics.checkNotNullExpressionValue(selectedTime, "selectedTime");
                        selectedCalendarDate.setTimeInMillis(selectedTime.longValue());
                        Long dateMillis;
                        String error;
                        // Selections are UTC-midnight millis of the chosen day, compared with the
                        // local date and time read as UTC, the end of the picker's constraint. A
                        // day after today gives -1 with an error and no date.
                        if ((isConstrained)&&(selectedTime.longValue() - maxEpoch) > 0) {
                            // -1 is also the value this method reads as "no date" on input, so
                            // passing it back opens the picker on today.
                            dateMillis = -1L;
                            error = "Birthday cannot be greater than current date";
                        } else {
                            Log.i("DialogHelper", new StringBuilder("showDatePicker saving .... ").append(selectedCalendarDate.getTimeInMillis()).append(' ').toString());
                            // Passing the value through Calendar leaves the millis unchanged, so
                            // dateMillis equals the selection and is not shifted to local
                            // midnight.
                            dateMillis = selectedCalendarDate.getTimeInMillis();
                            error = null;
                        }
                        callback.invoke(dateMillis, error);
                    }
                };
        // Only confirm calls back. The negative, cancel and dismiss listeners do nothing, so
        // closing the picker any other way leaves the caller without a result.
        picker.addOnPositiveButtonClickListener(onPositiveButtonClickListener);
        NoOpClickListener dialogClickListener = NoOpClickListener.instance;
        picker.addOnNegativeButtonClickListener(dialogClickListener);
        NoOpCancelListener cancelClickListener = NoOpCancelListener.instance;
        picker.addOnCancelListener(cancelClickListener);
        NoOpDismissListener dismissListener = NoOpDismissListener.instance;
        picker.addOnDismissListener(dismissListener);
    }
}
