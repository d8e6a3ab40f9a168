/*
 * Homework item that is both Parcelable and Serializable; writeToParcel and createFromParcel must
 * keep the same field order, since the parcel stores values by position.
 */
package com.zenlarel.common.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class Homework(
    var has_created_todo: Boolean,
    val id: String,
    val title: String,
    val work_category: String,
    val work_id: String,
    val work_type: String,
    val work_thumbnail: String
):Parcelable,Serializable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (this.has_created_todo) 1 else 0)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(work_category)
        parcel.writeString(work_id)
        parcel.writeString(work_type)
        parcel.writeString(work_thumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Homework> {
        override fun createFromParcel(parcel: Parcel): Homework {
            // Reads in the exact write order; a null string in any slot throws on the non-null
            // assertion.
            return Homework(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Homework?> {
            return arrayOfNulls(size)
        }
    }
}
