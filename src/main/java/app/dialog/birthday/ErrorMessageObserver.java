/*
 * Writes each value this observer receives, cast to String, into the fragment binding's
 * dialogTwoError text.
 */
package app.dialog.birthday;

import androidx.lifecycle.Observer;

public final class ErrorMessageObserver<T> implements Observer {
    public final AddBirthdayTwoFragment fragment;

    public ErrorMessageObserver(AddBirthdayTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // A non-String value throws ClassCastException here, while null passes the cast.
        String message = (String) value;
        AddBirthdayTwoFragment.requireBinding(this.fragment).dialogTwoError.setText(message);
    }
}
