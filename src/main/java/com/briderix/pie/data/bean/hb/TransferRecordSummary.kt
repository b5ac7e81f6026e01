/*
 * Holds five transfer amount totals, each read by Moshi from the JSON key of the same name.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/**
 * Each amount defaults to 0.0, so a no-argument instance reports zero for every total.
 */
data class TransferRecordSummary(
        @Json(name = "failTransferOutAmount") val failTransferOutAmount:Double=0.0,
        @Json(name = "successTransferInAmount") val successTransferInAmount:Double=0.0,
        @Json(name = "successTransferOutAmount") val successTransferOutAmount:Double=0.0,
        @Json(name = "totalTransferInAmount") val totalTransferInAmount:Double=0.0,
        @Json(name = "totalTransferOutAmount") val totalTransferOutAmount:Double=0.0)
