/*
 * Holds a time span as seven separate long counters, from years down to seconds, with no link
 * between them. Setting one unit never carries into or borrows from another, so every value stays
 * exactly as the caller stored it. Callers read and change the units through the getters and
 * setters, and use copy() to take a snapshot before changing anything. areAllZero,
 * getAbsoluteValues, equals and hashCode each work on all seven fields.
 */
package com.priredex.agecalculator.model;

/**
 * A difference split into units, each held separately. The values are mutable, so tickers can
 * count them up or down in place; copy() gives an independent instance.
 */
public final class TimeDifference {
    /**
     * No unit is kept within a range such as 0 to 59, so any field may be negative or larger than
     * its unit allows.
     */
    private long years;
    private long months;
    private long weeks;
    private long days;
    private long hours;
    private long minutes;
    private long seconds;

    /**
     * The arguments run from the largest unit to the smallest, and all seven are long, so swapping
     * two of them still compiles without warning.
     */
    public TimeDifference(long years, long months, long weeks, long days, long hours, long minutes, long seconds) {
        this.years = years;
        this.months = months;
        this.weeks = weeks;
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public final long getYears() {
        return this.years;
    }

    public final void setYears(long years) {
        this.years = years;
    }

    public final long getMonths() {
        return this.months;
    }

    public final void setMonths(long months) {
        this.months = months;
    }

    public final long getWeeks() {
        return this.weeks;
    }

    public final void setWeeks(long weeks) {
        this.weeks = weeks;
    }

    public final long getDays() {
        return this.days;
    }

    public final void setDays(long days) {
        this.days = days;
    }

    public final long getHours() {
        return this.hours;
    }

    public final void setHours(long hours) {
        this.hours = hours;
    }

    public final long getMinutes() {
        return this.minutes;
    }

    public final void setMinutes(long minutes) {
        this.minutes = minutes;
    }

    public final long getSeconds() {
        return this.seconds;
    }

    public final void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public final TimeDifference copy() {
        return new TimeDifference(this.years, this.months, this.weeks, this.days, this.hours, this.minutes, this.seconds);
    }

    /**
     * True when every unit is 0, i.e. the difference has run out.
     */
    public final boolean areAllZero() {
        // Any non-zero unit gives false, even a negative one; for example, seconds of -1 with
        // every other unit at 0 is not zero.
        return this.years == 0 && this.months == 0 && this.weeks == 0 && this.days == 0
                && this.hours == 0 && this.minutes == 0 && this.seconds == 0;
    }

    /**
     * Makes every unit non-negative in place and returns this same instance.
     */
    public final TimeDifference getAbsoluteValues() {
        // Because the method changes this object and returns it, anyone else holding the same
        // instance sees the signs dropped; call copy() first to keep the signed values.
        // Math.abs(Long.MIN_VALUE) stays negative.
        this.years = Math.abs(this.years);
        this.months = Math.abs(this.months);
        this.weeks = Math.abs(this.weeks);
        this.days = Math.abs(this.days);
        this.hours = Math.abs(this.hours);
        this.minutes = Math.abs(this.minutes);
        this.seconds = Math.abs(this.seconds);
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeDifference)) {
            return false;
        }
        TimeDifference that = (TimeDifference) other;
        // Units are compared one by one without normalizing, so 1 minute and 60 seconds are not
        // equal.
        return this.years == that.years && this.months == that.months && this.weeks == that.weeks
                && this.days == that.days && this.hours == that.hours && this.minutes == that.minutes
                && this.seconds == that.seconds;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal instances get equal hashes.
        return java.util.Arrays.hashCode(new long[]{this.years, this.months, this.weeks, this.days, this.hours, this.minutes, this.seconds});
    }

    @Override
    public String toString() {
        return "TimeDifference(years=" + this.years + ", months=" + this.months + ", weeks=" + this.weeks
                + ", days=" + this.days + ", hours=" + this.hours + ", minutes=" + this.minutes
                + ", seconds=" + this.seconds + ")";
    }
}
