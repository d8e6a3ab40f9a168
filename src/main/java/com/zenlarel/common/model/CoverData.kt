/*
 * Carries a cover image URL and an optional id through a Parcel as two nullable strings.
 */
package com.zenlarel.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 封面数据
 */
data class CoverData(
    val image_url: String?,
    val id: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order here must match the private constructor, or image_url and id swap on reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image_url)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoverData> {
        override fun createFromParcel(parcel: Parcel): CoverData {
            return CoverData(parcel)
        }

        override fun newArray(size: Int): Array<CoverData?> {
            return arrayOfNulls(size)
        }
    }
}
