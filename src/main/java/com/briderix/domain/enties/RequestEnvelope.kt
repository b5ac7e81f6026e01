/*
 * Asking for an envelope in a chat: Req names the chat by type and id and carries an Int
 * requestId, and the answer holds a requestId that defaults to 0.
 */
package com.briderix.domain.enties

import com.briderix.domain.ApiRequestBody
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

/**
 * The answer to asking for an envelope in a chat.
 */
@Serializable
data class RequestEnvelope(
    @Json(name = "requestId") val requestId: Int = 0
) {
    @Serializable
    data class Req(
        @Json(name = "chatType") val chatType: String,
        @Json(name = "chatId") val chatId: Long,
        @Json(name = "requestId") val requestId: Int
    ) : ApiRequestBody()
}
