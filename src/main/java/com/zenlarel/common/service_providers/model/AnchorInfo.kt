/*
 * Parcelable anchor record. writeToParcel writes the four strings in declaration order, and
 * CREATOR reads them back in that same order, so the two must change together.
 */
package com.zenlarel.common.service_providers.model

import android.os.Parcel
import android.os.Parcelable

data class AnchorInfo(
    val userID: String,
    val userName: String,
    val userAvatar: String,
    val accelerateURL: String,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userID)
        dest.writeString(userName)
        dest.writeString(userAvatar)
        dest.writeString(accelerateURL)
    }

    companion object CREATOR : Parcelable.Creator<AnchorInfo> {
        /**
         * The non-null assertions throw if any read returns null.
         */
        override fun createFromParcel(p: Parcel) = AnchorInfo(p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!)
        override fun newArray(size: Int)         = arrayOfNulls<AnchorInfo>(size)
    }
}
