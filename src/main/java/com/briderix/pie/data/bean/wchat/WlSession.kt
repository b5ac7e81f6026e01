/*
 * Holds one page of the conversation list, requested through Req and returned as Friend records
 * with paging totals. Extending LitePalSupport lets instances be saved through LitePal.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import org.litepal.crud.LitePalSupport

/**
 *会话列表
 * */


class WlSession : LitePalSupport() {
    /**
     * Paging starts at pageNo 0 here, unlike WlSensitiveWord.Req.
     */
    data class Req(
        @Json(name = "cacheable") var cacheable: Boolean = false,
        @Json(name = "pageNo") var pageNo: Int = 0,
        @Json(name = "pageSize") var pageSize: Int = 10
    ) : ApiRequest.Body()

    @Json(name = "pageNo")
    var pageNo: Long =0

    @Json(name = "pageSize")
    var pageSize: Long =0

    @Json(name = "totalCount")
    var totalCount: Long =0

    @Json(name = "totalPage")
    var totalPage: Long =0

    /**
     * internal keeps records visible only inside this module.
     */
    @Json(name = "records")
    internal var records: List<Friend> = listOf()
}
