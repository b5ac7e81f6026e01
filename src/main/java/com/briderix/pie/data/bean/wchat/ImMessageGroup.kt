/*
 * Holds one chat message read from JSON by Moshi: sender details, text, image list and group data,
 * plus fields such as sendState, requestId and errorTips that carry no @Json name and so use their
 * property names. The nested Req is the request body for fetching a page of these messages.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class ImMessageGroup {
    @Json(name = "sendTime")
    var time: Long = 0

    var isTime = true

    @Json(name = "data")
    var extra: String = ""

    @Json(name = "headUrl")
    var headUrl: String = ""

    @Json(name = "userName")
    internal var userName: String? = ""

    /**
     * userName is nullable because the JSON may hold null, so this returns an empty string in that
     * case and callers need no null check.
     */
    fun getUserName(): String = userName ?: ""

    @Json(name = "nickName")
    internal var nickName: String? = ""

    /**
     * Same null-to-empty rule as getUserName, applied to nickName.
     */
    fun getNickName(): String = nickName ?: ""

    @Json(name = "message")
    var content: String? = ""

    var sendState = 0

    var requestId = ""
    /**
     * 消息类型
     */
    @Json(name = "type")
    var type = -1;


    @Json(name = "userId")
    var userId = -1L
    var isSendSuccess = true
    var errorTips = ""
    @Json(name = "vipLevel")
    var vipLevel = -1

    @Json(name = "id")
    var id = -1L

    @Json(name = "groupId")
    var groupId = -1L
    @Json(name = "createTime")
    var createTime = ""

    @Json(name = "operateType")
    var operateType = -1

    @Json(name = "receiveUserList")
    var receiveUserList: ArrayList<Cmd3012.WlGroupShare>? = null

    @Json(name = "groupIdList")
    var groupIdList: Array<Long>? = null

    @Json(name = "wlGroup")
    var wlGroup: Array<Cmd3006.WlGroup>? = null

    //图片聊天
    @Json(name = "imageMessages")
    var imageMessages: List<String>? = null

    /**
     * Prints only the text-bearing fields; ids, type and times are left out.
     */
    override fun toString(): String {
        return "data=$extra, headUrl=$headUrl, userName=$userName, nickName=$nickName, message=$content"
    }

    /**
     * pageNo is the only value the caller sets; type stays 0 and every page asks for 20 items.
     */
    class Req(
        @Json(name = "pageNo") val pageNo: Int
    ) : ApiRequest.Body() {
        @Json(name = "type")
        val type: Int = 0

        @Json(name = "pageSize")
        val pageSize: Int = 20


    }
}
