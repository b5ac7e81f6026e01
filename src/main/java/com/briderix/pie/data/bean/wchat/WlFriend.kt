/*
 * Serves both as a Room entity with one row per localUserId and as the Moshi model of a
 * friend-list response. The nested Req is the request body used when calling the friend API.
 */
package com.briderix.pie.data.bean.wchat

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * 好友列表
 */
@Entity
@TypeConverters
class WlFriend {
    @Json(name = "key")
    var key: String = ""
    @Json(name = "friendList")
    var friendList: List<Friend> = emptyList()
    //更新时间
    @ColumnInfo
    @Json(name = "updateTime")
    var updateTime: String = ""
    //是否增量查询  0全量查询 1增量查询
    @ColumnInfo
    @Json(name = "isIncrQuery")
    var mIsIncrQuery: Int = 0
    @PrimaryKey
    var localUserId: Long = 0

    /**
     * Every field has a default, so a caller sets only the values a particular request needs.
     */
    data class Req(
        @Json(name = "friendRemarkName")
        var  friendRemarkName:String="",
        @Json(name = "friendUserId")
        var  friendUserId:Long=0L,
        @Json(name = "updateTime")
        var  updateTime:String="",
        @Json(name = "userId")
        var  userId:Long=0L
    ): ApiRequest.Body()
}
