/*
 * Totals for sent records, parsed by Moshi; every field defaults to zero, so HbSendProfitSummary()
 * builds an all-zero summary before any data arrives.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

data class HbSendProfitSummary(
    @Json(name = "expiredReturnedAmount") val expiredReturnedAmount: Double = 0.0,
    @Json(name = "receivedCompensationAmount")val receivedCompensationAmount: Double = 0.0,
    @Json(name = "totalCount") val totalCount: Int = 0,
    @Json(name = "totalHbAmount") val totalHbAmount: Double = 0.0
)
