/*
 * Describes one loan's detail as sent by the server, with Moshi mapping each JSON key to a string
 * field; the nested request asks for it by numeric id.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class JiebeiLoanDetail {
	//借款金额
	@Json(name = "loanAmount")
	var loanAmount = ""

	//申请时间-yyyy-MM-dd HH:mm:ss
	@Json(name = "createTime")
	var createTime = ""

	//借款编号
	@Json(name = "recordNo")
	var recordNo = ""

	//审批时间 -yyyy-MM-dd HH:mm:ss
	@Json(name = "auditTime")
	var auditTime = ""

	//还款时间 - yyyy-MM-dd HH:mm:ss
	@Json(name = "repaymentTime")
	var repaymentTime = ""


	class LoanDetailReq(
		@Json(name = "id")
		val id: Long
	) :
		ApiRequest.Body()
}
