package com.briderix.pie.data.bean.wchat

import android.os.Parcel
import android.os.Parcelable

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class GroupListInfo() : Parcelable {

    @Json(a = "announcement")
    var announcement: String? = ""

    @Json(a = "announcementPublishTime")
    var announcementPublishTime: String? = ""

    @Json(a = "announcementPublishUserId")
    var announcementPublishUserId: Int? = 0

    @Json(a = "createTime")
    var createTime: String = ""

    @Json(a = "createUserId")
    var createUserId: Int? = 0

    @Json(a = "groupId")
    var groupId: Long? = 0L

    @Json(a = "groupUserCount")
    var groupUserCount: Int? = 0

    @Json(a = "headUrl")
    var headUrl: String = ""

    @Json(a = "id")
    var id: Long? = 0L

    @Json(a = "isInviteConfirmEnabled")
    var isInviteConfirmEnabled: Int = 0

    @Json(a = "isUserChatEnabled")
    var isUserChatEnabled: Int = 0

    @Json(a = "lastMessageTime")
    var lastMessageTime: String = ""

    @Json(a = "managerUpperLimit")
    var managerUpperLimit: Int = 499

    @Json(a = "name")
    var name: String = ""

    @Json(a = "platformId")
    var platformId: Int? = 0

    @Json(a = "qrCode")
    var qrCode: String? = ""

    @Json(a = "remark")
    var remark: String? = ""

    @Json(a = "status")
    var status: Int? = 1

    @Json(a = "updateTime")
    var updateTime: String? = ""

    @Json(a = "userUpperLimit")
    var userUpperLimit: Int? = 500

    var isSelected: Boolean = false

    var postion: Int = 0

    var mIsTurnGrey: Boolean = false

    /**
     * Must read fields in exactly the order writeToParcel writes them; reordering or adding a
     * field on one side only shifts every later read and corrupts the object.
     */
    constructor(parcel: Parcel) : this() {
        announcement = parcel.readString()
        announcementPublishTime = parcel.readString()
        // Nullable numbers go through writeValue/readValue so a null survives the round trip; the
        // safe cast leaves the field null if the value read is not an Int.
        announcementPublishUserId = parcel.readValue(Int::class.java.classLoader) as? Int
        // readString can return null, which this non-null String property does not allow at
        // runtime; writeToParcel always writes a non-null value here.
        createTime = parcel.readString()
        createUserId = parcel.readValue(Int::class.java.classLoader) as? Int
        groupId = parcel.readValue(Long::class.java.classLoader) as? Long
        groupUserCount = parcel.readValue(Int::class.java.classLoader) as? Int
        headUrl = parcel.readString()
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        isInviteConfirmEnabled = parcel.readInt()
        isUserChatEnabled = parcel.readInt()
        lastMessageTime = parcel.readString()
        managerUpperLimit = parcel.readInt()
        name = parcel.readString()
        platformId = parcel.readValue(Int::class.java.classLoader) as? Int
        qrCode = parcel.readString()
        remark = parcel.readString()
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        updateTime = parcel.readString()
        userUpperLimit = parcel.readValue(Int::class.java.classLoader) as? Int
        // Booleans travel as one byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        isSelected = parcel.readByte() != 0.toByte()
        postion = parcel.readInt()
        mIsTurnGrey = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(announcement)
        parcel.writeString(announcementPublishTime)
        parcel.writeValue(announcementPublishUserId)
        parcel.writeString(createTime)
        parcel.writeValue(createUserId)
        parcel.writeValue(groupId)
        parcel.writeValue(groupUserCount)
        parcel.writeString(headUrl)
        parcel.writeValue(id)
        parcel.writeInt(isInviteConfirmEnabled)
        parcel.writeInt(isUserChatEnabled)
        parcel.writeString(lastMessageTime)
        parcel.writeInt(managerUpperLimit)
        parcel.writeString(name)
        parcel.writeValue(platformId)
        parcel.writeString(qrCode)
        parcel.writeString(remark)
        parcel.writeValue(status)
        parcel.writeString(updateTime)
        parcel.writeValue(userUpperLimit)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeInt(postion)
        parcel.writeByte(if (mIsTurnGrey) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static field it requires to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<GroupListInfo> {
        override fun createFromParcel(parcel: Parcel): GroupListInfo {
            return GroupListInfo(parcel)
        }

        override fun newArray(size: Int): Array<GroupListInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Request body carrying an optional group name; a null name falls back to the default.
     */
    data class Req(@Json(a = "name") var name: String? = null) : ApiRequest.Body()
}
