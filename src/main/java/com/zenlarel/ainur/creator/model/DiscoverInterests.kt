/*
 * Holds one interest entry: Gson fills key from the JSON field value, and selected is a flag the
 * UI can flip. The same object can travel through a Parcel or through Java serialization.
 */
package com.zenlarel.ainur.creator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DiscoverInterests(
    val background_url: String,
    val front_url: String,
    @SerializedName("value")
    val key: String,
    val name: String,
    val user_count: Int,
    var selected: Boolean = false
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(background_url)
        parcel.writeString(front_url)
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeInt(user_count)
        // Selected is stored as 1 or 0 and read back as nonzero in createFromParcel. The order of
        // writes here must match the order of reads there.
        parcel.writeInt(if (selected) 1 else 0)
    }

    fun getUserCount(): String {
        // For example, a user_count of 120 gives "120+ 爱好者".
        return "$user_count+ 爱好者"
    }

    companion object CREATOR : Parcelable.Creator<DiscoverInterests> {
        override fun createFromParcel(parcel: Parcel): DiscoverInterests {
            return DiscoverInterests(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DiscoverInterests?> {
            return arrayOfNulls(size)
        }
    }
}
