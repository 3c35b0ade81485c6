package app.dialog.birthday;

import androidx.lifecycle.Observer;

/**
 * Every value is cast to String, so the observed data must carry strings only. Any other type
 * throws ClassCastException.
 */
public final class ErrorMessageObserver<T> implements Observer {
    public final AddBirthdayDialogFragment2 fragment;

    public ErrorMessageObserver(AddBirthdayDialogFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        String message = (String) value;
        AddBirthdayDialogFragment2.requireBinding(this.fragment).dialogTwoError.setText(message);
    }
}
