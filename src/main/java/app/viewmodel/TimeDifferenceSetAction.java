/*
 * No-argument callback that stores its TimeDifference in the AgeStatsViewModel's timeDifference
 * LiveData and returns Unit. Unlike ApplyTimeDifferenceAction, it builds no rows.
 */
package app.viewmodel;

import com.priredex.agecalculator.model.TimeDifference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimeDifferenceSetAction extends Lambda implements Function0 {
    public final AgeStatsViewModel viewModel;
    public final TimeDifference difference;

    public TimeDifferenceSetAction(AgeStatsViewModel viewModel, TimeDifference difference) {
        super(0);
        this.viewModel = viewModel;
        this.difference = difference;
    }

    @Override
    public Object invoke() {
        // setValue is used, so invoke must run on the main thread.
        this.viewModel.timeDifference.setValue(this.difference);
        return Unit.INSTANCE;
    }
}
