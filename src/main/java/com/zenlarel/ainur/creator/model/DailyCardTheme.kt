/*
 * Carries a daily card template's color string across Android components by writing it to a Parcel
 * and rebuilding it from that single string.
 */
package com.zenlarel.ainur.creator.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 日签模板
 */
data class DailyCardTheme constructor(

    val color: String//封面模板颜色
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
    }

    companion object CREATOR : Parcelable.Creator<DailyCardTheme> {
        override fun createFromParcel(parcel: Parcel): DailyCardTheme {
            // The !! throws if the parcel holds a null string.
            return DailyCardTheme(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DailyCardTheme?> {
            return arrayOfNulls(size)
        }
    }
}
