/*
 * Holds only a private log tag and has no other members.
 */
package com.priredex.agecalculator.model;

public final class FamousBirthDaysKt {
    private static final String TAG = "FamousBirthDays";
}
