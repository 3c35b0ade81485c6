package app.viewmodel;

import com.priredex.agecalculator.model.MyPersonalReminder;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

/**
 * Orders MyPersonalReminder objects by date timestamp. Anything else throws ClassCastException.
 */
public final class ReminderTimestampComparator<T> implements Comparator<T>, j$.util.Comparator {
    ReminderTimestampComparator() {
    }

    // newest timestamp first
    @Override
    public final int compare(Object first, Object second) {
        // The arguments are passed in swapped order, second before first. Swapping them back
        // reverses the sort.
        return c0.c.e.a.a_2.o(((MyPersonalReminder) second).getDateTimeStamp(), ((MyPersonalReminder) first).getDateTimeStamp());
    }

    /**
     * The remaining methods fall back to the Comparator$_CC defaults so this class also satisfies
     * j$.util.Comparator.
     */
    @Override
    public Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator$_CC.$default$thenComparingDouble(this, function);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction function) {
        return Comparator$_CC.$default$thenComparingInt(this, function);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator$_CC.$default$thenComparingLong(this, function);
    }
}
