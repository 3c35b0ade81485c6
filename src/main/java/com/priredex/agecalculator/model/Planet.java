/*
 * Lists the seven planets other than Earth, in order of distance from the Sun.
 */
package com.priredex.agecalculator.model;

public enum Planet {
    Mercury, Venus, Mars, Jupiter, Saturn, Uranus, Neptune
}
