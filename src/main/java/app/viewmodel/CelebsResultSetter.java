/*
 * One-argument callback that stores a ResultData in the HomeViewModel's celebsResult LiveData and
 * returns Unit.
 */
package app.viewmodel;

import com.priredex.agecalculator.model.ResultData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CelebsResultSetter extends Lambda implements Function1 {
    public final HomeViewModel viewModel;

    public CelebsResultSetter(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        ResultData result = (ResultData) value;
        // A null result throws here before celebsResult is touched. A value that is not a
        // ResultData already fails at the cast.
        Intrinsics.checkParameterIsNotNull(result, "it");
        this.viewModel.celebsResult.setValue(result);
        return Unit.INSTANCE;
    }
}
