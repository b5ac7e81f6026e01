/*
 * Holds a cash gift's amount, name and type, read by Moshi from same-named JSON keys.
 */
package com.briderix.pie.data.bean.report

import com.squareup.moshi.Json

data class Cashgift(
        // 金额
        @Json(name = "cashgift")
        var cashgift: Double,
        // 名称
        @Json(name = "cashgiftName")
        var cashgiftName: String,
        // 类型
        @Json(name = "cashgiftType")
        var cashgiftType: Int

)
