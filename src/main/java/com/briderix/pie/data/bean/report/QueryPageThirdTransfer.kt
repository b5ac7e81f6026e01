/*
 * Moshi maps each class to and from the JSON keys in its @Json annotations, so renaming a Kotlin
 * property leaves the wire format unchanged, while editing an annotation string changes it.
 * Request bodies send a start/end time window, some adding paging, a type code and sort orders.
 * Responses nest profit totals, transfer in/out sums and one page of transfer rows, and a second
 * page shape holds rows naming a sender and a receiver.
 */
package com.briderix.pie.data.bean.report

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Amounts arrive as Double, and pageRecords is non-null without a default, so a response that
 * lacks it fails to parse.
 */
class QueryPageThirdTransfer(
    @Json(name = "nextDayProfityAmount") var nextDayProfityAmount: Double,
    @Json(name = "previousDayProfitAmount") var previousDayProfitAmount: Double,
    @Json(name = "totalProfitAmount") var totalProfitAmount: Double,
    @Json(name = "transferInAmount") var transferInAmount: Double,
    @Json(name = "transferOutAmount") var transferOutAmount: Double,
    @Json(name = "pageRecords") var pageRecords: PageRecords
) {

    /**
     * The records list is nullable, so callers must handle null as well as an empty list, while
     * totalCount and totalPage describe the whole result set.
     */
    class PageRecords(
        @property:Json(name = "pageNo") var pageNo: Int,
        @property:Json(name = "pageSize") var pageSize: Int,
        @property:Json(name = "records") var records: List<Records>?,
        @property:Json(name = "totalCount") var totalCount: Int,
        @property:Json(name = "totalPage") var totalPage: Int
    )

    /**
     * Paged query filtered by a numeric transferType code; the time strings are sent exactly as
     * given.
     */
    class Req(
        @Json(name = "startTime") var startTime: String,
        @Json(name = "endTime") var endTime: String,
        @Json(name = "pageNo") var pageNo: Int,
        @Json(name = "pageSize") var pageSize: Int,
        @Json(name = "transferType") var transferType: Int
    ) : ApiRequest.Body()

    /**
     * Like Req, but with a type code and a sortList; an empty list is sent as an empty JSON array.
     */
    class ReqT(
        @Json(name = "startTime") var startTime: String,
        @Json(name = "endTime") var endTime: String,
        @Json(name = "pageNo") var pageNo: Int,
        @Json(name = "pageSize") var pageSize: Int,
        @Json(name = "type") var type: Int,
        @Json(name = "sortList") val sortList: List<Sort>

    ) : ApiRequest.Body()

    class ReqTs(
        @Json(name = "startTime") var startTime: String,
        @Json(name = "endTime") var endTime: String
    ) : ApiRequest.Body()

    class Sort(
        @Json(name = "sortField") var sortField: String,
        @Json(name = "sortOrder") var sortOrder: String
    ) : ApiRequest.Body()


    /**
     * The transferType default of 0 applies whenever a row is built without that value.
     */
    class Records(
        //创建时间
        @Json(name = "createTime") var createTime: String,
        //错误信息
        @Json(name = "message") var message: String,
        //状态
        @Json(name = "status") var status: Int,
        //第三方游戏代码
        @Json(name = "thirdGameCode") var thirdGameCode: String,
        // 第三方游戏名称
        @Json(name = "thirdGameName") var thirdGameName: String,
        //流水号
        @Json(name = "transactionNo") var transactionNo: String,
        // 转账金额
        @Json(name = "transferAmount") var transferAmount: Double,
        // 转账方式
        @Json(name = "transferType") var transferType: Int = 0
    )

    /**
     * Every property has a default, so an empty page with no records can be built with no
     * arguments.
     */
    class PageRecordsTS(
        //页码
        @Json(name = "pageNo") var pageNo: Int = 0,
        //每页总计
        @Json(name = "pageSize") var pageSize: Int = 0,
        @Json(name = "records") var records: List<RecordTs>? = null,
        //总计
        @Json(name = "totalCount") var totalCount: Int = 0,
        //总页数
        @Json(name = "totalPage") var totalPage: Int = 0


    ) : ApiRequest.Body()



    /**
     * The transferDeductionType default of 0 applies whenever it is not supplied.
     */
    class RecordTs(
        //接收用户名
        @Json(name = "receivingUserName") var receivingUserName: String,
        //状态
        @Json(name = "status") var status: Int,
        @Json(name = "id") var id: Int,

        @Json(name = "type") var type: Int,
        // 转账人姓名
        @Json(name = "userName") var userName: String,
        // 转账时间
        @Json(name = "transferTime") var transferTime: String,
        // 转账金额
        @Json(name = "transferAmount") var transferAmount: Double,
        // 转账扣款类型
        @Json(name = "transferDeductionType") var transferDeductionType: Int = 0
    )
}
