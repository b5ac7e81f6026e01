/*
 * Models one payment record looked up by id: the outer class receives the record's fields, and the
 * nested Req carries the id to send. Each property is filled from the JSON key named in its @Json
 * annotation. The class extends ApiResponse.Data.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

class TsRecordById : ApiResponse.Data() {

    @Json(name = "clientType")
    var clientType: Int = 0

    @Json(name = "id")
    var id: Int = 0

    @Json(name = "serviceFee")
    var serviceFee: Double = 0.0

    @Json(name = "status")
    var status: Int = 0

    /**
     * amount and transferAmount are nullable, so readers must handle null even though both start
     * at 0.0.
     */
    @Json(name = "amount")
    var amount: Double? = 0.0

    @Json(name = "orderNo")
    var orderNo: String = ""

    @Json(name = "createTime")
    var createTime: String = ""

    /**
     * handleTime, notifyTime and pickTime may be null, while createTime always holds a String.
     */
    @Json(name = "handleTime")
    var handleTime: String? = ""

    @Json(name = "notifyTime")
    var notifyTime: String? = ""

    @Json(name = "pickTime")
    var pickTime: String? = ""

    @Json(name = "remark")
    var remark: String = ""

    @Json(name = "transferAmount")
    var transferAmount: Double? = 0.0

    @Json(name = "receivingUserName")
    var receivingUserName: String = ""

    @Json(name = "transferRemark")
    var transferRemark: String = ""

    @Json(name = "userName")
    var userName: String = ""

    /**
     * Sends only the id of the record to fetch.
     */
    class Req(@Json(name = "id") val id: Long) : ApiRequest.Body()
}
