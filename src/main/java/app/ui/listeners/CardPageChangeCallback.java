/*
 * Runs whenever the card slider settles on a page. It reads the card at that position from the
 * fragment's CardSliderAdapter. For a personal birthday card, it writes a message built from the
 * capitalized name into the event description. Other card types leave that text as it was.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.priredex.agecalculator.R;
import com.priredex.agecalculator.model.ModelBaseClass;
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.ui.fragment.CalendarFragment;

import app.adapter.CardSliderAdapter;

import kotlin.text.StringsKt;

public final class CardPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final CalendarFragment fragment;

    @Override
    public void onPageSelected(int position) {
        final CardSliderAdapter cardSliderAdapter = fragment.cardSliderAdapter;
        // This throws if the adapter has not been assigned, so the callback must be registered
        // only after cardSliderAdapter is set.
        if (cardSliderAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardSliderAdapter");
            throw null;
        }
        // position is used directly as an index, so it must be within the adapter's item list.
        final ModelBaseClass card = (ModelBaseClass) cardSliderAdapter.getItems().get(position);

        Intrinsics.checkNotNullExpressionValue(card, "cardsList[position]");

        if (card instanceof MyPersonalBirthdaysEvents) {
            final MyPersonalBirthdaysEvents birthday = (MyPersonalBirthdaysEvents) card;
            String name = birthday.getName();

            final TextView textView = fragment.binding == null ? null : fragment.binding.tvEventDescription;
            // requireContext throws if the fragment is not attached. capitalize upper-cases only
            // the first character, so "max" becomes "Max".
            if (textView != null)
                textView.setText(fragment.requireContext().getString(R.string.dummy_event_msg, StringsKt.capitalize(name)));

        }
    }

    public CardPageChangeCallback(CalendarFragment fragment) {
        this.fragment = fragment;
    }
}
