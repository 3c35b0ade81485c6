/*
 * Turns a Calendar into day, month and year strings, with day and month zero-padded to two digits.
 */
package com.priredex.agecalculator.model

import java.util.Calendar

data class EditTextDateModel(
    val day: String,
    val month: String,
    val year: String,
) {
    companion object {
        private const val TAG = "CalendarDateModel"
        fun fromCalendarObject(calendar: Calendar): EditTextDateModel {
            var day = calendar.get(Calendar.DAY_OF_MONTH).toString()
            // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; for example, March is 2 and
            // becomes "3".
            var month = (calendar.get(Calendar.MONTH) + 1).toString()
            val year = calendar.get(Calendar.YEAR).toString()

            // A single digit gets a leading zero, so "3" becomes "03"; the year is never padded.
            if (day.length == 1) {
                day = "0${day}"
            }

            if (month.length == 1) {
                month = "0${month}"
            }

            return EditTextDateModel(day = day, month = month, year = year)
        }
    }
}
