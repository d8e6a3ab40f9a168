/*
 * Poster data that crosses process boundaries as a Parcelable: writeToParcel writes the fields in
 * a fixed order, and CREATOR reads them back in that same order, so both must change together.
 */
package com.zenlarel.common.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class RecitationPosterModel(
    val avatar: String,
    val nickName: String,
    val title: String,
    val cover: String,
    val content: String,
    val qrCode: Bitmap? = null,
    val share: Boolean = true,
) : Parcelable {
    /**
     * The Bitmap goes through writeParcelable, which also accepts null, and share is stored as an
     * int, 1 for true and 0 for false.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(avatar)
        out.writeString(nickName)
        out.writeString(title)
        out.writeString(cover)
        out.writeString(content)
        out.writeParcelable(qrCode, flags)
        out.writeInt(if (share) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecitationPosterModel> {
        override fun createFromParcel(parcel: Parcel): RecitationPosterModel {
            return RecitationPosterModel(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readParcelable(RecitationPosterModel::class.java.classLoader),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<RecitationPosterModel?> {
            return arrayOfNulls(size)
        }
    }
}
