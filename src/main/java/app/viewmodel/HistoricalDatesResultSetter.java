/*
 * Callback that stores one ResultData in HomeViewModel.historicalDatesResult and returns Unit.
 */
package app.viewmodel;

import com.priredex.agecalculator.model.ResultData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoricalDatesResultSetter extends Lambda implements Function1 {
    public final HomeViewModel viewModel;

    public HistoricalDatesResultSetter(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        ResultData result = (ResultData) value;
        // Null is rejected before the LiveData is touched. A value of another type already fails
        // at the cast.
        Intrinsics.checkParameterIsNotNull(result, "it");
        this.viewModel.historicalDatesResult.setValue(result);
        return Unit.INSTANCE;
    }
}
