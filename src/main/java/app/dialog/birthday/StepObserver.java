package app.dialog.birthday;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import app.viewmodel.BirthdayFlowStep;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.callbacks.AddBirthdayDialogCallback;

public final class StepObserver<T> implements Observer<T> {

  public final AddBirthdayDialogFragment fragment;

  public StepObserver(AddBirthdayDialogFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onChanged(T value) {
    BirthdayFlowStep step = (BirthdayFlowStep) value;
    // A null step does nothing.
    if (step != null) {
      // Dispatch is by ordinal. 0 adds birthdayPicker, 1 replaces it with reminderPicker, and 2
      // submits and then dismisses. Reordering BirthdayFlowStep changes this mapping.
      int ordinal = step.ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal == 2) {
            AddBirthdayDialogCallback addBirthdayDialogCallback = fragment.callback;
            if (addBirthdayDialogCallback != null) {
              // Hands over the current birthdayEvents value, which may be null. dismiss still runs when
              // no callback is set.
              addBirthdayDialogCallback.dialogSubmit(fragment.getViewModel().birthdayEvents.getValue());
            }
            fragment.dismiss();
          }
          return;
        }
        FragmentManager manager = fragment.getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment.reminderPicker, null);
        transaction.commit();
        return;
      }
      FragmentManager manager = fragment.getChildFragmentManager();
      FragmentTransaction transaction = manager.beginTransaction();
      // adds the fragment to the container
      transaction.add(R.id.fragment_container, fragment.birthdayPicker, null);
      transaction.commit();
    }
  }
}
