/*
 * Generic page of results mapped by Moshi: one page of records of type T, together with its paging
 * counters.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

data class PageResp<T>(
    @Json(name = "pageNo")
    val pageNo: Int,
    @Json(name = "pageSize")
    val pageSize: Int,
    @Json(name = "records")
    val records: List<T>,
    @Json(name = "totalCount")
    val totalCount: Int,
    @Json(name = "totalPage")
    val totalPage: Int
)
