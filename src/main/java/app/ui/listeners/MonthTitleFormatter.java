package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.kizitonwose.calendar.core.CalendarMonth;
import com.priredex.agecalculator.ui.fragment.CalendarFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Writes the month title for the month passed in, built from the first day of its yearMonth.
 */
public final class MonthTitleFormatter extends Lambda implements Function1 {
    public final CalendarFragment fragment;

    @Override
    public Object invoke(Object monthValue) {
        CalendarMonth month = (CalendarMonth) monthValue;
        Intrinsics.checkNotNullParameter(month, "it");
        final String text = fragment.monthYearFormatter.format(month.getYearMonth().atDay(1));
        // With no binding the text is computed but dropped. Both paths return Unit.
        if (fragment.binding == null || fragment.binding.tvMonthYear == null)
            return kotlin.Unit.INSTANCE;

        fragment.binding.tvMonthYear.setText(text);
        return kotlin.Unit.INSTANCE;
    }

    public MonthTitleFormatter(CalendarFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
