/*
 * Requests the next page of birthday search results when the person list reaches its bottom. It
 * reacts to scroll state changes, not to each scroll step.
 */
package app.ui.listeners;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.priredex.agecalculator.ui.fragment.SearchBirthdaysFragment;

import app.ui.binding.SearchListBinding;
import app.viewmodel.FamousBirthdaysViewModel;
import app.viewmodel.SearchLoadingHandler;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
  public final SearchBirthdaysFragment fragment;

  public LoadMoreScrollListener(SearchBirthdaysFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    SearchListBinding binding = this.fragment.binding;
    if (binding != null) {
      ViewGroup list = binding.rvPeople;
      // Load the next page once the list can no longer scroll down.
      if (list != null && !list.canScrollVertically(1)) {
        if (!fragment.nonSearchableMode) {
          FamousBirthdaysViewModel viewModel = fragment.getViewModel();
          // areEqual treats a null loading value as not loading, so the request still goes out.
          // Only an exact TRUE skips it, so no second page request starts while loading holds
          // TRUE.
          if (!Intrinsics.areEqual((Boolean) viewModel.loading.getValue(), Boolean.TRUE)) {
            viewModel.repository.searchBirthdays(viewModel.query, true, new SearchLoadingHandler(viewModel));
          }
        }
      }
    }
  }
}
