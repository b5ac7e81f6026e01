/*
 * Holds a user's contribution summary parsed from JSON, plus a nested request body that sends the
 * user id. It serves the quick-share amount list, replacing a null or empty value with the
 * built-in list.
 */
package com.briderix.domain.enties

import com.briderix.domain.ApiRequestBody
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
class ContributeSummary constructor(
    @Json(name = "totalReceiveTiems")
    val totalReceiveTimes: Int = 0,
    @Json(name = "quickShareGiveAmount")
    internal val quickShareGiveAmount: String? = "1,5,10,50,60,100",
    @Json(name = "isChatRoomGiveEnabled")
    val isChatRoomGiveEnabled: Int = 0
) {
    @Serializable
    data class Req constructor(
        @Json(name = "id")
        val userId: Long
    ) : ApiRequestBody() {
        /**
         * Declared in the class body, so it is left out of the data class's equals, hashCode,
         * toString and copy.
         */
        @Json(name = "clientType")
        var clientType: Int = 1
    }

    // Falls back to the default amounts when none are set
    fun getQuickShareGiveAmount(): String {
        // An explicit null or "" from the payload yields the same list as the constructor default.
        return if (quickShareGiveAmount.isNullOrEmpty()) "1,5,10,50,60,100" else quickShareGiveAmount
    }
}
