/*
 * Carries today's date text and optional lunar calendar details through a Parcel, nesting
 * TodayInLunarCalendar's own parcel format inside this one.
 */
package com.zenlarel.ainur.creator.model

import android.os.Parcel
import android.os.Parcelable

data class Today(
    val today: String?,
    val today_in_lunar_calendar: TodayInLunarCalendar?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(today)
        // A 0 or 1 marker comes before the nested object so the reader knows whether to parse it;
        // without it, a null could not be told apart from data.
        if (today_in_lunar_calendar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            today_in_lunar_calendar.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Today> {
        override fun createFromParcel(parcel: Parcel): Today {
            return Today(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    TodayInLunarCalendar.createFromParcel(parcel)
                }

            )
        }

        override fun newArray(size: Int): Array<Today?> {
            return arrayOfNulls(size)
        }
    }
}
