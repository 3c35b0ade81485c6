package app.dialog.birthday;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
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
      // Dispatch is by ordinal. 0 adds birthdayPicker, 1 runs j with reminderPicker, and 2 submits
      // and then calls I0. Reordering BirthdayFlowStep changes this mapping.
      int ordinal = step.ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal == 2) {
            AddBirthdayDialogFragment addBirthdayDialogFragment = callback;
            AddBirthdayDialogCallback addBirthdayDialogCallback = addBirthdayDialogFragment.callback;
            if (addBirthdayDialogCallback != null) {
              // Hands over the current birthdayEvents value, which may be null. I0 still runs when
              // no callback is set.
              addBirthdayDialogCallback.dialogSubmit(addBirthdayDialogFragment.getViewModel().birthdayEvents.getValue());
            }
            callback.I0(false, false);
          }
          return;
        }
        FragmentManager manager = callback.n();
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.j(R.id.fragment_container, callback.reminderPicker, null);
        transaction.f();
        return;
      }
      FragmentManager manager2 = callback.n();
      BackStackRecord transaction2 = new BackStackRecord(manager2);
      // op 1 adds the fragment to the container
      transaction2.doAddOp(R.id.fragment_container, callback.birthdayPicker, null, 1);
      transaction2.f();
    }
  }
}
