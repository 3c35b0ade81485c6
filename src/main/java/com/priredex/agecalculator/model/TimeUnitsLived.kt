package com.priredex.agecalculator.model

/**
 * One row of a lived-time list: unitId identifies the row, timeVal is its count and may be ticked
 * in place.
 */
data class TimeUnitsLived(
    val unitId: Int,
    val timeUnit: String,
    var timeVal: Long
)
