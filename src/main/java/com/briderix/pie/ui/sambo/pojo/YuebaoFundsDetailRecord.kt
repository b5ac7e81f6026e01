/*
 * Describes one page of balance-account transaction history: FundsDetailReq sends the page number,
 * page size and business-type filter, and the reply fills the paging counters plus a list of
 * Record entries.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class YuebaoFundsDetailRecord {

    @Json(name = "pageNo")
    var pageNo: Int = 0
    @Json(name = "pageSize")
    var pageSize: Int = 0
    @Json(name = "totalCount")
    var totalCount: Int = 0
    @Json(name = "totalPage")
    var totalPage: Int = 0
    /**
     * Starts as an empty list rather than null.
     */
    @Json(name = "records")
    var records: List<Record> = emptyList()

    /**
     * The business-type filter goes out as a String, while Record.businessType comes back as an
     * Int.
     */
    class FundsDetailReq(@Json(name = "pageNo") val pageNo: Int,
                         @Json(name = "pageSize") val pageSize: Int,
                         @Json(name = "businessType") val businessType: String) : ApiRequest.Body() {
    }



    class SortList(@Json(name = "sortField") val sortField: String,
                   @Json(name = "sortOrder") val sortOrder: String) {

    }

    class Record(
            /**
             * businessType 操作类型
            1 转入挣钱吧
            2 转出挣钱吧
            3 月收益

            transactionAmount 金额

            createTime 时间

            transactionNo 交易流水号

            postBalance 交易后余额

            remark 留言
             */
            @Json(name = "businessType")
            var businessType: Int = 0,
            @Json(name = "transactionAmount")
            var transactionAmount: String = "",
            @Json(name = "createTime")
            var createTime: String = "",
            @Json(name = "transactionNo")
            var transactionNo: String = "",
            @Json(name = "postBalance")
            var postBalance: String = "",
            @Json(name = "remark")
            var remark: String = ""
    )
}
