/*
 * Shows a units label stacked with a value. The constructor inflates the layout, keeps both text
 * views and may replace the units text from XML attributes. setValue later changes only the value
 * text.
 */
package com.priredex.agecalculator.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.ThemeAttrs;

import com.priredex.agecalculator.R;

public final class StackedTextViews extends LinearLayout {
    public TextView livedUnits;
    public TextView livedValue;
    public final AttributeSet attrs;
    public final Context viewContext;

    public final AttributeSet getAttrs() {
        return this.attrs;
    }

    public final Context getViewContext() {
        return this.viewContext;
    }

    public final void setValue(String value) {
        this.livedValue.setText(value);
    }

    public StackedTextViews(Context viewContext, AttributeSet attrs) {
        super(viewContext, attrs);
        this.viewContext = viewContext;
        this.attrs = attrs;
        inflate(viewContext, R.layout.stacked_text_views, this);
        View unitsView = findViewById(R.id.lived_units);
        this.livedUnits = (TextView) unitsView;
        View valueView = findViewById(R.id.tv_lived_val);
        this.livedValue = (TextView) valueView;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs , ThemeAttrs.extraAttrs);
        // Index 0 is the first attribute in ThemeAttrs.extraAttrs. getString returns null when the
        // XML does not set it, and the label then keeps its inflated text.
        String text = typedArray.getString(0);
        if (text != null) {
            this.livedUnits.setText(text);
        }
        // The TypedArray is recycled and is not read again.
        typedArray.recycle();
    }
}
