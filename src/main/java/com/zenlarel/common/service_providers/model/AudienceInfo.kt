/*
 * Hand-written Parcelable for a user's id, name and avatar: createFromParcel must read the three
 * strings in the order writeToParcel writes them, and each `!!` relies on the non-null properties.
 */
package com.zenlarel.common.service_providers.model

import android.os.Parcel
import android.os.Parcelable

data class AudienceInfo(
    val userID: String,
    val userName: String,
    val userAvatar: String,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userID)
        dest.writeString(userName)
        dest.writeString(userAvatar)
    }

    companion object CREATOR : Parcelable.Creator<AudienceInfo> {
        override fun createFromParcel(p: Parcel) = AudienceInfo(p.readString()!!, p.readString()!!, p.readString()!!)
        override fun newArray(size: Int)         = arrayOfNulls<AudienceInfo>(size)
    }
}
