package com.priredex.agecalculator.model

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A plain date; month is 1-based (January is 1).
 */
data class SimpleCalendarDateModel(
    val dayOfMonth: Int,
    val month: Int,
    val year: Int
) : Parcelable {

    /**
     * Epoch millis of 00:00:00.000 local time on this date. Callers that need a time of day set it
     * afterwards, so both flag values give midnight.
     */
    @JvmOverloads
    fun getDateOnlyTimeStamp(flag: Boolean = false): Long {
        return toCalendar().timeInMillis
    }

    /**
     * "dd MMM yyyy", or without the year ("dd MMMM") when withoutYear is true.
     */
    @JvmOverloads
    fun toReadableFormat(withoutYear: Boolean = false): String {
        val pattern = if (withoutYear) "dd MMMM" else "dd MMM yyyy"
        return SimpleDateFormat(pattern, Locale.getDefault()).format(toCalendar().time)
    }

    private fun toCalendar(): Calendar = Calendar.getInstance().apply {
        clear()
        set(year, month - 1, dayOfMonth, 0, 0, 0)
        set(Calendar.MILLISECOND, 0)
    }

    override fun describeContents() = 0

    // Same order as createFromParcel reads them
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dayOfMonth)
        parcel.writeInt(month)
        parcel.writeInt(year)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleCalendarDateModel> = object :
            Parcelable.Creator<SimpleCalendarDateModel> {
            override fun createFromParcel(parcel: Parcel) =
                SimpleCalendarDateModel(parcel.readInt(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<SimpleCalendarDateModel?> = arrayOfNulls(size)
        }

        /**
         * The local date of the given epoch millis; -1 gives 31.12.1969 (or 01.01.1970 east of
         * UTC) and does not throw.
         */
        fun fromMillis(millis: Long): SimpleCalendarDateModel {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            return SimpleCalendarDateModel(
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.YEAR)
            )
        }
    }
}
