package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *直属代理用户统计
 */
@JsonClass(generateAdapter = true)
data class DirectUserSummary(

    /**
     * 直属用户总数
     */
    @Json(name = "directUserCount")
    val directUserCount: Int,

    /**
     * 充值直属用户数
     */
    @Json(name = "rechargeDirectUserCount")
    val rechargeDirectUserCount: Int,

    /**
     * 有效直属用户数
     */
    @Json(name = "validDirectUserCount")
    val validDirectUserCount: Int
)
