package com.briderix.pie.ui.sambo.pojo

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * One page of loan records; pageNo and pageSize echo the paging of the LoanReq that fetched it.
 */
class JiebeiLoanRecord {
	@Json(name = "pageNo")
	var pageNo = 0

	@Json(name = "pageSize")
	var pageSize = 0

	//总记录条数
	@Json(name = "totalCount")
	var totalCount = 0

	//总页数
	@Json(name = "totalPage")
	var totalPage = 0

	/**
	 * Defaults to an empty list, so a missing "records" key shows as an empty page.
	 */
	@Json(name = "records")
	var records = listOf<Record>()

	/**
	 * The Chinese comments sit one field below the value they describe. Status is an int code, 1
	 * to 9 or 16.
	 */
	@Parcelize
	class Record(
		@Json(name = "id")
		var id: Int = 0,

		@Json(name = "loanAmount")
		var loanAmount: String = "",

		// 借款金额
		@Json(name = "repaidAmount")
		var repaidAmount: String = "",

		// 已还金额
		@Json(name = "unpaidAmount")
		var unpaidAmount: String = "",

		// 未还金额
		@Json(name = "overdueAmount")
		var overdueAmount: String = "",

		// 待还逾期费用 在待还款，已逾期，回 收中，部分还款状态会有
		@Json(name = "remainingRepaymentDays")
		var remainingRepaymentDays: Int = 0,

		// 剩余还款天数 在待还款，已逾期，回 收中，部分还款状态会有
		@Json(name = "createTime")
		var createTime: String = "",

		// 申请时间 -yyyy-MM-dd HH:mm:ss
		@Json(name = "auditTime")
		var auditTime: String = "",

		// 审核时间 -yyyy-MM-dd HH:mm:ss
		@Json(name = "auditRemark")
		var auditRemark: String = "",

		// 审核失败才有回显 审核失败才有回显
		@Json(name = "neededBetTimes")
		var neededBetTimes: String = "",

		// 所需流水倍数
		@Json(name = "repaymentTime")
		var repaymentTime: String = "",

		// 还款时间 -yyyy-MM-dd HH:mm:ss
		@Json(name = "recordNo")
		var recordNo: String = "",

		@Json(name = "status")
		var status: Int = 0,

		// 1 -待放款  2 - 放款失败  3 - 待还款  4 - 部分还款 5 -已还款  6 - 回收中  7 - 待审核 8 - 已逾期 9 - 审核失败 16 - 已拒绝
		@Json(name = "loanDays")
		var loanDays: Int = 0 //借款天数
	) : Parcelable


	/**
	 * Page request; the page size sent here is what the server uses to work out totalPage.
	 */
	class LoanReq(
		@Json(name = "pageNo")
		val pageNo: Int,
		@Json(name = "pageSize")
		val pageSize: Int
	) : ApiRequest.Body()
}
