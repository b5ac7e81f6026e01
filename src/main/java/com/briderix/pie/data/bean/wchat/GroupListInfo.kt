/*
 * Holds one group record that Moshi parses from JSON, where each @Json key names the wire field.
 * It is Parcelable, so it can be passed in Android bundles or intents. The parcel constructor and
 * writeToParcel handle the same fields in the same order, and that shared order is the only format
 * both sides agree on. Nullable numbers go through writeValue/readValue, which can also carry
 * null; non-null ints and strings use the plain calls.
 */
package com.briderix.pie.data.bean.wchat

import android.os.Parcel
import android.os.Parcelable

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class GroupListInfo() : Parcelable {

    @Json(name = "announcement")
    var announcement: String? = ""

    @Json(name = "announcementPublishTime")
    var announcementPublishTime: String? = ""

    @Json(name = "announcementPublishUserId")
    var announcementPublishUserId: Int? = 0

    @Json(name = "createTime")
    var createTime: String = ""

    @Json(name = "createUserId")
    var createUserId: Int? = 0

    @Json(name = "groupId")
    var groupId: Long? = 0L

    @Json(name = "groupUserCount")
    var groupUserCount: Int? = 0

    @Json(name = "headUrl")
    var headUrl: String = ""

    @Json(name = "id")
    var id: Long? = 0L

    @Json(name = "isInviteConfirmEnabled")
    var isInviteConfirmEnabled: Int = 0

    @Json(name = "isUserChatEnabled")
    var isUserChatEnabled: Int = 0

    @Json(name = "lastMessageTime")
    var lastMessageTime: String = ""

    @Json(name = "managerUpperLimit")
    var managerUpperLimit: Int = 499

    @Json(name = "name")
    var name: String = ""

    @Json(name = "platformId")
    var platformId: Int? = 0

    @Json(name = "qrCode")
    var qrCode: String? = ""

    @Json(name = "remark")
    var remark: String? = ""

    @Json(name = "status")
    var status: Int? = 1

    @Json(name = "updateTime")
    var updateTime: String? = ""

    @Json(name = "userUpperLimit")
    var userUpperLimit: Int? = 500

    var isSelected: Boolean = false

    var postion: Int = 0

    var mIsTurnGrey: Boolean = false

    /**
     * Reads fields strictly in the order writeToParcel writes them. Adding, removing or reordering
     * a field on only one side shifts every later read; for example, a readInt would then consume
     * the bytes of the next string.
     */
    constructor(parcel: Parcel) : this() {
        announcement = parcel.readString()
        announcementPublishTime = parcel.readString()
        // readValue returns whatever type was written, so the safe cast gives null both for a
        // written null and for any value that is not an Int.
        announcementPublishUserId = parcel.readValue(Int::class.java.classLoader) as? Int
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
        // Booleans travel as one byte: writeToParcel writes 1 or 0, and any non-zero byte reads
        // back as true.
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

    /**
     * Zero means the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this static CREATOR. newArray returns an array of nulls of the requested
     * size for the framework to fill.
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
     * Request body with only an optional name, which defaults to null.
     */
    data class Req(@Json(name = "name") var name: String? = null) : ApiRequest.Body()
}
