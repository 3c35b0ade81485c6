/*
 * Success handler that casts the task result to String, turns null into "", and passes it to the
 * callback. A non-String result throws ClassCastException.
 */
package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class StringSuccessListener<TResult> implements OnSuccessListener {
    public final Function1 callback;

    @Override
    public final void onSuccess(Object result) {
        String text = (String) result;
        if (text == null) {
            text = "";
        }

        this.callback.invoke(text);
    }

    public StringSuccessListener(Function1 callback) {
        this.callback = callback;
    }
}
