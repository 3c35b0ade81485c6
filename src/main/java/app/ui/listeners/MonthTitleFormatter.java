package app.ui.listeners;

import com.priredex.agecalculator.ui.fragment.CalendarFragment;

/**
 * Writes the month title for the month passed in, built from the first day of month.g.
 */
public final class MonthTitleFormatter extends e0.u.b.i implements e0.u.a.l {
    public final CalendarFragment fragment;

    @Override
    public Object e(Object o) {
        c.h.a.e.b month = (c.h.a.e.b) o;
        e0.u.b.h.f(month, "it");
        final String text = fragment.monthYearFormatter.format(month.g.atDay(1));
        // With no binding the text is computed but dropped. Both paths return e0.o.a.
        if (fragment.binding == null || fragment.binding.textFourth == null)
            return e0.o.a;

        fragment.binding.textFourth.setText(text);
        return e0.o.a;
    }

    public MonthTitleFormatter(CalendarFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
