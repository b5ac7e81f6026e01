/*
 * Moshi-decoded salary summary holding top-level totals and a user name, with one Record for each
 * element of the response's "gameSalaryInfoList" array. Req is an empty request body, and Record
 * is Parcelable so an entry can be put into a Bundle.
 */
package com.briderix.pie.ui.sambo.pojo

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

class JgjHomeSalary {

  @Json(name = "jbLoanAmount")
  var jbLoanAmount: Double = 0.0

  @Json(name = "totalReceiveSalaryAmount")
  var totalReceiveSalaryAmount: Double = 0.0

  @Json(name = "userName")
  var userName: String = ""

  /**
   * The Kotlin name differs from its JSON key, and an absent key leaves the list empty.
   */
  @Json(name = "gameSalaryInfoList")
  var records: List<Record> = emptyList()

  class Req : ApiRequest.Body()


  @Parcelize
  class Record(
    @Json(name = "daySalaryAmount")
    var daySalaryAmount: Double = 0.0,

    @Json(name = "daySalaryAmountStatus")
    var daySalaryAmountStatus: Int = 0,

    @Json(name = "gameType")
    var gameType: Int = 0,

    @Json(name = "gameTypeName")
    var gameTypeName: String = "",

    @Json(name = "jbLoanAmount")
    var jbLoanAmount: Double = 0.0,

    @Json(name = "salaryLevel")
    var salaryLevel: Int = 0,

    @Json(name = "totalReceiveDaySalaryAmount")
    var totalReceiveDaySalaryAmount: Double = 0.0,

    @Json(name = "totalReceiveWeekSalaryAmount")
    var totalReceiveWeekSalaryAmount: Double = 0.0,

    @Json(name = "totalReceivedSalaryAmount")
    var totalReceivedSalaryAmount: Double = 0.0,

    @Json(name = "weekSalaryAmount")
    var weekSalaryAmount: Double = 0.0,

    @Json(name = "weekSalaryAmountStatus")
    var weekSalaryAmountStatus: Int = 0
  ) : Parcelable 
}
