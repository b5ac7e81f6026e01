/*
 * Holds one friend or chat-session entry. Moshi maps it from JSON using the @Json names, Room
 * stores it as a table row, and Android passes it between components as a Parcel. The Parcel
 * constructor reads the fields back in the exact order writeToParcel writes them, and CREATOR uses
 * that constructor to rebuild instances. isSelected, postion, localWlUserId and mIsTurnGrey carry
 * no @Json name.
 */
package com.briderix.pie.data.bean.wchat

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.squareup.moshi.Json

/**
 * Rows are keyed by the pair of localWlUserId and userId, so the same userId can be stored once
 * for each distinct localWlUserId value.
 */
@Entity(primaryKeys = ["localWlUserId", "userId"])
data class Friend(
        @Json(name = "district") var district: String = "",
        @Json(name = "gender")  var gender: Int = 0,
        @Json(name = "headUrl") @ColumnInfo var headUrl: String = "",
        @Json(name = "wlId") @ColumnInfo var wlId: String = "",
        @Json(name = "userId") @ColumnInfo var userId: Long = 0,
        @Json(name = "isWlFriend") var isWlFriend: Int = 0,
        @Json(name = "signature") var signature: String = "",
        @Json(name = "group") var group: String = "",
        @Json(name = "wlNickName") @ColumnInfo var wlNickName: String = "",
        @Json(name = "friendHeadUrl") var friendHeadUrl: String = "",
        @Json(name = "friendNickName") var friendNickName: String = "",
        @Json(name = "friendRemarkName") var friendRemarkName: String = "",
        @Json(name = "friendUserId") var friendUserId: Long = 0,
        @Json(name = "friendUserName") var friendUserName: String = "",
        @Json(name = "friendWlId") var friendWlId: String = "",
        @Json(name = "friendWlUserType") var friendWlUserType: Int = 0,
        @Json(name = "groupHeadUrl") var groupHeadUrl: String = "",
        @Json(name = "groupId") var groupId: Long = 0,
        @Json(name = "groupName") var groupName: String = "",
        @Json(name = "groupUserCount") var groupUserCount: Int = 0,
        @Json(name = "id") var id: Long = 0,
        @Json(name = "isTop") var isTop: Int = 0,
        @Json(name = "lastMessage") var lastMessage: String = "",
        @Json(name = "lastMessageTime") var lastMessageTime: String = "",
        @Json(name = "lastMessageUserId") var lastMessageUserId: Long = 0,
        @Json(name = "lastMessageTimeType") var lastMessageTimeType: Int = 0,
        @Json(name = "platformId") var platformId: Int = 0,
        @Json(name = "sessionType") var sessionType: Int = 0,
        @Json(name = "unreadMessageCount") var unReadCount: Int = 0,
        var isSelected: Boolean = false,//选中状态
        var postion: Int = -1,
        @Json(name = "key") @ColumnInfo var key: String = "",
        @ColumnInfo var localWlUserId: Long = 0,
        var mIsTurnGrey:Boolean=false//是否变灰
) : Parcelable {
    // Reads the 34 values by position only, so each read must line up with the matching write in
    // writeToParcel. Adding or reordering a field in one place without the other shifts every
    // later value. For example, a missing readInt would make the following string read take its
    // bytes.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readByte() != 0.toByte()) {
    }

    // Writes all 34 constructor fields in declaration order. The flags argument is not used.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(district)
        parcel.writeInt(gender)
        parcel.writeString(headUrl)
        parcel.writeString(wlId)
        parcel.writeLong(userId)
        parcel.writeInt(isWlFriend)
        parcel.writeString(signature)
        parcel.writeString(group)
        parcel.writeString(wlNickName)
        parcel.writeString(friendHeadUrl)
        parcel.writeString(friendNickName)
        parcel.writeString(friendRemarkName)
        parcel.writeLong(friendUserId)
        parcel.writeString(friendUserName)
        parcel.writeString(friendWlId)
        parcel.writeInt(friendWlUserType)
        parcel.writeString(groupHeadUrl)
        parcel.writeLong(groupId)
        parcel.writeString(groupName)
        parcel.writeInt(groupUserCount)
        parcel.writeLong(id)
        parcel.writeInt(isTop)
        parcel.writeString(lastMessage)
        parcel.writeString(lastMessageTime)
        parcel.writeLong(lastMessageUserId)
        parcel.writeInt(lastMessageTimeType)
        parcel.writeInt(platformId)
        parcel.writeInt(sessionType)
        parcel.writeInt(unReadCount)
        // Stored as 1 or 0 because the reading side turns a non-zero byte back into true.
        parcel.writeByte(if (isSelected) 1 else 0)
        // The -1 default for postion survives a round trip, because it is written as a plain Int.
        parcel.writeInt(postion)
        parcel.writeString(key)
        parcel.writeLong(localWlUserId)
        parcel.writeByte(if (mIsTurnGrey) 1 else 0)
    }

    // Returning 0 reports that the parcelled content holds no special objects, such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The framework finds this creator through the name CREATOR, which the companion object
    // provides.
    companion object CREATOR : Parcelable.Creator<Friend> {
        override fun createFromParcel(parcel: Parcel): Friend {
            return Friend(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null. The caller fills the slots
         * afterwards.
         */
        override fun newArray(size: Int): Array<Friend?> {
            return arrayOfNulls(size)
        }
    }
}
