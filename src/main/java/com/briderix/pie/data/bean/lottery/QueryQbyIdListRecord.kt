/*
 * Holds a minimum amount and a rebate rate as strings, each "0.00" when missing.
 */
package com.briderix.pie.data.bean.lottery

import com.squareup.moshi.Json

class QueryQbyIdListRecord {
    @Json(name = "minAmount") var minAmount: String = "0.00"
    @Json(name = "rebateRate") var rebateRate: String = "0.00"
}
