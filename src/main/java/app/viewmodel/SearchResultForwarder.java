/*
 * Passes a famous birthday lookup result unchanged into the view model's searchResultsData;
 * DateSelectionConsumer hands it to the repository's fetch by month and day.
 */
package app.viewmodel;

import com.priredex.agecalculator.model.FamousBirthdayFireStore;
import com.priredex.agecalculator.model.ResultData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SearchResultForwarder extends Lambda<Unit> implements Function1<ResultData<? extends List<? extends FamousBirthdayFireStore>>, Unit> {
    public final FamousBirthdaysViewModel viewModel;

    public SearchResultForwarder(FamousBirthdaysViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(ResultData<? extends List<? extends FamousBirthdayFireStore>> resultData) {
        Intrinsics.checkParameterIsNotNull(resultData, "it");
        // setValue needs the main thread, so the fetch must call back there.
        this.viewModel.searchResultsData.setValue((ResultData) resultData);
        return Unit.INSTANCE;
    }
}
