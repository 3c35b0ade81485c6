/*
 * Holds one dated personal reminder with an optional time of day, for Firestore storage and
 * passing through Android Parcels. getReminderCalendar turns the stored date fields into a
 * Calendar. writeToParcel and CREATOR flatten and rebuild every field in one fixed order.
 * getHeading builds an entry holding only an id, a date text and a timestamp.
 */
package com.priredex.agecalculator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.Exclude
import java.util.Calendar

/**
 * Every constructor parameter has a default, so Firestore can build instances without arguments.
 * reminderId is handed to the base class as itemId only at construction, so later assignments to
 * reminderId are not passed on.
 */
data class MyPersonalReminder(
    var reminderId:String = "",

    val reminderName:String = "",
    val reminderDescription:String = "",
    val reminderDayOfMonth:Int = 0,
    val reminderMonth:Int = 0,
    val reminderYear:Int = 0,
    val allDayRemind:Boolean = false,
    val reminderTimeMinutes:Int = 0,
    val reminderTimeHours:Int = 0,

    var dateTimeStamp:Long = 0
) : ModelBaseClass(ItemTypes.CONTENT, itemId = reminderId), Parcelable{

    // reminderMonth is 1-based, Calendar months are 0-based
    @Exclude
    fun getReminderCalendar(): Calendar {
        // Starts from the current moment, so seconds and milliseconds are not reset and keep their
        // values from the time of the call; hours are set in 24-hour form.
        return Calendar.getInstance().apply {
            set(Calendar.YEAR, reminderYear)
            set(Calendar.MONTH, reminderMonth-1)
            set(Calendar.DAY_OF_MONTH, reminderDayOfMonth)
            set(Calendar.HOUR_OF_DAY, reminderTimeHours)
            set(Calendar.MINUTE, reminderTimeMinutes)
        }
    }

    override fun describeContents(): Int  = 0

    /**
     * The field order here must match the reads in createFromParcel exactly; allDayRemind is
     * written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(reminderId)
        writeString(reminderName)
        writeString(reminderDescription)
        writeInt(reminderDayOfMonth)
        writeInt(reminderMonth)
        writeInt(reminderYear)
        writeInt(if(allDayRemind) 1 else 0)
        writeInt(reminderTimeMinutes)
        writeInt(reminderTimeHours)
        writeLong(dateTimeStamp)
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyPersonalReminder>{
            override fun createFromParcel(parcel: Parcel): MyPersonalReminder{
                // readString can return null, and the !! below then throws instead of building a
                // reminder.
                val reminderId = parcel.readString()
                val reminderName = parcel.readString()
                val reminderDescription = parcel.readString()
                val reminderDayOfMonth = parcel.readInt()
                val reminderMonth = parcel.readInt()
                val reminderYear = parcel.readInt()
                val allDayRemind = parcel.readInt() != 0
                val reminderTimeMinutes = parcel.readInt()
                val reminderTimeHours = parcel.readInt()
                val dateTimeStamp = parcel.readLong()
                return MyPersonalReminder(
                    reminderId = reminderId!!,
                    reminderName = reminderName!!,
                    reminderDescription = reminderDescription!!,
                    reminderDayOfMonth = reminderDayOfMonth,
                    reminderMonth = reminderMonth,
                    reminderYear = reminderYear,
                    allDayRemind = allDayRemind,
                    reminderTimeMinutes = reminderTimeMinutes,
                    reminderTimeHours = reminderTimeHours,
                    dateTimeStamp = dateTimeStamp
                )
            }

            override fun newArray(size: Int): Array<MyPersonalReminder?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * Only the id, the date text (stored as reminderName) and the timestamp are set; the date
         * and time fields stay 0 and allDayRemind stays false.
         */
        fun getHeading(id:String, date:String, dateTimeStamp: Long) : MyPersonalReminder = MyPersonalReminder(
            reminderId = id,
            reminderName = date,
            dateTimeStamp = dateTimeStamp
        )
    }
}
