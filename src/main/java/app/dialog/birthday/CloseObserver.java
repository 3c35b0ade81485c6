package app.dialog.birthday;

import androidx.lifecycle.Observer;

public final class CloseObserver<T> implements Observer<T> {

  public final AddBirthdayDialogFragment callback;

  public CloseObserver(AddBirthdayDialogFragment dialogFragment) {
    super();
    callback = dialogFragment;
  }

  @Override
  public void onChanged(T t) {
    // closes the dialog once the flag is raised
    if (((Boolean) t)) {
      if (callback.callback != null) callback.callback.dialogClose();
      callback.dismiss();
    }
  }
}
