/*
 * Wraps report and wallet-flow calls on the inherited dataService into RxJava Observables, each
 * passed through observableIoToMain before it is returned. The two summary loaders build a time
 * window from the current date, zip three requests and unwrap every body with !!, so one failed
 * request or null data field fails the whole stream. The paged loaders zip two requests whose legs
 * each unwrap through toObservable, log any error and fall back to an empty object, so the pair is
 * still emitted. The remaining methods build one request from their arguments and return the raw
 * ApiResponse. The class declares no fields of its own, and every shown page request uses a page
 * size of 20.
 */
package com.briderix.pie.ui.report.cashflow

import com.briderix.arch.common.formatYyyyMmDdHhMmSs
import com.briderix.arch.common.toDate
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.lottery.AddWalletAddressRecord
import com.briderix.pie.data.bean.lottery.QueryQbyIdListRecord
import com.briderix.pie.data.bean.lottery.QueryWashBetListRecord
import com.briderix.pie.data.bean.lottery.QueryWashPage
import com.briderix.pie.data.bean.lottery.QueryWashTotal
import com.briderix.pie.data.bean.lottery.ThirdGameTypeRecord
import com.briderix.pie.data.bean.lottery.ThirdRebateWashRecord
import com.briderix.pie.data.bean.lottery.TotalReceiveAmountBean
import com.briderix.pie.data.bean.order.QueryAllAgentRechargeRecordVOData
import com.briderix.pie.data.bean.order.QueryAllCommissionSummaryData
import com.briderix.pie.data.bean.order.QueryBusinessType
import com.briderix.pie.data.bean.order.QueryPage
import com.briderix.pie.data.bean.order.QueryPageReturnWaterSourceListData
import com.briderix.pie.data.bean.order.QueryShareGiftRecordVOData
import com.briderix.pie.data.bean.order.QueryTotal
import com.briderix.pie.data.bean.order.QueryWalletArtificialVOData
import com.briderix.pie.data.bean.order.QueryWalletGiftVOData
import com.briderix.pie.data.bean.order.QueryWalletReturnWaterVOData
import com.briderix.pie.data.bean.order.QueryWalletSignInVOData
import com.briderix.pie.data.bean.order.QueryWalletTransforVOData
import com.briderix.pie.data.bean.order.getFirstRechargeRecordData
import com.briderix.pie.data.bean.order.getLotteryRebateRecordData
import com.briderix.pie.data.bean.order.getReSettlementRecordData
import com.briderix.pie.data.bean.order.getThirdRebateRecordData
import com.briderix.pie.data.bean.report.RebateDayRecord
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toObservable
import com.briderix.pie.utils.tools.logError
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

class ReportRepository @Inject constructor() : AppGlobals() {

    /**
     * Emits a Triple of the first page of today's records across every business type (businessType
     * is empty), today's totals and the business-type list. Zip emits only after all three sources
     * have emitted, so the slowest request sets the timing.
     */
    fun loadReportSummary(): Observable<Triple<QueryPage, QueryTotal, List<QueryBusinessType>>> {

        // The date is read once, so both bounds below fall on the same day even if the call runs
        // across midnight.
        val today = LocalDateTime.now().toLocalDate()

        // LocalTime.MIN and MAX give 00:00:00 and 23:59:59.999999999, so the window covers the
        // whole of today.
        val startOfToday = LocalDateTime.of(today, LocalTime.MIN)
        val endOfToday = LocalDateTime.of(today, LocalTime.MAX)
        // Each bound goes LocalDateTime → Date → epoch millis → formatted string, and both request
        // objects take that string form.
        val endTime = formatYyyyMmDdHhMmSs(toDate(endOfToday).time)
        val startTime = formatYyyyMmDdHhMmSs(toDate(startOfToday).time)
        // Page 1 with sorting by createTime desc puts the newest records first.
        val pageReq = QueryPage.Req(
            businessType = "",
            pageNo = 1,
            pageSize = 20,
            queryTimeStart = startTime,
            queryTimeEnd = endTime,
            sortList = listOf(QueryPage.SortList(sortField = "createTime", sortOrder = "desc"))
        )

        // The totals request carries only the time window, so it does not depend on the page or
        // sort settings above.
        val totalReq = QueryTotal.Req(
            queryTimeStart = startTime,
            queryTimeEnd = endTime
        )

        // The Function3 arguments follow the order of the three sources, and each data!! throws a
        // NullPointerException when a body has no data, which ends the stream with an error.
        val result = Observable.zip(
            dataService.getQueryPage(pageReq.toApiRequest()),
            dataService.getQueryTotal(totalReq.toApiRequest()),
            dataService.getQueryBusinessType(QueryBusinessType.Req().toApiRequest()),
            Function3 { s1: ApiResponse<QueryPage>,
                        s2: ApiResponse<QueryTotal>,
                        s3: ApiResponse<List<QueryBusinessType>> -> Triple(s1.body.data!!, s2.body.data!!, s3.body.data!!) }
        )

        // The Triple is the only value that leaves this method, because no error fallback is
        // attached here.
        return result.observableIoToMain()
    }

    /*洗码收益*/
    fun loadWashReportSummary(): Observable<Triple<QueryWashPage, List<QueryWashTotal>, List<QueryBusinessType>>> {

        // As in loadReportSummary, the date is read once so both bounds come from one value.
        val today = LocalDateTime.now().toLocalDate()

        // Unlike loadReportSummary, the first bound here is built from today.plusDays(-1) instead of
        // today, so the two summaries do not share a time window.
        val startOfToday = LocalDateTime.of(today.plusDays(-1), LocalTime.MIN)
        // Only the end bound uses today, so with the earlier start the window covers about two
        // calendar days.
        val endOfToday = LocalDateTime.of(today, LocalTime.MAX)
        // These strings are built the same way as in loadReportSummary, so both summaries use one
        // text format.
        val endTime = formatYyyyMmDdHhMmSs(toDate(endOfToday).time)
        val startTime = formatYyyyMmDdHhMmSs(toDate(startOfToday).time)

        // No businessType or sortList is sent, so this page request differs from QueryPage.Req in
        // its filters.
        val pageReq = QueryWashPage.Req(
            pageNo = 1,
            pageSize = 20,
            queryTimeStart = startTime,
            queryTimeEnd = endTime
        )
        // The wash totals come back as a List of QueryWashTotal, not as a single total object.
        val totalReq = QueryWashTotal.Req(
            queryTimeStart = startTime,
            queryTimeEnd = endTime
        )

        // Same all-or-nothing zip as loadReportSummary: any failed request or null data fails the
        // Triple.
        val result = Observable.zip(
            dataService.queryPageThirdWashBetRecord(pageReq.toApiRequest()),
            dataService.queryThirdWashBetRecordSummary(totalReq.toApiRequest()),
            dataService.getQueryBusinessType(QueryBusinessType.Req().toApiRequest()),
            Function3 { s1: ApiResponse<QueryWashPage>,
                        s2: ApiResponse<List<QueryWashTotal>>,
                        s3: ApiResponse<List<QueryBusinessType>> -> Triple(s1.body.data!!, s2.body.data!!, s3.body.data!!) }
        )

        return result.observableIoToMain()
    }

    /**
     * Loads one page for the given filters together with the totals for the same window. The start
     * and end strings go to the server unchanged, so callers must pass the same text format that
     * the summary loaders produce.
     */
    fun queryPageWithTotal(
        businessType: String,
        pageIndex: Int,
        stratTime: String,
        endTime: String,
        sortColumn: String,
        sortWay: String
    ): Observable<Pair<QueryPage, QueryTotal>> {

        // pageIndex becomes pageNo directly, and loadReportSummary starts at 1.
        val pageReq = QueryPage.Req(
            businessType = businessType,
            pageNo = pageIndex,
            pageSize = 20,
            queryTimeStart = stratTime,
            queryTimeEnd = endTime,
            sortList = listOf(QueryPage.SortList(sortField = sortColumn, sortOrder = sortWay))
        )

        // The totals ignore businessType and the sort settings, so a filtered page is paired with
        // totals for every business type in the window.
        val totalReq = QueryTotal.Req(
            queryTimeStart = stratTime,
            queryTimeEnd = endTime
        )

        // Each request logs its own error and falls back to an empty result so the other still shows
        val result = Observable.zip(
            dataService.getQueryPage(pageReq.toApiRequest())
                .flatMap(Function { response: ApiResponse<QueryPage> -> response.toObservable() })
                .doOnError(Consumer { e: Throwable -> e.logError() }).onErrorReturn(Function { _: Throwable -> QueryPage() }),
            dataService.getQueryTotal(totalReq.toApiRequest())
                .flatMap(Function { response: ApiResponse<QueryTotal> -> response.toObservable() })
                .doOnError(Consumer { e: Throwable -> e.logError() }).onErrorReturn(Function { _: Throwable -> QueryTotal() }),
            BiFunction { s1: QueryPage, s2: QueryTotal ->
                Pair(s1, s2)
            }
        )

        // Because each leg already falls back on error, subscribers get an empty QueryPage or
        // QueryTotal instead of onError when a request fails.
        return result.observableIoToMain()
    }

    /**
     * Same two-leg pattern as queryPageWithTotal, applied to the third-party wash endpoints.
     */
    fun queryWashPageWithTotal(
        pageIndex: Int,
        stratTime: String,
        endTime: String
    ): Observable<Pair<QueryWashPage, List<QueryWashTotal>>> {

        // No sort or business-type filter exists on this request, so only the paging and the time
        // window change between calls.
        val pageReq = QueryWashPage.Req(
            pageNo = pageIndex, pageSize = 20, queryTimeStart = stratTime, queryTimeEnd = endTime
        )
        // Like the page request, the totals request reuses the caller's start and end strings
        // unchanged.
        val totalReq = QueryWashTotal.Req(
            queryTimeStart = stratTime,
            queryTimeEnd = endTime
        )
        // On failure the page leg becomes QueryWashPage() and the totals leg becomes an empty
        // list, so callers must handle an empty list as well as a failed load.
        val result = Observable.zip(
            dataService.queryPageThirdWashBetRecord(pageReq.toApiRequest())
                .flatMap(Function { response: ApiResponse<QueryWashPage> -> response.toObservable() })
                .doOnError(Consumer { e: Throwable -> e.logError() }).onErrorReturn(Function { _: Throwable -> QueryWashPage() }),
            dataService.queryThirdWashBetRecordSummary(totalReq.toApiRequest())
                .flatMap(Function { response: ApiResponse<List<QueryWashTotal>> -> response.toObservable() })
                .doOnError(Consumer { e: Throwable -> e.logError() }).onErrorReturn(Function { _: Throwable -> listOf<QueryWashTotal>() }),
            BiFunction { s1: QueryWashPage, s2: List<QueryWashTotal> ->
                Pair(s1, s2)
            }
        )

        return result.observableIoToMain()
    }

    /**
     * 查询赠送金额
     */
    fun queryWalletGift(userId: Long): Observable<ApiResponse<QueryWalletGiftVOData>> {

        // The returned ApiResponse is not unwrapped here, so the caller has to check its body.
        val req = QueryWalletGiftVOData.Req(userId)

        return dataService.queryWalletGiftVO(req.toApiRequest()).observableIoToMain()
    }

    /**
     * 闯关彩金查询
     */
    fun queryRankCashgiftDetail(userId: Long): Observable<ApiResponse<QueryWalletGiftVOData>> {

        // Uses the same request type as queryWalletGift, and only the endpoint differs.
        val req = QueryWalletGiftVOData.Req(userId)

        return dataService.getRankCashgiftRecordDetail(req.toApiRequest()).observableIoToMain()
    }

    /**
     * 总签到查询
     */
    fun queryWalletSignIn(userId: Long): Observable<ApiResponse<QueryWalletSignInVOData>> {

        // A request built only from userId, like most single-call methods below.
        val req = QueryWalletSignInVOData.Req(userId)

        return dataService.queryWalletSignInVO(req.toApiRequest()).observableIoToMain()
    }

    /**
     * 钱包流水-返水查询
     */
    fun queryWalletReturnWater(userId: Long): Observable<ApiResponse<QueryWalletReturnWaterVOData>> {

        // Its request carries only userId, so no paging or time window is sent.
        val req = QueryWalletReturnWaterVOData.Req(userId)

        return dataService.queryWalletReturnWaterVO(req.toApiRequest()).observableIoToMain()
    }

    /**
     * 今日返水查询
     */
    fun queryRebateDay(userId: Long): Observable<ApiResponse<RebateDayRecord>> {

        // RebateDayRecord.Req carries only userId, so no date is sent from here.
        val req = RebateDayRecord.Req(userId)

        return dataService.getRebateDayRecord(req.toApiRequest()).observableIoToMain()
    }

    /**
     * 钱包流水-返水查询
     */
    fun queryVipReturnWaterSource(userId: Long, pageIndex: Int): Observable<ApiResponse<QueryPageReturnWaterSourceListData>> {

        // The arguments are positional: userId, pageIndex as the page number, and a fixed page
        // size of 20.
        val req = QueryPageReturnWaterSourceListData.Req(
            userId,
            pageIndex,
            20
        )

        // Same request shape as queryShareReturnWaterSource, but the VIP endpoint is called.
        return dataService.queryPageReturnWaterSourceListForVip(req.toApiRequest()).observableIoToMain()
    }

    /**
     * 今日返水-返水详情
     */
    fun queryShareReturnWaterSource(userId: Long, pageIndex: Int): Observable<ApiResponse<QueryPageReturnWaterSourceListData>> {

        // Same request as the VIP variant, sent to the share endpoint.
        val req = QueryPageReturnWaterSourceListData.Req(
            userId,
            pageIndex,
            20
        )

        return dataService.queryPageReturnWaterSourceListForShare(req.toApiRequest()).observableIoToMain()
    }

    /**
     * 首充返水-首充返水详情
     */
    fun queryFirstRechargeRebate(userId: Long, pageIndex: Int): Observable<ApiResponse<QueryPageReturnWaterSourceListData>> {

        // Uses the Req2 variant instead of Req, with the same positional userId, pageIndex and
        // size 20.
        val req = QueryPageReturnWaterSourceListData.Req2(
            userId,
            pageIndex,
            20
        )

        // Each pageIndex value yields one page of 20 first-recharge rebate records.
        return dataService.queryPageFirstRechargeRebateRecord(req.toApiRequest()).observableIoToMain()
    }

    /**
     * 钱包流水-分享有礼查询
     */
    fun queryShareGift(userId: Long): Observable<ApiResponse<QueryShareGiftRecordVOData>> {

        // A single userId request whose ApiResponse goes back unwrapped.
        val req = QueryShareGiftRecordVOData.Req(userId)

        return dataService.queryShareGiftRecordVO(req.toApiRequest()).observableIoToMain()
    }

    /**
     * 转账汇总
     */
    fun queryWalletTransfer(userId: Long): Observable<ApiResponse<QueryWalletTransforVOData>> {

        // The request holds only userId, and no time window is sent for the transfer summary.
        val req = QueryWalletTransforVOData.Req(userId)

        return dataService.queryWalletTransforVO(req.toApiRequest()).observableIoToMain()
    }

    /**
     * 人工存入汇总
     * 人工提现汇总
     */
    fun queryWalletArtificial(userId: Long, type: Int): Observable<ApiResponse<QueryWalletArtificialVOData>> {

        // One request object serves both branches, and type decides only which endpoint gets it.
        val req = QueryWalletArtificialVOData.Req(userId)

        // Only type 0 selects the addition endpoint, and every other value, including negatives,
        // selects the deduction endpoint.
        return if (type == 0) {
            dataService.queryWalletArtificialAdditionVO(req.toApiRequest()).observableIoToMain()
        } else {
            dataService.queryWalletArtificialDeductionVO(req.toApiRequest()).observableIoToMain()
        }
    }

    /**
     * 代理充值记录查询
     */
    fun queryAgentRechargeRecords(userId: Long): Observable<ApiResponse<List<QueryAllAgentRechargeRecordVOData>>> {

        // Here userId is sent as businessId.
        val req = QueryAllAgentRechargeRecordVOData.Req(userId)

        // The response data is a List, so the caller may get several records or an empty list.
        return dataService.queryAllAgentRechargeRecordVO(req.toApiRequest()).observableIoToMain()
    }

    /**
     * 佣金汇总
     */
    fun queryCommissionSummary(userId: Long, type: Int): Observable<ApiResponse<List<QueryAllCommissionSummaryData>>> {

        // type is sent unchanged as businessSubType. No range is checked here.
        val req = QueryAllCommissionSummaryData.Req(
            userId,
            type
        )

        // Returns a list of summary entries for the given userId and type.
        return dataService.queryAllCommissionSummary(req.toApiRequest()).observableIoToMain()
    }

    /**
     * 彩票返水记录
     */
    fun queryLotteryRebateRecord(userId: Long): Observable<ApiResponse<getLotteryRebateRecordData>> {

        // The request is built only from userId.
        val req = getLotteryRebateRecordData.Req(userId)

        return dataService.getLotteryRebateRecord(req.toApiRequest()).observableIoToMain()
    }

    /**
     * 第三方返水记录
     */
    fun queryThirdRebateRecord(userId: Long, type: Int): Observable<ApiResponse<getThirdRebateRecordData>> {

        // type is sent unchanged as businessSubType. No range is checked here.
        val req = getThirdRebateRecordData.Req(
            userId,
            type
        )

        // The returned ApiResponse keeps the server's success or failure state for the caller to
        // check.
        return dataService.getThirdRebateRecord(req.toApiRequest()).observableIoToMain()
    }

    /**
     * 首充汇总
     */
    fun queryFirstRechargeRecord(userId: Long): Observable<ApiResponse<getFirstRechargeRecordData>> {

        // The request carries only userId.
        val req = getFirstRechargeRecordData.Req(userId)

        return dataService.getFirstRechargeRecord(req.toApiRequest()).observableIoToMain()
    }

    /**
     *关闭会员清退
     */
    fun queryReSettlementRecord(userId: Long): Observable<ApiResponse<getReSettlementRecordData>> {

        // The request carries only userId, and the response goes back unwrapped.
        val req = getReSettlementRecordData.Req(userId)

        return dataService.getReSettlementRecord(req.toApiRequest()).observableIoToMain()
    }

    /**
     *可领取洗码汇总
     */
    fun queryReceivableWashAmount(): Observable<ApiResponse<TotalReceiveAmountBean>> {

        // EmptyReq sends no parameters, so this call takes no arguments.
        val req = EmptyReq()

        return dataService.queryReceivableWashBetAmount(req.toApiRequest()).observableIoToMain()
    }

    /**
     *可领取洗码列表
     */
    fun queryReceivableWashList(): Observable<ApiResponse<List<QueryWashBetListRecord>>> {

        // Sends the same empty request as queryReceivableWashAmount but returns the list instead
        // of the total.
        val req = EmptyReq()

        return dataService.queryReceivableThirdWashBetRecordList(req.toApiRequest()).observableIoToMain()
    }

    /**
     *洗码领取
     */
    fun receiveThirdWash(thirdGameCode: String): Observable<ApiResponse<Any>> {
        // Only thirdGameCode is set on WashReq, which selects the game whose wash amount is
        // received.
        val req = AddWalletAddressRecord.WashReq(thirdGameCode = thirdGameCode)

        // The response type is Any, so callers can only check whether the call succeeded.
        return dataService.receiveThirdWashBet(req.toApiRequest()).observableIoToMain()
    }

    /**
     *所有第三方游戏类型
     */
    fun queryAllThirdGameTypes(): Observable<ApiResponse<List<ThirdGameTypeRecord>>> {
        // An empty request: the full list of third-party game types needs no filter.
        val req = EmptyReq()

        return dataService.queryAllThirdGameType(req.toApiRequest()).observableIoToMain()
    }

    /**
     *洗码设置列表
     */
    fun queryWashBetEnabledList2(pageNum: Int): Observable<ApiResponse<List<QueryWashBetListRecord>>> {
        // pageNum is sent as thirdGameTypeId, not as a page index.
        val req = AddWalletAddressRecord.WashListReq(pageNum)

        // Returns the enabled wash-bet list for the id that the WashListReq carries.
        return dataService.queryWashBetEnabledList(req.toApiRequest()).observableIoToMain()
    }

    /**
     *洗码设置列表二级详情
     */
    fun queryWashListByThirdGameCode(thirdGameCode: String): Observable<ApiResponse<List<QueryQbyIdListRecord>>> {
        // Reuses the WashReq built by receiveThirdWash, but sends it to the list endpoint.
        val req = AddWalletAddressRecord.WashReq(thirdGameCode = thirdGameCode)

        return dataService.queryListByThirdGameCode(req.toApiRequest()).observableIoToMain()
    }

    /**
     *第三方洗码详情
     */
    fun queryThirdWashBetDetail(userId: Long): Observable<ApiResponse<ThirdRebateWashRecord>> {
        // The request is built only from userId.
        val req = ThirdRebateWashRecord.Req(userId)

        // As with the other single calls, the ApiResponse goes back as it is after
        // observableIoToMain.
        return dataService.getThirdWashBetRecordDetail(req.toApiRequest()).observableIoToMain()
    }
}
