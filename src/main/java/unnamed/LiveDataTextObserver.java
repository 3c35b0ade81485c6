package unnamed;

import android.widget.TextView;

import app.ui.binding.DateCalcBinding;

import androidx.lifecycle.Observer;

import com.priredex.agecalculator.ui.fragment.DateToDateCalculatorFragment;

/**
 * Writes an observed String into DateToDateCalculatorFragment's binding. actionId 0 sets tvResult,
 * 1 sets tvResultDetails, and any other value throws NullPointerException. this$0 must be that
 * fragment and T a String.
 */
public final class LiveDataTextObserver<T> implements Observer<T> {
    /** Selects which text view receives the observed value. */
    public final int actionId;
    public final Object this$0;
    
    @Override
    public final void onChanged(final T t) {
        switch (this.actionId) {
            default: {
                throw null;
            }
            case 1: {
                final String m = (String)t;
                final DateCalcBinding binding = ((DateToDateCalculatorFragment)this.this$0).binding;
                // With no binding or no view the value is dropped, not queued for later.
                if (binding != null) {
                    final TextView v = binding.tvResultDetails;
                    if (v != null) {
                        v.setText((CharSequence)m);
                    }
                }
                break;
            }
            case 0: {
                final String i = (String)t;
                final DateCalcBinding binding2 = ((DateToDateCalculatorFragment)this.this$0).binding;
                if (binding2 != null) {
                    final TextView t2 = binding2.tvResult;
                    if (t2 != null) {
                        t2.setText((CharSequence)i);
                    }
                }
                break;
            }
        }
    }
    
    public LiveDataTextObserver(final int actionId, final Object this$0) {
        this.actionId = actionId;
        this.this$0 = this$0;
    }
}
