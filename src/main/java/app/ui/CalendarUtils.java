/*
 * Date helpers built on Calendar in the device's default zone and locale. differenceBetween splits
 * a span into years, months, days and clock units using fixed lengths. zodiacSign maps a date to a
 * Western sign. elapsedSince counts days or whole years from a date to now, handing the year count
 * to wholeYearsBetween, which compares calendar fields rather than milliseconds. toTimeUnitsLived
 * lists a difference as six numbered rows.
 */
package app.ui;

import android.util.Log;

import com.priredex.agecalculator.model.TimeDifference;
import com.priredex.agecalculator.model.TimeUnits;
import com.priredex.agecalculator.model.TimeUnitsLived;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarUtils {
    /**
     * Shared instance with no state; every method is static.
     */
    public static final CalendarUtils instance = new CalendarUtils();

    public static TimeDifference differenceBetween(long fromMillis, long toMillis) {
        Calendar fromCalendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(fromCalendar, "Calendar.getInstance()");
        fromCalendar.setTimeInMillis(fromMillis);
        Calendar toCalendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(toCalendar, "Calendar.getInstance()");
        toCalendar.setTimeInMillis(toMillis);
        Log.i("CalendarUtils", "differenceBetweenTime from: " + fromCalendar.getTime() + " to: " + toCalendar.getTime());
        // The absolute value makes the argument order irrelevant.
        long differenceMillis = Math.abs(fromCalendar.getTimeInMillis() - toCalendar.getTimeInMillis());
        long seconds = (differenceMillis / 1000) % 60;
        long minutes = (differenceMillis / 60000) % 60;
        long hours = (differenceMillis / 3600000) % 24;
        // Years are fixed 365-day blocks and the day count wraps every 365 days, so leap days are
        // not counted separately.
        long years = differenceMillis / 31536000000L;
        long daysOfYear = (differenceMillis / 86400000) % 365;
        long daysPerMonth = 31;
        // The third argument is always 0. Months are 31-day blocks, so 400 days gives 1 year and
        // 35 days left, which becomes 1 month and 4 days; at most 364 days remain, giving at most
        // 11 months and 23 days.
        return new TimeDifference(years, daysOfYear / daysPerMonth, 0L, daysOfYear % daysPerMonth, hours, minutes, seconds);
    }

    public static ZodiacSign zodiacSign(long millis) {
        // Gemini is only the starting value, and it is kept when the last test below fails.
        ZodiacSign zodiacSign = ZodiacSign.Gemini;
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
        calendar.setTimeInMillis(millis);
        // The month is zero-based, so 2 is March. Both are read in the device's default time zone.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        // For example, month 3 and day 20 fails the Aries test because 20 is over 19, so it
        // matches Taurus next.
        if (month == 2 && day >= 21 || month == 3 && day <= 19) {
            zodiacSign = ZodiacSign.Aries;
        } else if (month == 3 && day >= 20 || month == 4 && day <= 20) {
            zodiacSign = ZodiacSign.Taurus;
        } else if (month == 5 && day >= 21 || month == 6 && day <= 22) {
            zodiacSign = ZodiacSign.Cancer;
        } else if ((month != 4 || day < 21) && (month != 5 || day > 20) && (month != 5 || day < 21)
                && (month != 6 || day > 22)) {
            zodiacSign = month == 6 && day >= 23 || month == 7 && day <= 22 ? ZodiacSign.Leo
                    : month == 7 && day >= 23 || month == 8 && day <= 22 ? ZodiacSign.Virgo
                    : month == 8 && day >= 23 || month == 9 && day <= 22 ? ZodiacSign.Libra
                    : month == 9 && day >= 23 || month == 10 && day <= 21 ? ZodiacSign.Scorpio
                    : month == 10 && day >= 22 || month == 11 && day <= 21 ? ZodiacSign.Sagittarius
                    : month == 11 && day >= 22 || month == 0 && day <= 19 ? ZodiacSign.Capricorn
                    : month == 0 && day >= 20 || month == 1 && day <= 18 ? ZodiacSign.Aquarius
                    : month == 1 && day >= 19 || month == 2 && day <= 20 ? ZodiacSign.Pisces : ZodiacSign.None;
        }
        return zodiacSign;
    }

    /**
     * The month is zero-based. Only the date fields are set, so the start keeps the current time
     * of day. Years are whole calendar years, as in wholeYearsBetween; days are whole days. A
     * future date yields a negative value.
     */
    public static long elapsedSince(int year, int month, int day, boolean inDays) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.YEAR, year);
        startCalendar.set(Calendar.MONTH, month);
        startCalendar.set(Calendar.DAY_OF_MONTH, day);
        Calendar endCalendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(endCalendar, "endCalendar");
        // Both calendars carry the current time of day, so the difference in milliseconds is close
        // to a whole number of days. toDays truncates it, so a start date of yesterday gives 1.
        long timeInMillis = endCalendar.getTimeInMillis();
        Intrinsics.checkNotNullExpressionValue(startCalendar, "startCalendar");
        long elapsed = timeInMillis - startCalendar.getTimeInMillis();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long days = timeUnit.toDays(elapsed);
        timeUnit.toHours(elapsed);
        timeUnit.toMinutes(elapsed);
        timeUnit.toSeconds(elapsed);
        // With inDays false the year count comes from calendar fields, not from the millisecond
        // difference.
        if (!inDays) {
            return wholeYearsBetween(startCalendar, endCalendar);
        }
        return days;
    }

    /**
     * Whole years from one date to another. A year counts once its month and day come round again,
     * so the leap days of the years between never add one early. The time of day is not read.
     */
    public static long wholeYearsBetween(Calendar from, Calendar to) {
        // For example, with 24 years between them, both in month 5, and a day of 14 against 15,
        // months is 0 and 14 is less than 15, so the result is 23.
        long years = to.get(Calendar.YEAR) - from.get(Calendar.YEAR);
        int months = to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        if (months < 0 || months == 0 && to.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH)) {
            years--;
        }
        return years;
    }

    /**
     * Rows are numbered 1 to 6 from years down to seconds, each with its TimeUnits label and the
     * matching value, in this fixed order.
     */
    public static List<TimeUnitsLived> toTimeUnitsLived(TimeDifference timeDifference) {
        Intrinsics.checkNotNullParameter(timeDifference, "timeDifference");
        return kotlin.collections.CollectionsKt.listOf(new TimeUnitsLived[]{new TimeUnitsLived(1, TimeUnits.YEARS.getValue(), timeDifference.getYears()), new TimeUnitsLived(2, TimeUnits.MONTHS.getValue(), timeDifference.getMonths()), new TimeUnitsLived(3, TimeUnits.DAYS.getValue(), timeDifference.getDays()), new TimeUnitsLived(4, TimeUnits.HOURS.getValue(), timeDifference.getHours()), new TimeUnitsLived(5, TimeUnits.MINUTES.getValue(), timeDifference.getMinutes()), new TimeUnitsLived(6, TimeUnits.SECONDS.getValue(), timeDifference.getSeconds())});
    }
}
