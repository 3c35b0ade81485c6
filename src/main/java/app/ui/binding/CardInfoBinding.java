/*
 * Typed holder for a ConstraintLayout info card with left and right icons and title, subtitle,
 * date and value texts. It has no inflate or bind method, so the caller builds it directly and
 * must supply the views in constructor order.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardInfoBinding {

    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The three ImageView parameters bind by position: iv, the third argument, becomes rightIcon
     * and ivLicon, the fifth, becomes leftIcon. Passing them in a different order still compiles
     * but swaps the icons.
     */
    public CardInfoBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final CardView cardView,
        @NonNull final ImageView iv,
        @NonNull final ImageView ivIcon,
        @NonNull final ImageView ivLicon,
        @NonNull final TextView tvTitle,
        @NonNull final TextView tvSubTitle,
        @NonNull final TextView tvDate,
        @NonNull final TextView tvValue) {
        this.rootLayout = rootLayout;
        this.leftIcon = ivLicon;
        this.rightIcon = iv;
        this.titleText = tvTitle;
        this.subtitleText = tvSubTitle;
        this.dateText = tvDate;
        this.valueText = tvValue;
    }

}
