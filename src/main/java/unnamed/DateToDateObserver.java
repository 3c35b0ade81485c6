package unnamed;

import androidx.lifecycle.Observer;

import app.ui.binding.DateCalcBinding;
import com.priredex.agecalculator.ui.fragment.DateToDateCalculatorFragment;
import com.priredex.agecalculator.views.EditTextDatePicker;

/**
 * Kind 0 feeds the first date picker and kind 1 the second, each followed by the fragment's
 * matching update. Other kinds throw a NullPointerException.
 */
public final class DateToDateObserver<T> implements Observer {
    public final int kind;
    public final Object fragment;

    public DateToDateObserver(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        EditTextDatePicker editTextDatePicker;
        EditTextDatePicker editTextDatePicker2;
        int i = this.kind;
        if (i == 0) {
            Long l = (Long) obj;
            // A value of -1 is ignored entirely. Null is not: it reaches setDateFromMills and the
            // update still runs.
            if (l != null && l.longValue() == -1) {
                return;
            }
            DateCalcBinding dateCalcBinding2 = ((DateToDateCalculatorFragment) this.fragment).binding;
            // The update still runs when the binding or picker is null; only the picker is left
            // unchanged.
            if (dateCalcBinding2 != null && (editTextDatePicker2 = dateCalcBinding2.firstDatePicker) != null) {
                editTextDatePicker2.setDateFromMills(l);
            }
            ((DateToDateCalculatorFragment) this.fragment).updateFirstDate();
        } else if (i != 1) {
            throw null;
        } else {
            Long l = (Long) obj;
            if (l != null && l.longValue() == -1) {
                return;
            }
            DateCalcBinding dateCalcBinding3 = ((DateToDateCalculatorFragment) this.fragment).binding;
            if (dateCalcBinding3 != null && (editTextDatePicker = dateCalcBinding3.secondDatePicker) != null) {
                editTextDatePicker.setDateFromMills(l);
            }
            ((DateToDateCalculatorFragment) this.fragment).updateSecondDate();
        }
    }
}
