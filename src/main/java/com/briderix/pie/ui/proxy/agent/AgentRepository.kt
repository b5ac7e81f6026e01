/*
 * Wraps the agent, commission, recharge and share-line backend calls as RxJava Observables for the
 * proxy screens. Every method builds a request object, wraps it with toApiRequest, calls the
 * matching dataService endpoint and ends with observableIoToMain. Most methods that take a channel
 * pick between a common endpoint and a third-party variant of the same call, with the same
 * request. A few chains add an Rx flatMap through the project's flatMap extension, so subscribers
 * get the payload type rather than ApiResponse. The repository holds no state of its own; each
 * call builds a fresh request, and paged queries fix the page size at 20.
 */
package com.briderix.pie.ui.proxy.agent

import com.briderix.arch.data.StoreUtils
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.proxy.AddAgentRecharge
import com.briderix.pie.data.bean.proxy.AddShareLine
import com.briderix.pie.data.bean.proxy.AgentRegisterData
import com.briderix.pie.data.bean.proxy.ChildDetail
import com.briderix.pie.data.bean.proxy.DayAchievementAndCommission
import com.briderix.pie.data.bean.proxy.DirectKpiDetail
import com.briderix.pie.data.bean.proxy.EditShareLine
import com.briderix.pie.data.bean.proxy.PageDirectAgentAchievementAndTeamNum
import com.briderix.pie.data.bean.proxy.PageDirectAgentDayAchievement
import com.briderix.pie.data.bean.proxy.PageSelfAgentAchievementAndCommission
import com.briderix.pie.data.bean.proxy.QueryAllRechargeWayData
import com.briderix.pie.data.bean.proxy.QueryPageAgentRechargeRecord
import com.briderix.pie.data.bean.proxy.QueryPageCrownDaySummary
import com.briderix.pie.data.bean.proxy.QueryPageShareLine
import com.briderix.pie.data.bean.proxy.QueryPageShareLineUser
import com.briderix.pie.data.bean.proxy.ResetShareLine
import com.briderix.pie.data.bean.proxy.SelfCommissionSummary
import com.briderix.pie.data.bean.proxy.ShareDescription
import com.briderix.pie.data.bean.proxy.UserAgentCenterCommission
import com.briderix.pie.data.bean.proxy.isChildUserData
import com.briderix.pie.data.bean.proxy.receiveCommissionData
import com.briderix.pie.data.bean.securitycenter.VerifyPayPassword
import com.briderix.pie.data.bean.user.IsRegistered
import com.briderix.pie.data.bean.user.ShareRegister
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.flatMap

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Gets dataService from AppGlobals and is built by injection, so callers take it from the graph
 * instead of constructing it.
 */
class AgentRepository @Inject constructor(): AppGlobals() {

    /**
     * Passes the same password in both password positions of the request, so the two values always
     * match; the response stays wrapped in ApiResponse.
     */
    fun register(userName: String, password: String): Observable<ApiResponse<AgentRegisterData>> {
        val req = AgentRegisterData.Req(userName, password, password)
        return dataService.agentRegister(req.toApiRequest())
            .observableIoToMain()
    }


    /**
     * The Rx flatMap hands each response to the common flatMap extension, so subscribers see the
     * unwrapped ShareDescription stream instead of the ApiResponse envelope.
     */
    fun fetchShareDescription() = dataService.getShareDescription(
        ShareDescription.Req().toApiRequest()
    )
        .flatMap {
            it.flatMap()
        }
        .observableIoToMain()

    fun queryAllRechargeWay2() =
        dataService.queryAllRechargeWay(QueryAllRechargeWayData.Req().toApiRequest())
            .observableIoToMain()

    /**
     * Sends the amount as a Double exactly as given, with no rounding or validation here.
     */
    fun addAgentRecharge2(agentId: Int, amount: Double, rechargeWay: Int) =
        dataService.addAgentRecharge(AddAgentRecharge.Req(agentId, amount, rechargeWay).toApiRequest()).observableIoToMain()

    /**
     * Page size is fixed at 20, so page 3 covers records 41 to 60 if pages start at 1.
     */
    fun queryPageAgentRechargeRecord2(page: Int) =
        dataService.queryPageAgentRechargeRecord(QueryPageAgentRechargeRecord.Req(page, 20).toApiRequest()).observableIoToMain()

    /**
     * Always asks for page 1 with size 20 and only varies the userId, so callers cannot page
     * through this result.
     */
    fun isChildUser2(userId: String) =
        dataService.isChildUser(isChildUserData.Req(1,20,userId).toApiRequest()).observableIoToMain()

    // Channel 0 uses the common endpoints, any other value the third-party ones
    fun queryUserAgentCenterCommission2(channel: Int) =
            if (channel == 0) {
                dataService.queryUserAgentCenterCommission(UserAgentCenterCommission.Req().toApiRequest()).observableIoToMain()
            } else {
                dataService.queryUserAgentCenterCommissionThird(UserAgentCenterCommission.Req().toApiRequest()).observableIoToMain()
            }

    /**
     * The common and third-party branches send an identical Req. Only the endpoint differs, and
     * any channel other than 0, such as 1 or 2, takes the third-party one.
     */
    fun queryPageDirectAgentAchievementAndTeamNum2(channel: Int, page: Int, userId: String, thirdGameCode: String,
                                                   time: String, orderByLastMonthDesc: Int = 1) =
        if (channel == 0) {
            dataService.queryPageDirectAgentAchievementAndTeamNum(
                PageDirectAgentAchievementAndTeamNum.Req(page, 20, time, userId, thirdGameCode, orderByLastMonthDesc).toApiRequest())
                .observableIoToMain()
        } else {
            dataService.queryPageDirectAgentAchievementAndTeamNumThird(
                PageDirectAgentAchievementAndTeamNum.Req(page, 20, time, userId, thirdGameCode, orderByLastMonthDesc).toApiRequest())
                .observableIoToMain()
        }



    /**
     * Callers may omit the day range. The defaults are passed through unchanged, and no range
     * check is done here.
     */
    fun queryPageSelfAgentAchievementAndCommission2(channel: Int, page: Int, thirdGameCode: String, summaryDayStart: String = "", summaryDayEnd: String = "") =
        if (channel == 0) {
            dataService.queryPageSelfAgentAchievementAndCommission(PageSelfAgentAchievementAndCommission.Req(page, 20, thirdGameCode,summaryDayStart, summaryDayEnd ).toApiRequest())
                .observableIoToMain()
        } else {
            dataService.queryPageSelfAgentAchievementAndCommissionThird(PageSelfAgentAchievementAndCommission.Req(page, 20, thirdGameCode,summaryDayStart, summaryDayEnd ).toApiRequest())
                .observableIoToMain()
        }


    /**
     * The declared return type is the unwrapped Observable<SelfCommissionSummary>, so both
     * branches must apply the same flatMap unwrapping. Otherwise they would not type-check against
     * the signature.
     */
    fun querySelfCommissionSummary(channel: Int, page: Int, summaryDayStart: String, summaryDayEnd: String): Observable<SelfCommissionSummary> =
        if (channel == 0) {
            dataService.queryCommissionSummary(SelfCommissionSummary.Req(page, 20, summaryDayStart, summaryDayEnd).toApiRequest())
                .flatMap {
                    it.flatMap()
                }
                .observableIoToMain()
        } else {
            dataService.queryCommissionSummaryThird(SelfCommissionSummary.Req(page, 20, summaryDayStart, summaryDayEnd).toApiRequest())
                .flatMap {
                    it.flatMap()
                }
                .observableIoToMain()
        }

    /**
     * Unwraps the response like fetchShareDescription, but it has no channel switch and always
     * calls the common endpoint.
     */
    fun getChildDetail2(detailAgentId: Int) =
        dataService.getChildDetail(ChildDetail.Req(detailAgentId).toApiRequest())
            .flatMap {
                it.flatMap()

            }
            .observableIoToMain()

    /**
     * The request carries no arguments, so channel alone decides which commission pool endpoint is
     * called.
     */
    fun receiveCommission2(channel: Int) =
        if (channel == 0) {
            dataService.receiveCommission(receiveCommissionData.Req().toApiRequest()).observableIoToMain()
        } else {
            dataService.receiveCommissionThird(receiveCommissionData.Req().toApiRequest()).observableIoToMain()
        }

    /**
     * The same thirdGameCode goes to whichever endpoint the channel selects.
     */
    fun queryDayAchievementAndCommission2(channel: Int, thirdGameCode: String) =
        if (channel == 0) {
            dataService.queryDayAchievementAndCommission(DayAchievementAndCommission.Req(thirdGameCode).toApiRequest()).observableIoToMain()
        } else {
            dataService.queryDayAchievementAndCommissionThird(DayAchievementAndCommission.Req(thirdGameCode).toApiRequest()).observableIoToMain()
        }

    /**
     * The Req receives level between page and the fixed size 20. The end day comes before the
     * start day, so this positional order must stay in step with the Req constructor if either is
     * changed.
     */
    fun queryPageDirectAgentDayAchievement2(channel: Int, page: Int,
                                            level: Int, summaryDayStart: String,
                                            summaryDayEnd: String, thirdGameCode: String) =
        if (channel == 0) {
            dataService.queryPageDirectAgentDayAchievement(
                PageDirectAgentDayAchievement.Req(page, level, 20 , summaryDayEnd, summaryDayStart, thirdGameCode).toApiRequest()
            ).observableIoToMain()
        } else {
            dataService.queryPageDirectAgentDayAchievementThird(
                PageDirectAgentDayAchievement.Req(page, level, 20 , summaryDayEnd, summaryDayStart, thirdGameCode).toApiRequest()
            ).observableIoToMain()
        }

    /**
     * The user id is sent as userId. The page size is fixed at 20, as in every paged query in
     * this class.
     */
    fun queryDirectKpiDetail(channel: Int,
                             page: Int, summaryDayStart: String, summaryDayEnd: String,
                             thirdGameCode: String, userId: String) =
        if (channel == 0) {
            // Named arguments are used here, so reordering DirectKpiDetail.Req parameters does not
            // swap values, unlike the positional calls above.
            dataService.queryKpiDetail(
                DirectKpiDetail.Req(endSummaryDay = summaryDayEnd, pageNo = page, pageSize = 20, startSummaryDay = summaryDayStart, thirdGameCode = thirdGameCode, userId = userId).toApiRequest()).observableIoToMain()
        } else {
            dataService.queryThirdKpiDetail(
                DirectKpiDetail.Req(endSummaryDay = summaryDayEnd, pageNo = page, pageSize = 20,
                    startSummaryDay = summaryDayStart, thirdGameCode = thirdGameCode, userId = userId).toApiRequest()).observableIoToMain()
        }

    /**
     * Share lines are paged 20 at a time.
     */
    fun queryPageShareLine2(page: Int) =
        dataService.queryPageShareLine(QueryPageShareLine.Req(page, 20).toApiRequest())
            .observableIoToMain()

    /**
     * A share line is created under the given topAgentId. Editing and resetting later go through
     * shareLineId instead.
     */
    fun addShareLine2(topAgentId: Int, shareLineName: String) =
        dataService.addShareLine(
            AddShareLine.Req(topAgentId, shareLineName)
                .toApiRequest()
        )
            .observableIoToMain()

    /**
     * Edit and reset take the same two arguments but call separate endpoints, so choosing the
     * method decides the server action.
     */
    fun editShareLine2(shareLineId: Int, shareLineName: String) =
        dataService.editShareLine(EditShareLine.Req(shareLineId, shareLineName).toApiRequest())
            .observableIoToMain()

    fun resetShareLine2(shareLineId: Int, shareLineName: String) =
        dataService.resetShareLine(ResetShareLine.Req(shareLineId, shareLineName).toApiRequest())
            .observableIoToMain()

    /**
     * The status filter is sent as given, next to the fixed page size of 20.
     */
    fun queryPageShareLineUser2(page: Int, shareLineId: Int, status: Int) =
        dataService.queryPageShareLineUser(
            QueryPageShareLineUser.Req(page, 20, shareLineId, status).toApiRequest()
        )
            .observableIoToMain()

    /**
     * Like the day-achievement query, the end day is passed before the start day in the positional
     * Req call.
     */
    fun queryPageCrownDaySummary2(page: Int, summaryDayStart: String, summaryDayEnd: String) =
        dataService.queryPageCrownDaySummary(QueryPageCrownDaySummary.Req(page, 20, summaryDayEnd, summaryDayStart).toApiRequest()).observableIoToMain()

    /**
     * Takes a Req the caller has already built, so every field check is left to the caller.
     */
    fun shareRegister(req: ShareRegister.Req) =
        dataService.shareRegister(req.toApiRequest()).observableIoToMain()

    /**
     * The pay password goes through StoreUtils.md5, and only that result is placed in the request.
     * The service comes from MyApp.appComponent rather than the inherited dataService.
     */
    fun verifyPayPassword2(payPassWords: String) =
        MyApp.appComponent.dataService().verifyPayPassword(VerifyPayPassword.Req(StoreUtils.md5(payPassWords)).toApiRequest()).observableIoToMain()

    /**
     * Also takes a caller-built Req and returns the wrapped ApiResponse without unwrapping it.
     */
    fun isRegistered2(req: IsRegistered.Req) =
        dataService.isRegistered(req.toApiRequest()).observableIoToMain()


}
