package app.viewmodel;

import com.priredex.agecalculator.model.TimeDifference;

/**
 * Holds one difference and publishes it with setValue each time invoke() runs. Because of setValue, it
 * must be called on the main thread.
 */
public final class TimeDifferenceSetter extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final DateToDateViewModel viewModel;
    public final TimeDifference difference;

    @Override
    public kotlin.Unit invoke() {
        this.viewModel.differenceResult.setValue(this.difference);
        return kotlin.Unit.INSTANCE;
    }

    public TimeDifferenceSetter(DateToDateViewModel viewModel, TimeDifference difference) {
        super(0);
        this.viewModel = viewModel;
        this.difference = difference;
    }
}
