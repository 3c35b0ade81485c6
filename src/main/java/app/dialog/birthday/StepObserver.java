package app.dialog.birthday;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import app.viewmodel.BirthdayFlowStep;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.callbacks.AddBirthdayDialogCallback;

public final class StepObserver<T> implements Observer<T> {

  public final AddBirthdayDialogFragment callback;

  public StepObserver(AddBirthdayDialogFragment addBirthdayDialogFragment) {
    super();
    callback = addBirthdayDialogFragment;
  }

  @Override
  public void onChanged(T t) {
    BirthdayFlowStep step = (BirthdayFlowStep) t;
    // A null step does nothing.
    if (step != null) {
      // Dispatch is by ordinal. 0 adds birthdayPicker, 1 replaces it with reminderPicker, and 2
      // submits and then dismisses. Reordering BirthdayFlowStep changes this mapping.
      int ordinal = step.ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal == 2) {
            AddBirthdayDialogFragment addBirthdayDialogFragment = callback;
            AddBirthdayDialogCallback addBirthdayDialogCallback = addBirthdayDialogFragment.callback;
            if (addBirthdayDialogCallback != null) {
              // Hands over the current birthdayEvents value, which may be null. dismiss still runs when
              // no callback is set.
              addBirthdayDialogCallback.dialogSubmit(addBirthdayDialogFragment.getViewModel().birthdayEvents.getValue());
            }
            callback.dismiss();
          }
          return;
        }
        FragmentManager manager = callback.getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fragment_container, callback.reminderPicker, null);
        transaction.commit();
        return;
      }
      FragmentManager manager2 = callback.getChildFragmentManager();
      FragmentTransaction transaction2 = manager2.beginTransaction();
      // adds the fragment to the container
      transaction2.add(R.id.fragment_container, callback.birthdayPicker, null);
      transaction2.commit();
    }
  }
}
