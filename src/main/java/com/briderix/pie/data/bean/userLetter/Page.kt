/*
 * Maps the getUserLetterPage reply: one page of letters plus paging totals. Every field has a
 * non-null default, so a key the server omits becomes 0 or an empty list or string instead of
 * null. Req is the matching request body that names the page and its size.
 */
package com.briderix.pie.data.bean.userLetter

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

/**
 * A page of the user's station letters. Unlike an announcement (announcement.Page) a letter has a
 * read state.
 */
class Page : ApiResponse.Data() {

    class Req(
        @Json(name = "pageNo") val pageNo: Int,
        @Json(name = "pageSize") val pageSize: Int
    ) : ApiRequest.Body()

    @Json(name = "pageNo") var pageNo = 0
    @Json(name = "pageSize") var pageSize = 0
    @Json(name = "records") var records = listOf<Record>()
    @Json(name = "totalCount") var totalCount = 0
    @Json(name = "totalPage") var totalPage = 0

    /** readed is 0 while the letter is unread. */
    class Record {
        @Json(name = "id") var id: Int = 0
        @Json(name = "title") var title: String = ""
        @Json(name = "content") var content: String = ""
        @Json(name = "createTime") var createTime: String = ""
        @Json(name = "platformId") var platformId: Int = 0
        @Json(name = "isPopup") var popup: Int = 0
        @Json(name = "isReaded") var readed: Int = 0

        val isReaded: Int get() = readed
    }
}
