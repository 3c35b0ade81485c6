/*
 * Holds the dashboard views other code can reach: a main card, a summary card, an outer Flow,
 * seven StackedTextViews stat blocks and a title.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priredex.agecalculator.views.StackedTextViews;

public final class DashboardBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final Flow flow;

    @NonNull
    public final StackedTextViews stats1;

    @NonNull
    public final StackedTextViews stats2;

    @NonNull
    public final StackedTextViews stats3;

    @NonNull
    public final StackedTextViews stats4;

    @NonNull
    public final StackedTextViews stats5;

    @NonNull
    public final StackedTextViews stats6;

    @NonNull
    public final StackedTextViews stats7;

    @NonNull
    public final TextView title;

    /**
     * Of twenty-two arguments only eleven are kept; the six images, innerFlow, root, textFirst,
     * textSecond and textThird are dropped. The order is mixed: root sits between stats2 and
     * stats3, imageSixth between stats7 and textFirst, and title between textFirst and textSecond.
     * flow and innerFlow share a type, as do the seven stats views, so a misordered call compiles
     * and stores the wrong view.
     */
    public DashboardBinding(@NonNull CardView card, @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull ImageView imageThird, @NonNull ImageView imageFourth, @NonNull ImageView imageFifth, @NonNull Flow innerFlow, @NonNull CardView summaryCard, @NonNull Flow flow, @NonNull StackedTextViews stats1, @NonNull StackedTextViews stats2, @NonNull ConstraintLayout root, @NonNull StackedTextViews stats3, @NonNull StackedTextViews stats4, @NonNull StackedTextViews stats5, @NonNull StackedTextViews stats6, @NonNull StackedTextViews stats7, @NonNull ImageView imageSixth, @NonNull TextView textFirst, @NonNull TextView title, @NonNull TextView textSecond, @NonNull TextView textThird) {
        this.card = card;
        this.summaryCard = summaryCard;
        this.flow = flow;
        this.stats1 = stats1;
        this.stats2 = stats2;
        this.stats3 = stats3;
        this.stats4 = stats4;
        this.stats5 = stats5;
        this.stats6 = stats6;
        this.stats7 = stats7;
        this.title = title;
    }
}
