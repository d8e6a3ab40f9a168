/*
 * Image URL model usable as both Parcelable and Serializable; the parcel holds only url, and
 * reading back a null string throws on the non-null assertion.
 */
package com.zenlarel.common.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class Figure(
    val url: String
):Parcelable,Serializable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Figure> {
        override fun createFromParcel(parcel: Parcel): Figure {
            return Figure(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Figure?> {
            return arrayOfNulls(size)
        }
    }

}
