/*
 * Sending an envelope. Req carries the amount, type, total count, pay password, the numbers as one
 * string, a serial number, a String requestId and a remark. The answer holds the sent envelope's
 * id, 0 by default.
 */
package com.briderix.domain.enties

import com.briderix.domain.ApiRequestBody
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

/**
 * The envelope that was sent.
 */
@Serializable
data class SendEnvelope(
    @Json(name = "id") val id: Long = 0
) {
    @Serializable
    data class Req(
        @Json(name = "amount") val amount: Double,
        @Json(name = "type") val type: Int,
        @Json(name = "payPassword") val payPassword: String,
        @Json(name = "numbers") val numbers: String,
        @Json(name = "serialNo") val serialNo: String,
        @Json(name = "requestId") val requestId: String,
        @Json(name = "remark") val remark: String,
        @Json(name = "totalCount") val totalCount: Int
    ) : ApiRequestBody()
}
