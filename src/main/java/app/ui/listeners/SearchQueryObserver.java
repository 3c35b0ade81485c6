/*
 * Starts a view model search for each query string it receives, but only when the query is
 * non-null and ensureNetworkConnected() returns true.
 */
package app.ui.listeners;

import com.priredex.agecalculator.ui.fragment.SearchBirthdaysFragment;

import io.reactivex.functions.Consumer;

public final class SearchQueryObserver<T> implements Consumer<String> {
  public final SearchBirthdaysFragment fragment;

  public SearchQueryObserver(SearchBirthdaysFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(String query) {
    if (query != null && this.fragment.ensureNetworkConnected()) {
      this.fragment.getViewModel().search(query);
    }
  }
}
