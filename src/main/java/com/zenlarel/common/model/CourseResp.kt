/*
 * Wraps a nullable list of nullable course blocks and flattens it into a Parcel. It writes a
 * presence flag for the list, then the size, then for each entry a presence flag and the block's
 * own data when present.
 */
package com.zenlarel.common.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 课程数据
 */
data class CourseResp(
    val blocks: List<CourseData?>?
) : Parcelable, Serializable {
    /**
     * Reads back in the order writeToParcel writes. For example, the list [block, null] is written
     * as 1, 2, 1, block data, 0 and read back as two entries, the second null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { hasBlocks ->
            if (hasBlocks != 0) parcel.readInt().let { size ->
                ArrayList<CourseData?>(size).apply {
                    for (i in 0 until size) {
                        add(
                            parcel.readInt().let {
                                // Each entry's flag must be read first, since a null entry
                                // occupies only that single int.
                                when (it) {
                                    0 -> null
                                    else -> CourseData.CREATOR.createFromParcel(parcel)
                                }
                            }
                        )
                    }
                }
            } else null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        blocks?.let {
            parcel.writeInt(1)
            parcel.writeInt(blocks.size)
            blocks.forEach { block ->
                block?.let {
                    parcel.writeInt(1)
                    block.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseResp> {
        override fun createFromParcel(parcel: Parcel): CourseResp {
            return CourseResp(parcel)
        }

        override fun newArray(size: Int): Array<CourseResp?> {
            return arrayOfNulls(size)
        }
    }
}
