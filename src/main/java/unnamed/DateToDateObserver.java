/*
 * Keeps the two date pickers of the date-to-date calculator in step with observed millisecond
 * values. Kind 0 sets the from picker and then calls pickFromDate. Kind 1 sets the to picker and
 * then calls pickToDate.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.ui.binding.DateCalcBinding;
import com.priredex.agecalculator.ui.fragment.DateToDateCalculatorFragment;
import com.priredex.agecalculator.views.EditTextDatePicker;

public final class DateToDateObserver<T> implements Observer {
    public final int kind;
    public final Object fragment;

    public DateToDateObserver(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        EditTextDatePicker secondPicker;
        EditTextDatePicker firstPicker;
        int kind = this.kind;
        if (kind == 0) {
            Long timestamp = (Long) value;
            // A value of -1 is ignored entirely. Null is not: it reaches setDateFromMillis and the
            // update still runs.
            if (timestamp != null && timestamp.longValue() == -1) {
                return;
            }
            DateCalcBinding firstBinding = ((DateToDateCalculatorFragment) this.fragment).binding;
            // When the binding or picker is null, only the picker update is skipped; pickFromDate
            // still runs without the picker having been set.
            if (firstBinding != null && (firstPicker = firstBinding.layoutDatePickerFrom) != null) {
                firstPicker.setDateFromMillis(timestamp);
            }
            ((DateToDateCalculatorFragment) this.fragment).pickFromDate();
        } else if (kind != 1) {
            throw null;
        } else {
            // The same rule as kind 0 applies: -1 leaves both the to picker and pickToDate
            // untouched.
            Long timestamp = (Long) value;
            if (timestamp != null && timestamp.longValue() == -1) {
                return;
            }
            DateCalcBinding secondBinding = ((DateToDateCalculatorFragment) this.fragment).binding;
            if (secondBinding != null && (secondPicker = secondBinding.layoutDatePickerTo) != null) {
                secondPicker.setDateFromMillis(timestamp);
            }
            ((DateToDateCalculatorFragment) this.fragment).pickToDate();
        }
    }
}
