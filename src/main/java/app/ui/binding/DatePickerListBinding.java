/*
 * Holds a root layout, a back icon, an EditTextDatePicker, a GGAdview and a RecyclerView named
 * planetList.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.greedygame.core.adview.GGAdview;
import com.priredex.agecalculator.views.EditTextDatePicker;

public final class DatePickerListBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final EditTextDatePicker datePicker;

    @NonNull
    public final GGAdview adView;

    @NonNull
    public final RecyclerView planetList;

    /**
     * bottomSheet and title are accepted but not stored. root and bottomSheet are both
     * ConstraintLayout, so passing them in the wrong order compiles and leaves root pointing at
     * the other layout.
     */
    public DatePickerListBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnBack, @NonNull EditTextDatePicker datePicker, @NonNull GGAdview adView, @NonNull RecyclerView planetList, @NonNull ConstraintLayout bottomSheet, @NonNull TextView title) {
        this.root = root;
        this.btnBack = btnBack;
        this.datePicker = datePicker;
        this.adView = adView;
        this.planetList = planetList;
    }
}
