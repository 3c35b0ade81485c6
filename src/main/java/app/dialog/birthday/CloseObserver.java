/*
 * Closes the add-birthday dialog when the observed Boolean becomes true, notifying the optional
 * callback's dialogClose before dismissing; false does nothing.
 */
package app.dialog.birthday;

import androidx.lifecycle.Observer;

public final class CloseObserver<T> implements Observer<T> {

  public final AddBirthdayDialogFragment fragment;

  public CloseObserver(AddBirthdayDialogFragment dialogFragment) {
    super();
    fragment = dialogFragment;
  }

  @Override
  public void onChanged(T value) {
    // closes the dialog once the flag is raised
    if (((Boolean) value)) {
      if (fragment.callback != null) fragment.callback.dialogClose();
      fragment.dismiss();
    }
  }
}
