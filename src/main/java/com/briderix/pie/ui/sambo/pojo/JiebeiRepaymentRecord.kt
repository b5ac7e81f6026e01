/*
 * Models one page of repayment history: the paging counters, that page's rows, and the request
 * naming which page and page size to fetch.
 */
package com.briderix.pie.ui.sambo.pojo

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

class JiebeiRepaymentRecord {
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

	//当前页数据
	@Json(name = "records")
	var records = listOf<Record>()

	@Parcelize
	class Record(

		@Json(name = "createTime")
		var createTime: String = "",

		// (yyyy-MM-dd HH:mm:ss)
		@Json(name = "repaymentAmount")
		var repaymentAmount: Double = 0.0, // 还款金额

		@Json(name = "repaymentModeName")
		var repaymentModeName: String = ""
	) : Parcelable


	class RepaymentReq(
		@Json(name = "pageNo")
		val pageNo: Int,
		@Json(name = "pageSize")
		val pageSize: Int
	) : ApiRequest.Body()

}
