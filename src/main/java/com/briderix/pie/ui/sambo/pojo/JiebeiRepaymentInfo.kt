/*
 * Carries the balance, repayment time and unpaid amount for a repayment, plus a request keyed by a
 * nullable string id.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class JiebeiRepaymentInfo {
	//还款账户余额
	@Json(name = "balance")
	var balance = ""

	//还款时间-yyyy-MM-dd HH:mm:ss
	@Json(name = "repaymentTime")
	var repaymentTime = ""

	//未还金额
	@Json(name = "unpaidAmount")
	var unpaidAmount = ""

	data class Req(
		@Json(name = "id")
		var id: String?
	) : ApiRequest.Body()

}
