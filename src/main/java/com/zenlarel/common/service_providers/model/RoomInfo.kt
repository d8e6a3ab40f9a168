/*
 * Carries a room's details and flattens them into a Parcel and back, so createFromParcel must read
 * fields in exactly the order writeToParcel writes them. Five strings go first, then the pusher
 * list as a count plus a 0/1 null marker per entry, then the audience count, then the audience
 * list behind its own 0/1 null marker, and custom last. Each non-null entry is written by its own
 * writeToParcel and rebuilt by its type's createFromParcel.
 */
package com.zenlarel.common.service_providers.model

import android.os.Parcel
import android.os.Parcelable

data class RoomInfo(
    var roomID: String, // 房间ID
    var roomInfo: String, // 房间信息
    var roomName: String, // 房间名称
    var roomCreator: String, // 房间创建者ID
    var mixedPlayURL: String, // 房间拉流地址
    var pushers: List<AnchorInfo?>, // 房间连麦观众列表
    var audienceCount: Int = 0, // 房间当前人数
    var audiences: List<AudienceInfo?>?, // 房间观众
    var custom: String  // 房间自定义附加字段
) : Parcelable {

    /**
     * Named CREATOR so the Android framework can find it when rebuilding a RoomInfo from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RoomInfo> {
        override fun createFromParcel(parcel: Parcel): RoomInfo {
            // Each !! throws if the string slot it reads was written as null.
            return RoomInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    ArrayList<AnchorInfo?>(size).apply {
                        repeat(size) {
                            // Example: pushers [A, null] arrive as 2, 1, A's fields, 0, which
                            // rebuilds [A, null].
                            add(if (parcel.readInt() != 0) AnchorInfo.createFromParcel(parcel) else null)
                        }
                    }
                },
                parcel.readInt(),
                if (parcel.readInt() != 0) {
                    // Reached only when the list marker is 1; a 0 marker yields a null list rather
                    // than an empty one.
                    parcel.readInt().let { size ->
                        ArrayList<AudienceInfo?>(size).apply {
                            repeat(size) {
                                add(if (parcel.readInt() != 0) AudienceInfo.createFromParcel(parcel) else null)
                            }
                        }
                    }
                } else null,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<RoomInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.roomID)
        parcel.writeString(this.roomInfo)
        parcel.writeString(this.roomName)
        parcel.writeString(this.roomCreator)
        parcel.writeString(this.mixedPlayURL)

        // The pushers list itself is never null, so only its elements get null markers.
        this.pushers.run {
            parcel.writeInt(this.size)
            forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        parcel.writeInt(audienceCount)

        // This extra marker keeps a null audience list distinct from an empty one after the round
        // trip.
        if (audiences == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            audiences?.run {
                parcel.writeInt(this.size)
                forEach {
                    if (it == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        // Written last to match the final read in createFromParcel.
        parcel.writeString(this.custom)
    }
}
