/*
 * Exposes the team report queries as Observables of ApiResponse. Every method takes or builds a
 * request body, wraps it with toApiRequest, calls the matching dataService endpoint and passes the
 * result through observableIoToMain. The class declares no state of its own, so the calls may be
 * made in any order. Most methods accept a ready QueryDataReport. The rest build their body from
 * plain arguments, and the wallet log query always asks for 20 rows per page and copies sortList
 * into a mutable list.
 */
package com.briderix.pie.ui.team.report

import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.order.QueryBusinessType
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.team.pojo.QueryGameRecordReport
import com.briderix.pie.ui.team.pojo.QueryGameRecordReport.Req
import com.briderix.pie.ui.team.pojo.QueryThirdGameProfitDetail
import com.briderix.pie.ui.team.pojo.StatisticsProfitReportByMonthTeam
import com.briderix.pie.ui.team.pojo.TeamData.PageOrders
import com.briderix.pie.ui.team.pojo.TeamData.QueryDataReport
import com.briderix.pie.ui.team.pojo.TeamData.QueryDataReportGameDetail
import com.briderix.pie.ui.team.pojo.TeamData.QueryDataReportNew
import com.briderix.pie.ui.team.pojo.TeamQueryPageAc
import com.briderix.pie.ui.team.pojo.TeamQueryPageAc.Sort
import io.reactivex.Observable
import javax.inject.Inject

//团队报表数据中心
class TeamReportRepository @Inject constructor() : AppGlobals() {
    //团队
    fun queryDataReportNew2(req: QueryDataReport): Observable<ApiResponse<List<QueryDataReportNew>>> = dataService.queryDataReportNew(req.toApiRequest()).observableIoToMain()

    /**
     * Unlike queryDataReportNew2, this returns a single QueryDataReportGameDetail object rather
     * than a list.
     */
    fun queryDataReportGameDetail2(req: QueryDataReport): Observable<ApiResponse<QueryDataReportGameDetail>> = dataService.queryDataReportGameDetail(req.toApiRequest()).observableIoToMain()

    /**
     * Sends the same QueryDataReport body and returns the same row type as queryDataReportNew2,
     * but calls a different endpoint.
     */
    fun queryDataReportCashgiftDetail2(req: QueryDataReport): Observable<ApiResponse<List<QueryDataReportNew>>> = dataService.queryDataReportCashgiftDetail(req.toApiRequest()).observableIoToMain()

    /**
     * The body sent here is the shared QueryDataReport, not QueryThirdGameProfitDetail.Req.
     */
    fun queryThirdGameProfitDetail2(req: QueryDataReport): Observable<ApiResponse<List<QueryThirdGameProfitDetail>>> = dataService.queryThirdGameProfitDetail(req.toApiRequest()).observableIoToMain()

    /**
     * Returns one PageOrders page object instead of a list.
     */
    fun queryPageSubReport2(req: QueryDataReport): Observable<ApiResponse<PageOrders>> = dataService.queryPageSubReport(req.toApiRequest()).observableIoToMain()

    /**
     * The three strings go into QueryGameRecordReport.Req by position, so their order must match
     * that constructor.
     */
    fun queryGameRecord2(
            startTime: String,
            endTime: String,
            id: String
    ): Observable<ApiResponse<QueryGameRecordReport>> =
            dataService.queryGameRecord(Req(startTime, endTime, id).toApiRequest()).observableIoToMain()

    /**
     * The id is wrapped in StatisticsProfitReportByMonthTeam.Req, which serialises it as "userId";
     * the reply holds one entry per month.
     */
    fun queryMonthlyProfitReport(id: String): Observable<ApiResponse<List<StatisticsProfitReportByMonthTeam>>> =
        dataService.statisticsProfitReportByMonthTeam(StatisticsProfitReportByMonthTeam.Req(id).toApiRequest()).observableIoToMain()

    // 获取业务类型枚举
    fun queryAllBusinessTypes(): Observable<ApiResponse<List<QueryBusinessType>>> =
        dataService.queryAllBusinessType(EmptyReq().toApiRequest()).observableIoToMain()

    // 查询交易流水（资金流水）
    fun queryPageWalletLog2(
        userId: String,
        page: Int,
        stratTime: String,
        endTime: String,
        sortList: List<Sort>
    ): Observable<ApiResponse<TeamQueryPageAc>> =
        dataService.queryPageWalletLog(TeamQueryPageAc.Req(page, 20, stratTime,endTime, userId, sortList.toMutableList()).toApiRequest()).observableIoToMain()
}
