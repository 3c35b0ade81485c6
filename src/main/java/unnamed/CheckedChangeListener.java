/*
 * Keeps the date-to-date calculator's view model in step with three checkboxes. Case 0 shows or
 * hides the end time picker and sets hasEndDate, case 1 does the same for the start time picker
 * and hasStartDate, and case 2 turns isLive on or off. When turned on, cases 0 and 2 each uncheck
 * the other's checkbox (cbAndLive and cbSelectDateTo), so live mode and an end-date choice exclude
 * each other.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.ui.binding.DateCalcBinding;
import app.util.AppUtils;

import com.priredex.agecalculator.ui.fragment.DateToDateCalculatorFragment;
import com.priredex.agecalculator.views.CustomTimePicker;

/**
 * Every branch updates the view-model flags even when the binding or a view is null; only the UI
 * steps are skipped then. The fragment must be a DateToDateCalculatorFragment.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /** Selects which checkbox this listener handles. */
    public final int actionId;
    /**
     * Cast to DateToDateCalculatorFragment in every case, so a wrong type throws
     * ClassCastException on the first change.
     */
    public final Object fragment;
    
    public CheckedChangeListener(final int actionId, final Object fragment) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        // An actionId other than 0, 1 or 2 throws NullPointerException through throw null.
        switch (this.actionId) {
            default: {
                throw null;
            }
            case 2: {
                final DateToDateCalculatorFragment calculatorFragment = (DateToDateCalculatorFragment)this.fragment;
                // Turning live mode on clears cbSelectDateTo, sets isLive and then calls
                // setDateToToday. Turning it off only clears isLive and leaves the date and the
                // timer untouched.
                if (isChecked) {
                    final DateCalcBinding binding = calculatorFragment.binding;
                    if (binding != null) {
                        final CheckBox cbEndTime = binding.cbSelectDateTo;
                        if (cbEndTime != null) {
                            cbEndTime.setChecked(false);
                        }
                    }
                    ((DateToDateCalculatorFragment)this.fragment).getViewModel().isLive = true;
                    ((DateToDateCalculatorFragment)this.fragment).getViewModel().setDateToToday();
                }
                else {
                    calculatorFragment.getViewModel().isLive = false;
                }
                break;
            }
            case 1: {
                final DateToDateCalculatorFragment calculatorFragment = (DateToDateCalculatorFragment)this.fragment;
                // Checking shows the start time picker, and unchecking hides it with GONE so it
                // takes no layout space; hasStartDate follows the box even when the picker view is
                // null.
                if (isChecked) {
                    final DateCalcBinding binding = calculatorFragment.binding;
                    if (binding != null) {
                        final CustomTimePicker startTimePicker = binding.startTimePicker;
                        if (startTimePicker != null) {
                            AppUtils.animateVisibility(startTimePicker, View.VISIBLE, 20L);
                        }
                    }
                    ((DateToDateCalculatorFragment)this.fragment).getViewModel().hasStartDate = true;
                }
                else {
                    final DateCalcBinding binding = calculatorFragment.binding;
                    if (binding != null) {
                        final CustomTimePicker startTimePicker = binding.startTimePicker;
                        if (startTimePicker != null) {
                            AppUtils.animateVisibility(startTimePicker, View.GONE, 20L);
                        }
                    }
                    ((DateToDateCalculatorFragment)this.fragment).getViewModel().hasStartDate = false;
                }
                break;
            }
            case 0: {
                final DateToDateCalculatorFragment calculatorFragment = (DateToDateCalculatorFragment)this.fragment;
                // Turning end-date mode on clears cbAndLive and cancels the view model's
                // CountDownTimer, if there is one, before the end time picker is shown.
                if (isChecked) {
                    final DateCalcBinding liveBinding = calculatorFragment.binding;
                    if (liveBinding != null) {
                        final CheckBox cbLive = liveBinding.cbAndLive;
                        if (cbLive != null) {
                            cbLive.setChecked(false);
                        }
                    }
                    final CountDownTimer timer = ((DateToDateCalculatorFragment)this.fragment).getViewModel().timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    final DateCalcBinding endTimeBinding = ((DateToDateCalculatorFragment)this.fragment).binding;
                    if (endTimeBinding != null) {
                        final CustomTimePicker endTimePicker = endTimeBinding.endTimePicker;
                        if (endTimePicker != null) {
                            AppUtils.animateVisibility(endTimePicker, View.VISIBLE, 20L);
                        }
                    }
                    ((DateToDateCalculatorFragment)this.fragment).getViewModel().hasEndDate = true;
                }
                else {
                    // Unchecking hides the end time picker and clears hasEndDate, but does not
                    // restart the timer or set isLive.
                    final DateCalcBinding binding = calculatorFragment.binding;
                    if (binding != null) {
                        final CustomTimePicker endTimePicker = binding.endTimePicker;
                        if (endTimePicker != null) {
                            AppUtils.animateVisibility(endTimePicker, View.GONE, 20L);
                        }
                    }
                    ((DateToDateCalculatorFragment)this.fragment).getViewModel().hasEndDate = false;
                }
                break;
            }
        }
    }
}
