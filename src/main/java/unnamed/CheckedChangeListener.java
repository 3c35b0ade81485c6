package unnamed;

import android.os.CountDownTimer;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.ui.binding.DateCalcBinding;
import app.util.AppUtils;
import app.viewmodel.DateToDateViewModel;

import com.priredex.agecalculator.ui.fragment.DateToDateCalculatorFragment;
import com.priredex.agecalculator.views.CustomTimePicker;

/**
 * Every branch updates the view-model flags even when the binding or a view is null; only the UI
 * steps are skipped then. this$0 must be a DateToDateCalculatorFragment.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /** Selects which checkbox this listener handles. */
    public final int actionId;
    public final Object this$0;
    
    public CheckedChangeListener(final int actionId, final Object this$0) {
        this.actionId = actionId;
        this.this$0 = this$0;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        switch (this.actionId) {
            default: {
                throw null;
            }
            case 2: {
                final DateToDateCalculatorFragment dateToDateCalculatorFragment = (DateToDateCalculatorFragment)this.this$0;
                // Checking this box unchecks cbEndTime, so it and live mode are not both on.
                // Unchecking only clears isLive. isLive is set before setDateToToday is called.
                if (b) {
                    final DateCalcBinding binding = dateToDateCalculatorFragment.binding;
                    if (binding != null) {
                        final CheckBox cbEndTime = binding.cbEndTime;
                        if (cbEndTime != null) {
                            cbEndTime.setChecked(false);
                        }
                    }
                    ((DateToDateViewModel)((DateToDateCalculatorFragment)this.this$0).getViewModel()).isLive = true;
                    ((DateToDateCalculatorFragment)this.this$0).getViewModel().setDateToToday();
                }
                else {
                    ((DateToDateViewModel)dateToDateCalculatorFragment.getViewModel()).isLive = false;
                }
                break;
            }
            case 1: {
                final DateToDateCalculatorFragment dateToDateCalculatorFragment2 = (DateToDateCalculatorFragment)this.this$0;
                // hasStartDate always mirrors the checked state, set after the start picker is
                // updated.
                if (b) {
                    final DateCalcBinding binding2 = dateToDateCalculatorFragment2.binding;
                    if (binding2 != null) {
                        final CustomTimePicker startTimePicker = binding2.startTimePicker;
                        if (startTimePicker != null) {
                            AppUtils.animateVisibility(startTimePicker, 0, 20L);
                        }
                    }
                    ((DateToDateViewModel)((DateToDateCalculatorFragment)this.this$0).getViewModel()).hasStartDate = true;
                }
                else {
                    final DateCalcBinding binding3 = dateToDateCalculatorFragment2.binding;
                    if (binding3 != null) {
                        final CustomTimePicker startTimePicker2 = binding3.startTimePicker;
                        if (startTimePicker2 != null) {
                            AppUtils.animateVisibility(startTimePicker2, 8, 20L);
                        }
                    }
                    ((DateToDateViewModel)((DateToDateCalculatorFragment)this.this$0).getViewModel()).hasStartDate = false;
                }
                break;
            }
            case 0: {
                final DateToDateCalculatorFragment dateToDateCalculatorFragment3 = (DateToDateCalculatorFragment)this.this$0;
                // Checking this box unchecks cbLive and cancels any timer held by the view model.
                // Unchecking does not restart the timer. hasEndDate mirrors the checked state.
                if (b) {
                    final DateCalcBinding binding4 = dateToDateCalculatorFragment3.binding;
                    if (binding4 != null) {
                        final CheckBox cbLive = binding4.cbLive;
                        if (cbLive != null) {
                            // This pairs with actionId 2, which unchecks cbEndTime when it is
                            // checked.
                            cbLive.setChecked(false);
                        }
                    }
                    final CountDownTimer timer = ((DateToDateViewModel)((DateToDateCalculatorFragment)this.this$0).getViewModel()).timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    final DateCalcBinding binding5 = ((DateToDateCalculatorFragment)this.this$0).binding;
                    if (binding5 != null) {
                        final CustomTimePicker endTimePicker = binding5.endTimePicker;
                        if (endTimePicker != null) {
                            AppUtils.animateVisibility(endTimePicker, 0, 20L);
                        }
                    }
                    ((DateToDateViewModel)((DateToDateCalculatorFragment)this.this$0).getViewModel()).hasEndDate = true;
                }
                else {
                    final DateCalcBinding binding6 = dateToDateCalculatorFragment3.binding;
                    if (binding6 != null) {
                        final CustomTimePicker endTimePicker2 = binding6.endTimePicker;
                        if (endTimePicker2 != null) {
                            AppUtils.animateVisibility(endTimePicker2, 8, 20L);
                        }
                    }
                    ((DateToDateViewModel)((DateToDateCalculatorFragment)this.this$0).getViewModel()).hasEndDate = false;
                }
                break;
            }
        }
    }
}
