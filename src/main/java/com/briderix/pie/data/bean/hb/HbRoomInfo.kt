/*
 * Holds a user's room summary read from JSON, where each @Json name binds a property to its JSON
 * key. Three lists of the nested Room type group rooms as joined, owned and system rooms, next to
 * a status, an expiry string and per-user amount limits. Both classes are Parcelable, so the whole
 * tree can be passed in a Bundle or an Intent.
 */
package com.briderix.pie.data.bean.hb

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HbRoomInfo(
    @Json(name = "expireTime") val expireTime: String,
    @Json(name = "joinedHbRoomList") val joinedHbRoomList: List<Room>,
    @Json(name = "openedRoomNum") val openedRoomNum: Int,
    @Json(name = "ownedHbRoomList") val ownedHbRoomList: List<Room>,
    @Json(name = "userRoomMaxAmount") val userRoomMaxAmount: Double,
    @Json(name = "userRoomMinAmount") val userRoomMinAmount: Double,
    @Json(name = "status") val status: Int,
    @Json(name = "systemHbRoomList") val systemHbRoomList: List<Room>
):Parcelable {
    /**
     * Room must be Parcelable itself, because the outer class's List<Room> properties can only be
     * parceled if their elements are. Its flag-like fields, such as isEnabled, are Int values
     * rather than Boolean. hbGameTypeName is the only property with a default, an empty string.
     */
    @Parcelize
    data class Room(
        @Json(name = "appLogoUrl") val appLogoUrl: String,
        @Json(name = "hbGameTypeId") val hbGameTypeId: Int,
        @Json(name = "hbGameTypeName") val hbGameTypeName: String="",
        @Json(name = "hbNum") val hbNum: Int,
        @Json(name = "id") val id: Int,
        @Json(name = "isChatEnabled") val isChatEnabled: Int,
        @Json(name = "isEnabled") val isEnabled: Int,
        @Json(name = "hbAmount") val hbAmount: Double,
        @Json(name = "maxAmount") val maxAmount: Double,
        @Json(name = "minAmount") val minAmount: Double,
        @Json(name = "playType") val playType: Int,
        @Json(name = "roomName") val roomName: String,
        @Json(name = "roomNo") val roomNo: Int,
        @Json(name = "roomPassword") val roomPassword: String,
        @Json(name = "roomRemark") val roomRemark: String,
        @Json(name = "roomType") val roomType: Int,
        @Json(name = "status") val status: Int,
        @Json(name = "systemRoomType") val systemRoomType: Int,
        @Json(name = "userOnlineCount") val userOnlineCount: Int
    ):Parcelable

}
