/*
 * Handles the home date picker's result, delivered as a Kotlin two-argument function of a
 * timestamp and an error message. The timestamp is stored as the birthday unless it is -1 for a
 * human owner. In that case the message is shown as a toast instead.
 */
package app.ui.listeners;

import android.content.Context;
import android.widget.Toast;

import com.priredex.agecalculator.ui.fragment.MainHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HomeDatePickedCallback extends Lambda implements Function2 {
    public final MainHomeFragment fragment;

    public HomeDatePickedCallback(MainHomeFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object timestampValue, Object errorValue) {
        long timestamp = ((Number) timestampValue).longValue();
        String errorMessage = (String) errorValue;
        if (timestamp != -1L || !this.fragment.getViewModel().isHuman()) {
            this.fragment.getViewModel().birthdaysRepository.setBirthdayTimestamp(timestamp);
        } else {
            Context context = this.fragment.getContext();
            if (context != null) {
                Toast.makeText(context, "Msg  " + errorMessage, Toast.LENGTH_SHORT).show();
            }
        }
        // Unit is returned because Kotlin callers expect a Unit-returning function.
        return Unit.INSTANCE;
    }
}
