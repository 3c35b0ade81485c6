package unnamed;

import android.widget.TextView;

import app.ui.binding.DateCalcBinding;

import androidx.lifecycle.Observer;

import com.priredex.agecalculator.ui.fragment.DateToDateCalculatorFragment;

/**
 * Writes an observed String into DateToDateCalculatorFragment's binding. actionId 0 sets tvResult,
 * 1 sets tvResultDetails, and any other value throws NullPointerException. The fragment must be that
 * fragment and T a String.
 */
public final class LiveDataTextObserver<T> implements Observer<T> {
    /** Selects which text view receives the observed value. */
    public final int actionId;
    public final Object fragment;
    
    @Override
    public final void onChanged(final T value) {
        switch (this.actionId) {
            default: {
                throw null;
            }
            case 1: {
                final String resultDetails = (String)value;
                final DateCalcBinding binding = ((DateToDateCalculatorFragment)this.fragment).binding;
                // With no binding or no view the value is dropped, not queued for later.
                if (binding != null) {
                    final TextView resultDetailsText = binding.tvToFormError;
                    if (resultDetailsText != null) {
                        resultDetailsText.setText(resultDetails);
                    }
                }
                break;
            }
            case 0: {
                final String result = (String)value;
                final DateCalcBinding resultBinding = ((DateToDateCalculatorFragment)this.fragment).binding;
                if (resultBinding != null) {
                    final TextView resultText = resultBinding.tvFromFormError;
                    if (resultText != null) {
                        resultText.setText(result);
                    }
                }
                break;
            }
        }
    }
    
    public LiveDataTextObserver(final int actionId, final Object fragment) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
}
