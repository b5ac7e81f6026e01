package com.briderix.domain.enties

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

/**
 * A win shared into a chat.
 */
@Serializable
data class ShareEarn(
    @Json(name = "clientType") val clientType: Int = 1,
    @Json(name = "shareType") val shareType: Int = 0,
    @Json(name = "amount") val amount: Double = 0.0
)
