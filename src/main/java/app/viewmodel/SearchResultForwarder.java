package app.viewmodel;

import com.priredex.agecalculator.model.FamousBirthdayFireStore;
import com.priredex.agecalculator.model.ResultData;

import e0.Unit;
import e0.u.a.Function1;
import e0.u.b.Intrinsics;
import e0.u.b.Lambda;

import java.util.List;

/**
 * Passes every date search result, including failures and loading states, unchanged into
 * searchResultsData.
 */
public final class SearchResultForwarder extends Lambda implements Function1<ResultData<? extends List<? extends FamousBirthdayFireStore>>, Unit> {
    public final FamousBirthdaysViewModel searchResults;

    public SearchResultForwarder(FamousBirthdaysViewModel famousBirthdaysViewModel) {
        super(1);
        this.searchResults = famousBirthdaysViewModel;
    }

    @Override
    public Unit invoke(ResultData<? extends List<? extends FamousBirthdayFireStore>> resultData) {
        ResultData<? extends List<? extends FamousBirthdayFireStore>> resultData2 = resultData;
        Intrinsics.f(resultData2, "it");
        // setValue must run on the main thread, so this callback has to be invoked there.
        this.searchResults.searchResultsData.setValue((ResultData) resultData2);
        return Unit.INSTANCE;
    }
}
