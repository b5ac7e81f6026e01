/*
 * Maps today's salary amount, kept as a nullable string rather than a number.
 */
package com.briderix.pie.data.bean.lottery

import com.squareup.moshi.Json

class TodayReceiveAmountBean {
   @Json(name = "daySalary") var daySalary: String? = ""}
