/*
 * Holds typed references to the views of the reminders screen: the add button, progress bar,
 * banner ad view and reminder list, with the root ConstraintLayout. bind looks the views up by id
 * in a fixed order and throws a NullPointerException naming the first id that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.greedygame.core.adview.GGAdview;
import com.priredex.agecalculator.R;

public final class RecyclerAdBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final GGAdview adView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Positional constructor: the layout_reminders view arrives as ageStatsLayout, and the
     * reminder list arrives as ageStatsRecyclerView, which ends up in the recyclerView field.
     */
    public RecyclerAdBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final MaterialButton actionButton,
        @NonNull final ConstraintLayout ageStatsLayout,
        @NonNull final ProgressBar progressBar,
        @NonNull final GGAdview adView,
        @NonNull final RecyclerView ageStatsRecyclerView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.adView = adView;
        this.recyclerView = ageStatsRecyclerView;
    }

    /**
     * Binds fragment_set_reminder. A missing view throws NullPointerException naming its id.
     */
    @NonNull
    public static RecyclerAdBinding bind(@NonNull View root) {
        // id is moved forward before each lookup, so when a check fails it still holds the id that
        // failed. For example, with btn_add and layout_reminders present but progress_bar absent,
        // control falls through with id equal to R.id.progress_bar.
        int id = R.id.btn_add;
        MaterialButton actionButton = root.findViewById(id);
        // The checks are nested, so each later lookup runs only after every earlier one succeeds.
        // The first absent view ends the chain and skips straight to the throw.
        if (actionButton != null) {
            id = R.id.layout_reminders;
            ConstraintLayout layoutReminders = root.findViewById(id);
            if (layoutReminders != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = root.findViewById(id);
                if (progressBar != null) {
                    id = R.id.reminder_banner_ad;
                    GGAdview adView = root.findViewById(id);
                    if (adView != null) {
                        id = R.id.rv_reminders;
                        RecyclerView recyclerView = root.findViewById(id);
                        if (recyclerView != null) {
                            // The root is cast to ConstraintLayout. The findViewById results are
                            // cast implicitly to the declared types, so a widget of the wrong type
                            // throws ClassCastException instead of the missing-view error.
                            return new RecyclerAdBinding((ConstraintLayout) root, actionButton, layoutReminders,
                                    progressBar, adView, recyclerView);
                        }
                    }
                }
            }
        }
        // Control reaches this point only when a lookup returned null, and it never returns
        // normally from here.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
