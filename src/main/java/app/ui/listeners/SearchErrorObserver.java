package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.priredex.agecalculator.ui.fragment.SearchBirthdaysFragment;

import app.ui.binding.SearchListBinding;
import io.reactivex.functions.Consumer;

/**
 * Handles a failed search by hiding the spinner and logging the message under the fragment's logTag.
 */
public final class SearchErrorObserver<T> implements Consumer<Throwable> {
  public final SearchBirthdaysFragment fragment;

  public SearchErrorObserver(SearchBirthdaysFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Throwable error) {
    // error must be non-null. A null message is appended as "null".
    error.printStackTrace();
    SearchListBinding binding = this.fragment.binding;
    if (binding != null) {
      ProgressBar progressBar = binding.progressBar;
      if (progressBar != null) {
        progressBar.setVisibility(View.INVISIBLE);
      }
    }
    String tag = this.fragment.logTag;
    StringBuilder message = new StringBuilder("error: ");
    message.append(error.getMessage());
    Log.e(tag, message.toString());
  }
}
