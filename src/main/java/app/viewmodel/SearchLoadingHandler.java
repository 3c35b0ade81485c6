/*
 * Callback for a famous birthday search page: it posts the result to searchResults and the Boolean
 * argument, isLastPage, to the loading flag of FamousBirthdaysViewModel.
 */
package app.viewmodel;

import com.priredex.agecalculator.model.FamousBirthdayFireStore;
import com.priredex.agecalculator.model.ResultData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SearchLoadingHandler extends Lambda<Unit> implements Function2<ResultData<? extends List<? extends FamousBirthdayFireStore>>, Boolean, Unit> {
    public final FamousBirthdaysViewModel viewModel;

    public SearchLoadingHandler(FamousBirthdaysViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(ResultData<? extends List<? extends FamousBirthdayFireStore>> resultData, Boolean isLastPage) {
        Intrinsics.checkParameterIsNotNull(resultData, "it");
        // Both values are posted, so observers get this result first and then the loading flag.
        this.viewModel.searchResults.postValue((ResultData) resultData);
        // The loading flag receives isLastPage unchanged, as in SearchResultCallback.
        this.viewModel.loading.postValue(Boolean.valueOf(isLastPage));
        return Unit.INSTANCE;
    }
}
