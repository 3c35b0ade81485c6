/*
 * Lists genders; each one carries a lowercase string, returned by getType, that is the same as the
 * constant's name.
 */
package com.priredex.agecalculator.model;

public enum Gender {
    male("male"),
    female("female"),
    other("other");

    private final String type;

    Gender(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
