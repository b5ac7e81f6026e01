/*
 * Holds one page of application records plus paging counts, and the body that asks for a page by
 * number and size.
 */
package com.briderix.pie.ui.sambo.pojo

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

class JgjApplyRecord {
    @Json(name = "pageNo")
    var pageNo: Int = 0

    @Json(name = "pageSize")
    var pageSize: Int = 0

    /**
     * Starts as an empty list, so a page with no records can be iterated without a null check.
     */
    @Json(name = "records")
    var records: List<Record> = listOf()

    @Json(name = "totalCount")
    var totalCount: Int = 0

    @Json(name = "totalPage")
    var totalPage: Int = 0

    /**
     * Parcelable so a record can travel in an Intent or Bundle. A status of -1 by default tells an
     * unset record apart from a real status of 0.
     */
    @Parcelize
    class Record(
        @Json(name = "applyRemark")
        var applyRemark: String = "",
        @Json(name = "auditRemark")
        var auditRemark: String = "",
        @Json(name = "createTime")
        var createTime: String = "",
        @Json(name = "status")
        var status: Int = -1
    ): Parcelable

    /**
     * The caller picks the page number and size; this body does not check their range.
     */
    class ApplyRecordReq(
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int
    ) : ApiRequest.Body()
}
