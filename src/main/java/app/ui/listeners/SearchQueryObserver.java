package app.ui.listeners;

import com.priredex.agecalculator.ui.fragment.SearchBirthdaysFragment;

import io.reactivex.functions.Consumer;

public final class SearchQueryObserver<T> implements Consumer<String> {
  public final SearchBirthdaysFragment $fragment;

  public SearchQueryObserver(SearchBirthdaysFragment searchBirthdaysFragment) {
    this.$fragment = searchBirthdaysFragment;
  }

  @Override
  public void accept(String str) {
    String str2 = str;
    // A null query is dropped, and no search starts when ensureNetworkConnected returns false.
    if (str2 != null && this.$fragment.ensureNetworkConnected()) {
      this.$fragment.getViewModel().search(str2);
    }
  }
}
