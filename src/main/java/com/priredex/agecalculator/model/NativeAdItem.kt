/*
 * Pairs the given item type with the fixed item id "Ad" for the base class.
 */
package com.priredex.agecalculator.model

data class NativeAdItem(val type:ItemTypes) : ModelBaseClass(itemId = "Ad", itemType = type)
