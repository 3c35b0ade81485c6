/*
 * Holds a historical event dated by day and month, and passes eventName to ModelBaseClass with
 * ItemTypes.CONTENT.
 */
package com.priredex.agecalculator.model

data class ImportantHistoricalDates(
    val day: Int = -1,
    val eventName: String = "",
    val image: String = "",
    val month: Int = -1,
    val wiki: String = ""
): ModelBaseClass(ItemTypes.CONTENT, eventName)
