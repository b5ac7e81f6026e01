/*
 * Holds the game report reply and the request for it, both mapped to JSON by Moshi through the key
 * in each @Json tag. Req is sent as an ApiRequest body, and the reply's rows arrive as Record
 * entries beside the period totals.
 */
package com.briderix.pie.data.bean.report

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Only the report list is nullable with a null default, so it alone may be absent from the JSON;
 * every total is a non-null number.
 */
data class QueryGameReport(
	//報表列表
	@Json(name = "gameReportList")
	var gameReportList: List<Record>? = null,
	//下期預計盈利金額
	@Json(name = "nextDayProfityAmount")
	var nextDayProfityAmount: Double,
	//上期預計盈利金額
	@Json(name = "previousDayProfitAmount")
	var previousDayProfitAmount: Double,
	//本期預計盈利金額
	@Json(name = "totalProfitAmount")
	var totalProfitAmount: Double,
	//用戶id
	@Json(name = "userId")
	var userId: Int,
	//盈利金額
	@Json(name = "profitAmount")
	var profitAmount: Double,
	//總投注金額
	@Json(name = "totalBetAmount")
	var totalBetAmount: Double,
	//有效投注金額
	@Json(name = "validBetAmount")
	var validBetAmount: Double,
	//錢包餘額
	@Json(name = "walletBalance")
	var walletBalance: Double


) {

	/**
	 * One sort rule; Req here resolves SortList to this nested class, not the one in the bean
	 * package.
	 */
	class SortList(
		@Json(name = "sortField")
		val sortField: String,
		@Json(name = "sortOrder")
		val sortOrder: String
	)

	/**
	 * Carries a time range, page number and size, and the sort rules to apply.
	 */
	class Req(
		@Json(name = "startTime")
		var startTime: String,
		@Json(name = "endTime")
		var endTime: String,
		@Json(name = "pageNo")
		var pageNo: Int,
		@Json(name = "pageSize")
		var pageSize: Int,
		@Json(name = "sortList")
		var sortList: List<SortList>
	) : ApiRequest.Body()
}
