/*
 * Holds only a request body whose salaryType defaults to 0 when not given.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class ReceiveUserVipSalaryBean {
   class Req(@Json(name="salaryType") var salaryType :Int =0): ApiRequest.Body(){}
}
