/*
 * Describes a paged sensitive-word query: Req is sent as an ApiRequest body with a creation-time
 * range, word filter and page, and the outer class holds the reply. Moshi maps each field by its
 * @Json name, and the records come back as SensitiveWord items.
 */
package com.briderix.pie.data.bean.wchat

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

class WlSensitiveWord {

    /**
     * Paging starts at pageNo 1 here, with 10 rows per page by default, while WlSession.Req starts
     * at 0.
     */
    data class Req(
        @Json(name = "cacheable")var cacheable : Boolean = false,
        @Json(name = "createTimeEnd")var createTimeEnd : String = "",
        @Json(name = "createTimeStart")var createTimeStart : String = "",
        @Json(name = "pageNo")var pageNo : Int = 1,
        @Json(name = "pageSize")var pageSize : Int = 10,
        @Json(name = "sensitiveWord")var sensitiveWord : String = ""
    ) : ApiRequest.Body()

    @Json(name = "pageNo")
    var pageNo : Int = 0

    @Json(name = "pageSize")
    var pageSize : Int = 0

    @Json(name = "records")
    var records : List<SensitiveWord> = listOf()

    @Json(name = "totalCount")
    var totalCount : Int = 0

    @Json(name = "totalPage")
    var totalPage : Int = 0

    @Json(name = "wlAddFriendRequestId")
    var wlAddFriendRequestId :  String = ""

    @Json(name = "friendHeadUrl")
    var friendHeadUrl :  String = ""

    @Json(name = "friendNickName")
    var friendNickName :  String = ""

    @Parcelize
    data class SensitiveWord(
        val adminName: String,
        val createTime: String,
        val id: Int,
        val sensitiveWord: String
    ) : Parcelable
}
