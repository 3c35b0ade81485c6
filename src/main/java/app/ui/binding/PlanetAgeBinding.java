/*
 * Holds a root ConstraintLayout with an ImageView named planetIcon and a PlanetAgeContent view.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priredex.agecalculator.views.PlanetAgeContent;

public final class PlanetAgeBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView planetIcon;

    @NonNull
    public final PlanetAgeContent content;

    /**
     * All three views are stored as passed and none is dropped; no null check is made here.
     */
    public PlanetAgeBinding(@NonNull ConstraintLayout root, @NonNull ImageView planetIcon, @NonNull PlanetAgeContent content) {
        this.root = root;
        this.planetIcon = planetIcon;
        this.content = content;
    }
}
