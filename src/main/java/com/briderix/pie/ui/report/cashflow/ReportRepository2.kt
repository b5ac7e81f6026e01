/*
 * Turns screen-level query parameters for orders, chase orders, cancellations, team orders and
 * cashflow reports into request objects, wraps each with toApiRequest and sends it through
 * dataService or the app component's reportDataService. Every Observable-returning method ends its
 * chain with observableIoToMain. The order list methods share a fixed page size of 20 and map an
 * integer sort code to a server field name through three sort-field helpers, while the report
 * methods take time strings and sort names the caller has already formatted. The class is injected
 * as a singleton, so it also carries date and loading state that its callers share. It also raises
 * a stored badge counter after a re-order and publishes share payloads as JSON over MQTT.
 */
package com.briderix.pie.ui.report.cashflow

import androidx.lifecycle.MutableLiveData
import com.briderix.pie.utils.tools.DateUtils
import com.briderix.arch.data.SourceException
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.rx.observableIoToMain
import com.briderix.domain.enties.BadgeConfig
import com.briderix.domain.enties.ShareEarn
import com.briderix.domain.enties.ShareOrder
import com.briderix.domain.enties.ShareOrderResult
import com.briderix.pie.MyApp
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.SortList
import com.briderix.pie.data.bean.hb.TransferRecordSummary
import com.briderix.pie.data.bean.lottery.QueryAllLottery
import com.briderix.pie.data.bean.lottery.QueryOddsByPlayId
import com.briderix.pie.data.bean.order.AddOrderAgain
import com.briderix.pie.data.bean.order.CancelOrder
import com.briderix.pie.data.bean.order.CancelOrderBatch
import com.briderix.pie.data.bean.order.CancelOrderList
import com.briderix.pie.data.bean.order.ChaseOrderDetail
import com.briderix.pie.data.bean.order.ChaseOrderList
import com.briderix.pie.data.bean.order.HistoryOrders
import com.briderix.pie.data.bean.order.OrderDateStatis
import com.briderix.pie.data.bean.order.OrderDetail
import com.briderix.pie.data.bean.report.GetGameDetail
import com.briderix.pie.data.bean.report.QueryGameReport
import com.briderix.pie.data.bean.report.QueryGameReportByCode
import com.briderix.pie.data.bean.report.QueryLotteryReport
import com.briderix.pie.data.bean.report.QueryPageCashgift
import com.briderix.pie.data.bean.report.QueryPageThirdTransfer
import com.briderix.pie.data.bean.report.QueryProfitReport
import com.briderix.pie.data.bean.report.StatisticsCashgiftByMonth
import com.briderix.pie.data.bean.report.StatisticsGameReportByMonth
import com.briderix.pie.data.bean.report.StatisticsLotteryReportByMonth
import com.briderix.pie.data.bean.report.StatisticsProfitReportByMonth
import com.briderix.pie.data.bean.report.StatisticsThirdTransferByMonth
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.sendMqtt
import com.briderix.pie.ui.common.toObservable
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.ui.team.pojo.TeamQueryPageOrder
import io.reactivex.Observable
import io.reactivex.functions.Action
import org.threeten.bp.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReportRepository2 @Inject constructor() : AppGlobals() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; hasChooseDay
     * reports whether it has been set.
     */
    lateinit var chooseDay: LocalDateTime
    /**
     * startDay and minDay have no initialization check in this class, so callers must assign them
     * before reading them.
     */
    lateinit var startDay: LocalDateTime
    lateinit var minDay: LocalDateTime

    /**
     * Captured once, when the singleton is built, and not updated anywhere here, so it keeps that
     * moment until a caller reassigns it.
     */
    var today: LocalDateTime = LocalDateTime.now()

    /**
     * Holds a list of mixed item types for observers; no method in this class posts to it.
     */
    val resultLiveData = MutableLiveData<List<Any>>()

    /**
     * Flags that callers share through the singleton; no method in this class reads or writes
     * them.
     */
    var loaded = false
    var refreshing = false

    /**
     * The property reference's isInitialized is the only way to test a lateinit field without
     * triggering the exception.
     */
    fun hasChooseDay() = ::chooseDay.isInitialized

    /**
     * Sends a request with no parameters and gets back the full lottery list.
     */
    fun fetchAllLottery(): Observable<ApiResponse<List<QueryAllLottery>>> =
            QueryAllLottery.Req().toApiRequest().run {
                dataService.queryAllLottery(this)
            }.observableIoToMain()

    /**
     * type is widened to Long to fit the request, and the ids are sent as given, so an empty list
     * still produces a call.
     */
    fun fetchCancelOrderBatch(
            type: Int,
            orderIdList: List<Long>
    ): Observable<ApiResponse<CancelOrderBatch>> =
            CancelOrderBatch.Req(type.toLong(),orderIdList).toApiRequest().run {
                dataService.getCancelOrderBatch(this)
            }.observableIoToMain()

    /**
     * Each date goes through DateUtils.toJdkDate, and its time value is formatted with
     * DateUtils.formatYyyyMmDdHhMmSs. chooseDay fills the first date slot and startDay the second,
     * and the page size is fixed at 20. For example, sortField 1 maps through cancelSortField to
     * "orderAmount", and any code outside 1 to 3 sends an empty field name.
     */
    fun fetchCancelOrderList(
            chooseDay: LocalDateTime,
            startDay: LocalDateTime,
            status: Int,
            type: Int,
            pageIndex: Int,
            sortOrder: Int,
            sortField: Int
    ): Observable<ApiResponse<CancelOrderList>> =
            CancelOrderList.Req(
                    DateUtils.formatYyyyMmDdHhMmSs(DateUtils.toJdkDate(chooseDay).time),
                    DateUtils.formatYyyyMmDdHhMmSs(DateUtils.toJdkDate(startDay).time),
                    status,
                    type,
                    pageIndex,
                    20,
                    listOf(CancelOrderList.SortList(
                            cancelSortField(sortField),
                            GameHelper.getSortOrderName(sortOrder)
                    ))
            ).run {
                dataService.getCancelOrderList(this.toApiRequest())
            }.observableIoToMain()

    fun fetchChaseOrderDetail(orderId: Long): Observable<ApiResponse<ChaseOrderDetail>> =
            ChaseOrderDetail.Req(orderId)
                    .run {
                        dataService.getChaseOrderDetail(this.toApiRequest())
                    }.observableIoToMain()

    /**
     * Same shape as fetchCancelOrderList, but sort codes map through chaseSortField, so 1 becomes
     * "totalOrderAmount" and 2 becomes "totalProfit".
     */
    fun fetchChaseOrderList(
            chooseDay: LocalDateTime,
            startDay: LocalDateTime,
            status: Int,
            type: Int,
            pageIndex: Int,
            sortOrder: Int,
            sortField: Int
    ): Observable<ApiResponse<ChaseOrderList>> =
            ChaseOrderList.Req(
                    DateUtils.formatYyyyMmDdHhMmSs(DateUtils.toJdkDate(chooseDay).time),
                    DateUtils.formatYyyyMmDdHhMmSs(DateUtils.toJdkDate(startDay).time),
                    status,
                    type,
                    pageIndex,
                    20,
                    listOf(ChaseOrderList.SortList(
                            chaseSortField(sortField),
                            GameHelper.getSortOrderName(sortOrder)
                    ))
            ).run {
                dataService.getChaseOrderList(this.toApiRequest())
            }.observableIoToMain()

    /**
     * Same shape again, with historySortField: 2 maps to "profit" and 3 to "createTime".
     */
    fun fetchHistoryOrders(
            chooseDay: LocalDateTime,
            startDay: LocalDateTime,
            status: Int,
            type: Int,
            pageIndex: Int,
            sortOrder: Int,
            sortField: Int
    ): Observable<ApiResponse<HistoryOrders>> =
            HistoryOrders.Req(
                    DateUtils.formatYyyyMmDdHhMmSs(DateUtils.toJdkDate(chooseDay).time),
                    DateUtils.formatYyyyMmDdHhMmSs(DateUtils.toJdkDate(startDay).time),
                    status,
                    type,
                    pageIndex,
                    20,
                    listOf(HistoryOrders.SortList(
                            historySortField(sortField),
                            GameHelper.getSortOrderName(sortOrder)
                    ))
            ).run {
                dataService.getHistoryOrders(this.toApiRequest())
            }.observableIoToMain()


    /**
     * The dates arrive as strings the caller has already formatted. The request takes pageIndex
     * and the fixed size 20 first, then startDay before chooseDay, the reverse of the other order
     * list methods, so swapping these arguments silently changes the range sent. Sorting reuses
     * historySortField.
     */
    fun fetchTeamOrders(
        chooseDay: String,
        startDay: String,
        userId:String,
        lotteryId:String,
        status: Int,
        pageIndex: Int,
        sortOrder: Int,
        sortField: Int
    ): Observable<ApiResponse<TeamQueryPageOrder>> =
        TeamQueryPageOrder.Req(pageIndex, 20, startDay, chooseDay,
            listOf(TeamQueryPageOrder.SortList(
                historySortField(sortField),
                GameHelper.getSortOrderName(sortOrder)
            )), userId,lotteryId, status)
            .run {
                dataService.queryPageOrder(this.toApiRequest())
            }.observableIoToMain()

    /**
     * A fixed query for a plain paged list. end fills the chooseDay slot and start fills the
     * startDay slot, status is null, and sorting is always by historySortField(3), "createTime",
     * with sort order code 1 passed to GameHelper.getSortOrderName.
     */
    fun fetchHistoryOrdersFlat(
            start: LocalDateTime,
            end: LocalDateTime,
            type: Int,
            pageIndex: Int
    ): Observable<HistoryOrders> =
            HistoryOrders.Req(
                    DateUtils.formatYyyyMmDdHhMmSs(DateUtils.toJdkDate(end).time),
                    DateUtils.formatYyyyMmDdHhMmSs(DateUtils.toJdkDate(start).time),
                    null,
                    type,
                    pageIndex,
                    20,
                    listOf(HistoryOrders.SortList(
                            historySortField(3),
                            GameHelper.getSortOrderName(1)
                    ))
            ).run {
                // flatMap with toObservable turns each ApiResponse into the HistoryOrders emission
                // the signature declares, so callers receive the payload rather than the envelope.
                dataService.getHistoryOrders(this.toApiRequest())
                        .flatMap { it.toObservable() }
            }.observableIoToMain()

    fun fetchOrderDateStatis(): Observable<ApiResponse<List<OrderDateStatis>>> =
            OrderDateStatis.Req()
                    .toApiRequest()
                    .run {
                        dataService.getOrderDateStatis(this)
                    }.observableIoToMain()

    /**
     * The caller builds the request in full; here it is only wrapped and sent.
     */
    fun fetchGameDetail(req: GetGameDetail.Req): Observable<ApiResponse<GetGameDetail>> =
            req.run {
                dataService.getGameDetail(this.toApiRequest())
            }.observableIoToMain()

    /**
     * Chains two calls: the order detail first, then the odds for its lottery and play, and emits
     * both payloads as a Pair. A failed detail response becomes a SourceException carrying that
     * response's message and code, and in that case the odds request is never sent.
     */
    fun fetchOrderDetailWithOdds(
            orderId: Long,
            type: Int,
            detailId: Long
    ): Observable<Pair<OrderDetail,List<QueryOddsByPlayId>>> =
            OrderDetail.Req(orderId, type, detailId).toApiRequest().run {
                dataService.getOrderDetail(this).flatMap {
                    when {
                        // Observable.just re-emits the detail response already received, so that
                        // zip can pair it with the odds response.
                        it.status() ->
                            Observable.just(it).run {
                                // The !! throws NullPointerException if a successful response
                                // carries no data, and that error ends the stream.
                                val lotteryId = it.body.data!!.lotteryId
                                val playId = it.body.data!!.playId

                                // zip emits once both sources have emitted; the odds request is
                                // only subscribed here, after the detail has arrived.
                                Observable.zip(
                                        this,
                                        QueryOddsByPlayId.Req(lotteryId,playId)
                                                .toApiRequest()
                                                .run {
                                                    dataService.getQueryOddsByPlayId(this)
                                                }
                                ) { result: ApiResponse<OrderDetail>, oddResult: ApiResponse<List<QueryOddsByPlayId>> ->
                                    if (!oddResult.status())
                                        // A throw inside the zip function is delivered downstream
                                        // as onError, so callers see the odds response's message
                                        // and code instead of a partial Pair.
                                        throw SourceException(
                                                oddResult.message(),
                                                oddResult.code()
                                        )
                                    // Both data() results are asserted non-null; a successful
                                    // response without data fails the stream the same way.
                                    result.data()!! to oddResult.data()!!
                                }
                            }
                        else -> Observable.error(SourceException(it.message(), it.code()))
                    }
                }
            }.observableIoToMain()

    fun fetchCancelOrder(orderId: Long): Observable<ApiResponse<CancelOrder>> =
            CancelOrder.Req(orderId).toApiRequest().run {
                dataService.getCancelOrder(this)
            }.observableIoToMain()

    /**
     * doFinally runs after completion, after an error or on disposal, so the badge count also
     * rises when the re-order fails or the subscriber leaves early.
     */
    fun addOrderAgain(orderId: Long): Observable<ApiResponse<AddOrderAgain>> =
            AddOrderAgain.Req(orderId).toApiRequest().run {
                // once the request ends, raise the stored badge count of the current user by one
                dataService.getAddOrderAgain(this).doFinally(Action {
                    // If reading the stored config fails, onErrorReturn starts from
                    // BadgeConfig(userId, 0), so the insert writes 1; with a stored value of 3 it
                    // writes 4. The insert is subscribed inside map, and the outer subscribe
                    // ignores both result and error, so failures here never reach the caller of
                    // addOrderAgain.
                    badgeConfigDao.getOnce(globe.getUserId()).onErrorReturn { BadgeConfig(globe.getUserId(), 0) }
                            .map { config: BadgeConfig ->
                                badgeConfigDao.insert(config.copy(isShowBadge = config.isShowBadge + 1))
                                        .subscribe()
                            }
                            .subscribe({}, {})
                })
            }.observableIoToMain()

    /**
     * Serializes the object with moshi through StoreUtils.toJson and publishes it with the app
     * keeper's sendMqtt under a fixed numeric code. The three share methods differ only in that
     * code and in the class used for serialization.
     */
    fun shareEarn(obj: ShareEarn) {
            MyApp.instance.appKeeper.sendMqtt(
                    1006,
                    StoreUtils.toJson(obj, ShareEarn::class.java, moshi)
            )
    }

    fun shareOrder(obj: ShareOrder) {
            MyApp.instance.appKeeper.sendMqtt(
                    1004,
                    StoreUtils.toJson(obj, ShareOrder::class.java, moshi)
            )
    }

    fun shareOrderResult(obj: ShareOrderResult) {
            MyApp.instance.appKeeper.sendMqtt(
                    1011,
                    StoreUtils.toJson(obj, ShareOrderResult::class.java, moshi)
            )
    }

    /**
     * Resolved from the app component's database on first access, which happens inside the
     * doFinally of addOrderAgain.
     */
    private val badgeConfigDao by lazy {
        MyApp.appComponent().db().badgeConfigDao()
    }
    /**
     * Public, unlike the other two mappings. Codes 1 to 3 pick a field name; any other code yields
     * an empty string, which is still sent as the field of the request's single sort entry.
     */
    fun cancelSortField(sortField: Int) = when (sortField) {
        1 -> "orderAmount"
        2 -> "orderStatus"
        3 -> "createTime"
        else -> ""
    }

    private fun chaseSortField(sortField: Int) = when (sortField) {
        1 -> "totalOrderAmount"
        2 -> "totalProfit"
        3 -> "createTime"
        else -> ""
    }

    /**
     * Also used by fetchTeamOrders, and by fetchHistoryOrdersFlat with the fixed code 3.
     */
    private fun historySortField(sortField: Int) = when (sortField) {
        1 -> "orderAmount"
        2 -> "profit"
        3 -> "createTime"
        else -> ""
    }


    /**
     * Report calls go through reportDataService from the app component instead of dataService,
     * take time strings the caller has already formatted and use a page size of 20. Here the
     * caller's sort list is passed in unchanged.
     */
    fun fetchGameReport(
            startTime: String,
            endTime: String,
            pageIndex: Int,
            mlist: MutableList<QueryGameReport.SortList>): Observable<ApiResponse<QueryGameReport>> =
            QueryGameReport.Req(startTime, endTime, pageIndex, 20, mlist).toApiRequest().run {
                MyApp.appComponent().reportDataService().queryGameReport(this)
            }.observableIoToMain()

    /**
     * No paging or sorting; only the time range is sent.
     */
    fun fetchProfitReport(
            startTime: String,
            endTime: String): Observable<ApiResponse<QueryProfitReport>> =
            QueryProfitReport.Req(startTime, endTime).toApiRequest().run {
                MyApp.appComponent().reportDataService().queryProfitReport(this)
            }.observableIoToMain()

    /**
     * sortFiled and sortOrder are names rather than codes, so no mapping applies; they are wrapped
     * into a single SortList entry.
     */
    fun fetchPageCashgift(
            type: Int,
            startTime: String,
            endTime: String,
            pageIndex: Int,
            sortFiled: String,
            sortOrder: String): Observable<ApiResponse<QueryPageCashgift>> =
            QueryPageCashgift.Req(type, startTime, endTime, pageIndex, 20, listOf(SortList(sortFiled, sortOrder))).toApiRequest().run {
                MyApp.appComponent().reportDataService().queryPageCashgift(this)
            }.observableIoToMain()

    /**
     * Same paging and single sort entry as the cash gift query, narrowed by thirdGameCode.
     */
    fun fetchGameReportByCode(
            startTime: String,
            endTime: String,
            pageIndex: Int,
            thirdGameCode: String,
            sortFiled: String,
            sortOrder: String): Observable<ApiResponse<QueryGameReportByCode>> =
            QueryGameReportByCode.Req(startTime, endTime, pageIndex, 20, thirdGameCode, listOf(SortList(sortFiled, sortOrder))).toApiRequest().run {
                MyApp.appComponent().reportDataService().queryGameReportByCode(this)
            }.observableIoToMain()

    /**
     * Sends no sort list; type is the only filter besides the time range.
     */
    fun fetchPageThirdTransfer(
            startTime: String,
            endTime: String,
            pageIndex: Int,
            type: Int): Observable<ApiResponse<QueryPageThirdTransfer>> =
            QueryPageThirdTransfer.Req(startTime, endTime, pageIndex, 20,type).toApiRequest().run {
                MyApp.appComponent().reportDataService().queryPageThirdTransfer(this)
            }.observableIoToMain()

    /**
     * Uses the ReqT request with the caller's sort list passed unchanged and returns a
     * PageRecordsTS page.
     */
    fun fetchPageTransferRecord(
        startTime: String,
        endTime: String,
        pageIndex: Int,
        type: Int,
        sortList:List<QueryPageThirdTransfer.Sort>): Observable<ApiResponse<QueryPageThirdTransfer.PageRecordsTS>> =
        QueryPageThirdTransfer.ReqT(startTime, endTime, pageIndex, 20,type,sortList).toApiRequest().run {
            MyApp.appComponent().reportDataService().queryPageTransferRecord(this)
        }.observableIoToMain()

    /**
     * Sends only the time range, through the ReqTs request.
     */
    fun fetchTransferRecordSummary(
        startTime: String,
        endTime: String): Observable<ApiResponse<TransferRecordSummary>> =
        QueryPageThirdTransfer.ReqTs(startTime, endTime).toApiRequest().run {
            MyApp.appComponent().reportDataService().queryTransferRecordSummary(this)
        }.observableIoToMain()

    fun fetchLotteryReport(
            startTime: String,
            endTime: String,
            pageIndex: Int,
            sortFiled: String,
            sortOrder: String): Observable<ApiResponse<QueryLotteryReport>> =
            QueryLotteryReport.Req(startTime, endTime, pageIndex, 20, listOf(SortList(sortFiled, sortOrder))).toApiRequest().run {
                MyApp.appComponent().reportDataService().queryLotteryReport(this)
            }.observableIoToMain()

    /**
     * The monthly statistics calls send a request with no parameters and receive a list; only the
     * game variant takes an argument.
     */
    fun fetchStatisticsProfitReportByMonth(): Observable<ApiResponse<List<StatisticsProfitReportByMonth>>> =
            StatisticsProfitReportByMonth.Req().toApiRequest().run {
                MyApp.appComponent().reportDataService().statisticsProfitReportByMonth(this)
            }.observableIoToMain()

    fun fetchStatisticsCashgiftByMonth(): Observable<ApiResponse<List<StatisticsCashgiftByMonth>>> =
            StatisticsCashgiftByMonth.Req().toApiRequest().run {
                MyApp.appComponent().reportDataService().statisticsCashgiftByMonth(this)
            }.observableIoToMain()

    fun fetchStatisticsThirdTransferByMonth(): Observable<ApiResponse<List<StatisticsThirdTransferByMonth>>> =
            StatisticsThirdTransferByMonth.Req().toApiRequest().run {
                MyApp.appComponent().reportDataService().statisticsThirdTransferByMonth(this)
            }.observableIoToMain()

    fun fetchStatisticsLotteryReportByMonth(): Observable<ApiResponse<List<StatisticsLotteryReportByMonth>>> =
            StatisticsLotteryReportByMonth.Req().toApiRequest().run {
                MyApp.appComponent().reportDataService().statisticsLotteryReportByMonth(this)
            }.observableIoToMain()

    /**
     * code is the only value sent in the request.
     */
    fun fetchStatisticsGameReportByMonth(code: String): Observable<ApiResponse<List<StatisticsGameReportByMonth>>> =
            StatisticsGameReportByMonth.Req(code).toApiRequest().run {
                MyApp.appComponent().reportDataService().statisticsGameReportByMonth(this)
            }.observableIoToMain()
}
