/*
 * Holds one salary record read from JSON, with every field nullable and starting empty or zero,
 * plus the request body that selects records by a Long business id.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class Flj2UserSalaryRecordDetail {

    @Json(name = "createTime")
    var createTime:String? = ""

    @Json(name = "salaryAmount")
    var salaryAmount:String? = ""

    @Json(name = "salaryType")
    var salaryType:Int? = 0

    @Json(name = "salaryTypeName")
    var salaryTypeName:String? = ""

    class SalaryRecordReq(
        @Json(name = "businessId") val businessId: Long
    ): ApiRequest.Body()
}
