/*
 * Pairs a date with an optional reminder or birthday payload; the companion's constants are the
 * string values meant for eventType.
 */
package com.priredex.agecalculator.model

import java.time.LocalDate

data class MyCalendarEvents (
    val eventId : String = "",
    val eventType : String = "",
    val localeDate : LocalDate,
    val reminderEventObject : MyPersonalReminder? = null,
    val birthdayEventObject : MyPersonalBirthdaysEvents? = null
){
    companion object {
        const val CALENDAR_EVENT_TYPE_BIRTHDAY = "Birthday"
        const val CALENDAR_EVENT_TYPE_REMINDER = "Reminder"
    }
}
