/*
 * Name and rate of one rebate, both kept as strings.
 */
package com.briderix.pie.data.bean.userVip

import com.squareup.moshi.Json

 data class RebateList (
     @Json(name = "rebateName")
     var rebateName: String,

     @Json(name = "rebateRate")
     var rebateRate: String
)
