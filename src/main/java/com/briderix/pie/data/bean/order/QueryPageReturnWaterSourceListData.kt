/*
 * Moshi-mapped page of rebate records: paging counters plus a list of Record rows, each naming a
 * source user, a game type, a rebate rate and amount, and the valid bet amount. Req and Req2 are
 * request bodies that carry the same three JSON keys.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryPageReturnWaterSourceListData {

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
     * One rebate row; every field has a default.
     */
    class Record(
        @Json(name = "typeName")
        var typeName: String = "",
        @Json(name = "gameType")
        var gameType: Int = 0,
        @Json(name = "rebateAmount")
        var rebateAmount: Double = 0.0,
        @Json(name = "rebateRate")
        var rebateRate: Double = 0.0,
        @Json(name = "validBetAmount")
        var validBetAmount: Double = 0.0,
        @Json(name = "sourceUserId")
        var sourceUserId: String = "",
        @Json(name = "sourceUserName")
        var sourceUserName: String = "",
    )

    class Req(
        @Json(name = "businessId")
        val bussinessId: Long,
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int
    ) : ApiRequest.Body()

    class Req2(
        @Json(name = "businessId")
        val businessId: Long,
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int
    ) : ApiRequest.Body()
}
