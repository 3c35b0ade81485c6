package app.viewmodel;

import com.priredex.agecalculator.model.TimeDifference;

/**
 * Holds one difference and publishes it with setValue each time b() runs. Because of setValue, it
 * must be called on the main thread.
 */
public final class TimeDifferenceSetter extends e0.u.b.i implements e0.u.a.a_2 {
    public final DateToDateViewModel viewModel;
    public final TimeDifference difference;

    @Override
    public Object b() {
        this.viewModel.differenceResult.setValue(this.difference);
        return e0.o.a;
    }

    public TimeDifferenceSetter(DateToDateViewModel dateToDateViewModel, TimeDifference difference) {
        super(0);
        this.viewModel = dateToDateViewModel;
        this.difference = difference;
    }
}
