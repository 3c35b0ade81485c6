package app.ui.listeners;

import android.util.Log;
import android.widget.ProgressBar;

import com.priredex.agecalculator.ui.fragment.SearchBirthdaysFragment;

import app.ui.binding.SearchListBinding;
import io.reactivex.functions.Consumer;

/**
 * Handles a failed search by hiding the spinner and logging the message under the fragment's TAG.
 */
public final class SearchErrorObserver<T> implements Consumer<Throwable> {
  public final SearchBirthdaysFragment $fragment;

  public SearchErrorObserver(SearchBirthdaysFragment searchBirthdaysFragment) {
    this.$fragment = searchBirthdaysFragment;
  }

  @Override
  public void accept(Throwable th) {
    Throwable th2 = th;
    // th must be non-null. A null message is appended as "null".
    th2.printStackTrace();
    SearchListBinding binding = this.$fragment.binding;
    if (binding != null) {
      ProgressBar progressBar = binding.progress;
      if (progressBar != null) {
        // 4 is View.INVISIBLE.
        progressBar.setVisibility(4);
      }
    }
    String tag = this.$fragment.TAG;
    StringBuilder message = new StringBuilder("error: ");
    message.append(th2.getMessage());
    Log.e(tag, message.toString());
  }
}
