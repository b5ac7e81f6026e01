/*
 * Appeal lookup for a deal order. Req sends dealOrderNo as an ApiRequest body, and this
 * ApiResponse.Data subclass receives the appeal details. Several fields are nullable, so null and
 * empty strings both need handling.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

class CtcAppealDetailById : ApiResponse.Data() {
    class Req (
        @Json(name = "dealOrderNo")
        val dealOrderNo: String?,
    ) : ApiRequest. Body()

    @Json(name = "appealType")
    var appealType = 0

    // 申诉原因
    @Json(name = "appealContent")
    var appealContent: String? = ""

    // 申诉次数
    @Json(name = "appealCount")
    var appealCount: String = ""

    // 申诉图片，多张逗号隔开
    @Json(name = "appealImages")
    var appealImages: String? = ""

    // 申诉视频，多个视频逗号隔开
    @Json(name = "appealVideos")
    var appealVideos: String? = ""

    // 申诉创建时间
    @Json(name = "createTime")
    var createTime: String = ""

    // 是否可以二次申诉 1 可以 0 不可以
    @Json(name = "isAllowedSecondAppeal")
    var isAllowedSecondAppeal: Int? = 0

    // 二次申诉理由
    @Json(name = "secondAppealRemark")
    var secondAppealRemark: String? = ""
}
