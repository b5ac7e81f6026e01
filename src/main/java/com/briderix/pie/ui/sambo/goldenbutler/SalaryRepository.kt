/*
 * Wraps each salary, VIP, wallet-address and Qb currency call of the inherited dataService in a
 * one-line method. Each method returns an RxJava Observable passed through observableIoToMain, so
 * screens such as SalaryVipExplainFragment just subscribe to it. Methods with no parameters build
 * their own request, either an EmptyReq or the response type's Req, and convert it with
 * toApiRequest. The other methods expect the caller to have built the ApiRequest already. Two
 * methods take a bare Req, wrap it themselves and unwrap the reply with toObservable. The methods
 * keep no state of their own, so they can be called in any order.
 */
package com.briderix.pie.ui.sambo.goldenbutler

import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.lottery.AddWalletAddressRecord
import com.briderix.pie.data.bean.lottery.Flj2UserSalaryRecordDetail
import com.briderix.pie.data.bean.lottery.QbCurrencyListByIdRecord
import com.briderix.pie.data.bean.lottery.QueryFlj2ConfigDescription
import com.briderix.pie.data.bean.lottery.QueryFlj2UserSalaryConfig
import com.briderix.pie.data.bean.lottery.QueryPageFlj2UserSalaryRecord
import com.briderix.pie.data.bean.lottery.QueryPageFlj2UserSalarySendPlan
import com.briderix.pie.data.bean.lottery.QueryPageVipFljUserReceiveRecord
import com.briderix.pie.data.bean.lottery.QueryQbCurrencyListRecord
import com.briderix.pie.data.bean.lottery.QueryVipFljLevelConfigList
import com.briderix.pie.data.bean.lottery.ReceiveUserVipSalaryBean
import com.briderix.pie.data.bean.lottery.VipHomePageBean
import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toObservable
import com.briderix.pie.ui.sambo.pojo.JgjAllSalaryRecord
import com.briderix.pie.ui.sambo.pojo.JgjApplyOpen
import com.briderix.pie.ui.sambo.pojo.JgjApplyRecord
import com.briderix.pie.ui.sambo.pojo.JgjDesc
import com.briderix.pie.ui.sambo.pojo.JgjFenglDetail
import com.briderix.pie.ui.sambo.pojo.JgjHomeSalary
import com.briderix.pie.ui.sambo.pojo.JgjLevelDetail
import com.briderix.pie.ui.sambo.pojo.JgjReceivingCondition
import com.briderix.pie.ui.sambo.pojo.JgjSalaryRecord
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The constructor takes no arguments. Every network call goes through dataService, inherited from
 * AppGlobals. The fragment below obtains this class through fragmentViewModel.
 */
class SalaryRepository @Inject constructor() : AppGlobals() {

    /**
     * This is a pass-through: the caller supplies the whole ApiRequest and gets the ApiResponse
     * back. A failed status is not filtered out here, so subscribers must check status()
     * themselves.
     */
    fun applyOpen(req: ApiRequest<JgjApplyOpen.ApplyOpenReq>): Observable<ApiResponse<JgjApplyOpen>> =
        dataService.applyOpenJgj(req).observableIoToMain()

    /**
     * A fresh JgjDesc.Req is built on each call, so callers pass nothing; getHomeSalary follows
     * the same pattern with its own Req.
     */
    fun getDesc(): Observable<ApiResponse<JgjDesc>> = dataService.getJgjDesc(JgjDesc.Req().toApiRequest()).observableIoToMain()

    fun getApplyRecord(req: ApiRequest<JgjApplyRecord.ApplyRecordReq>): Observable<ApiResponse<JgjApplyRecord>> =
        dataService.getJgjApplyRecord(req).observableIoToMain()

    fun getHomeSalary(): Observable<ApiResponse<JgjHomeSalary>> =
        dataService.getJgjHomeSalary(JgjHomeSalary.Req().toApiRequest()).observableIoToMain()

    /**
     * EmptyReq is used for endpoints that take no parameters; getFlj2ConfigDescription and the VIP
     * and currency-list queries below use it the same way.
     */
    fun getFlj2UserSalaryConfig(): Observable<ApiResponse<QueryFlj2UserSalaryConfig>> =
        dataService.queryFlj2UserSalaryConfig(EmptyReq().toApiRequest()).observableIoToMain()

    fun getFlj2ConfigDescription(): Observable<ApiResponse<QueryFlj2ConfigDescription>> =
        dataService.queryFlj2ConfigDescription(EmptyReq().toApiRequest()).observableIoToMain()

    /**
     * This method shares its request and response types with queryPageRetrieveSalaryRecord, so the
     * same paging request can be sent to either endpoint; only the dataService call differs.
     */
    fun queryPageSalaryRecord(req: ApiRequest<QueryPageFlj2UserSalaryRecord.Req>): Observable<ApiResponse<QueryPageFlj2UserSalaryRecord>> =
        dataService.queryPageFlj2UserSalaryRecord(req).observableIoToMain()

    //找回金额记录
    fun queryPageRetrieveSalaryRecord(req: ApiRequest<QueryPageFlj2UserSalaryRecord.Req>): Observable<ApiResponse<QueryPageFlj2UserSalaryRecord>> =
        dataService.queryPageFlj2UserRetrieveSalaryRecord(req).observableIoToMain()

    /**
     * Same request and response types as getRetrieveSalaryRecordDetail; which method is called
     * alone decides which endpoint is hit.
     */
    fun getSalaryRecordDetail(req: ApiRequest<Flj2UserSalaryRecordDetail.SalaryRecordReq>): Observable<ApiResponse<Flj2UserSalaryRecordDetail>> =
        dataService.getFlj2UserSalaryRecordDetail(req).observableIoToMain()

    //找回金额详情
    fun getRetrieveSalaryRecordDetail(req: ApiRequest<Flj2UserSalaryRecordDetail.SalaryRecordReq>): Observable<ApiResponse<Flj2UserSalaryRecordDetail>> =
        dataService.getFlj2UserRetrieveSalaryRecordDetail(req).observableIoToMain()

    /**
     * Paged like queryPageSalaryRecord, but it has its own Req type, so a salary-record request
     * cannot be reused here.
     */
    fun querySendPlan(req: ApiRequest<QueryPageFlj2UserSalarySendPlan.Req>): Observable<ApiResponse<QueryPageFlj2UserSalarySendPlan>> =
        dataService.queryPageFlj2UserSalarySendPlan(req).observableIoToMain()

    fun getReceivingCondition(req: ApiRequest<JgjReceivingCondition.ReceivingConditionReq>): Observable<ApiResponse<JgjReceivingCondition>> =
        dataService.getJgjReceivingCondition(req).observableIoToMain()

    /**
     * Unlike the other Jgj queries, this payload is a List with one JgjLevelDetail per entry, so
     * callers must handle an empty list.
     */
    fun getLevelDetail(req: ApiRequest<JgjLevelDetail.LevelDetailReq>): Observable<ApiResponse<List<JgjLevelDetail>>> =
        dataService.getJgjLevelDetail(req).observableIoToMain()

    fun getSalaryRecord(req: ApiRequest<JgjSalaryRecord.SalaryRecordReq>): Observable<ApiResponse<JgjSalaryRecord>> =
        dataService.getJgjSalaryRecord(req).observableIoToMain()

    /**
     * Separate endpoint and request type from getSalaryRecord; the two requests are not
     * interchangeable.
     */
    fun getAllSalaryRecord(req: ApiRequest<JgjAllSalaryRecord.AllSalaryRecordReq>): Observable<ApiResponse<JgjAllSalaryRecord>> =
        dataService.getJgjAllSalaryRecord(req).observableIoToMain()

    fun getFenglDetail(req: ApiRequest<JgjFenglDetail.FenglDetailReq>): Observable<ApiResponse<JgjFenglDetail>> =
        dataService.getJgjFenglDetail(req).observableIoToMain()

    /**
     * 查询VIP主页
     */
    fun getVipHomePage(): Observable<ApiResponse<VipHomePageBean>> =
        dataService.queryVipHomePage(EmptyReq().toApiRequest()).observableIoToMain()

    /**
     * 查询VIP等级配置列表
     */
    fun getVipFljLevelConfigList(): Observable<ApiResponse<QueryVipFljLevelConfigList>> =
        dataService.queryVipFljLevelConfigList(EmptyReq().toApiRequest()).observableIoToMain()

    /**
     * 分页查询VIP奖励领取记录
     */
    fun queryPageVipReceiveRecord(req: ApiRequest<QueryPageVipFljUserReceiveRecord.Req>): Observable<ApiResponse<QueryPageVipFljUserReceiveRecord>> =
        dataService.queryPageVipFljUserReceiveRecord(req).observableIoToMain()

    /**
     * 领取VIP奖励
     */
    fun receiveVipSalary(req: ApiRequest<ReceiveUserVipSalaryBean.Req>): Observable<ApiResponse<Any>> =
        dataService.getReceiveUserVipSalary(req).observableIoToMain()


    /**
     * Takes the bare Req and wraps it with toApiRequest. flatMap then turns the ApiResponse into
     * an Observable of the record through toObservable, so subscribers get AddWalletAddressRecord
     * directly. How a failed status reaches them is decided by toObservable, not here. The unwrap
     * happens before observableIoToMain in the chain; getQbCurrencyDetail is built the same way.
     */
    fun addWalletAddress2(req: AddWalletAddressRecord.Req): Observable<AddWalletAddressRecord> =
        dataService.addWalletAddress(req.toApiRequest()).flatMap { it.toObservable() }.observableIoToMain()

    /**
     * 查询支持提币币种列表
     */
    fun getQbCurrencyList(): Observable<ApiResponse<List<QueryQbCurrencyListRecord>>> =
        dataService.queryQbCurrencyList(EmptyReq().toApiRequest()).observableIoToMain()

    /**
     * 查询币种详情
     */
    fun getQbCurrencyDetail(req: QbCurrencyListByIdRecord.Req): Observable<QbCurrencyListByIdRecord> =
        dataService.queryQbCurrencyDetail(req.toApiRequest()).flatMap { it.toObservable() }.observableIoToMain()

}
