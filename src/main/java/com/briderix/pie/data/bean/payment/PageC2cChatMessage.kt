/*
 * Maps one chat message tied to a dealOrderNo, with userId, receiveUserId, headUrl, nickName and
 * sendTime; the numeric fields default to -1 when a key is missing.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class PageC2cChatMessage {
    @Json(name = "messageId")
    var  messageId : Long = -1
    @Json(name = "dealOrderNo")
    var  dealOrderNo  : String = ""

    @Json(name = "message")
    var  message  : String = ""
    @Json(name = "userId")
    var userId  : Long = -1
    @Json(name = "receiveUserId")
    var  receiveUserId : Long = -1
    @Json(name = "headUrl")
    var  headUrl : String = ""
    @Json(name = "sendTime")
    var  sendTime : Long = -1
    @Json(name = "nickName")
    var  nickName : String = ""

    /**
     * Only dealOrderNo is required, so Req(dealOrderNo = x) sends pageNo 0 and pageSize 5000.
     */
    class Req(
            @Json(name = "dealOrderNo")
            val dealOrderNo: String,
            @Json(name = "pageNo")
            val pageNo: Int = 0,
            @Json(name = "pageSize")
            val pageSize: Int = 5000
    ) : ApiRequest.Body()

}
