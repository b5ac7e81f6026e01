/*
 * Wire types for a pool contribution. The outer class holds amount, user and game with zero
 * defaults, and Req is the request body with the same fields plus a verification password.
 */
package com.briderix.domain.enties

import com.briderix.domain.ApiRequestBody
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

/**
 * One contribution of an amount to a game's pool.
 */
@Serializable
data class Contribute(
    @Json(name = "amount") val amount: Double = 0.0,
    @Json(name = "userId") val userId: Long = 0,
    @Json(name = "gameId") val gameId: Long = 0
) {
    @Serializable
    data class Req(
        @Json(name = "amount") val amount: Double,
        @Json(name = "verifyPwd") val verifyPwd: String,
        @Json(name = "userId") val userId: Long,
        @Json(name = "gameId") val gameId: Long
    ) : ApiRequestBody()
}
