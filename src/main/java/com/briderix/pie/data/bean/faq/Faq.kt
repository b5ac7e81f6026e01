/*
 * Holds FAQ entry fields as Moshi-mapped properties, alongside four nested request bodies that
 * extend ApiRequest.Body.
 */
package com.briderix.pie.data.bean.faq

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Every property is nullable despite its non-null default, so an explicit JSON null replaces the
 * default and readers must still null-check.
 */
class Faq {

    @Json(name = "content")
    var content: String? = ""
    @Json(name = "createTime")
    var createTime: String? = ""
    @Json(name = "faqTypeId")
    var faqTypeId: Int? = 0
    @Json(name = "id")
    var id: Int? = 0
    @Json(name = "isHot")
    var isHot: Int? = 0
    @Json(name = "platformId")
    var platformId: Int? = 0
    @Json(name = "resolvedTimes")
    var resolvedTimes: Int? = 0
    @Json(name = "sortOrder")
    var sortOrder: Int? = 0
    @Json(name = "title")
    var title: String? = ""
    @Json(name = "unresolvedTimes")
    var unresolvedTimes: Int? = 0
    @Json(name = "faqTypeName")
    var faqTypeName: String? = ""

    /**
     * Has no fields of its own.
     */
    class Req : ApiRequest.Body()

    class SamboKefuReq(@Json(name = "faqTypeCode")
                       val faqTypeCode: String
    ) : ApiRequest.Body()

    /**
     * Unlike Req3, id has no default, so every caller must supply it.
     */
    class Req2(
            @Json(name = "id")
            val id: Int
    ) : ApiRequest.Body()

    class Req3(
            @Json(name = "dealType")
            val dealType: Int? = 0,
            @Json(name = "id")
            val id: Int? = 0
    ) : ApiRequest.Body()
}
