/*
 * Inflates the rv_item_historical_event layout and binds its card root, a share card, a Flow
 * wrapping the share controls and a greeting text. inflate inflates without attaching and adds the
 * view to parent itself when asked. It then checks six child views by id before building the
 * binding and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;

import com.priredex.agecalculator.R;

public final class HistoricalEventItemBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final CardView shareCard;

    @NonNull
    public final Flow shareWrapper;

    @NonNull
    public final TextView greeting;

    /**
     * cover, share, appName and tvShare are required but not stored.
     */
    public HistoricalEventItemBinding(@NonNull CardView card, @NonNull ImageView cover, @NonNull ImageView share, @NonNull CardView shareCard, @NonNull Flow shareWrapper, @NonNull ImageView appName, @NonNull TextView greeting, @NonNull TextView tvShare) {
        this.card = card;
        this.shareCard = shareCard;
        this.shareWrapper = shareWrapper;
        this.greeting = greeting;
    }

    @NonNull
    public static HistoricalEventItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the item's own root rather than parent,
        // which the CardView cast and the lookups below need, while parent still supplies the
        // layout params.
        View root = inflater.inflate(R.layout.rv_item_historical_event, parent, false);
        if (attachToParent) {
            // The view is added before any lookup runs, so it stays in parent even when the method
            // goes on to throw.
            parent.addView(root);
        }
        int id;
        missingId: {
            ImageView cover = root.findViewById(R.id.iv_cover);
            if (cover == null) {
                id = R.id.iv_cover;
                break missingId;
            }
            ImageView share = root.findViewById(R.id.iv_share);
            if (share == null) {
                id = R.id.iv_share;
                break missingId;
            }
            // The root is cast without a check; a ClassCastException here does not go through the
            // missing-id path.
            CardView card = (CardView) root;
            Flow shareWrapper = root.findViewById(R.id.share_wrapper);
            if (shareWrapper == null) {
                id = R.id.share_wrapper;
                break missingId;
            }
            // The view with id tv_app_name must be an ImageView, because the result of
            // findViewById is cast to the type it is assigned to.
            ImageView tvAppName = root.findViewById(R.id.tv_app_name);
            if (tvAppName == null) {
                id = R.id.tv_app_name;
                break missingId;
            }
            TextView greeting = root.findViewById(R.id.tv_greeting);
            if (greeting == null) {
                id = R.id.tv_greeting;
                break missingId;
            }
            TextView tvShare = root.findViewById(R.id.tv_share);
            if (tvShare == null) {
                id = R.id.tv_share;
                break missingId;
            }

            // The same root CardView fills both card and shareCard, so both fields refer to one
            // view.
            return new HistoricalEventItemBinding(card, cover, share, card,
                    shareWrapper, tvAppName, greeting, tvShare);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
