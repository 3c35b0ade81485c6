/*
 * Callback that stores one ResultData in HomeViewModel.personalEventsResult and returns Unit.
 */
package app.viewmodel;

import com.priredex.agecalculator.model.ResultData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PersonalEventsResultSetter extends Lambda implements Function1 {
    public final HomeViewModel viewModel;

    public PersonalEventsResultSetter(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        ResultData result = (ResultData) value;
        // A null result throws here before personalEventsResult changes. A value that is not a
        // ResultData already fails at the cast.
        Intrinsics.checkParameterIsNotNull(result, "it");
        this.viewModel.personalEventsResult.setValue(result);
        return Unit.INSTANCE;
    }
}
