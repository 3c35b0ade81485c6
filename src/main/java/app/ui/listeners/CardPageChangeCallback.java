package app.ui.listeners;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.priredex.agecalculator.R;
import com.priredex.agecalculator.model.ModelBaseClass;
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.ui.fragment.CalendarFragment;

import app.adapter.CardSliderAdapter;

/**
 * Updates the event message when the card slider settles on a page.
 */
public final class CardPageChangeCallback extends ViewPager2.e {
    public final CalendarFragment fragment;

    @Override
    public void c(int position) {
        final CardSliderAdapter cardSliderAdapter = fragment.cardSliderAdapter;
        // A page change before cardSliderAdapter is set ends in an exception.
        if (cardSliderAdapter == null) {
            e0.u.b.h.k("cardSliderAdapter");
            throw null;
        }
        // position must be a valid index into the adapter's items.
        final ModelBaseClass modelBaseClass = (ModelBaseClass) cardSliderAdapter.items.get(position);

        e0.u.b.h.b(modelBaseClass, "cardsList[position]");

        // Other card types leave textThird showing whatever it showed before.
        if (modelBaseClass instanceof MyPersonalBirthdaysEvents) {
            final MyPersonalBirthdaysEvents myPersonalBirthdaysEvents = (MyPersonalBirthdaysEvents) modelBaseClass;
            String name = myPersonalBirthdaysEvents.getName();

            final TextView textView = fragment.binding == null ? null : fragment.binding.textThird;
            if (textView != null)
                textView.setText(fragment.A().getString(R.string.dummy_event_msg, e0.z.f.a(name)));

        }
    }

    public CardPageChangeCallback(CalendarFragment fragment) {
        this.fragment = fragment;
    }
}
