package com.priredex.agecalculator.model;

/**
 * Units of a lived time; value is the label shown next to the number.
 */
public enum TimeUnits {
    YEARS("Years"),
    MONTHS("Months"),
    WEEKS("Weeks"),
    DAYS("Days"),
    HOURS("Hours"),
    MINUTES("Minutes"),
    SECONDS("Seconds");

    private final String value;

    TimeUnits(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
