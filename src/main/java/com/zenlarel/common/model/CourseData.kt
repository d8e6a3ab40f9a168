/*
 * Holds one content block of text, a type string and an optional figure. It can be carried both
 * through a Parcel and by Java serialization.
 */
package com.zenlarel.common.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * block数据
 */
data class CourseData(
    val content: String,
    val type: String,
    val figure: Figure?
) : Parcelable, Serializable {


    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let {
            // The flag comes from writeToParcel: 0 means no figure, and any other value means the
            // figure's own parcel data follows.
            when (it) {
                0 -> null
                else -> Figure.CREATOR.createFromParcel(parcel)
            }
        }
    )

    enum class Type(val value: String) {
        TEXT("text"),
        TITLE("title"),
        FIGURE("figure"); //图
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(type)
        // The write order must match the private constructor's read order: content, type, presence
        // flag, then figure data. A mismatch misreads every later field.
        figure?.let {
            parcel.writeInt(1)
            figure.writeToParcel(parcel, flags) // 写入对象
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseData> {
        override fun createFromParcel(parcel: Parcel): CourseData {
            return CourseData(parcel)
        }

        override fun newArray(size: Int): Array<CourseData?> {
            return arrayOfNulls(size)
        }
    }
}
