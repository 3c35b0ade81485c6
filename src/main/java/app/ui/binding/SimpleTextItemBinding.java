/*
 * Wraps a list item whose whole layout is a single TextView and inflates it from
 * rv_item_simple_text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priredex.agecalculator.R;

public final class SimpleTextItemBinding {
    @NonNull
    public final TextView rootText;

    @NonNull
    public final TextView text;

    public SimpleTextItemBinding(@NonNull TextView rootText, @NonNull TextView text) {
        this.rootText = rootText;
        this.text = text;
    }

    @NonNull
    public static SimpleTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the TextView itself rather than parent.
        View root = inflater.inflate(R.layout.rv_item_simple_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast straight to TextView, and that one view fills both rootText and text,
        // so text set through either field changes the same view.
        TextView text = (TextView) root;
        return new SimpleTextItemBinding(text, text);
    }
}
