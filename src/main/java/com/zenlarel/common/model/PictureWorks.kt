/*
 * Parcelable holder of a picture's description, source path and result path; writeToParcel and
 * CREATOR must keep the three strings in the same order.
 */
package com.zenlarel.common.model

import android.os.Parcel
import android.os.Parcelable

data class PictureWorks(
    var description: String?,
    val path: String?,
    var resultPath: String = "",
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(path)
        parcel.writeString(resultPath)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PictureWorks> {
            override fun createFromParcel(parcel: Parcel): PictureWorks {
                // The !! holds for parcels from writeToParcel, since resultPath is never null;
                // description and path may come back null.
                return PictureWorks(parcel.readString(), parcel.readString(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PictureWorks?> = arrayOfNulls(size)
        }
    }
}
