/*
 * Holds nullable lunar day and year strings and parcels them as two strings in a fixed order.
 * Today embeds it by calling writeToParcel and createFromParcel directly.
 */
package com.zenlarel.ainur.creator.model

import android.os.Parcel
import android.os.Parcelable

data class TodayInLunarCalendar(
    val day: String?, val year: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeString(year)
    }

    companion object CREATOR : Parcelable.Creator<TodayInLunarCalendar> {
        override fun createFromParcel(parcel: Parcel): TodayInLunarCalendar {
            // Reads day and then year, matching the write order; swapping them would silently
            // exchange the values.
            return TodayInLunarCalendar(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TodayInLunarCalendar?> {
            return arrayOfNulls(size)
        }
    }
}
