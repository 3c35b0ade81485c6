/*
 * Holds a person's birth date and time, relation, and a reminder day, month and time, and can be
 * passed between Android components as a Parcelable. It hands eventId to the base class as the
 * item id, with the CONTENT type. writeToParcel and CREATOR must keep the same field order,
 * because Parcel reads are positional.
 */
package com.priredex.agecalculator.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The base itemId is copied from eventId once, at construction, so later assignments to eventId do
 * not change itemId.
 */
data class MyPersonalBirthdaysEvents(
    var eventId: String = "",
    var name : String = "",
    var gender : String = "male",
    var bornDayOFMonth: Int = 0,
    var bornMonth : Int = 0,
    var bornYear : Int = 0 ,
    var relation : String = "",
    var relationSubCat : String = "",
    var bornMinutes : Int = 0,
    var bornHours : Int = 0,
    var reminderDayOfMonth: Int = 0,
    var reminderMonth : Int = 0,
    var reminderTimeMinutes : Int = 0,
    var reminderTimeHours : Int = 0
) : ModelBaseClass(itemType = ItemTypes.CONTENT,eventId),  Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyPersonalBirthdaysEvents> = object :
            Parcelable.Creator<MyPersonalBirthdaysEvents> {
            // Reads fields in the same order as writeToParcel writes them
            override fun createFromParcel(parcel: Parcel) = MyPersonalBirthdaysEvents(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
            override fun newArray(size: Int): Array<MyPersonalBirthdaysEvents?> = arrayOfNulls(size)
        }

        /**
         * Builds an entry that carries only an id and the heading text in name; every other field
         * keeps its default, such as gender "male" and zero numbers.
         */
        fun createHeadingObject(id: String, heading: String): MyPersonalBirthdaysEvents {
            return MyPersonalBirthdaysEvents(eventId = id, name = heading)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Numbers print without padding, so a birth of 5 March 1990 at 9:07 shows as "5-3-1990" and
     * "9:7".
     */
    override fun toString(): String {
        return "eventId :$eventId and name:$name and gender:$gender" +
                " and DOB: $bornDayOFMonth-$bornMonth-$bornYear and at time ${bornHours}:${bornMinutes}" +
                "  and will be reminded on $reminderDayOfMonth-$reminderMonth" +
                " and at $reminderTimeHours:$reminderTimeMinutes" +
                "  and relation: $relation"
    }

    /**
     * Writes 14 values, in the same order as the constructor parameters: three strings, three
     * ints, two strings, then six ints. Note that bornMinutes comes before bornHours, and
     * createFromParcel relies on this exact sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventId)
        parcel.writeString(name)
        parcel.writeString(gender)
        parcel.writeInt(bornDayOFMonth)
        parcel.writeInt(bornMonth)
        parcel.writeInt(bornYear)
        parcel.writeString(relation)
        parcel.writeString(relationSubCat)
        parcel.writeInt(bornMinutes)
        parcel.writeInt(bornHours)
        parcel.writeInt(reminderDayOfMonth)
        parcel.writeInt(reminderMonth)
        parcel.writeInt(reminderTimeMinutes)
        parcel.writeInt(reminderTimeHours)
    }
}
