/*
 * Holds one add-friend request record, which Moshi fills from JSON through the @Json names, and
 * lets it pass between Android components as a Parcelable. writeToParcel writes the sixteen fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR.createFromParcel, reads
 * them back in that same order. The nested data classes are request bodies built on
 * ApiRequest.Body, keyed by request id, record id or wlId.
 */
package com.briderix.pie.data.bean.wchat

import android.os.Parcel
import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class WlAddFriend() : Parcelable{
    @Json(name = "wlAddFriendRequestId") var wlAddFriendRequestId: String = ""
    @Json(name = "friendHeadUrl") var friendHeadUrl: String = ""
    @Json(name = "friendNickName") var friendNickName: String = ""
    @Json(name = "friendUserId") var friendUserId: Int = 0
    @Json(name = "friendUserName") var friendUserName: String = ""
    @Json(name = "friendWlId") var friendWlId: String = ""
    @Json(name = "headUrl") var headUrl: String = ""
    @Json(name = "id") var id: String = ""
    @Json(name = "lastMessage") var lastMessage: String = ""
    @Json(name = "message") var message: String = ""
    @Json(name = "nickName") var nickName: String = ""
    @Json(name = "status") var status: Int = 0
    @Json(name = "userId") var userId: Int = 0
    @Json(name = "userName") var userName: String = ""
    @Json(name = "wlId") var wlId: String = ""
    var title: String = ""

    /**
     * Reads values in exactly the order writeToParcel wrote them; parcel entries carry no names,
     * so adding, removing or reordering a field on one side only shifts every later value into the
     * wrong field.
     */
    constructor(parcel: Parcel) : this() {
        wlAddFriendRequestId = parcel.readString()
        friendHeadUrl = parcel.readString()
        friendNickName = parcel.readString()
        friendUserId = parcel.readInt()
        friendUserName = parcel.readString()
        friendWlId = parcel.readString()
        headUrl = parcel.readString()
        id = parcel.readString()
        lastMessage = parcel.readString()
        message = parcel.readString()
        nickName = parcel.readString()
        status = parcel.readInt()
        userId = parcel.readInt()
        userName = parcel.readString()
        wlId = parcel.readString()
        title = parcel.readString()
    }

    /**
     * Carries the wlId of the target and the greeting text sent with the request.
     */
    data class Req(
        @Json(name = "addFriendMessage") var addFriendMessage: String = "",
        @Json(name = "wlId") var wlId: String = ""
    ): ApiRequest.Body()

    /**
     * status is an Int, the same type as the status field of the record.
     */
    data class UpdateStatusReq(
        @Json(name = "id") var id: String = "",
        @Json(name = "status") var status: Int = 0
    ): ApiRequest.Body()

    /**
     * The id here is a Long, while the id field of the record is a String.
     */
    data class DeleteStatusReq(
        /**
         * 对话记录id，根据id批量删除
         */
        @Json(name = "id") var id: Long = 0
    ): ApiRequest.Body()

    /**
     * Selects the conversation by the same wlAddFriendRequestId that the record carries.
     */
    data class QMessageListReq(
        @Json(name = "wlAddFriendRequestId") var wlAddFriendRequestId: String = ""
    ): ApiRequest.Body()

    data class SendMessageReq(
        @Json(name = "wlAddFriendRequestId") var wlAddFriendRequestId: String = "",
        @Json(name = "message") var message: String = ""
    ): ApiRequest.Body()

    /**
     * Collects one DeleteStatusReq per record id; the list starts empty.
     */
    data class BatchDeleteWlChatMessageReq(
        var list: MutableList<DeleteStatusReq> = mutableListOf()
    ): ApiRequest.Body()

    /**
     * flags is not used; the order here must stay in step with the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wlAddFriendRequestId)
        parcel.writeString(friendHeadUrl)
        parcel.writeString(friendNickName)
        parcel.writeInt(friendUserId)
        parcel.writeString(friendUserName)
        parcel.writeString(friendWlId)
        parcel.writeString(headUrl)
        parcel.writeString(id)
        parcel.writeString(lastMessage)
        parcel.writeString(message)
        parcel.writeString(nickName)
        parcel.writeInt(status)
        parcel.writeInt(userId)
        parcel.writeString(userName)
        parcel.writeString(wlId)
        parcel.writeString(title)
    }

    /**
     * Returns 0, so the contents are declared to hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it as the Parcelable creator when it rebuilds
     * the object.
     */
    companion object CREATOR : Parcelable.Creator<WlAddFriend> {
        override fun createFromParcel(parcel: Parcel): WlAddFriend {
            return WlAddFriend(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<WlAddFriend?> {
            return arrayOfNulls(size)
        }
    }
}
