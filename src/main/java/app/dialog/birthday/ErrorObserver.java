/*
 * Copies each error message from the view model into the first step's error TextView; the binding
 * is set before this observer is registered in onCreateView.
 */
package app.dialog.birthday;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class ErrorObserver<T> implements Observer<T> {

  public final AddBirthdayOneFragment fragment;

  public ErrorObserver(AddBirthdayOneFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onChanged(T value) {
    String message = (String) value;
    TextView textView = AddBirthdayOneFragment.requireBinding(fragment).dialogOneError;
    textView.setText(message);
  }
}
