/*
 * One page of recharge and withdrawal log entries, plus the request that asks for it. Req sends a
 * time range, a page number and size, a type and an optional sort list. The response echoes pageNo
 * and pageSize, adds totalCount and totalPage, and carries that page's entries in records.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.bean.order.QueryPage
import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

class RechargeWithdrawalLog : ApiResponse.Data() {

    @Json(name = "pageNo")
    var pageNo: Int = 0

    @Json(name = "pageSize")
    var pageSize: Int = 0

    @Json(name = "records")
    var records: List<Record> = listOf()

    @Json(name = "totalCount")
    var totalCount: Int = 0

    @Json(name = "totalPage")
    var totalPage: Int = 0

    /**
     * One log entry. isSplit starts at -1 rather than 0. channel is read from the channelName key
     * and is the only nullable field. amount arrives as a string, not a number.
     */
    class Record(
        @Json(name = "isSplit") var isSplit: Int = -1,
        @Json(name = "amount") var amount: String = "",
        @Json(name = "channelName") var channel: String? = "",
        @Json(name = "createTime") var createTime: String = "",
        @Json(name = "id") var id: Int = 0,
        @Json(name = "originId") var originId: Long = 0L,
        @Json(name = "paymentType") var paymentType: Int = 0,
        @Json(name = "payType") var payType: Int = 0,
        @Json(name = "payTypeName") var payTypeName: String = "",
        @Json(name = "rechargeType") var rechargeType: String = "",
        @Json(name = "status") var status: Int = 0,
        @Json(name = "type") var type: Int = 0,
        @Json(name = "transactionNo") var transactionNo: String = "",
        @Json(name = "dealOrderNo") var dealOrderNo: String = "",
        @Json(name = "remark") var remark: String = ""
    )

    /**
     * The rechargeType property is sent under the type key. sortList defaults to empty and holds
     * QueryPage.SortList entries.
     */
    class Req(
        @Json(name = "startTime") val createTimeStart: String,
        @Json(name = "endTime") val createTimeEnd: String,
        @Json(name = "pageNo") val pageNo: Int,
        @Json(name = "pageSize") val pageSize: Int,
        @Json(name = "type") val rechargeType: Int,
        @Json(name = "sortList") val sortList: List<QueryPage.SortList> = listOf()
    ) : ApiRequest.Body()

    class SortList(
        @Json(name = "sortField") val sortField: String,
        @Json(name = "sortOrder") val sortOrder: String
    )
}
