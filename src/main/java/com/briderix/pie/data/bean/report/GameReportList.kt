/*
 * Carries one page of game report results: the page number, page size, total count and total
 * pages, plus that page's records, each filled by Moshi from the same-named JSON key.
 */
package com.briderix.pie.data.bean.report

import com.squareup.moshi.Json

data class GameReportList(
        // 当前页码
        @Json(name = "pageNo")
        var pageNo: Int,
        // 页面大小
        @Json(name = "pageSize")
        var pageSize: Int,
        // 数据集合
        @Json(name = "records")
        var records: List<Record>,
        // 总记录数
        @Json(name = "totalCount")
        var totalCount: Int,
        // 总页数
        @Json(name = "totalPage")
        var totalPage: Int
)
