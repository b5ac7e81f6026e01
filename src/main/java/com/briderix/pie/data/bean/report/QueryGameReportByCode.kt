/*
 * Holds the game report reply and its request for a single third-party game code, mapped to JSON
 * by Moshi through each @Json key. The reply's totals match QueryGameReport, but its list is one
 * GameReportList object rather than a list of Record rows.
 */
package com.briderix.pie.data.bean.report

import com.briderix.pie.data.bean.SortList
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Only gameReportList has a null default, so it alone may be missing from the JSON.
 */
class QueryGameReportByCode(

	//報表列表
	@Json(name = "gameReportList")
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
	 * Same fields as the plain game report request plus thirdGameCode; sortList uses the
	 * bean-package SortList, not the nested one.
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
		@Json(name = "thirdGameCode")
		var thirdGameCode: String,
		@Json(name = "sortList")
		var sortList: List<SortList>
	) : ApiRequest.Body()
}
