/*
 * Creates month header holders and labels each child TextView of the header's legend with the
 * first letter of the matching entry in daysOfWeek. A header view is labelled once; the tag set on
 * its legend stops later binds from repeating the work.
 */
package app.ui.listeners;

import app.util.AppUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priredex.agecalculator.R;
import com.priredex.agecalculator.ui.fragment.CalendarFragment;

import androidx.core.view.ViewGroupKt;

import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder;
import com.kizitonwose.calendar.view.ViewContainer;

import java.time.DayOfWeek;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class WeekDayHeaderBinder implements MonthHeaderFooterBinder<ViewContainer> {
    /**
     * The array order is the legend order, so it needs at least as many entries as the legend has
     * children.
     */
    public final DayOfWeek[] daysOfWeek;

    @Override
    public CalendarFragment.CalendarHeaderViewHolder create(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new CalendarFragment.CalendarHeaderViewHolder(view);
    }

    @Override
    public void bind(ViewContainer viewContainer, CalendarMonth month) {
        // The cast holds only for containers made by create above.
        CalendarFragment.CalendarHeaderViewHolder container = (CalendarFragment.CalendarHeaderViewHolder) viewContainer;
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(month, "month");
        // The tag marks a header that is already labelled, so later binds skip the loop. It keeps
        // the yearMonth of the first bind.
        if (container.legendLayout.getTag() == null) {
            container.legendLayout.setTag(month.getYearMonth());
            LinearLayout legendLayout = container.legendLayout;
            Intrinsics.checkNotNullParameter(legendLayout, "$this$children");
            Intrinsics.checkNotNullParameter(legendLayout, "$this$iterator");
            Iterator<View> children = ViewGroupKt.iterator(legendLayout);
            int index = 0;
            while (children.hasNext()) {
                View child = children.next();
                Intrinsics.checkNotNullParameter(child, "it");
                // Every legend child must be a TextView; any other view throws ClassCastException.
                TextView textView = (TextView) child;
                int nextIndex = index + 1;
                // index grows by one per child, so it turns negative only on int overflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // A legend with more children than daysOfWeek has entries throws
                // ArrayIndexOutOfBoundsException here.
                final DayOfWeek dayOfWeek = daysOfWeek[index];
                // name() gives the enum constant's name, such as MONDAY, so the label is "M". It
                // is not localized, and TUESDAY and THURSDAY both show "T".
                final String displayName = dayOfWeek.name();
                Intrinsics.checkNotNullParameter(displayName, "$this$first");
                if (!(displayName.length() == 0)) {
                    textView.setText(String.valueOf(displayName.charAt(0)));
                    AppUtils.setTextColorRes(textView, R.color.black);
                    // index advances only after the label is written, keeping it aligned with the
                    // next child.
                    index = nextIndex;
                } else {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
            }
        }
    }

    public WeekDayHeaderBinder(DayOfWeek[] daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }
}
