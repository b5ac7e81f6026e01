/*
 * Builds the RxJava requests behind the cash-flow report screens. Each single-record loader wraps
 * its id in the matching Req type, converts it with toApiRequest, calls one data-service endpoint
 * and applies observableIoToMain. The list loader is different: it sends a log request and a count
 * request with the same filters and zips them, so subscribers get one Pair only after both have
 * answered. In that path a failed response becomes a SourceException inside the combiner, while
 * the single-record loaders hand back the raw ApiResponse for the caller to check. The date fields
 * and picked flags only hold the caller's date selection.
 */
package com.briderix.pie.ui.report.cashflow

import com.briderix.pie.utils.tools.DateUtils
import com.briderix.arch.data.SourceException
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.order.QueryPage
import com.briderix.pie.data.bean.order.getRechargeCashgiftRecordData
import com.briderix.pie.data.bean.payment.C2CCancelTransactionOrder
import com.briderix.pie.data.bean.payment.C2CConfirmWithdraw
import com.briderix.pie.data.bean.payment.CtcAppealDetailById
import com.briderix.pie.data.bean.payment.CtcDetailById
import com.briderix.pie.data.bean.payment.RechargeRecordById
import com.briderix.pie.data.bean.payment.RechargeWithdrawalCount
import com.briderix.pie.data.bean.payment.RechargeWithdrawalLog
import com.briderix.pie.data.bean.payment.TsRecordById
import com.briderix.pie.data.bean.payment.WithdrawRecordById
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import org.threeten.bp.LocalDateTime
import javax.inject.Inject

class ReportViewModel @Inject constructor() : AppGlobals() {

    val today: LocalDateTime = LocalDateTime.now()
    lateinit var startDay: LocalDateTime
    lateinit var chooseDay: LocalDateTime
    lateinit var minDay: LocalDateTime
    var startPicked = false
    var endPicked = false

    /**
     * Lets callers check chooseDay before reading it, because reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    fun hasChooseDay(): Boolean {
        return this::chooseDay.isInitialized
    }

    fun loadRechargeRecord(recordId: Long): Observable<ApiResponse<RechargeRecordById>> {
        val req = RechargeRecordById.Req(recordId)
        return getDataService().getRechargeRecordById(req.toApiRequest()).observableIoToMain()
    }

    fun loadWithdrawRecord(recordId: Long): Observable<ApiResponse<WithdrawRecordById>> {
        val req = WithdrawRecordById.Req(recordId)
        return getDataService().getWithdrawRecordById(req.toApiRequest()).observableIoToMain()
    }

    fun loadCtcDetail(id: String): Observable<ApiResponse<CtcDetailById>> {
        val req = CtcDetailById.Req(id)
        return getDataService().ctcDetail(req.toApiRequest()).observableIoToMain()
    }

    fun cancelCtcAppeal(id: String): Observable<ApiResponse<Any>> {
        val req = CtcAppealDetailById.Req(id)
        return getDataService().cancelAppeal(req.toApiRequest()).observableIoToMain()
    }

    fun cancelC2CTransaction(id: String): Observable<ApiResponse<Any>> {
        val req = C2CCancelTransactionOrder.Req(id)
        return getDataService().cancelTransaction(req.toApiRequest()).observableIoToMain()
    }

    fun confirmC2CWithdraw(dealOrderNo: String, payPassword: String): Observable<ApiResponse<Any>> {
        // Only the order number and pay password are supplied; the first and third positional
        // fields of the request are sent as null.
        val req = C2CConfirmWithdraw.Req(null, dealOrderNo, null, payPassword = payPassword)
        return getDataService().confirmReceiver(req.toApiRequest()).observableIoToMain()
    }

    fun loadTransferRecord(recordId: Long): Observable<ApiResponse<TsRecordById>> {
        val req = TsRecordById.Req(recordId)
        return getDataService().getTransferRecordDetail(req.toApiRequest()).observableIoToMain()
    }

    fun loadRechargeWithdrawals(
        stratTime: LocalDateTime,
        endTime: LocalDateTime,
        page: Int,
        type: Int,
        sortField: String,
        sortOrder: String
    ): Observable<Pair<RechargeWithdrawalLog, RechargeWithdrawalCount>> {
        // Each time bound goes from LocalDateTime to a JDK Date, then to epoch millis, then to a
        // formatted string. pageNo is the caller's page, but pageSize is always 20 whatever the
        // caller wants. Sorting is one field and order pair wrapped in a one-element list.
        val req = RechargeWithdrawalLog.Req(
            createTimeStart = DateUtils.formatYyyyMmDdHhMmSs(DateUtils.toJdkDate(stratTime).time),
            createTimeEnd = DateUtils.formatYyyyMmDdHhMmSs(DateUtils.toJdkDate(endTime).time),
            pageNo = page,
            pageSize = 20,
            rechargeType = type,
            sortList = listOf(QueryPage.SortList(sortField, sortOrder))
        )
        // Uses the same time range as the list request, so the totals match the rows being paged.
        // Positional: the first goes out as "startTime", the second as "endTime".
        val req1 = RechargeWithdrawalCount.Req(
            DateUtils.formatYyyyMmDdHhMmSs(DateUtils.toJdkDate(stratTime).time),
            DateUtils.formatYyyyMmDdHhMmSs(DateUtils.toJdkDate(endTime).time),
            type
        )
        val l1 = getDataService().getRechargeWithdrawalLog(req.toApiRequest())
        val l2 = getDataService().getRechargeWithdrawalCount(req1.toApiRequest())
        // zip pairs the first emission of each source, so the result emits only after both the log
        // and the count respond, and an error from either one ends the combined stream.
        return Observable.zip(l1, l2, LogCountCombiner).observableIoToMain()
    }

    fun loadRechargeCashgiftRecord(recordId: Long): Observable<ApiResponse<getRechargeCashgiftRecordData>> {
        val req = getRechargeCashgiftRecordData.Req(recordId)
        return getDataService().getRechargeCashgiftRecord(req.toApiRequest()).observableIoToMain()
    }

    /**
     * A stateless singleton, so one instance serves every zip call. The log response is checked
     * first, so when both fail the SourceException carries the log's message and code.
     */
    private object LogCountCombiner :
        BiFunction<ApiResponse<RechargeWithdrawalLog>, ApiResponse<RechargeWithdrawalCount>, Pair<RechargeWithdrawalLog, RechargeWithdrawalCount>> {
        override fun apply(
            s1: ApiResponse<RechargeWithdrawalLog>,
            s2: ApiResponse<RechargeWithdrawalCount>
        ): Pair<RechargeWithdrawalLog, RechargeWithdrawalCount> {
            when {
                !s1.status() -> throw SourceException(s1.message(), s1.code())
                !s2.status() -> throw SourceException(s2.message(), s2.code())
            }
            // Reached only when both statuses are true. A null data body in either response still
            // throws here through the non-null assertion, which also shows up as an error on the
            // zipped stream.
            return Pair(s1.body.data!!, s2.body.data!!)
        }
    }
}
