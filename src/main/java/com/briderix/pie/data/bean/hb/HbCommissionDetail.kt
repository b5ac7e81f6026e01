/*
 * Moshi fills one row by key name; any missing key keeps its zero or empty default.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/**
 * One commission row of a red-envelope room: who sent (commissionType 0) or snatched (any other
 * type) how much, at which rate, and the commission it earned at which agent level.
 */
class HbCommissionDetail {
    /**
     * Kept as the server's text; nothing here parses it into a date.
     */
    @Json(name = "createTime") var createTime: String = ""
    @Json(name = "nickName") var nickName: String = ""
    @Json(name = "betAmount") var betAmount: Double = 0.0
    @Json(name = "commissionType") var commissionType: Int = 0
    @Json(name = "commissionRate") var commissionRate: Double = 0.0
    @Json(name = "commission") var commission: Double = 0.0
    @Json(name = "agentLevel") var agentLevel: Int = 0
}
