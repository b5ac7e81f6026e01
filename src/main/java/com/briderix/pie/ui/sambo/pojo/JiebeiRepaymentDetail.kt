/*
 * Holds one repayment's detail from a JSON response, plus the request that fetches it by numeric
 * id.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class JiebeiRepaymentDetail {
	/**
	 * The amount arrives as text, so it must be parsed before any arithmetic.
	 */
	@Json(name = "repaymentAmount")
	var repaymentAmount = ""

	//还款时间
	@Json(name = "createTime")
	var createTime = ""

	//还款订单编号
	@Json(name = "recordNo")
	var recordNo = ""

	//借款订单编号
	@Json(name = "jbLoanRecordNo")
	var jbLoanRecordNo = ""

	//还款方式  1- 构键 2- 扣除钱包
	@Json(name = "repaymentType")
	var repaymentType = 0

	class RepaymentDetailReq(
		@Json(name = "id")
		val id: Long
	) : ApiRequest.Body()
}
