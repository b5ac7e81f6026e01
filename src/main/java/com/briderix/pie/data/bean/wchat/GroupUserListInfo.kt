/*
 * Describes one group member row that serves as a Moshi JSON model, a Room entity and a Parcelable
 * at once. The Parcel constructor and `writeToParcel` must move the same fields in the same order:
 * first the thirteen constructor values, then `isSelected` as a byte, then `postion`. Adding,
 * removing or reordering a field on one side without the other misaligns every later read.
 * `CREATOR` rebuilds instances through the Parcel constructor, and the nested `Req` is a separate
 * request body keyed by group id.
 */
package com.briderix.pie.data.bean.wchat

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

@Entity
class GroupUserListInfo(
    @Json(name = "createTime")
    @ColumnInfo
    var createTime: String = "",
    @Json(name = "groupId")
    var groupId: Long = 0,
    @Json(name = "groupUserType")
    @ColumnInfo
    var groupUserType: Int = 1,
    @Json(name = "headUrl")
    @ColumnInfo
    var headUrl: String = "",
    @Json(name = "isInviteEnabled")
    @ColumnInfo
    var isInviteEnabled: Int = 0,
    @Json(name = "isSendImageEnabled")
    @ColumnInfo
    var isSendImageEnabled: Int = 0,
    @Json(name = "isSendMessageEnabled")
    @ColumnInfo
    var isSendMessageEnabled: Int = 0,
    @Json(name = "joinType")
    @ColumnInfo
    var joinType: Int = 0,
    @Json(name = "key")
    @ColumnInfo
    var key: String = "",
    @Json(name = "nickName")
    @ColumnInfo
    var nickName: String = "",
    @Json(name = "userId")
    var userId: Long = 0,
    @Json(name = "isDeleted")
    @ColumnInfo
    var isDeleted: Int = 0,
    @Json(name = "wlId")
    @ColumnInfo
    var wlId: String = ""
) : Parcelable {
    /**
     * `isSelected` and `postion` are declared in the class body, not the primary constructor, so
     * they start as false and 0 and are set only afterwards or from a parcel.
     */
    var isSelected: Boolean = false
    var postion: Int = 0

    /**
     * Reads each value with the reader that matches its writer in `writeToParcel`, `readLong` for
     * the two ids and `readInt` for the Int fields. Mixing up a Long and an Int here shifts every
     * following value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()
    ) {
        // Any nonzero byte restores as true, and 0 restores as false.
        isSelected = parcel.readByte() != 0.toByte()
        postion = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeLong(groupId)
        parcel.writeInt(groupUserType)
        parcel.writeString(headUrl)
        parcel.writeInt(isInviteEnabled)
        parcel.writeInt(isSendImageEnabled)
        parcel.writeInt(isSendMessageEnabled)
        parcel.writeInt(joinType)
        parcel.writeString(key)
        parcel.writeString(nickName)
        parcel.writeLong(userId)
        parcel.writeInt(isDeleted)
        parcel.writeString(wlId)
        // Writes 1 or 0 so that the `!= 0` check in the Parcel constructor maps it back to the
        // same Boolean.
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeInt(postion)
    }

    /**
     * Returns 0 because only strings and numbers are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * `nickName` and `updateTime` default to null, unlike the non-null fields of the outer class.
     */
    data class Req(
        @Json(name = "groupId")
        var groupId: Long = 0,
        @Json(name = "nickName")
        var nickName: String? = null,
        @Json(name = "updateTime")
        var updateTime: String? = null
    ) : ApiRequest.Body()

    /**
     * Android looks up Parcelable creators through the static `CREATOR` field, which this named
     * companion object supplies.
     */
    companion object CREATOR : Parcelable.Creator<GroupUserListInfo> {
        override fun createFromParcel(parcel: Parcel): GroupUserListInfo {
            return GroupUserListInfo(parcel)
        }

        /**
         * Returns an array of `size` null slots for the caller to fill.
         */
        override fun newArray(size: Int): Array<GroupUserListInfo?> {
            return arrayOfNulls(size)
        }
    }
}
