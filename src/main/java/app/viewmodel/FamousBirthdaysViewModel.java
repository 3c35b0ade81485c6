/*
 * Holds the famous birthday search state: the text query, a stream of selected dates taken from
 * the search manager, a loading flag and two result channels. search asks the manager for
 * birthdays matching a query, and its callback sets the loading flag and posts the result to
 * searchResults. Date lookups from other classes write to searchResultsData instead.
 */
package app.viewmodel;

import app.search.BirthdaySearchManager;
import androidx.lifecycle.MutableLiveData;
import com.priredex.agecalculator.model.FamousBirthdayFireStore;
import com.priredex.agecalculator.model.ResultData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class FamousBirthdaysViewModel extends DisposableViewModel {
    public final io.reactivex.Observable<Long> searchEvents;
    public final MutableLiveData<ResultData<List<FamousBirthdayFireStore>>> searchResults;
    public final MutableLiveData<ResultData<List<FamousBirthdayFireStore>>> searchResultsData;
    public final BirthdaySearchManager repository;
    public String query = "";
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public FamousBirthdaysViewModel(BirthdaySearchManager repository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
        this.searchResults = new MutableLiveData<>();
        this.searchEvents = repository.savedDateSubject;
        this.searchResultsData = new MutableLiveData<>();
    }

    public final void search(String searchQuery) {
        Intrinsics.checkParameterIsNotNull(searchQuery, "searchQuery");
        // The call is skipped only when a result already exists and the query is unchanged, so
        // repeating a query before any result arrives searches again.
        if (this.searchResults.getValue() == null || !Intrinsics.areEqual(this.query, searchQuery)) {
            this.query = searchQuery;
            this.repository.searchBirthdays(searchQuery, false, new SearchResultCallback());
        }
    }

    public final class SearchResultCallback extends Lambda<Unit> implements Function2<ResultData<? extends List<? extends FamousBirthdayFireStore>>, Boolean, Unit> {
        public SearchResultCallback() {
            super(2);
        }

        @Override
        public Unit invoke(ResultData<? extends List<? extends FamousBirthdayFireStore>> resultData, Boolean isLastPage) {
            Intrinsics.checkParameterIsNotNull(resultData, "it");
            // setValue needs the main thread and takes effect at once, while the posted result
            // reaches observers later than the flag.
            FamousBirthdaysViewModel.this.loading.setValue(Boolean.valueOf(isLastPage));
            FamousBirthdaysViewModel.this.searchResults.postValue((ResultData) resultData);
            return Unit.INSTANCE;
        }
    }
}
