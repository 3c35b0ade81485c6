/*
 * Holds typed references to the views of the rv_item_ad row layout. inflate creates the row,
 * optionally attaches it, and then bind looks up the ad view by id. bind fails fast with a
 * NullPointerException that names the id when the view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.greedygame.core.adview.GGAdview;
import com.priredex.agecalculator.R;

public final class AdItemBinding {

    @NonNull
    public final GGAdview adView;
    @NonNull
    public final CardView rootLayout;

    public AdItemBinding(
        @NonNull final CardView rootLayout,
        @NonNull final GGAdview ggAdView) {
        this.rootLayout = rootLayout;
        this.adView = ggAdView;
    }

    /**
     * The layout is always inflated with attachToParent false, so parent only supplies layout
     * params. The row is then added by hand when requested, which means parent must be non-null in
     * that case.
     */
    public static AdItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.rv_item_ad, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    private static AdItemBinding bind(View root) {
        int id;
        // The layout root itself is cast to CardView, so the root of rv_item_ad must be a
        // CardView. A wrong type throws ClassCastException.
        View ggAdView = root.findViewById(R.id.card_list_ad);
        if (ggAdView == null) {
            id = R.id.card_list_ad;
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new AdItemBinding((CardView) root, (GGAdview) ggAdView);
    }

}
