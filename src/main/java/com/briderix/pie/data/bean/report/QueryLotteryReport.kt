/*
 * Holds the lottery report reply and its request, mapped to JSON by Moshi through each @Json key.
 * Beside the totals shared with the game reports, the reply adds lottery-only amounts: cancelled,
 * rebate, unopened, unsettled and won. The request matches the plain game report request but uses
 * the bean-package SortList.
 */
package com.briderix.pie.data.bean.report

import com.briderix.pie.data.bean.SortList
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The JSON key lotteryReportList is read into a property named gameReportList, so callers reach
 * lottery rows under the game name; it alone may be missing from the JSON.
 */
class QueryLotteryReport(

	//報表列表
	@Json(name = "lotteryReportList")
	var gameReportList: GameReportList? = null,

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

	//已撤注金額
	@Json(name = "cancelledAmount")
	var cancelledAmount: Double,

	//盈利金額
	@Json(name = "profitAmount")
	var profitAmount: Double,

	//退水金額
	@Json(name = "rebateAmount")
	var rebateAmount: Double,

	//總投注金額
	@Json(name = "totalBetAmount")
	var totalBetAmount: Double,

	//未開獎金額
	@Json(name = "unopenAmount")
	var unopenAmount: Double,

	//未結算金額
	@Json(name = "unwinAmount")
	var unwinAmount: Double,

	//有效投注金額
	@Json(name = "validBetAmount")
	var validBetAmount: Double,

	//錢包餘額
	@Json(name = "walletBalance")
	var walletBalance: Double,

	//中獎金額
	@Json(name = "winAmount")
	var winAmount: Double

) {

	/**
	 * Sent as an ApiRequest body with a time range, paging and sort rules; unlike the by-code game
	 * request it carries no game code.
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
