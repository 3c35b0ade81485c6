/*
 * Runs as a no-argument callback that stores a TimeDifference in displayDifference and then
 * publishes the rows built from it to livedUnits.
 */
package app.viewmodel;

import com.priredex.agecalculator.model.TimeDifference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplyTimeDifferenceAction extends Lambda<Unit> implements Function0<Unit> {
    public final AgeStatsViewModel viewModel;
    public final TimeDifference difference;

    public ApplyTimeDifferenceAction(AgeStatsViewModel viewModel, TimeDifference difference) {
        super(0);
        this.viewModel = viewModel;
        this.difference = difference;
    }

    @Override
    public Unit invoke() {
        this.viewModel.displayDifference.setValue(this.difference);
        AgeStatsViewModel viewModel = this.viewModel;
        // buildLivedUnits reads displayDifference's current value, so the setValue above must run
        // first. Swapping the two would build rows from the previous difference.
        viewModel.livedUnits.setValue(viewModel.buildLivedUnits(viewModel.displayDifference));
        return Unit.INSTANCE;
    }
}
