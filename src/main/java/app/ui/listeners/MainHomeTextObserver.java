/*
 * Copies form error text from the view model into the home screen's error label. A null value is
 * ignored and leaves the current text in place.
 */
package app.ui.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.priredex.agecalculator.ui.fragment.MainHomeFragment;

import app.ui.binding.MainBinding;

public final class MainHomeTextObserver<T> implements Observer<String> {
    public final MainHomeFragment fragment;

    public MainHomeTextObserver(MainHomeFragment fragment) { this.fragment = fragment; }

    @Override
    public void onChanged(String text) {
        MainHomeFragment homeFragment = this.fragment;
        // An empty string clears the previous text, so a valid entry removes an old error.
        boolean shouldShow = text != null;
        if (shouldShow) {
            // The binding may be null, and then the message is dropped instead of throwing.
            MainBinding binding = homeFragment.binding;
            TextView textView = null;
            if (binding != null) {
                textView = binding.tvFormError;

            }
            TextView label = textView;
            if (label != null) {
                label.setText(text);
            }
        }
    }
}
