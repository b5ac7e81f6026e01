/*
 * Moshi response data, a subclass of ApiResponse.Data, holding summed amounts for a period: bets,
 * wins, recharges, withdrawals, rebates, transfers, salaries, loan and balance-fund totals. Req
 * asks by start and end time, and Req2 also sends a userId. Several Kotlin names reorder the words
 * of their JSON keys, so match server fields by the @Json name.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

class QueryTotal : ApiResponse.Data() {

    @Json(name = "balanceTransferInAmount")
    var balanceTransferInAmount: Double = 0.0

    @Json(name = "balanceTransferOutAmount")
    var balanceTransferOutAmount: Double = 0.0

    @Json(name = "totalBetAmount")
    var betTotalAmount: Double = 0.0

    @Json(name = "cancelledOrderAmount")
    var cancelledOrderAmount: Double = 0.0

    @Json(name = "totalCashgiftAmount")
    var cashgiftTotalAmount: Double = 0.0

    @Json(name = "jbTotalLoanAmount")
    var jbTotalLoanAmount: Double = 0.0   //借呗总借款金额

    @Json(name = "jbTotalRepaymentAmount")
    var jbTotalRepaymentAmount: Double = 0.0	//借呗总還款金额

    @Json(name = "jgjDaySalaryAmount")
    var jgjDaySalaryAmount: Double = 0.0 //日俸禄

    @Json(name = "jgjWeekSalaryAmount")
    var jgjWeekSalaryAmount: Double = 0.0    //周俸禄

    @Json(name = "totalRebateAmount")
    var rebateTotalAmount: Double = 0.0
    @Json(name = "totalRechargeAmount")
    var rechargeTotalAmount: Double = 0.0

    @Json(name = "salaryAmount")
    var salaryAmount: Double = 0.0

    @Json(name = "totalThirdRebateAmount")
    var thirdRebateTotalAmount: Double = 0.0

    @Json(name = "transferInAmount")
    var transferInAmount: Double = 0.0

    @Json(name = "transferOutAmount")
    var transferOutAmount: Double = 0.0

    @Json(name = "vipSalaryAmount")
    var vipSalaryAmount: Double = 0.0

    @Json(name = "totalWinAmount")
    var winTotalAmount: Double = 0.0

    @Json(name = "totalWithdrawAmount")
    var withdrawTotalAmount: Double = 0.0

    @Json(name = "yebTotalTransferInAmount")
    var yebTotalTransferInAmount: Double = 0.0   //转入余额宝总金额
    @Json(name = "yebTotalTransferOutAmount")
    var yebTotalTransferOutAmount: Double = 0.0    //从余额宝转出总金额

    /**
     * Only ten of the twenty amounts appear here. The balance-transfer, loan, salary and
     * balance-fund fields are left out, so logs built from this string will not show them.
     */
    override fun toString(): String {
        return "QueryTotal(" +
            "betTotalAmount=$betTotalAmount, " +
            "cancelledOrderAmount=$cancelledOrderAmount, " +
            "cashgiftTotalAmount=$cashgiftTotalAmount, " +
            "rebateTotalAmount=$rebateTotalAmount, " +
            "rechargeTotalAmount=$rechargeTotalAmount, " +
            "thirdRebateTotalAmount=$thirdRebateTotalAmount, " +
            "transferInAmount=$transferInAmount, " +
            "transferOutAmount=$transferOutAmount, " +
            "winTotalAmount=$winTotalAmount, " +
            "withdrawTotalAmount=$withdrawTotalAmount" +
            ")"
    }

    /**
     * The constructor takes the end time before the start time, so a positional call such as
     * Req(a, b) sends a as endTime and b as startTime. Both strings are sent as given, with no
     * parsing.
     */
    class Req(
        @Json(name = "endTime")
        val queryTimeEnd: String,
        @Json(name = "startTime")
        val queryTimeStart: String
    ) : ApiRequest.Body()

    /**
     * Same argument order as Req, with the userId last.
     */
    class Req2(
        @Json(name = "endTime")
        val queryTimeEnd: String,
        @Json(name = "startTime")
        val queryTimeStart: String,
        @Json(name = "userId")
        val userId: Long
    ) : ApiRequest.Body()
}
