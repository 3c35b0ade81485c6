/*
 * Sorts reminders by dateTimeStamp from largest to smallest, so a list sorted with it has the
 * newest reminder first. compare casts both arguments, so this comparator works only on
 * MyPersonalReminder objects.
 */
package app.viewmodel;

import com.priredex.agecalculator.model.MyPersonalReminder;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

public final class ReminderTimestampComparator<T> implements Comparator<T> {
    /**
     * Package-private, so only code in app.viewmodel can create one.
     */
    ReminderTimestampComparator() {
    }

    // newest timestamp first
    @Override
    public final int compare(Object first, Object second) {
        // Passing second before first reverses the natural order. Example: timestamps 100 and 200
        // give compareValues(200, 100), a positive result, so the reminder with 200 sorts ahead.
        // An argument that is not a MyPersonalReminder throws ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((MyPersonalReminder) second).getDateTimeStamp(), ((MyPersonalReminder) first).getDateTimeStamp());
    }

    /**
     * The remaining methods fall back to the java.util.Comparator defaults.
     */
    @Override
    public Comparator reversed() {
        // The reversed comparator puts the oldest timestamp first.
        return Comparator.super.reversed();
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator.super.thenComparing(comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator.super.thenComparingDouble(function);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction function) {
        return Comparator.super.thenComparingInt(function);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator.super.thenComparingLong(function);
    }
}
