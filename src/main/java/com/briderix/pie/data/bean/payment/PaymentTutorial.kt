/*
 * Holds one third-party recharge tutorial as the server returns it: its content, its title and who
 * created and updated it, and when. The nested Req asks for a tutorial by a single id.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * @description 获取第三方充值教程
 */
data class PaymentTutorial(
    @Json(name = "content")
    val content: String,
    @Json(name = "createAdminId")
    val createAdminId: Int,
    @Json(name = "createTime")
    val createTime: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "platformId")
    val platformId: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "type")
    val type: Int,
    @Json(name = "updateAdminId")
    val updateAdminId: Int,
    @Json(name = "updateTime")
    val updateTime: String
) {

    /**
     * Request body whose only field is the tutorial id.
     */
    data class Req(
        @Json(name = "id")
        val id: Int
    ): ApiRequest.Body()

}
