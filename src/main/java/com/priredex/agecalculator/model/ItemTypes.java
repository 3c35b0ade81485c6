/*
 * Tells ad items apart from content items.
 */
package com.priredex.agecalculator.model;

public enum ItemTypes {
    AD, CONTENT
}
