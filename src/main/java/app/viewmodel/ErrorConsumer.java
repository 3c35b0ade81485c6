/*
 * Turns an error from a stream into a failure result on the famous birthdays view model, so
 * observers of searchResultsData see it like any other result.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import com.priredex.agecalculator.model.FamousBirthdayFireStore;
import com.priredex.agecalculator.model.ResultData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ErrorConsumer<T> implements Consumer<Throwable> {
    public final FamousBirthdaysViewModel viewModel;

    public ErrorConsumer(FamousBirthdaysViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable error) {
        MutableLiveData<ResultData<List<FamousBirthdayFireStore>>> resultsData = this.viewModel.searchResultsData;
        ResultData.Companion companion = ResultData.Companion;
        Intrinsics.checkExpressionValueIsNotNull(error, "it");
        // The message gets the prefix "err: "; a null localized message reads as "err: null".
        resultsData.setValue(companion.failure("err: " + error.getLocalizedMessage()));
    }
}
