/*
 * Exposes day, month and year EditTexts and a container LinearLayout for entering a date in three
 * fields.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class DateFieldsBinding {
    @NonNull
    public final EditText dayField;

    @NonNull
    public final EditText monthField;

    @NonNull
    public final EditText yearField;

    @NonNull
    public final LinearLayout container;

    /**
     * root and displayPhoto are dropped, so there is no root field. root and container are both
     * LinearLayout, so passing them in reverse order compiles.
     */
    public DateFieldsBinding(@NonNull LinearLayout root, @NonNull EditText dayField, @NonNull EditText monthField, @NonNull EditText yearField, @NonNull ImageView displayPhoto, @NonNull LinearLayout container) {
        this.dayField = dayField;
        this.monthField = monthField;
        this.yearField = yearField;
        this.container = container;
    }
}
