/*
 * Holds one currency entry's name, type, type name, description and icon link; currencyType reads
 * -1 and description "0" when their keys are missing.
 */
package com.briderix.pie.data.bean.lottery

import com.squareup.moshi.Json

class QueryQbCurrencyListRecord {
    @Json(name = "currencyName") var currencyName: String? = ""
    @Json(name = "currencyType") var currencyType: Int = -1
    @Json(name = "currencyTypeName") var currencyTypeName: String? = ""
    @Json(name = "description") var description: String? = "0"
    @Json(name = "iconUrl") var iconUrl: String? = ""
}
