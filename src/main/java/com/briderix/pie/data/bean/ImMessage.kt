/*
 * Holds one chat message decoded from JSON, renaming the keys data, message and sendTime to extra,
 * content and time; Req is the paging request body.
 */
package com.briderix.pie.data.bean

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class ImMessage {
    @Json(name = "data") var extra: String = ""
    @Json(name = "headUrl") var headUrl: String = ""
    /**
     * Nullable so a JSON null decodes; the getters below return an empty string instead.
     */
    @Json(name = "userName") internal var userName: String? = ""
    @Json(name = "nickName") internal var nickName: String? = ""
    @Json(name = "message") var content: String? = ""
    @Json(name = "type") var type: Int = -1
    @Json(name = "userId") var userId: Long = -1L
    @Json(name = "vipLevel") var vipLevel: Int = -1
    @Json(name = "id") var id: Long = -1L
    @Json(name = "sendTime") var time: Long = 0L
    fun getUserName(): String = userName ?: ""
    fun getNickName(): String = nickName ?: ""

    override fun toString(): String {
        return "data=$extra, headUrl=$headUrl, userName=$userName, nickName=$nickName, message=$content"
    }

    class Req(@Json(name = "pageNo") val pageNo: Int) : ApiRequest.Body() {
        /**
         * Private setters leave pageNo as the only value callers set, with type at 0 and pageSize
         * at 20.
         */
        @Json(name = "type") var type: Int = 0
            private set
        @Json(name = "pageSize") var pageSize: Int = 20
            private set
    }
}
