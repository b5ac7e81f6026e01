/*
 * Totals for snatch records; zero defaults let HbSnatchProfitSummary() be built empty, as with the
 * send summary.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

data class HbSnatchProfitSummary(
    @Json(name="totalSnatchAmount")  val totalSnatchAmount: Double = 0.0,
    @Json(name="totalSnatchCount")   val totalSnatchCount: Int = 0,
    @Json(name="paidCompensationAmount")    val paidCompensationAmount: Double = 0.0
)
