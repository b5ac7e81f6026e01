/*
 * Declares the endpoints that Retrofit turns into HTTP calls; nothing here runs on its own. There
 * are three result shapes. Most methods return a cold Observable of ApiResponse<T> that sends
 * nothing until it is subscribed. Suspend methods take the domain ApiRequest and yield the body
 * type directly. queryCdnDomain returns a Call that must be executed or enqueued. Paths are
 * relative, so the configured base URL must end with a slash. Renaming an @POST path also changes
 * the apiName the interceptor writes, so the server would see a different call.
 */
package com.briderix.pie.data.http

import com.briderix.arch.holder.BindableItem
import com.briderix.domain.ApiRequest as DomainApiRequest
import com.briderix.domain.enties.Contribute
import com.briderix.domain.enties.ContributeLog
import com.briderix.domain.enties.ContributeSummary
import com.briderix.domain.enties.Envelope
import com.briderix.domain.enties.EnvelopeLog
import com.briderix.domain.enties.Order
import com.briderix.domain.enties.RequestEnvelope
import com.briderix.domain.enties.SendEnvelope
import com.briderix.pie.data.bean.CdnInfo
import com.briderix.pie.data.bean.CdnReq
import com.briderix.pie.data.bean.CtcAppealInfo
import com.briderix.pie.data.bean.GameContentConfig
import com.briderix.pie.data.bean.GameNav
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.bean.ImConfig
import com.briderix.pie.data.bean.ImImage
import com.briderix.pie.data.bean.LobbyNative
import com.briderix.pie.data.bean.LobbyPart3
import com.briderix.pie.data.bean.PieConfig
import com.briderix.pie.data.bean.PromoteList
import com.briderix.pie.data.bean.SortList
import com.briderix.pie.data.bean.ag.PageQueryPlatformThirdSubGameConfig
import com.briderix.pie.data.bean.ag.QueryPlatFormThirdGameConfig
import com.briderix.pie.data.bean.ag.ThirdSubGameFavorite
import com.briderix.pie.data.bean.announcement.ClosePopupAnnouncement
import com.briderix.pie.data.bean.announcement.Page
import com.briderix.pie.data.bean.faq.Faq
import com.briderix.pie.data.bean.faq.Feedback
import com.briderix.pie.data.bean.faq.GetFaqInfos
import com.briderix.pie.data.bean.faq.ImImageList
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.hb.HbRoomDeleteReq
import com.briderix.pie.data.bean.hb.HbRoomEditReq
import com.briderix.pie.data.bean.hb.HbRoomInfo
import com.briderix.pie.data.bean.hb.HbRoomListReq
import com.briderix.pie.data.bean.hb.JoinHbRoom
import com.briderix.pie.data.bean.hb.JoinHbRoomReq
import com.briderix.pie.data.bean.hb.SnatchHbRainHbReq
import com.briderix.pie.data.bean.hb.TransferRecordSummary
import com.briderix.pie.data.bean.lottery.AddWalletAddressRecord
import com.briderix.pie.data.bean.lottery.Flj2UserSalaryRecordDetail
import com.briderix.pie.data.bean.lottery.PlayDesc
import com.briderix.pie.data.bean.lottery.QbCurrencyListByIdRecord
import com.briderix.pie.data.bean.lottery.QueryAllLottery
import com.briderix.pie.data.bean.lottery.QueryFlj2ConfigDescription
import com.briderix.pie.data.bean.lottery.QueryFlj2UserSalaryConfig
import com.briderix.pie.data.bean.lottery.QueryOddsByPlayId
import com.briderix.pie.data.bean.lottery.QueryPageFlj2UserSalaryRecord
import com.briderix.pie.data.bean.lottery.QueryPageFlj2UserSalarySendPlan
import com.briderix.pie.data.bean.lottery.QueryPageVipFljUserReceiveRecord
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.data.bean.lottery.QueryQbCurrencyListRecord
import com.briderix.pie.data.bean.lottery.QueryQbyIdListRecord
import com.briderix.pie.data.bean.lottery.QueryVipFljLevelConfigList
import com.briderix.pie.data.bean.lottery.QueryWashBetListRecord
import com.briderix.pie.data.bean.lottery.QueryWashPage
import com.briderix.pie.data.bean.lottery.QueryWashTotal
import com.briderix.pie.data.bean.lottery.ReceiveUserVipSalaryBean
import com.briderix.pie.data.bean.lottery.Result120
import com.briderix.pie.data.bean.lottery.ThirdGameTypeRecord
import com.briderix.pie.data.bean.lottery.ThirdRebateWashRecord
import com.briderix.pie.data.bean.lottery.TodayReceiveAmountBean
import com.briderix.pie.data.bean.lottery.TotalReceiveAmountBean
import com.briderix.pie.data.bean.lottery.UserBetCountAndBetAmountSummary
import com.briderix.pie.data.bean.lottery.VipHomePageBean
import com.briderix.pie.data.bean.message.MessageReq
import com.briderix.pie.data.bean.openrecord.LastOpenNumberQueryReq
import com.briderix.pie.data.bean.openrecord.LastOpenNumberQueryResp
import com.briderix.pie.data.bean.order.AddOrderAgain
import com.briderix.pie.data.bean.order.CancelOrder
import com.briderix.pie.data.bean.order.CancelOrderBatch
import com.briderix.pie.data.bean.order.CancelOrderList
import com.briderix.pie.data.bean.order.ChaseOrderDetail
import com.briderix.pie.data.bean.order.ChaseOrderList
import com.briderix.pie.data.bean.order.HistoryOrders
import com.briderix.pie.data.bean.order.OrderDateStatis
import com.briderix.pie.data.bean.order.OrderDetail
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
import com.briderix.pie.data.bean.order.getRechargeCashgiftRecordData
import com.briderix.pie.data.bean.order.getThirdRebateRecordData
import com.briderix.pie.data.bean.payment.AllBankName
import com.briderix.pie.data.bean.payment.BankNameByPrefix
import com.briderix.pie.data.bean.payment.C2CCancelTransactionOrder
import com.briderix.pie.data.bean.payment.C2CConfirmRecharge
import com.briderix.pie.data.bean.payment.C2CConfirmWithdraw
import com.briderix.pie.data.bean.payment.C2CRechargeAndWithdrawConfig
import com.briderix.pie.data.bean.payment.CtcAppealDetailById
import com.briderix.pie.data.bean.payment.CtcDetailById
import com.briderix.pie.data.bean.payment.FastAmountList
import com.briderix.pie.data.bean.payment.FastPayments
import com.briderix.pie.data.bean.payment.PaymentTutorial
import com.briderix.pie.data.bean.payment.PushRechargeOrder
import com.briderix.pie.data.bean.payment.RechargeRecordById
import com.briderix.pie.data.bean.payment.RechargeWithdrawalCount
import com.briderix.pie.data.bean.payment.RechargeWithdrawalLog
import com.briderix.pie.data.bean.payment.TransferRecord
import com.briderix.pie.data.bean.payment.TsRecordById
import com.briderix.pie.data.bean.payment.UserBankInfoBind
import com.briderix.pie.data.bean.payment.UserBankInfoByUserId
import com.briderix.pie.data.bean.payment.UserBankInfoUnbind
import com.briderix.pie.data.bean.payment.UserBankInfoUnbindVirtual
import com.briderix.pie.data.bean.payment.UserBindBankInfo
import com.briderix.pie.data.bean.payment.UserTs
import com.briderix.pie.data.bean.payment.UserVirtualCurrencyInfoList
import com.briderix.pie.data.bean.payment.UserWithdrawInfo
import com.briderix.pie.data.bean.payment.WithdrawRecord
import com.briderix.pie.data.bean.payment.WithdrawRecordById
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
import com.briderix.pie.data.bean.queryPageNavigationBarConfig
import com.briderix.pie.data.bean.report.GetGameDetail
import com.briderix.pie.data.bean.report.QueryGameReport
import com.briderix.pie.data.bean.report.QueryGameReportByCode
import com.briderix.pie.data.bean.report.QueryLotteryReport
import com.briderix.pie.data.bean.report.QueryPageCashgift
import com.briderix.pie.data.bean.report.QueryPageThirdTransfer
import com.briderix.pie.data.bean.report.QueryProfitReport
import com.briderix.pie.data.bean.report.RebateDayRecord
import com.briderix.pie.data.bean.report.StatisticsCashgiftByMonth
import com.briderix.pie.data.bean.report.StatisticsGameReportByMonth
import com.briderix.pie.data.bean.report.StatisticsLotteryReportByMonth
import com.briderix.pie.data.bean.report.StatisticsProfitReportByMonth
import com.briderix.pie.data.bean.report.StatisticsThirdTransferByMonth
import com.briderix.pie.data.bean.securitycenter.AddPayPassWord
import com.briderix.pie.data.bean.securitycenter.EditPassword
import com.briderix.pie.data.bean.securitycenter.EditPayPassWord
import com.briderix.pie.data.bean.securitycenter.UserDeviceLock
import com.briderix.pie.data.bean.securitycenter.VerifyPassword
import com.briderix.pie.data.bean.securitycenter.VerifyPayPassword
import com.briderix.pie.data.bean.setting.EditHeadUrl
import com.briderix.pie.data.bean.setting.EditOpenPushSwitch
import com.briderix.pie.data.bean.setting.EditWinPushSwitch
import com.briderix.pie.data.bean.setting.GetWinPushSwitch
import com.briderix.pie.data.bean.setting.QueryAllOpenPushSwitch
import com.briderix.pie.data.bean.signin.AddSignRecord
import com.briderix.pie.data.bean.signin.GetSignProcess
import com.briderix.pie.data.bean.signin.SignRecord
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.data.bean.update.AppVersion
import com.briderix.pie.data.bean.update.TimerByLotteryId
import com.briderix.pie.data.bean.user.CheckIsRegistered
import com.briderix.pie.data.bean.user.CustomerConfig
import com.briderix.pie.data.bean.user.ImageVerifyCode
import com.briderix.pie.data.bean.user.IsRegistered
import com.briderix.pie.data.bean.user.QqLogin
import com.briderix.pie.data.bean.user.QueryConfigInfo
import com.briderix.pie.data.bean.user.ShareConfig
import com.briderix.pie.data.bean.user.ShareRegister
import com.briderix.pie.data.bean.user.SmsVerifyCode
import com.briderix.pie.data.bean.user.User
import com.briderix.pie.data.bean.user.WeChatLogin
import com.briderix.pie.data.bean.user.WeChatPersonalInformation
import com.briderix.pie.data.bean.user.queryOrderResult
import com.briderix.pie.data.bean.user.queryWallet
import com.briderix.pie.data.bean.userLetter.Edit
import com.briderix.pie.data.bean.userLetter.Page as UserLetterPage
import com.briderix.pie.data.bean.userLetter.Remove
import com.briderix.pie.data.bean.userVip.LevelList
import com.briderix.pie.data.bean.userVip.VipUpgradeInfo
import com.briderix.pie.data.bean.wchat.AddGroupInfo
import com.briderix.pie.data.bean.wchat.AddGroupUsersInfo
import com.briderix.pie.data.bean.wchat.BatchOperateInfo
import com.briderix.pie.data.bean.wchat.BatchOperateMsgInfo
import com.briderix.pie.data.bean.wchat.DeleteWlGroupInfo
import com.briderix.pie.data.bean.wchat.DeletedWlGroupMessageInfo
import com.briderix.pie.data.bean.wchat.GroupListInfo
import com.briderix.pie.data.bean.wchat.GroupUserInfo
import com.briderix.pie.data.bean.wchat.GroupUserListInfo
import com.briderix.pie.data.bean.wchat.QrCodeGroupInfo
import com.briderix.pie.data.bean.wchat.QueryWlUser
import com.briderix.pie.data.bean.wchat.TopWlGroupInfo
import com.briderix.pie.data.bean.wchat.UpdateGroupUserTypeInfo
import com.briderix.pie.data.bean.wchat.UpdateWlGroupInfo
import com.briderix.pie.data.bean.wchat.UpdateWlGroupUserInfo
import com.briderix.pie.data.bean.wchat.WlAddFriend
import com.briderix.pie.data.bean.wchat.WlFriend
import com.briderix.pie.data.bean.wchat.WlGroupInfo
import com.briderix.pie.data.bean.wchat.WlNewFriend
import com.briderix.pie.data.bean.wchat.WlSession
import com.briderix.pie.data.bean.wchat.WlSessionTop
import com.briderix.pie.data.bean.wchat.WlUpdateOnlineStatus
import com.briderix.pie.data.bean.wchat.WlUserInfo
import com.briderix.pie.data.bean.wchat.WlUserInfoD
import com.briderix.pie.data.bean.wchat.WlUserSetting
import com.briderix.pie.ui.sambo.pojo.JgjAllSalaryRecord
import com.briderix.pie.ui.sambo.pojo.JgjApplyOpen
import com.briderix.pie.ui.sambo.pojo.JgjApplyRecord
import com.briderix.pie.ui.sambo.pojo.JgjDesc
import com.briderix.pie.ui.sambo.pojo.JgjFenglDetail
import com.briderix.pie.ui.sambo.pojo.JgjHomeSalary
import com.briderix.pie.ui.sambo.pojo.JgjLevelDetail
import com.briderix.pie.ui.sambo.pojo.JgjReceivingCondition
import com.briderix.pie.ui.sambo.pojo.JgjSalaryRecord
import com.briderix.pie.ui.sambo.pojo.JgjStatusData
import com.briderix.pie.ui.sambo.pojo.YuebaoAccount
import com.briderix.pie.ui.team.pojo.QueryGameRecordReport
import com.briderix.pie.ui.team.pojo.QueryThirdGameProfitDetail
import com.briderix.pie.ui.team.pojo.StatisticsProfitReportByMonthTeam
import com.briderix.pie.ui.team.pojo.TeamData.PageOrders
import com.briderix.pie.ui.team.pojo.TeamData.QueryDataReport
import com.briderix.pie.ui.team.pojo.TeamData.QueryDataReportGameDetail
import com.briderix.pie.ui.team.pojo.TeamData.QueryDataReportNew
import com.briderix.pie.ui.team.pojo.TeamQueryPageAc
import com.briderix.pie.ui.team.pojo.TeamQueryPageOrder
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's server API. Every call is a POST of its ApiRequest (header + body) to a path that is the
 * method's api name, relative to the base URL; ApiNameInterceptor writes that name into the JSON
 * header's apiName. Suspend functions return the unwrapped data (see RepoFactory).
 */
interface DataService {

    /**
     * Posts AddAgentRecharge.Req; the reply data is untyped Any, so callers must inspect or cast
     * it themselves.
     */
    @POST("addAgentRecharge")
    fun addAgentRecharge(@Body req: ApiRequest<AddAgentRecharge.Req>): Observable<ApiResponse<Any>>

    /**
     * Suspend call built on the domain request wrapper; it returns Contribute itself, and an HTTP
     * error is thrown rather than emitted.
     */
    @POST("addContribute")
    suspend fun addContribute(@Body req: DomainApiRequest<Contribute.Req>): Contribute

    /**
     * Sends AddPayPassWord.Req and parses the reply data as the enclosing AddPayPassWord bean.
     */
    @POST("addPayPassWord")
    fun addPayPassWord(@Body req: ApiRequest<AddPayPassWord.Req>): Observable<ApiResponse<AddPayPassWord>>

    /**
     * Request and reply share one bean: QrCodeGroupInfo.Req goes out and a QrCodeGroupInfo comes
     * back.
     */
    @POST("addQrCodeWlGroupUser")
    fun addQrCodeWlGroupUser(@Body req: ApiRequest<QrCodeGroupInfo.Req>): Observable<ApiResponse<QrCodeGroupInfo>>

    /**
     * Only the wrapper is typed here; the data of the reply is Any.
     */
    @POST("addShareLine")
    fun addShareLine(@Body req: ApiRequest<AddShareLine.Req>): Observable<ApiResponse<Any>>

    /**
     * Uses the same ThirdSubGameFavorite.Req as removeThirdSubGameFavorite, so only the path, and
     * therefore the apiName, decides between add and remove.
     */
    @POST("addThirdSubGameFavorite")
    fun addThirdSubGameFavorite(@Body req: ApiRequest<ThirdSubGameFavorite.Req>): Observable<ApiResponse<Any>>

    /**
     * Sends AddSignRecord.Req; the reply is parsed as AddSignRecord, and getSignRecord lists the
     * resulting records.
     */
    @POST("addSignRecord")
    fun addSignRecord(@Body req: ApiRequest<AddSignRecord.Req>): Observable<ApiResponse<AddSignRecord>>

    /**
     * Posts TransferRecord.Req with an untyped Any reply.
     */
    @POST("addTransferRecord")
    fun addTransferRecord(@Body req: ApiRequest<TransferRecord.Req>): Observable<ApiResponse<Any>>

    /**
     * Shares Feedback.Req and the Feedback reply with addUserFeedback; the two differ only in
     * path.
     */
    @POST("addUserComplaintFeedback")
    fun addUserComplaintFeedback(@Body req: ApiRequest<Feedback.Req>): Observable<ApiResponse<Feedback>>

    /**
     * Counterpart of addUserComplaintFeedback, with the same body and reply types.
     */
    @POST("addUserFeedback")
    fun addUserFeedback(@Body req: ApiRequest<Feedback.Req>): Observable<ApiResponse<Feedback>>

    /**
     * AddWalletAddressRecord also nests WashReq and WashListReq, which the wash-bet calls further
     * down use as their bodies.
     */
    @POST("addWalletAddress")
    fun addWalletAddress(@Body req: ApiRequest<AddWalletAddressRecord.Req>): Observable<ApiResponse<AddWalletAddressRecord>>

    /**
     * Posts WlAddFriend.Req and gets Any back; WlAddFriend also supplies the bodies of several
     * chat-message calls.
     */
    @POST("addWlFriend")
    fun addWlFriend(@Body req: ApiRequest<WlAddFriend.Req>): Observable<ApiResponse<Any>>

    /**
     * Sends AddGroupInfo.Req and parses the reply data as AddGroupInfo.
     */
    @POST("addWlGroup")
    fun addWlGroup(@Body req: ApiRequest<AddGroupInfo.Req>): Observable<ApiResponse<AddGroupInfo>>

    /**
     * AddGroupUsersInfo.Req goes in and AddGroupUsersInfo comes out.
     */
    @POST("addWlGroupUsers")
    fun addWlGroupUsers(@Body req: ApiRequest<AddGroupUsersInfo.Req>): Observable<ApiResponse<AddGroupUsersInfo>>

    /**
     * AgentRegisterData.Req goes in, and the reply data is an AgentRegisterData.
     */
    @POST("agentRegister")
    fun agentRegister(@Body req: ApiRequest<AgentRegisterData.Req>): Observable<ApiResponse<AgentRegisterData>>

    /**
     * Takes PromoteList.ReqDetail but returns a single announcement Page.Record, the same record
     * type that getAnnouncementPage lists.
     */
    @POST("announcementDetail")
    fun announcementDetail(@Body req: ApiRequest<PromoteList.ReqDetail>): Observable<ApiResponse<Page.Record>>

    /**
     * AppVersion.Req goes in and AppVersion comes out.
     */
    @POST("appVersion")
    fun appVersion(@Body req: ApiRequest<AppVersion.Req>): Observable<ApiResponse<AppVersion>>

    /**
     * The body, JgjApplyOpen.ApplyOpenReq, is nested in the same bean that the reply is parsed
     * into.
     */
    @POST("applyOpenJgj")
    fun applyOpenJgj(@Body req: ApiRequest<JgjApplyOpen.ApplyOpenReq>): Observable<ApiResponse<JgjApplyOpen>>

    /**
     * The body is WlAddFriend.BatchDeleteWlChatMessageReq, and the reply data is Any.
     */
    @POST("batchDeleteWlChatMessage")
    fun batchDeleteWlChatMessage(@Body req: ApiRequest<WlAddFriend.BatchDeleteWlChatMessageReq>): Observable<ApiResponse<Any>>

    /**
     * BatchOperateInfo.Req goes in and BatchOperateInfo comes out.
     */
    @POST("batchOperateWlGroupUser")
    fun batchOperateWlGroupUser(@Body req: ApiRequest<BatchOperateInfo.Req>): Observable<ApiResponse<BatchOperateInfo>>

    /**
     * BatchOperateMsgInfo.Req goes in and BatchOperateMsgInfo comes out.
     */
    @POST("batchRemoveGroupChatMessage")
    fun batchRemoveGroupChatMessage(@Body req: ApiRequest<BatchOperateMsgInfo.Req>): Observable<ApiResponse<BatchOperateMsgInfo>>

    /**
     * Takes a raw MultipartBody instead of an ApiRequest; its content subtype is not json, so
     * ApiNameInterceptor forwards it unchanged.
     */
    @POST("batchUploadUserImage")
    fun batchUploadUserImage(@Body body: MultipartBody): Observable<ApiResponse<ImImageList>>

    /**
     * The body is SmsVerifyCode.CheckSmsVerifyCodeReq; the sibling SmsVerifyCodeReq goes to
     * sendBindMobileSmsVerifyCode.
     */
    @POST("bindMobile")
    fun bindMobile(@Body req: ApiRequest<SmsVerifyCode.CheckSmsVerifyCodeReq>): Observable<ApiResponse<Any>>

    /**
     * Uses the same UserBankInfoBind.Req as userBankInfoBind; the path alone separates the two.
     */
    @POST("bindUserAlipayAccount")
    fun bindUserAlipayAccount(@Body req: ApiRequest<UserBankInfoBind.Req>): Observable<ApiResponse<UserBankInfoBind>>

    /**
     * Takes the ReqCode variant of the bind body; the reply is UserBankInfoBind, like the other
     * bind calls.
     */
    @POST("bindUserReceiptCode")
    fun bindUserReceiptCode(@Body req: ApiRequest<UserBankInfoBind.ReqCode>): Observable<ApiResponse<UserBankInfoBind>>

    /**
     * Takes the ReqUsdt variant of the bind body, with the shared UserBankInfoBind reply.
     */
    @POST("bindUserUsdtAccount")
    fun bindUserUsdtAccount(@Body req: ApiRequest<UserBankInfoBind.ReqUsdt>): Observable<ApiResponse<UserBankInfoBind>>

    /**
     * Takes the ReqF variant of the bind body; the reverse call is
     * unBindUserVirtualCurrencyAccount.
     */
    @POST("bindUserVirtualCurrencyAccount")
    fun bindUserVirtualCurrencyAccount(@Body req: ApiRequest<UserBankInfoBind.ReqF>): Observable<ApiResponse<UserBankInfoBind>>

    /**
     * Reuses CtcAppealDetailById.Req as its body, and the reply data is Any.
     */
    @POST("cancelAppeal")
    fun cancelAppeal(@Body req: ApiRequest<CtcAppealDetailById.Req>): Observable<ApiResponse<Any>>

    /**
     * C2CCancelTransactionOrder.Req goes in, and the reply data is untyped.
     */
    @POST("cancelTransaction")
    fun cancelTransaction(@Body req: ApiRequest<C2CCancelTransactionOrder.Req>): Observable<ApiResponse<Any>>

    /**
     * Has its own CheckIsRegistered request and reply types, separate from isRegistered.
     */
    @POST("checkIsRegistered")
    fun checkIsRegistered(@Body req: ApiRequest<CheckIsRegistered.Req>): Observable<ApiResponse<CheckIsRegistered>>

    /**
     * The body is WlFriend.Req, the type also sent by deleteWlFriend, queryWlFriendListNew and
     * wlupdateFriendRemarkName.
     */
    @POST("cleanUnreadMessageCount")
    fun cleanUnreadMessageCount(@Body req: ApiRequest<WlFriend.Req>): Observable<ApiResponse<Any>>

    /**
     * Takes EmptyReq; it pairs with getWlFriendUnreadRequestNumber, which reads the same count.
     */
    @POST("cleanWlFriendUnreadRequestNumber")
    fun cleanWlFriendUnreadRequestNumber(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<Any>>

    /**
     * ClosePopupAnnouncement.Req goes in and ClosePopupAnnouncement comes out.
     */
    @POST("closePopupAnnouncement")
    fun closePopupAnnouncement(@Body req: ApiRequest<ClosePopupAnnouncement.Req>): Observable<ApiResponse<ClosePopupAnnouncement>>

    /**
     * Shares UserDeviceLock.Req and the UserDeviceLock reply with openUserDeviceLock; only the
     * path differs.
     */
    @POST("closeUserDeviceLock")
    fun closeUserDeviceLock(@Body req: ApiRequest<UserDeviceLock.Req>): Observable<ApiResponse<UserDeviceLock>>

    /**
     * C2CConfirmRecharge.Req goes in, and the reply data is Any.
     */
    @POST("confirmRecharge")
    fun confirmRecharge(@Body req: ApiRequest<C2CConfirmRecharge.Req>): Observable<ApiResponse<Any>>

    /**
     * The body type is C2CConfirmWithdraw.Req, and the reply data is Any.
     */
    @POST("confirmReceiver")
    fun confirmReceiver(@Body req: ApiRequest<C2CConfirmWithdraw.Req>): Observable<ApiResponse<Any>>

    /**
     * Suspend call that yields ContributeSummary directly, so failures arrive as thrown
     * exceptions.
     */
    @POST("contributeSummary")
    suspend fun contributeSummary(@Body req: DomainApiRequest<ContributeSummary.Req>): ContributeSummary

    /**
     * CtcAppealInfo.Req goes in and CtcAppealInfo comes out.
     */
    @POST("ctcAppeal")
    fun ctcAppeal(@Body req: ApiRequest<CtcAppealInfo.Req>): Observable<ApiResponse<CtcAppealInfo>>

    /**
     * CtcDetailById.Req goes in and CtcDetailById comes out.
     */
    @POST("ctcDetail")
    fun ctcDetail(@Body req: ApiRequest<CtcDetailById.Req>): Observable<ApiResponse<CtcDetailById>>

    /**
     * The body HbRoomDeleteReq is a standalone request class rather than a nested Req, and the
     * reply is Any.
     */
    @POST("deleteHbRoom")
    fun deleteHbRoom(@Body req: ApiRequest<HbRoomDeleteReq>): Observable<ApiResponse<Any>>

    /**
     * Sends the shared WlFriend.Req, and the reply data is untyped.
     */
    @POST("deleteWlFriend")
    fun deleteWlFriend(@Body req: ApiRequest<WlFriend.Req>): Observable<ApiResponse<Any>>

    /**
     * DeleteWlGroupInfo.Req goes in and DeleteWlGroupInfo comes out.
     */
    @POST("deleteWlGroup")
    fun deleteWlGroup(@Body req: ApiRequest<DeleteWlGroupInfo.Req>): Observable<ApiResponse<DeleteWlGroupInfo>>

    /**
     * The body HbRoomEditReq is a standalone class, and the reply is Any.
     */
    @POST("editHbRoom")
    fun editHbRoom(@Body req: ApiRequest<HbRoomEditReq>): Observable<ApiResponse<Any>>

    /**
     * EditHeadUrl.Req goes in and EditHeadUrl comes out.
     */
    @POST("editHeadUrl")
    fun editHeadUrl(@Body req: ApiRequest<EditHeadUrl.Req>): Observable<ApiResponse<EditHeadUrl>>

    /**
     * Write side of the switches that queryAllOpenPushSwitch returns as a list.
     */
    @POST("editOpenPushSwitch")
    fun editOpenPushSwitch(@Body req: ApiRequest<EditOpenPushSwitch.Req>): Observable<ApiResponse<EditOpenPushSwitch>>

    /**
     * Shares EditPassword.Req with editPasswordWithoutOldPassword; which check the server applies
     * depends only on the path.
     */
    @POST("editPassword")
    fun editPassword(@Body req: ApiRequest<EditPassword.Req>): Observable<ApiResponse<EditPassword>>

    /**
     * Same body and reply types as editPassword, under a different apiName.
     */
    @POST("editPasswordWithoutOldPassword")
    fun editPasswordWithoutOldPassword(@Body req: ApiRequest<EditPassword.Req>): Observable<ApiResponse<EditPassword>>

    /**
     * The path is spelled editPayPassword while the bean is EditPayPassWord; the path string, not
     * the class name, becomes the apiName.
     */
    @POST("editPayPassword")
    fun editPayPassword(@Body req: ApiRequest<EditPayPassWord.Req>): Observable<ApiResponse<EditPayPassWord>>

    /**
     * EditShareLine.Req goes in, and the reply data is Any.
     */
    @POST("editShareLine")
    fun editShareLine(@Body req: ApiRequest<EditShareLine.Req>): Observable<ApiResponse<Any>>

    /**
     * Write side of getWinPushSwitch, with its own request and reply bean.
     */
    @POST("editWinPushSwitch")
    fun editWinPushSwitch(@Body req: ApiRequest<EditWinPushSwitch.Req>): Observable<ApiResponse<EditWinPushSwitch>>

    /**
     * Suspend call that returns Envelope directly from the domain request wrapper.
     */
    @POST("envelope")
    suspend fun envelope(@Body req: DomainApiRequest<Envelope.Req>): Envelope

    /**
     * HomeApi.Req is the shared body of many home and lobby calls; this one parses the reply as
     * GameNav.
     */
    @POST("gameNavigate")
    fun gameNavigate(@Body req: ApiRequest<HomeApi.Req>): Observable<ApiResponse<GameNav>>

    /**
     * The reply data is a list of Result120; playDesc sends the same Result120.Req.
     */
    @POST("gameResult")
    fun gameResult(@Body req: ApiRequest<Result120.Req>): Observable<ApiResponse<List<Result120>>>

    /**
     * Referenced by its full package name instead of an import; the request and reply come from
     * the same WinningRankRuleInfo bean.
     */
    @POST("getWinningRankRuleInfo")
    fun getWinningRankRuleInfo(@Body req: ApiRequest<com.briderix.pie.data.bean.order.WinningRankRuleInfo.Req>): Observable<ApiResponse<com.briderix.pie.data.bean.order.WinningRankRuleInfo>>

    /**
     * The reply data is a list of QueryLongDragonInfo, unlike most single-bean replies here.
     */
    @POST("queryLongDragonInfo")
    fun queryLongDragonInfo(@Body req: ApiRequest<com.briderix.pie.data.bean.order.QueryLongDragonInfo.Req>): Observable<ApiResponse<List<com.briderix.pie.data.bean.order.QueryLongDragonInfo>>>

    /**
     * AddFollowOrder.Req goes in, and an AddFollowOrder is parsed back.
     */
    @POST("getAddFollowOrder")
    fun getAddFollowOrder(@Body req: ApiRequest<com.briderix.pie.data.bean.order.AddFollowOrder.Req>): Observable<ApiResponse<com.briderix.pie.data.bean.order.AddFollowOrder>>

    /**
     * The only Observable call that takes the domain ApiRequest; its reply keeps the ApiResponse
     * wrapper, unlike the suspend domain calls.
     */
    @POST("getAddOrder")
    fun getAddOrder(@Body req: DomainApiRequest<Order.Req>): Observable<ApiResponse<Order>>

    /**
     * AddOrderAgain.Req goes in and AddOrderAgain comes out.
     */
    @POST("getAddOrderAgain")
    fun getAddOrderAgain(@Body req: ApiRequest<AddOrderAgain.Req>): Observable<ApiResponse<AddOrderAgain>>

    /**
     * The reply data is a list of AllBankName entries.
     */
    @POST("getAllBankName")
    fun getAllBankName(@Body req: ApiRequest<AllBankName.Req>): Observable<ApiResponse<List<AllBankName>>>

    /**
     * The reply data is a list of FastPayments, each of which can be expanded through
     * getPaymentListById.
     */
    @POST("getAllFastPayment")
    fun getAllFastPayment(@Body req: ApiRequest<FastPayments.Req>): Observable<ApiResponse<List<FastPayments>>>

    /**
     * Sends TGame.Req2, the same body as recycleAllGameBalance, and gets a list of TGame back.
     */
    @POST("getAllGameNameAndCode")
    fun getAllGameNameAndCode(@Body req: ApiRequest<TGame.Req2>): Observable<ApiResponse<List<TGame>>>

    /**
     * UserBankInfoByUserId.Req goes in and UserBankInfoByUserId comes out.
     */
    @POST("getAllUserAlipayAccountByUserId")
    fun getAllUserAlipayAccountByUserId(@Body req: ApiRequest<UserBankInfoByUserId.Req>): Observable<ApiResponse<UserBankInfoByUserId>>

    /**
     * Page here is the announcement bean, imported under its plain name; user letters use the
     * UserLetterPage alias.
     */
    @POST("getAnnouncementPage")
    fun getAnnouncementPage(@Body req: ApiRequest<Page.Req>): Observable<ApiResponse<Page>>

    /**
     * BankNameByPrefix.Req goes in and BankNameByPrefix comes out.
     */
    @POST("getBankNameByPrefix")
    fun getBankNameByPrefix(@Body req: ApiRequest<BankNameByPrefix.Req>): Observable<ApiResponse<BankNameByPrefix>>

    /**
     * Cancels with CancelOrder.Req and parses the reply as CancelOrder.
     */
    @POST("getCancelOrder")
    fun getCancelOrder(@Body req: ApiRequest<CancelOrder.Req>): Observable<ApiResponse<CancelOrder>>

    /**
     * The batch form, with its own CancelOrderBatch request and reply.
     */
    @POST("getCancelOrderBatch")
    fun getCancelOrderBatch(@Body req: ApiRequest<CancelOrderBatch.Req>): Observable<ApiResponse<CancelOrderBatch>>

    /**
     * CancelOrderList.Req goes in and CancelOrderList comes out.
     */
    @POST("getCancelOrderList")
    fun getCancelOrderList(@Body req: ApiRequest<CancelOrderList.Req>): Observable<ApiResponse<CancelOrderList>>

    /**
     * ChaseOrderDetail.Req goes in and ChaseOrderDetail comes out.
     */
    @POST("getChaseOrderDetail")
    fun getChaseOrderDetail(@Body req: ApiRequest<ChaseOrderDetail.Req>): Observable<ApiResponse<ChaseOrderDetail>>

    /**
     * ChaseOrderList.Req goes in and ChaseOrderList comes out.
     */
    @POST("getChaseOrderList")
    fun getChaseOrderList(@Body req: ApiRequest<ChaseOrderList.Req>): Observable<ApiResponse<ChaseOrderList>>

    /**
     * Takes ChildDetail.Req, but the reply data is Any rather than a ChildDetail.
     */
    @POST("getChildDetail")
    fun getChildDetail(@Body req: ApiRequest<ChildDetail.Req>): Observable<ApiResponse<Any>>

    /**
     * Sends Faq.Req2, which queryAllFaqByType also sends; this call returns one Faq where that one
     * returns a list.
     */
    @POST("getFaq")
    fun getFaq(@Body req: ApiRequest<Faq.Req2>): Observable<ApiResponse<Faq>>

    /**
     * GetFaqInfos.Req goes in and GetFaqInfos comes out.
     */
    @POST("getFaqInfos")
    fun getFaqInfos(@Body req: ApiRequest<GetFaqInfos.Req>): Observable<ApiResponse<GetFaqInfos>>

    /**
     * The bean class name starts in lower case; the request and reply are both nested in it.
     */
    @POST("getFirstRechargeRecord")
    fun getFirstRechargeRecord(@Body req: ApiRequest<getFirstRechargeRecordData.Req>): Observable<ApiResponse<getFirstRechargeRecordData>>

    /**
     * Shares SalaryRecordReq and the reply type with getFlj2UserSalaryRecordDetail; only the path
     * differs.
     */
    @POST("getFlj2UserRetrieveSalaryRecordDetail")
    fun getFlj2UserRetrieveSalaryRecordDetail(@Body req: ApiRequest<Flj2UserSalaryRecordDetail.SalaryRecordReq>): Observable<ApiResponse<Flj2UserSalaryRecordDetail>>

    /**
     * Same types as getFlj2UserRetrieveSalaryRecordDetail, under its own apiName.
     */
    @POST("getFlj2UserSalaryRecordDetail")
    fun getFlj2UserSalaryRecordDetail(@Body req: ApiRequest<Flj2UserSalaryRecordDetail.SalaryRecordReq>): Observable<ApiResponse<Flj2UserSalaryRecordDetail>>

    /**
     * Sends TGame.Req, the same body as tLoginGame, and parses a single TGame.
     */
    @POST("getGameBalance")
    fun getGameBalance(@Body req: ApiRequest<TGame.Req>): Observable<ApiResponse<TGame>>

    /**
     * GetGameDetail.Req goes in and GetGameDetail comes out.
     */
    @POST("getGameDetail")
    fun getGameDetail(@Body req: ApiRequest<GetGameDetail.Req>): Observable<ApiResponse<GetGameDetail>>

    /**
     * HistoryOrders.Req goes in and HistoryOrders comes out.
     */
    @POST("getHistoryOrders")
    fun getHistoryOrders(@Body req: ApiRequest<HistoryOrders.Req>): Observable<ApiResponse<HistoryOrders>>

    /**
     * Typed with the base ApiRequest.Body, so any body subtype is accepted; logout is declared the
     * same way.
     */
    @POST("getImageVerifyCode")
    fun getImageVerifyCode(@Body req: ApiRequest<ApiRequest.Body>): Observable<ApiResponse<ImageVerifyCode>>

    /**
     * AllSalaryRecordReq goes in and JgjAllSalaryRecord comes out.
     */
    @POST("getJgjAllSalaryRecord")
    fun getJgjAllSalaryRecord(@Body req: ApiRequest<JgjAllSalaryRecord.AllSalaryRecordReq>): Observable<ApiResponse<JgjAllSalaryRecord>>

    /**
     * ApplyRecordReq goes in and JgjApplyRecord comes out.
     */
    @POST("getJgjApplyRecord")
    fun getJgjApplyRecord(@Body req: ApiRequest<JgjApplyRecord.ApplyRecordReq>): Observable<ApiResponse<JgjApplyRecord>>

    /**
     * JgjDesc.Req goes in and JgjDesc comes out.
     */
    @POST("getJgjDesc")
    fun getJgjDesc(@Body req: ApiRequest<JgjDesc.Req>): Observable<ApiResponse<JgjDesc>>

    /**
     * FenglDetailReq goes in and JgjFenglDetail comes out.
     */
    @POST("getJgjFenglDetail")
    fun getJgjFenglDetail(@Body req: ApiRequest<JgjFenglDetail.FenglDetailReq>): Observable<ApiResponse<JgjFenglDetail>>

    /**
     * JgjHomeSalary.Req goes in and JgjHomeSalary comes out.
     */
    @POST("getJgjHomeSalary")
    fun getJgjHomeSalary(@Body req: ApiRequest<JgjHomeSalary.Req>): Observable<ApiResponse<JgjHomeSalary>>

    /**
     * The reply data is a list of JgjLevelDetail, not a single bean.
     */
    @POST("getJgjLevelDetail")
    fun getJgjLevelDetail(@Body req: ApiRequest<JgjLevelDetail.LevelDetailReq>): Observable<ApiResponse<List<JgjLevelDetail>>>

    /**
     * ReceivingConditionReq goes in and JgjReceivingCondition comes out.
     */
    @POST("getJgjReceivingCondition")
    fun getJgjReceivingCondition(@Body req: ApiRequest<JgjReceivingCondition.ReceivingConditionReq>): Observable<ApiResponse<JgjReceivingCondition>>

    /**
     * SalaryRecordReq goes in and JgjSalaryRecord comes out.
     */
    @POST("getJgjSalaryRecord")
    fun getJgjSalaryRecord(@Body req: ApiRequest<JgjSalaryRecord.SalaryRecordReq>): Observable<ApiResponse<JgjSalaryRecord>>

    /**
     * JgjStatusData.Req goes in and JgjStatusData comes out.
     */
    @POST("getJgjStatus")
    fun getJgjStatus(@Body req: ApiRequest<JgjStatusData.Req>): Observable<ApiResponse<JgjStatusData>>

    /**
     * The reply data is a list of LevelList entries.
     */
    @POST("getLevelList")
    fun getLevelList(@Body req: ApiRequest<LevelList.Req>): Observable<ApiResponse<List<LevelList>>>

    /**
     * The bean name starts in lower case; the request and reply are both nested in it.
     */
    @POST("getLotteryRebateRecord")
    fun getLotteryRebateRecord(@Body req: ApiRequest<getLotteryRebateRecordData.Req>): Observable<ApiResponse<getLotteryRebateRecordData>>

    /**
     * The reply data is a list of OrderDateStatis.
     */
    @POST("getOrderDateStatis")
    fun getOrderDateStatis(@Body req: ApiRequest<OrderDateStatis.Req>): Observable<ApiResponse<List<OrderDateStatis>>>

    /**
     * OrderDetail.Req goes in and OrderDetail comes out.
     */
    @POST("getOrderDetail")
    fun getOrderDetail(@Body req: ApiRequest<OrderDetail.Req>): Observable<ApiResponse<OrderDetail>>

    /**
     * Sends FastPayments.Payment.Req and gets back a list of Payment entries.
     */
    @POST("getPaymentListById")
    fun getPaymentListById(@Body req: ApiRequest<FastPayments.Payment.Req>): Observable<ApiResponse<List<FastPayments.Payment>>>

    /**
     * PaymentTutorial.Req goes in and PaymentTutorial comes out.
     */
    @POST("getPaymentTutorialById")
    fun getPaymentTutorialById(@Body req: ApiRequest<PaymentTutorial.Req>): Observable<ApiResponse<PaymentTutorial>>

    /**
     * The only GET here: it has no body, so ApiNameInterceptor forwards it as is. Both arguments
     * are appended as URL query parameters, and the reply is parsed straight into
     * WeChatPersonalInformation with no ApiResponse wrapper.
     */
    @GET("getPersonalInformation")
    fun getPersonalInformation(@Query("access_token") access_token: String, @Query("openid") open_id: String): Observable<WeChatPersonalInformation>

    /**
     * The reply is a list of QueryBusinessType, the same element type as queryAllBusinessType,
     * which needs no filter.
     */
    @POST("getQueryBusinessType")
    fun getQueryBusinessType(@Body req: ApiRequest<QueryBusinessType.Req>): Observable<ApiResponse<List<QueryBusinessType>>>

    /**
     * The reply data is a list of QueryOddsByPlayId.
     */
    @POST("getQueryOddsByPlayId")
    fun getQueryOddsByPlayId(@Body req: ApiRequest<QueryOddsByPlayId.Req>): Observable<ApiResponse<List<QueryOddsByPlayId>>>

    /**
     * QueryPage.Req goes in and QueryPage comes out.
     */
    @POST("getQueryPage")
    fun getQueryPage(@Body req: ApiRequest<QueryPage.Req>): Observable<ApiResponse<QueryPage>>

    /**
     * The reply data is a list of QueryPlayByLotteryId.
     */
    @POST("getQueryPlayByLotteryId")
    fun getQueryPlayByLotteryId(@Body req: ApiRequest<QueryPlayByLotteryId.Req>): Observable<ApiResponse<List<QueryPlayByLotteryId>>>

    /**
     * QueryTotal.Req goes in and QueryTotal comes out.
     */
    @POST("getQueryTotal")
    fun getQueryTotal(@Body req: ApiRequest<QueryTotal.Req>): Observable<ApiResponse<QueryTotal>>

    /**
     * Shares QueryWalletGiftVOData's request and reply types with queryWalletGiftVO.
     */
    @POST("getRankCashgiftRecordDetail")
    fun getRankCashgiftRecordDetail(@Body req: ApiRequest<QueryWalletGiftVOData.Req>): Observable<ApiResponse<QueryWalletGiftVOData>>

    /**
     * The request and reply are nested in the lower-case getReSettlementRecordData.
     */
    @POST("getReSettlementRecord")
    fun getReSettlementRecord(@Body req: ApiRequest<getReSettlementRecordData.Req>): Observable<ApiResponse<getReSettlementRecordData>>

    /**
     * RebateDayRecord.Req goes in and RebateDayRecord comes out.
     */
    @POST("getRebateDayRecord")
    fun getRebateDayRecord(@Body req: ApiRequest<RebateDayRecord.Req>): Observable<ApiResponse<RebateDayRecord>>

    /**
     * Sends ReceiveUserVipSalaryBean.Req, and the reply data is Any.
     */
    @POST("getReceiveUserVipSalary")
    fun getReceiveUserVipSalary(@Body req: ApiRequest<ReceiveUserVipSalaryBean.Req>): Observable<ApiResponse<Any>>

    /**
     * Needs no parameters beyond EmptyReq and returns C2CRechargeAndWithdrawConfig.
     */
    @POST("getRechargeAndWithdrawConfig")
    fun getRechargeAndWithdrawConfig(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<C2CRechargeAndWithdrawConfig>>

    /**
     * The request and reply are nested in the lower-case getRechargeCashgiftRecordData.
     */
    @POST("getRechargeCashgiftRecord")
    fun getRechargeCashgiftRecord(@Body req: ApiRequest<getRechargeCashgiftRecordData.Req>): Observable<ApiResponse<getRechargeCashgiftRecordData>>

    /**
     * RechargeRecordById.Req goes in and RechargeRecordById comes out.
     */
    @POST("getRechargeRecordById")
    fun getRechargeRecordById(@Body req: ApiRequest<RechargeRecordById.Req>): Observable<ApiResponse<RechargeRecordById>>

    /**
     * RechargeWithdrawalCount.Req goes in and RechargeWithdrawalCount comes out.
     */
    @POST("getRechargeWithdrawalCount")
    fun getRechargeWithdrawalCount(@Body req: ApiRequest<RechargeWithdrawalCount.Req>): Observable<ApiResponse<RechargeWithdrawalCount>>

    /**
     * RechargeWithdrawalLog.Req goes in and RechargeWithdrawalLog comes out.
     */
    @POST("getRechargeWithdrawalLog")
    fun getRechargeWithdrawalLog(@Body req: ApiRequest<RechargeWithdrawalLog.Req>): Observable<ApiResponse<RechargeWithdrawalLog>>

    /**
     * ShareDescription.Req goes in and ShareDescription comes out.
     */
    @POST("getShareDescription")
    fun getShareDescription(@Body req: ApiRequest<ShareDescription.Req>): Observable<ApiResponse<ShareDescription>>

    /**
     * GetSignProcess.Req goes in and GetSignProcess comes out.
     */
    @POST("getSignProcess")
    fun getSignProcess(@Body req: ApiRequest<GetSignProcess.Req>): Observable<ApiResponse<GetSignProcess>>

    /**
     * The reply data is a list of SignRecord.
     */
    @POST("getSignRecord")
    fun getSignRecord(@Body req: ApiRequest<SignRecord.Req>): Observable<ApiResponse<List<SignRecord>>>

    /**
     * The request and reply are nested in the lower-case getThirdRebateRecordData.
     */
    @POST("getThirdRebateRecord")
    fun getThirdRebateRecord(@Body req: ApiRequest<getThirdRebateRecordData.Req>): Observable<ApiResponse<getThirdRebateRecordData>>

    /**
     * ThirdRebateWashRecord.Req goes in and ThirdRebateWashRecord comes out.
     */
    @POST("getThirdWashBetRecordDetail")
    fun getThirdWashBetRecordDetail(@Body req: ApiRequest<ThirdRebateWashRecord.Req>): Observable<ApiResponse<ThirdRebateWashRecord>>

    /**
     * TsRecordById.Req goes in and TsRecordById comes out.
     */
    @POST("getTransferRecordDetail")
    fun getTransferRecordDetail(@Body req: ApiRequest<TsRecordById.Req>): Observable<ApiResponse<TsRecordById>>

    /**
     * Sends MessageReq, the same body as readMessage; the count arrives as untyped Any.
     */
    @POST("getUnreadMessageCount")
    fun getUnreadMessageCount(@Body req: ApiRequest<MessageReq>): Observable<ApiResponse<Any>>

    /**
     * Sends VipUpgradeInfo.Req, the same body as getVipUpgradeInfo, but the reply data is Any.
     */
    @POST("getUnreceivedFirstRechargeCashgift")
    fun getUnreceivedFirstRechargeCashgift(@Body req: ApiRequest<VipUpgradeInfo.Req>): Observable<ApiResponse<Any>>

    /**
     * Takes EmptyReq and returns UserBindBankInfo.
     */
    @POST("getUserBankInfo")
    fun getUserBankInfo(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<UserBindBankInfo>>

    /**
     * Edit.Req goes in and Edit comes out.
     */
    @POST("getUserLetterEdit")
    fun getUserLetterEdit(@Body req: ApiRequest<Edit.Req>): Observable<ApiResponse<Edit>>

    /**
     * Uses the UserLetterPage alias because the announcement Page already holds the plain name in
     * this file.
     */
    @POST("getUserLetterPage")
    fun getUserLetterPage(@Body req: ApiRequest<UserLetterPage.Req>): Observable<ApiResponse<UserLetterPage>>

    /**
     * Remove.Req goes in and Remove comes out.
     */
    @POST("getUserLetterRemove")
    fun getUserLetterRemove(@Body req: ApiRequest<Remove.Req>): Observable<ApiResponse<Remove>>

    /**
     * Sends the shared HomeApi.Req, and the reply data is untyped.
     */
    @POST("getUserOnline")
    fun getUserOnline(@Body req: ApiRequest<HomeApi.Req>): Observable<ApiResponse<Any>>

    /**
     * Sends Payment.ReqBalance and parses the reply as FastPayments.PaymentBalance.
     */
    @POST("getUserThirdPaymentBalance")
    fun getUserThirdPaymentBalance(@Body req: ApiRequest<FastPayments.Payment.ReqBalance>): Observable<ApiResponse<FastPayments.PaymentBalance>>

    /**
     * Shares UserWithdrawInfo.Req with getUserWithdrawInfo, but parses its reply as UserTs.
     */
    @POST("getUserTransferInfo")
    fun getUserTransferInfo(@Body req: ApiRequest<UserWithdrawInfo.Req>): Observable<ApiResponse<UserTs>>

    /**
     * Same request type as getUserTransferInfo, with a UserWithdrawInfo reply.
     */
    @POST("getUserWithdrawInfo")
    fun getUserWithdrawInfo(@Body req: ApiRequest<UserWithdrawInfo.Req>): Observable<ApiResponse<UserWithdrawInfo>>

    /**
     * Shares PushRechargeOrder.Req and the reply type with pushRechargeOrder.
     */
    @POST("getVcTargetAddressInfo")
    fun getVcTargetAddressInfo(@Body req: ApiRequest<PushRechargeOrder.Req>): Observable<ApiResponse<PushRechargeOrder>>

    /**
     * The fully qualified hb.EmptyReq is the same class imported above as EmptyReq; the reply is a
     * list.
     */
    @POST("queryAllVipLevelConfig")
    fun queryAllVipLevelConfig(@Body req: ApiRequest<com.briderix.pie.data.bean.hb.EmptyReq>): Observable<ApiResponse<List<com.briderix.pie.data.bean.userVip.AllVipLevelConfig>>>

    /**
     * VipUpgradeInfo.Req goes in and VipUpgradeInfo comes out.
     */
    @POST("getVipUpgradeInfo")
    fun getVipUpgradeInfo(@Body req: ApiRequest<VipUpgradeInfo.Req>): Observable<ApiResponse<VipUpgradeInfo>>

    /**
     * Takes EmptyReq, and the reply data is Any.
     */
    @POST("getWLGuideLanguage")
    fun getWLGuideLanguage(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<Any>>

    /**
     * Read side of editWinPushSwitch.
     */
    @POST("getWinPushSwitch")
    fun getWinPushSwitch(@Body req: ApiRequest<GetWinPushSwitch.Req>): Observable<ApiResponse<GetWinPushSwitch>>

    /**
     * WithdrawRecordById.Req goes in and WithdrawRecordById comes out.
     */
    @POST("getWithdrawRecordById")
    fun getWithdrawRecordById(@Body req: ApiRequest<WithdrawRecordById.Req>): Observable<ApiResponse<WithdrawRecordById>>

    /**
     * The reply is parsed as WlUserInfo.UnreadRequestNumber; cleanWlFriendUnreadRequestNumber
     * resets the same count.
     */
    @POST("getWlFriendUnreadRequestNumber")
    fun getWlFriendUnreadRequestNumber(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<WlUserInfo.UnreadRequestNumber>>

    /**
     * Returns the WlUserInfoD profile; updateWlUserInfo writes it back through WlUserInfo.Req.
     */
    @POST("getWlUserInfo")
    fun getWlUserInfo(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<WlUserInfoD>>

    /**
     * Parses its reply into the same WlUserInfoD type as getWlUserInfo.
     */
    @POST("getWlUserPhoto")
    fun getWlUserPhoto(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<WlUserInfoD>>

    /**
     * Read side of updateWlUserSetting.
     */
    @POST("getWlUserSetting")
    fun getWlUserSetting(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<WlUserSetting>>

    /**
     * YuebaoAccount.Req goes in and YuebaoAccount comes out.
     */
    @POST("getYebAccount")
    fun getYebAccount(@Body req: ApiRequest<YuebaoAccount.Req>): Observable<ApiResponse<YuebaoAccount>>

    /**
     * Sends Faq.Req3 and parses the reply as Faq, like getFaq.
     */
    @POST("handleFaq")
    fun handleFaq(@Body req: ApiRequest<Faq.Req3>): Observable<ApiResponse<Faq>>

    /**
     * Sends the shared HomeApi.Req and parses the reply into the HomeApi bean.
     */
    @POST("homeApi")
    fun homeApi(@Body req: ApiRequest<HomeApi.Req>): Observable<ApiResponse<HomeApi>>

    /**
     * The reply is a list of HomeApi.Recently entries.
     */
    @POST("homeRecently")
    fun homeRecently(@Body req: ApiRequest<HomeApi.Req>): Observable<ApiResponse<List<HomeApi.Recently>>>

    /**
     * Sends the shared HomeApi.Req and parses the reply as ImConfig.
     */
    @POST("imConfig")
    fun imConfig(@Body req: ApiRequest<HomeApi.Req>): Observable<ApiResponse<ImConfig>>

    /**
     * Takes a raw RequestBody; the interceptor rewrites it only if it is JSON and already contains
     * an apiName key.
     */
    @POST("imImage")
    fun imImage(@Body body: RequestBody): Observable<ApiResponse<ImImage>>

    /**
     * The request and reply are nested in the lower-case isChildUserData.
     */
    @POST("isChildUser")
    fun isChildUser(@Body req: ApiRequest<isChildUserData.Req>): Observable<ApiResponse<isChildUserData>>

    /**
     * Has its own IsRegistered types, separate from checkIsRegistered.
     */
    @POST("isRegistered")
    fun isRegistered(@Body req: ApiRequest<IsRegistered.Req>): Observable<ApiResponse<IsRegistered>>

    /**
     * The body JoinHbRoomReq is a standalone class, and the reply is JoinHbRoom.
     */
    @POST("joinHbRoom")
    fun joinHbRoom(@Body req: ApiRequest<JoinHbRoomReq>): Observable<ApiResponse<JoinHbRoom>>

    /**
     * The reply data is a list of LobbyNative.
     */
    @POST("lobbyNative")
    fun lobbyNative(@Body req: ApiRequest<HomeApi.Req>): Observable<ApiResponse<List<LobbyNative>>>

    /**
     * Sends HomeApi.ThirdGameReq rather than HomeApi.Req, and gets a list of LobbyPart3 back.
     */
    @POST("lobbyPart3")
    fun lobbyPart3(@Body req: ApiRequest<HomeApi.ThirdGameReq>): Observable<ApiResponse<List<LobbyPart3>>>

    /**
     * Returns a User, as qqLogin, wechatLogin, trial and user also do.
     */
    @POST("login")
    fun login(@Body req: ApiRequest<User.LoginReq>): Observable<ApiResponse<User>>

    /**
     * Typed with the base ApiRequest.Body, and the reply data is Any.
     */
    @POST("logout")
    fun logout(@Body req: ApiRequest<ApiRequest.Body>): Observable<ApiResponse<Any>>

    /**
     * Same request and reply types as closeUserDeviceLock.
     */
    @POST("openUserDeviceLock")
    fun openUserDeviceLock(@Body req: ApiRequest<UserDeviceLock.Req>): Observable<ApiResponse<UserDeviceLock>>

    /**
     * PageQueryPlatformThirdSubGameConfig.Req goes in, and the same bean comes back.
     */
    @POST("pageQueryPlatformThirdSubGameConfig")
    fun pageQueryPlatformThirdSubGameConfig(@Body req: ApiRequest<PageQueryPlatformThirdSubGameConfig.Req>): Observable<ApiResponse<PageQueryPlatformThirdSubGameConfig>>

    /**
     * Sends the shared HomeApi.Req and parses the reply as PieConfig.
     */
    @POST("pieConfig")
    fun pieConfig(@Body req: ApiRequest<HomeApi.Req>): Observable<ApiResponse<PieConfig>>

    /**
     * Sends Result120.Req, like gameResult, but gets a list of PlayDesc back.
     */
    @POST("playDesc")
    fun playDesc(@Body req: ApiRequest<Result120.Req>): Observable<ApiResponse<List<PlayDesc>>>

    /**
     * Same request type as getVcTargetAddressInfo, with a PushRechargeOrder reply.
     */
    @POST("pushRechargeOrder")
    fun pushRechargeOrder(@Body req: ApiRequest<PushRechargeOrder.Req>): Observable<ApiResponse<PushRechargeOrder>>

    /**
     * WithdrawRecord.Req goes in and WithdrawRecord comes out.
     */
    @POST("pushWithdrawRecord")
    fun pushWithdrawRecord(@Body req: ApiRequest<WithdrawRecord.Req>): Observable<ApiResponse<WithdrawRecord>>

    /**
     * QqLogin.Req goes in and a User comes back.
     */
    @POST("qqLogin")
    fun qqLogin(@Body req: ApiRequest<QqLogin.Req>): Observable<ApiResponse<User>>

    /**
     * The reply data is a list of QueryAllAgentRechargeRecordVOData.
     */
    @POST("queryAllAgentRechargeRecordVO")
    fun queryAllAgentRechargeRecordVO(@Body req: ApiRequest<QueryAllAgentRechargeRecordVOData.Req>): Observable<ApiResponse<List<QueryAllAgentRechargeRecordVOData>>>

    /**
     * Takes EmptyReq and returns the same element type as getQueryBusinessType.
     */
    @POST("queryAllBusinessType")
    fun queryAllBusinessType(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<List<QueryBusinessType>>>

    /**
     * The reply data is a list of QueryAllCommissionSummaryData.
     */
    @POST("queryAllCommissionSummary")
    fun queryAllCommissionSummary(@Body req: ApiRequest<QueryAllCommissionSummaryData.Req>): Observable<ApiResponse<List<QueryAllCommissionSummaryData>>>

    /**
     * Same Faq.Req2 body as getFaq, but the reply is a list.
     */
    @POST("queryAllFaqByType")
    fun queryAllFaqByType(@Body req: ApiRequest<Faq.Req2>): Observable<ApiResponse<List<Faq>>>

    /**
     * The only suspend call that takes the app's ApiRequest and returns the ApiResponse wrapper
     * itself, so callers must check that wrapper.
     */
    @POST("queryAllLastIssueOpenNumber")
    suspend fun queryAllLastIssueOpenNumber(@Body req: ApiRequest<LastOpenNumberQueryReq>): ApiResponse<List<LastOpenNumberQueryResp>>

    /**
     * The reply data is a list of QueryAllLottery.
     */
    @POST("queryAllLottery")
    fun queryAllLottery(@Body req: ApiRequest<QueryAllLottery.Req>): Observable<ApiResponse<List<QueryAllLottery>>>

    /**
     * The reply is a list of switches; editOpenPushSwitch changes them.
     */
    @POST("queryAllOpenPushSwitch")
    fun queryAllOpenPushSwitch(@Body req: ApiRequest<QueryAllOpenPushSwitch.Req>): Observable<ApiResponse<List<QueryAllOpenPushSwitch>>>

    /**
     * Sends QueryAllRechargeWayData.Req, but the reply data is Any rather than that bean.
     */
    @POST("queryAllRechargeWay")
    fun queryAllRechargeWay(@Body req: ApiRequest<QueryAllRechargeWayData.Req>): Observable<ApiResponse<Any>>

    /**
     * Takes EmptyReq and returns a list of ThirdGameTypeRecord.
     */
    @POST("queryAllThirdGameType")
    fun queryAllThirdGameType(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<List<ThirdGameTypeRecord>>>

    /**
     * The only method returning a Retrofit Call: nothing is sent until execute() or enqueue()
     * runs, and a Call can be run only once unless cloned.
     */
    @POST("queryCdnDomain")
    fun queryCdnDomain(@Body req: ApiRequest<CdnReq>): Call<ApiResponse<CdnInfo>>

    /**
     * Shares SelfCommissionSummary's types with queryCommissionSummaryThird; only the path
     * differs.
     */
    @POST("queryCommissionSummary")
    fun queryCommissionSummary(@Body req: ApiRequest<SelfCommissionSummary.Req>): Observable<ApiResponse<SelfCommissionSummary>>

    /**
     * The Third counterpart of queryCommissionSummary.
     */
    @POST("queryCommissionSummaryThird")
    fun queryCommissionSummaryThird(@Body req: ApiRequest<SelfCommissionSummary.Req>): Observable<ApiResponse<SelfCommissionSummary>>

    /**
     * Sends the shared HomeApi.Req and parses the reply as QueryConfigInfo.
     */
    @POST("queryConfigInfo")
    fun queryConfigInfo(@Body req: ApiRequest<HomeApi.Req>): Observable<ApiResponse<QueryConfigInfo>>

    /**
     * QueryDataReport is itself the body type, not a nested Req; the reply is a list of
     * QueryDataReportNew.
     */
    @POST("queryDataReportCashgiftDetail")
    fun queryDataReportCashgiftDetail(@Body req: ApiRequest<QueryDataReport>): Observable<ApiResponse<List<QueryDataReportNew>>>

    /**
     * Same QueryDataReport body; the reply is a single QueryDataReportGameDetail.
     */
    @POST("queryDataReportGameDetail")
    fun queryDataReportGameDetail(@Body req: ApiRequest<QueryDataReport>): Observable<ApiResponse<QueryDataReportGameDetail>>

    /**
     * Same body and list reply as queryDataReportCashgiftDetail, under a different apiName.
     */
    @POST("queryDataReportNew")
    fun queryDataReportNew(@Body req: ApiRequest<QueryDataReport>): Observable<ApiResponse<List<QueryDataReportNew>>>

    /**
     * Sends DayAchievementAndCommission.Req with an untyped reply; it has a Third twin.
     */
    @POST("queryDayAchievementAndCommission")
    fun queryDayAchievementAndCommission(@Body req: ApiRequest<DayAchievementAndCommission.Req>): Observable<ApiResponse<Any>>

    /**
     * The Third twin of queryDayAchievementAndCommission, with the same body and Any reply.
     */
    @POST("queryDayAchievementAndCommissionThird")
    fun queryDayAchievementAndCommissionThird(@Body req: ApiRequest<DayAchievementAndCommission.Req>): Observable<ApiResponse<Any>>

    /**
     * DeletedWlGroupMessageInfo.Req goes in and DeletedWlGroupMessageInfo comes out.
     */
    @POST("queryDeletedWlGroupMessage")
    fun queryDeletedWlGroupMessage(@Body req: ApiRequest<DeletedWlGroupMessageInfo.Req>): Observable<ApiResponse<DeletedWlGroupMessageInfo>>

    /**
     * The reply is declared as a MutableList of FastAmountList.Data, unlike the plain List used
     * elsewhere.
     */
    @POST("queryFastAmountList")
    fun queryFastAmountList(@Body req: ApiRequest<FastAmountList.Req>): Observable<ApiResponse<MutableList<FastAmountList.Data>>>

    /**
     * Takes EmptyReq and returns QueryFlj2ConfigDescription.
     */
    @POST("queryFlj2ConfigDescription")
    fun queryFlj2ConfigDescription(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<QueryFlj2ConfigDescription>>

    /**
     * Takes EmptyReq and returns QueryFlj2UserSalaryConfig.
     */
    @POST("queryFlj2UserSalaryConfig")
    fun queryFlj2UserSalaryConfig(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<QueryFlj2UserSalaryConfig>>

    /**
     * Takes EmptyReq and returns a list of GameContentConfig.
     */
    @POST("queryGameContentConfig")
    fun queryGameContentConfig(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<List<GameContentConfig>>>

    /**
     * The QueryGameRecordReport request and reply types come from the team pojo package.
     */
    @POST("queryGameRecord")
    fun queryGameRecord(@Body req: ApiRequest<QueryGameRecordReport.Req>): Observable<ApiResponse<QueryGameRecordReport>>

    /**
     * QueryGameReport.Req goes in and QueryGameReport comes out.
     */
    @POST("queryGameReport")
    fun queryGameReport(@Body req: ApiRequest<QueryGameReport.Req>): Observable<ApiResponse<QueryGameReport>>

    /**
     * QueryGameReportByCode.Req goes in and QueryGameReportByCode comes out.
     */
    @POST("queryGameReportByCode")
    fun queryGameReportByCode(@Body req: ApiRequest<QueryGameReportByCode.Req>): Observable<ApiResponse<QueryGameReportByCode>>

    /**
     * The reply is a list of GroupUserListInfo.
     */
    @POST("queryGroupUserList")
    fun queryGroupUserList(@Body req: ApiRequest<GroupUserListInfo.Req>): Observable<ApiResponse<List<GroupUserListInfo>>>

    /**
     * Takes EmptyReq and returns an HbRecordSummaryQuery named by its full path.
     */
    @POST("queryHbProfitSummary")
    fun queryHbProfitSummary(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<com.briderix.pie.data.bean.hb.HbRecordSummaryQuery>>

    /**
     * Despite listing rooms, the reply is parsed as a single HbRoomInfo, not a List.
     */
    @POST("queryHbRoomList")
    fun queryHbRoomList(@Body req: ApiRequest<HbRoomListReq>): Observable<ApiResponse<HbRoomInfo>>

    // Red-envelope game (ui/redEnvelopeGame): rooms, envelopes and records (the room's messages go over MQTT).
    @POST("addHbRoom")
    fun addHbRoom(@Body req: ApiRequest<com.briderix.pie.data.bean.hb.HbRoomAddReq>): Observable<ApiResponse<com.briderix.pie.data.bean.hb.HbRoomAdd>>

    /**
     * HbRoomQueryReq goes in and HbRoomQuery comes out.
     */
    @POST("queryHbRoom")
    fun queryHbRoom(@Body req: ApiRequest<com.briderix.pie.data.bean.hb.HbRoomQueryReq>): Observable<ApiResponse<com.briderix.pie.data.bean.hb.HbRoomQuery>>

    /**
     * The reply data is a list of HbRoomUser.
     */
    @POST("queryHbRoomUser")
    fun queryHbRoomUser(@Body req: ApiRequest<com.briderix.pie.data.bean.hb.HbRoomUserReq>): Observable<ApiResponse<List<com.briderix.pie.data.bean.hb.HbRoomUser>>>

    /**
     * Sends an IdReq, a body also used by queryHbSendRecordDetail and queryHbRebateDaySummary; the
     * reply is Any.
     */
    @POST("exitHbRoom")
    fun exitHbRoom(@Body req: ApiRequest<com.briderix.pie.data.bean.hb.IdReq>): Observable<ApiResponse<Any>>

    /**
     * AddHbSendRecordReq goes in, and the reply data is untyped.
     */
    @POST("addHbSendRecord")
    fun addHbSendRecord(@Body req: ApiRequest<com.briderix.pie.data.bean.hb.AddHbSendRecordReq>): Observable<ApiResponse<Any>>

    /**
     * Same body as addThirdSubGameFavorite; the apiName selects the removal.
     */
    @POST("removeThirdSubGameFavorite")
    fun removeThirdSubGameFavorite(@Body req: ApiRequest<ThirdSubGameFavorite.Req>): Observable<ApiResponse<Any>>

    /**
     * Returns an HbSendRecordDetail, the same reply type as snatchHb and queryHbSendRecordDetail.
     */
    @POST("userSnatchHb")
    fun userSnatchHb(@Body req: ApiRequest<com.briderix.pie.data.bean.hb.UserSnatchHbReq>): Observable<ApiResponse<com.briderix.pie.data.bean.hb.HbSendRecordDetail>>

    /**
     * Fetches an HbSendRecordDetail by IdReq.
     */
    @POST("queryHbSendRecordDetail")
    fun queryHbSendRecordDetail(@Body req: ApiRequest<com.briderix.pie.data.bean.hb.IdReq>): Observable<ApiResponse<com.briderix.pie.data.bean.hb.HbSendRecordDetail>>

    /**
     * Sends DateReq and parses a PageResp of HbSendRecordQuery.
     */
    @POST("queryHbSendRecord")
    fun queryHbSendRecord(@Body req: ApiRequest<com.briderix.pie.data.bean.hb.DateReq>): Observable<ApiResponse<com.briderix.pie.data.bean.hb.PageResp<com.briderix.pie.data.bean.hb.HbSendRecordQuery>>>

    /**
     * Same DateReq body as queryHbSendRecord, with a page of HbSnatchRecordQuery.
     */
    @POST("queryHbSnatchRecord")
    fun queryHbSnatchRecord(@Body req: ApiRequest<com.briderix.pie.data.bean.hb.DateReq>): Observable<ApiResponse<com.briderix.pie.data.bean.hb.PageResp<com.briderix.pie.data.bean.hb.HbSnatchRecordQuery>>>

    /**
     * Sends PageReq and parses a PageResp of HbRoomCommissionRecord.
     */
    @POST("queryHbRoomCommissionRecord")
    fun queryHbRoomCommissionRecord(@Body req: ApiRequest<com.briderix.pie.data.bean.hb.PageReq>): Observable<ApiResponse<com.briderix.pie.data.bean.hb.PageResp<com.briderix.pie.data.bean.hb.HbRoomCommissionRecord>>>

    /**
     * Sends PageReq and parses a PageResp of HbRewardRecordQuery.
     */
    @POST("queryHbRewardRecord")
    fun queryHbRewardRecord(@Body req: ApiRequest<com.briderix.pie.data.bean.hb.PageReq>): Observable<ApiResponse<com.briderix.pie.data.bean.hb.PageResp<com.briderix.pie.data.bean.hb.HbRewardRecordQuery>>>

    /**
     * Sends PageReq and parses a PageResp of HbRebateRecord.
     */
    @POST("queryHbRebateRecord")
    fun queryHbRebateRecord(@Body req: ApiRequest<com.briderix.pie.data.bean.hb.PageReq>): Observable<ApiResponse<com.briderix.pie.data.bean.hb.PageResp<com.briderix.pie.data.bean.hb.HbRebateRecord>>>

    /**
     * The reply is a list of the nested HbRebateConfigDetail.HbRebateConfig type.
     */
    @POST("queryHbRebateConfig")
    fun queryHbRebateConfig(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<List<com.briderix.pie.data.bean.hb.HbRebateConfigDetail.HbRebateConfig>>>

    /**
     * Sends PageReq, but the reply is a TodayHbRebateDetail rather than a PageResp.
     */
    @POST("queryTodayHbRebate")
    fun queryTodayHbRebate(@Body req: ApiRequest<com.briderix.pie.data.bean.hb.PageReq>): Observable<ApiResponse<com.briderix.pie.data.bean.hb.TodayHbRebateDetail>>

    /**
     * Sends IdReq and returns HbRebateDaySummaryDetail.
     */
    @POST("queryHbRebateDaySummary")
    fun queryHbRebateDaySummary(@Body req: ApiRequest<com.briderix.pie.data.bean.hb.IdReq>): Observable<ApiResponse<com.briderix.pie.data.bean.hb.HbRebateDaySummaryDetail>>

    /**
     * The request and reply are both nested in AllUserLevelContributiveHbCommissionRecordSummary.
     */
    @POST("queryAllUserLevelContributiveHbCommissionRecordSummary")
    fun queryAllUserLevelContributiveHbCommissionRecordSummary(@Body req: ApiRequest<com.briderix.pie.data.bean.hb.AllUserLevelContributiveHbCommissionRecordSummary.Req>): Observable<ApiResponse<com.briderix.pie.data.bean.hb.AllUserLevelContributiveHbCommissionRecordSummary>>

    /**
     * Sends SharePageReq and parses a PageResp of HbCommissionDetail.
     */
    @POST("queryHbCommissionDetail")
    fun queryHbCommissionDetail(@Body req: ApiRequest<com.briderix.pie.data.bean.hb.SharePageReq>): Observable<ApiResponse<com.briderix.pie.data.bean.hb.PageResp<com.briderix.pie.data.bean.hb.HbCommissionDetail>>>

    /**
     * Takes EmptyReq and returns a DirectUserSummary.
     */
    @POST("queryDirectUserSummary")
    fun queryDirectUserSummary(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<com.briderix.pie.data.bean.hb.DirectUserSummary>>

    /**
     * Shares DirectKpiDetail's types with queryThirdKpiDetail.
     */
    @POST("queryKpiDetail")
    fun queryKpiDetail(@Body req: ApiRequest<DirectKpiDetail.Req>): Observable<ApiResponse<DirectKpiDetail>>

    /**
     * Sends the WashReq also used by receiveThirdWashBet, and gets a list of QueryQbyIdListRecord.
     */
    @POST("queryListByThirdGameCode")
    fun queryListByThirdGameCode(@Body req: ApiRequest<AddWalletAddressRecord.WashReq>): Observable<ApiResponse<List<QueryQbyIdListRecord>>>

    /**
     * QueryLotteryReport.Req goes in and QueryLotteryReport comes out.
     */
    @POST("queryLotteryReport")
    fun queryLotteryReport(@Body req: ApiRequest<QueryLotteryReport.Req>): Observable<ApiResponse<QueryLotteryReport>>

    /**
     * Sends QMessageListReq and parses the messages as a list of WlAddFriend.
     */
    @POST("queryMessageList")
    fun queryMessageList(@Body req: ApiRequest<WlAddFriend.QMessageListReq>): Observable<ApiResponse<List<WlAddFriend>>>

    /**
     * Sends the shared HomeApi.Req and gets a list of CustomerConfig.
     */
    @POST("queryNewCustomerInfo")
    fun queryNewCustomerInfo(@Body req: ApiRequest<HomeApi.Req>): Observable<ApiResponse<List<CustomerConfig>>>

    /**
     * The request and reply are nested in the lower-case queryOrderResult bean.
     */
    @POST("queryOrderResult")
    fun queryOrderResult(@Body req: ApiRequest<queryOrderResult.Req>): Observable<ApiResponse<queryOrderResult>>

    /**
     * Sends QueryPageAgentRechargeRecord.Req, with an untyped reply.
     */
    @POST("queryPageAgentRechargeRecord")
    fun queryPageAgentRechargeRecord(@Body req: ApiRequest<QueryPageAgentRechargeRecord.Req>): Observable<ApiResponse<Any>>

    /**
     * QueryPageCashgift.Req goes in and QueryPageCashgift comes out.
     */
    @POST("queryPageCashgift")
    fun queryPageCashgift(@Body req: ApiRequest<QueryPageCashgift.Req>): Observable<ApiResponse<QueryPageCashgift>>

    /**
     * QueryPageCrownDaySummary.Req goes in and QueryPageCrownDaySummary comes out.
     */
    @POST("queryPageCrownDaySummary")
    fun queryPageCrownDaySummary(@Body req: ApiRequest<QueryPageCrownDaySummary.Req>): Observable<ApiResponse<QueryPageCrownDaySummary>>

    /**
     * The reply data is Any; the Third twin below shares the same body.
     */
    @POST("queryPageDirectAgentAchievementAndTeamNum")
    fun queryPageDirectAgentAchievementAndTeamNum(@Body req: ApiRequest<PageDirectAgentAchievementAndTeamNum.Req>): Observable<ApiResponse<Any>>

    /**
     * Third twin of queryPageDirectAgentAchievementAndTeamNum.
     */
    @POST("queryPageDirectAgentAchievementAndTeamNumThird")
    fun queryPageDirectAgentAchievementAndTeamNumThird(@Body req: ApiRequest<PageDirectAgentAchievementAndTeamNum.Req>): Observable<ApiResponse<Any>>

    /**
     * The reply data is Any; it has a Third twin with the same body.
     */
    @POST("queryPageDirectAgentDayAchievement")
    fun queryPageDirectAgentDayAchievement(@Body req: ApiRequest<PageDirectAgentDayAchievement.Req>): Observable<ApiResponse<Any>>

    /**
     * Third twin of queryPageDirectAgentDayAchievement.
     */
    @POST("queryPageDirectAgentDayAchievementThird")
    fun queryPageDirectAgentDayAchievementThird(@Body req: ApiRequest<PageDirectAgentDayAchievement.Req>): Observable<ApiResponse<Any>>

    /**
     * Sends Req2 of QueryPageReturnWaterSourceListData and parses the shared page bean.
     */
    @POST("queryPageFirstRechargeRebateRecord")
    fun queryPageFirstRechargeRebateRecord(@Body req: ApiRequest<QueryPageReturnWaterSourceListData.Req2>): Observable<ApiResponse<QueryPageReturnWaterSourceListData>>

    /**
     * Same request and reply types as queryPageFlj2UserSalaryRecord.
     */
    @POST("queryPageFlj2UserRetrieveSalaryRecord")
    fun queryPageFlj2UserRetrieveSalaryRecord(@Body req: ApiRequest<QueryPageFlj2UserSalaryRecord.Req>): Observable<ApiResponse<QueryPageFlj2UserSalaryRecord>>

    /**
     * Shares its types with queryPageFlj2UserRetrieveSalaryRecord.
     */
    @POST("queryPageFlj2UserSalaryRecord")
    fun queryPageFlj2UserSalaryRecord(@Body req: ApiRequest<QueryPageFlj2UserSalaryRecord.Req>): Observable<ApiResponse<QueryPageFlj2UserSalaryRecord>>

    /**
     * QueryPageFlj2UserSalarySendPlan.Req goes in, and the same bean comes back.
     */
    @POST("queryPageFlj2UserSalarySendPlan")
    fun queryPageFlj2UserSalarySendPlan(@Body req: ApiRequest<QueryPageFlj2UserSalarySendPlan.Req>): Observable<ApiResponse<QueryPageFlj2UserSalarySendPlan>>

    /**
     * Takes EmptyReq and returns a list of queryPageNavigationBarConfig.
     */
    @POST("queryPageNavigationBarConfig")
    fun queryPageNavigationBarConfig(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<List<queryPageNavigationBarConfig>>>

    /**
     * TeamQueryPageOrder.Req goes in and TeamQueryPageOrder comes out.
     */
    @POST("queryPageOrder")
    fun queryPageOrder(@Body req: ApiRequest<TeamQueryPageOrder.Req>): Observable<ApiResponse<TeamQueryPageOrder>>

    /**
     * Shares QueryPageReturnWaterSourceListData.Req with the ForVip call; the path picks the list.
     */
    @POST("queryPageReturnWaterSourceListForShare")
    fun queryPageReturnWaterSourceListForShare(@Body req: ApiRequest<QueryPageReturnWaterSourceListData.Req>): Observable<ApiResponse<QueryPageReturnWaterSourceListData>>

    /**
     * The ForVip counterpart of queryPageReturnWaterSourceListForShare.
     */
    @POST("queryPageReturnWaterSourceListForVip")
    fun queryPageReturnWaterSourceListForVip(@Body req: ApiRequest<QueryPageReturnWaterSourceListData.Req>): Observable<ApiResponse<QueryPageReturnWaterSourceListData>>

    /**
     * Shares PageSelfAgentAchievementAndCommission's types with the Third call.
     */
    @POST("queryPageSelfAgentAchievementAndCommission")
    fun queryPageSelfAgentAchievementAndCommission(@Body req: ApiRequest<PageSelfAgentAchievementAndCommission.Req>): Observable<ApiResponse<PageSelfAgentAchievementAndCommission>>

    /**
     * Third twin of queryPageSelfAgentAchievementAndCommission.
     */
    @POST("queryPageSelfAgentAchievementAndCommissionThird")
    fun queryPageSelfAgentAchievementAndCommissionThird(@Body req: ApiRequest<PageSelfAgentAchievementAndCommission.Req>): Observable<ApiResponse<PageSelfAgentAchievementAndCommission>>

    /**
     * QueryPageShareLine.Req goes in and QueryPageShareLine comes out.
     */
    @POST("queryPageShareLine")
    fun queryPageShareLine(@Body req: ApiRequest<QueryPageShareLine.Req>): Observable<ApiResponse<QueryPageShareLine>>

    /**
     * QueryPageShareLineUser.Req goes in and QueryPageShareLineUser comes out.
     */
    @POST("queryPageShareLineUser")
    fun queryPageShareLineUser(@Body req: ApiRequest<QueryPageShareLineUser.Req>): Observable<ApiResponse<QueryPageShareLineUser>>

    /**
     * Sends the QueryDataReport body and parses the reply as PageOrders.
     */
    @POST("queryPageSubReport")
    fun queryPageSubReport(@Body req: ApiRequest<QueryDataReport>): Observable<ApiResponse<PageOrders>>

    /**
     * QueryPageThirdTransfer.Req goes in and QueryPageThirdTransfer comes out.
     */
    @POST("queryPageThirdTransfer")
    fun queryPageThirdTransfer(@Body req: ApiRequest<QueryPageThirdTransfer.Req>): Observable<ApiResponse<QueryPageThirdTransfer>>

    /**
     * QueryWashPage.Req goes in and QueryWashPage comes out.
     */
    @POST("queryPageThirdWashBetRecord")
    fun queryPageThirdWashBetRecord(@Body req: ApiRequest<QueryWashPage.Req>): Observable<ApiResponse<QueryWashPage>>

    /**
     * Sends the ReqT variant and parses the reply as QueryPageThirdTransfer.PageRecordsTS.
     */
    @POST("queryPageTransferRecord")
    fun queryPageTransferRecord(@Body req: ApiRequest<QueryPageThirdTransfer.ReqT>): Observable<ApiResponse<QueryPageThirdTransfer.PageRecordsTS>>

    /**
     * QueryPageVipFljUserReceiveRecord.Req goes in, and the same bean comes back.
     */
    @POST("queryPageVipFljUserReceiveRecord")
    fun queryPageVipFljUserReceiveRecord(@Body req: ApiRequest<QueryPageVipFljUserReceiveRecord.Req>): Observable<ApiResponse<QueryPageVipFljUserReceiveRecord>>

    /**
     * Sends TeamQueryPageAc.Req and parses a TeamQueryPageAc.
     */
    @POST("queryPageWalletLog")
    fun queryPageWalletLog(@Body req: ApiRequest<TeamQueryPageAc.Req>): Observable<ApiResponse<TeamQueryPageAc>>

    /**
     * The reply is a list of QueryPlatFormThirdGameConfig.
     */
    @POST("queryPlatFormThirdGameConfigList")
    fun queryPlatFormThirdGameConfigList(@Body req: ApiRequest<QueryPlatFormThirdGameConfig.Req>): Observable<ApiResponse<List<QueryPlatFormThirdGameConfig>>>

    /**
     * QueryProfitReport.Req goes in and QueryProfitReport comes out.
     */
    @POST("queryProfitReport")
    fun queryProfitReport(@Body req: ApiRequest<QueryProfitReport.Req>): Observable<ApiResponse<QueryProfitReport>>

    /**
     * QbCurrencyListByIdRecord.Req goes in and QbCurrencyListByIdRecord comes out.
     */
    @POST("queryQbCurrencyDetail")
    fun queryQbCurrencyDetail(@Body req: ApiRequest<QbCurrencyListByIdRecord.Req>): Observable<ApiResponse<QbCurrencyListByIdRecord>>

    /**
     * Takes EmptyReq and returns a list of QueryQbCurrencyListRecord.
     */
    @POST("queryQbCurrencyList")
    fun queryQbCurrencyList(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<List<QueryQbCurrencyListRecord>>>

    /**
     * Takes EmptyReq and returns a list of QueryWashBetListRecord.
     */
    @POST("queryReceivableThirdWashBetRecordList")
    fun queryReceivableThirdWashBetRecordList(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<List<QueryWashBetListRecord>>>

    /**
     * Takes EmptyReq and returns TotalReceiveAmountBean.
     */
    @POST("queryReceivableWashBetAmount")
    fun queryReceivableWashBetAmount(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<TotalReceiveAmountBean>>

    /**
     * QueryShareGiftRecordVOData.Req goes in and QueryShareGiftRecordVOData comes out.
     */
    @POST("queryShareGiftRecordVO")
    fun queryShareGiftRecordVO(@Body req: ApiRequest<QueryShareGiftRecordVOData.Req>): Observable<ApiResponse<QueryShareGiftRecordVOData>>

    /**
     * Sends the QueryDataReport body and gets a list of QueryThirdGameProfitDetail.
     */
    @POST("queryThirdGameProfitDetail")
    fun queryThirdGameProfitDetail(@Body req: ApiRequest<QueryDataReport>): Observable<ApiResponse<List<QueryThirdGameProfitDetail>>>

    /**
     * Third counterpart of queryKpiDetail, with the same types.
     */
    @POST("queryThirdKpiDetail")
    fun queryThirdKpiDetail(@Body req: ApiRequest<DirectKpiDetail.Req>): Observable<ApiResponse<DirectKpiDetail>>

    /**
     * The reply is a list of QueryWashTotal.
     */
    @POST("queryThirdWashBetRecordSummary")
    fun queryThirdWashBetRecordSummary(@Body req: ApiRequest<QueryWashTotal.Req>): Observable<ApiResponse<List<QueryWashTotal>>>

    /**
     * Takes EmptyReq and returns TodayReceiveAmountBean.
     */
    @POST("queryTodayReceiveAmount")
    fun queryTodayReceiveAmount(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<TodayReceiveAmountBean>>

    /**
     * Sends QueryPageThirdTransfer.ReqTs, but parses the reply as the hb package's
     * TransferRecordSummary.
     */
    @POST("queryTransferRecordSummary")
    fun queryTransferRecordSummary(@Body req: ApiRequest<QueryPageThirdTransfer.ReqTs>): Observable<ApiResponse<TransferRecordSummary>>

    /**
     * Shares UserAgentCenterCommission's types with the Third call.
     */
    @POST("queryUserAgentCenterCommission")
    fun queryUserAgentCenterCommission(@Body req: ApiRequest<UserAgentCenterCommission.Req>): Observable<ApiResponse<UserAgentCenterCommission>>

    /**
     * Third twin of queryUserAgentCenterCommission.
     */
    @POST("queryUserAgentCenterCommissionThird")
    fun queryUserAgentCenterCommissionThird(@Body req: ApiRequest<UserAgentCenterCommission.Req>): Observable<ApiResponse<UserAgentCenterCommission>>

    /**
     * Fully qualified; the reply is a list of queryOrderHistorySummary.
     */
    @POST("queryOrderHistorySummary")
    fun queryOrderHistorySummary(@Body req: ApiRequest<com.briderix.pie.data.bean.order.queryOrderHistorySummary.Req>): Observable<ApiResponse<List<com.briderix.pie.data.bean.order.queryOrderHistorySummary>>>

    /**
     * UserBetCountAndBetAmountSummary.Req goes in, and the same bean comes back.
     */
    @POST("queryUserBetCountAndBetAmountSummary")
    fun queryUserBetCountAndBetAmountSummary(@Body req: ApiRequest<UserBetCountAndBetAmountSummary.Req>): Observable<ApiResponse<UserBetCountAndBetAmountSummary>>

    /**
     * Takes EmptyReq and returns a list of UserVirtualCurrencyInfoList.
     */
    @POST("queryUserUnbindVirtualCurrencyInfoList")
    fun queryUserUnbindVirtualCurrencyInfoList(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<List<UserVirtualCurrencyInfoList>>>

    /**
     * Takes EmptyReq and returns QueryVipFljLevelConfigList.
     */
    @POST("queryVipFljLevelConfigList")
    fun queryVipFljLevelConfigList(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<QueryVipFljLevelConfigList>>

    /**
     * Takes EmptyReq and returns VipHomePageBean.
     */
    @POST("queryVipHomePage")
    fun queryVipHomePage(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<VipHomePageBean>>

    /**
     * The request and reply are nested in the lower-case queryWallet bean.
     */
    @POST("queryWallet")
    fun queryWallet(@Body req: ApiRequest<queryWallet.Req>): Observable<ApiResponse<queryWallet>>

    /**
     * Shares QueryWalletArtificialVOData's types with the Deduction call.
     */
    @POST("queryWalletArtificialAdditionVO")
    fun queryWalletArtificialAdditionVO(@Body req: ApiRequest<QueryWalletArtificialVOData.Req>): Observable<ApiResponse<QueryWalletArtificialVOData>>

    /**
     * Deduction counterpart of queryWalletArtificialAdditionVO.
     */
    @POST("queryWalletArtificialDeductionVO")
    fun queryWalletArtificialDeductionVO(@Body req: ApiRequest<QueryWalletArtificialVOData.Req>): Observable<ApiResponse<QueryWalletArtificialVOData>>

    /**
     * Same types as getRankCashgiftRecordDetail, under a different apiName.
     */
    @POST("queryWalletGiftVO")
    fun queryWalletGiftVO(@Body req: ApiRequest<QueryWalletGiftVOData.Req>): Observable<ApiResponse<QueryWalletGiftVOData>>

    /**
     * QueryWalletReturnWaterVOData.Req goes in, and the same bean comes back.
     */
    @POST("queryWalletReturnWaterVO")
    fun queryWalletReturnWaterVO(@Body req: ApiRequest<QueryWalletReturnWaterVOData.Req>): Observable<ApiResponse<QueryWalletReturnWaterVOData>>

    /**
     * QueryWalletSignInVOData.Req goes in, and the same bean comes back.
     */
    @POST("queryWalletSignInVO")
    fun queryWalletSignInVO(@Body req: ApiRequest<QueryWalletSignInVOData.Req>): Observable<ApiResponse<QueryWalletSignInVOData>>

    /**
     * QueryWalletTransforVOData.Req goes in, and the same bean comes back.
     */
    @POST("queryWalletTransforVO")
    fun queryWalletTransforVO(@Body req: ApiRequest<QueryWalletTransforVOData.Req>): Observable<ApiResponse<QueryWalletTransforVOData>>

    /**
     * Sends AddWalletAddressRecord.WashListReq and gets a list of QueryWashBetListRecord.
     */
    @POST("queryWashBetEnabledList")
    fun queryWashBetEnabledList(@Body req: ApiRequest<AddWalletAddressRecord.WashListReq>): Observable<ApiResponse<List<QueryWashBetListRecord>>>

    /**
     * Takes EmptyReq; the requests come back grouped in WlNewFriend.
     */
    @POST("queryWlAddFriendRequestList")
    fun queryWlAddFriendRequestList(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<WlNewFriend>>

    /**
     * Takes EmptyReq and returns a WlEnter named by its full path.
     */
    @POST("wlEnter")
    fun wlEnter(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<com.briderix.pie.data.bean.wchat.WlEnter>>

    /**
     * Sends the shared WlFriend.Req and parses a WlFriend.
     */
    @POST("queryWlFriendListNew")
    fun queryWlFriendListNew(@Body req: ApiRequest<WlFriend.Req>): Observable<ApiResponse<WlFriend>>

    /**
     * WlGroupInfo.Req goes in and WlGroupInfo comes out.
     */
    @POST("queryWlGroup")
    fun queryWlGroup(@Body req: ApiRequest<WlGroupInfo.Req>): Observable<ApiResponse<WlGroupInfo>>

    /**
     * The reply is a list of GroupListInfo.
     */
    @POST("queryWlGroupList")
    fun queryWlGroupList(@Body req: ApiRequest<GroupListInfo.Req>): Observable<ApiResponse<List<GroupListInfo>>>

    /**
     * GroupUserInfo.Req goes in and GroupUserInfo comes out.
     */
    @POST("queryWlGroupUser")
    fun queryWlGroupUser(@Body req: ApiRequest<GroupUserInfo.Req>): Observable<ApiResponse<GroupUserInfo>>

    /**
     * Same MessageReq body as getUnreadMessageCount, with an untyped reply.
     */
    @POST("readMessage")
    fun readMessage(@Body req: ApiRequest<MessageReq>): Observable<ApiResponse<Any>>

    /**
     * Shares receiveCommissionData's types with receiveCommissionThird.
     */
    @POST("receiveCommission")
    fun receiveCommission(@Body req: ApiRequest<receiveCommissionData.Req>): Observable<ApiResponse<receiveCommissionData>>

    /**
     * Third twin of receiveCommission.
     */
    @POST("receiveCommissionThird")
    fun receiveCommissionThird(@Body req: ApiRequest<receiveCommissionData.Req>): Observable<ApiResponse<receiveCommissionData>>

    /**
     * Same WashReq body as queryListByThirdGameCode, with an Any reply.
     */
    @POST("receiveThirdWashBet")
    fun receiveThirdWashBet(@Body req: ApiRequest<AddWalletAddressRecord.WashReq>): Observable<ApiResponse<Any>>

    /**
     * Sends TGame.Req2, the same body as getAllGameNameAndCode, and parses a single TGame.
     */
    @POST("recycleAllGameBalance")
    fun recycleAllGameBalance(@Body req: ApiRequest<TGame.Req2>): Observable<ApiResponse<TGame>>

    /**
     * User.RegisterReq goes in, and the reply data is Any, unlike the login calls.
     */
    @POST("register")
    fun register(@Body req: ApiRequest<User.RegisterReq>): Observable<ApiResponse<Any>>

    /**
     * Suspend call that shares ContributeLog.Req with sendContributeLog.
     */
    @POST("requestContributeLog")
    suspend fun requestContributeLog(@Body req: DomainApiRequest<ContributeLog.Req>): ContributeLog

    /**
     * Suspend call that returns RequestEnvelope directly.
     */
    @POST("requestEnvelope")
    suspend fun requestEnvelope(@Body req: DomainApiRequest<RequestEnvelope.Req>): RequestEnvelope

    /**
     * Suspend call that shares EnvelopeLog.Req with sendEnvelopeLog.
     */
    @POST("requestEnvelopeLog")
    suspend fun requestEnvelopeLog(@Body req: DomainApiRequest<EnvelopeLog.Req>): EnvelopeLog

    /**
     * ResetShareLine.Req goes in, and the reply data is Any.
     */
    @POST("resetShareLine")
    fun resetShareLine(@Body req: ApiRequest<ResetShareLine.Req>): Observable<ApiResponse<Any>>

    /**
     * Sends User.ReqDeviceToken, with an untyped reply.
     */
    @POST("saveUserUmInfo")
    fun saveUserUmInfo(@Body req: ApiRequest<User.ReqDeviceToken>): Observable<ApiResponse<Any>>

    /**
     * Sends SmsVerifyCodeReq; bindMobile sends the check body from the same bean.
     */
    @POST("sendBindMobileSmsVerifyCode")
    fun sendBindMobileSmsVerifyCode(@Body req: ApiRequest<SmsVerifyCode.SmsVerifyCodeReq>): Observable<ApiResponse<Any>>

    /**
     * Same body and reply as requestContributeLog, under its own apiName.
     */
    @POST("sendContributeLog")
    suspend fun sendContributeLog(@Body req: DomainApiRequest<ContributeLog.Req>): ContributeLog

    /**
     * Suspend call that returns SendEnvelope directly.
     */
    @POST("sendEnvelope")
    suspend fun sendEnvelope(@Body req: DomainApiRequest<SendEnvelope.Req>): SendEnvelope

    /**
     * Same types as requestEnvelopeLog, under its own path.
     */
    @POST("sendEnvelopeLog")
    suspend fun sendEnvelopeLog(@Body req: DomainApiRequest<EnvelopeLog.Req>): EnvelopeLog

    /**
     * Sends WlAddFriend.SendMessageReq, and the reply data is Any.
     */
    @POST("sendMessage")
    fun sendMessage(@Body req: ApiRequest<WlAddFriend.SendMessageReq>): Observable<ApiResponse<Any>>

    /**
     * Takes EmptyReq and returns ShareConfig.
     */
    @POST("shareConfig")
    fun shareConfig(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<ShareConfig>>

    /**
     * ShareRegister.Req goes in and ShareRegister comes out.
     */
    @POST("shareRegister")
    fun shareRegister(@Body req: ApiRequest<ShareRegister.Req>): Observable<ApiResponse<ShareRegister>>

    /**
     * Takes EmptyReq, and the reply is untyped.
     */
    @POST("skipEditPassword")
    fun skipEditPassword(@Body req: ApiRequest<EmptyReq>): Observable<ApiResponse<Any>>

    /**
     * Sends SnatchHbRainHbReq and returns the same HbSendRecordDetail type as userSnatchHb.
     */
    @POST("snatchHb")
    fun snatchHb(@Body req: ApiRequest<SnatchHbRainHbReq>): Observable<ApiResponse<com.briderix.pie.data.bean.hb.HbSendRecordDetail>>

    /**
     * The reply is a list of StatisticsCashgiftByMonth.
     */
    @POST("statisticsCashgiftByMonth")
    fun statisticsCashgiftByMonth(@Body req: ApiRequest<StatisticsCashgiftByMonth.Req>): Observable<ApiResponse<List<StatisticsCashgiftByMonth>>>

    /**
     * The reply is a list of StatisticsGameReportByMonth.
     */
    @POST("statisticsGameReportByMonth")
    fun statisticsGameReportByMonth(@Body req: ApiRequest<StatisticsGameReportByMonth.Req>): Observable<ApiResponse<List<StatisticsGameReportByMonth>>>

    /**
     * The reply is a list of StatisticsLotteryReportByMonth.
     */
    @POST("statisticsLotteryReportByMonth")
    fun statisticsLotteryReportByMonth(@Body req: ApiRequest<StatisticsLotteryReportByMonth.Req>): Observable<ApiResponse<List<StatisticsLotteryReportByMonth>>>

    /**
     * The reply is a list of StatisticsProfitReportByMonth.
     */
    @POST("statisticsProfitReportByMonth")
    fun statisticsProfitReportByMonth(@Body req: ApiRequest<StatisticsProfitReportByMonth.Req>): Observable<ApiResponse<List<StatisticsProfitReportByMonth>>>

    /**
     * The team variant, with its types taken from the team pojo package.
     */
    @POST("statisticsProfitReportByMonthTeam")
    fun statisticsProfitReportByMonthTeam(@Body req: ApiRequest<StatisticsProfitReportByMonthTeam.Req>): Observable<ApiResponse<List<StatisticsProfitReportByMonthTeam>>>

    /**
     * The reply is a list of StatisticsThirdTransferByMonth.
     */
    @POST("statisticsThirdTransferByMonth")
    fun statisticsThirdTransferByMonth(@Body req: ApiRequest<StatisticsThirdTransferByMonth.Req>): Observable<ApiResponse<List<StatisticsThirdTransferByMonth>>>

    /**
     * Same TGame.Req body as getGameBalance, parsed into a TGame.
     */
    @POST("tLoginGame")
    fun tLoginGame(@Body req: ApiRequest<TGame.Req>): Observable<ApiResponse<TGame>>

    /**
     * TimerByLotteryId.Req goes in and TimerByLotteryId comes out.
     */
    @POST("timerByLotteryId")
    fun timerByLotteryId(@Body req: ApiRequest<TimerByLotteryId.Req>): Observable<ApiResponse<TimerByLotteryId>>

    /**
     * TopWlGroupInfo.Req goes in and TopWlGroupInfo comes out.
     */
    @POST("topWlGroup")
    fun topWlGroup(@Body req: ApiRequest<TopWlGroupInfo.Req>): Observable<ApiResponse<TopWlGroupInfo>>

    /**
     * User.TrialReq goes in and a User comes back, like the login calls.
     */
    @POST("trial")
    fun trial(@Body req: ApiRequest<User.TrialReq>): Observable<ApiResponse<User>>

    /**
     * Sends UserBankInfoUnbindVirtual.Req, but parses the reply as UserBankInfoUnbind.
     */
    @POST("unBindUserVirtualCurrencyAccount")
    fun unBindUserVirtualCurrencyAccount(@Body req: ApiRequest<UserBankInfoUnbindVirtual.Req>): Observable<ApiResponse<UserBankInfoUnbind>>

    /**
     * Same request and reply types as userBankInfoUnbind; only the path differs.
     */
    @POST("unbindUserAlipayAccount")
    fun unbindUserAlipayAccount(@Body req: ApiRequest<UserBankInfoUnbind.Req>): Observable<ApiResponse<UserBankInfoUnbind>>

    /**
     * Takes the ReqCode variant of the unbind body.
     */
    @POST("unbindUserReceiptCode")
    fun unbindUserReceiptCode(@Body req: ApiRequest<UserBankInfoUnbind.ReqCode>): Observable<ApiResponse<UserBankInfoUnbind>>

    /**
     * WlSessionTop.Req goes in, and the reply data is Any.
     */
    @POST("updateSessionIsTop")
    fun updateSessionIsTop(@Body req: ApiRequest<WlSessionTop.Req>): Observable<ApiResponse<Any>>

    /**
     * Sends WlAddFriend.UpdateStatusReq, with an untyped reply.
     */
    @POST("updateStatus")
    fun updateStatus(@Body req: ApiRequest<WlAddFriend.UpdateStatusReq>): Observable<ApiResponse<Any>>

    /**
     * UpdateWlGroupInfo.Req goes in, and the reply data is Any.
     */
    @POST("updateWlGroupInfo")
    fun updateWlGroupInfo(@Body req: ApiRequest<UpdateWlGroupInfo.Req>): Observable<ApiResponse<Any>>

    /**
     * UpdateWlGroupUserInfo.Req goes in, and the same bean comes back.
     */
    @POST("updateWlGroupUserInfo")
    fun updateWlGroupUserInfo(@Body req: ApiRequest<UpdateWlGroupUserInfo.Req>): Observable<ApiResponse<UpdateWlGroupUserInfo>>

    /**
     * UpdateGroupUserTypeInfo.Req goes in, and the same bean comes back.
     */
    @POST("updateWlGroupUserType")
    fun updateWlGroupUserType(@Body req: ApiRequest<UpdateGroupUserTypeInfo.Req>): Observable<ApiResponse<UpdateGroupUserTypeInfo>>

    /**
     * Sends the whole editable profile in one WlUserInfo.Req, and the reply data is Any.
     */
    @POST("updateWlUserInfo")
    fun updateWlUserInfo(@Body req: ApiRequest<WlUserInfo.Req>): Observable<ApiResponse<Any>>

    /**
     * WlUpdateOnlineStatus.Req goes in, and the reply is untyped.
     */
    @POST("updateWlUserOnlineStatus")
    fun updateWlUserOnlineStatus(@Body req: ApiRequest<WlUpdateOnlineStatus.Req>): Observable<ApiResponse<Any>>

    /**
     * Sends both switches in one WlUserSetting.Req, and the reply data is Any.
     */
    @POST("updateWlUserSetting")
    fun updateWlUserSetting(@Body req: ApiRequest<WlUserSetting.Req>): Observable<ApiResponse<Any>>

    /**
     * Unlike the multipart uploads, this sends a JSON ApiRequest, so the interceptor fills in its
     * apiName.
     */
    @POST("uploadPaymentImage")
    fun uploadPaymentImage(@Body req: ApiRequest<FastPayments.Payment.ReqPayment>): Observable<ApiResponse<Any>>

    /**
     * User.Req goes in and a User comes back.
     */
    @POST("user")
    fun user(@Body req: ApiRequest<User.Req>): Observable<ApiResponse<User>>

    /**
     * Same request and reply types as bindUserAlipayAccount.
     */
    @POST("userBankInfoBind")
    fun userBankInfoBind(@Body req: ApiRequest<UserBankInfoBind.Req>): Observable<ApiResponse<UserBankInfoBind>>

    /**
     * The plain form of the unbind call, sharing its types with unbindUserAlipayAccount.
     */
    @POST("userBankInfoUnbind")
    fun userBankInfoUnbind(@Body req: ApiRequest<UserBankInfoUnbind.Req>): Observable<ApiResponse<UserBankInfoUnbind>>

    /**
     * VerifyPassword.Req goes in and VerifyPassword comes out.
     */
    @POST("verifyPassword")
    fun verifyPassword(@Body req: ApiRequest<VerifyPassword.Req>): Observable<ApiResponse<VerifyPassword>>

    /**
     * VerifyPayPassword.Req goes in and VerifyPayPassword comes out.
     */
    @POST("verifyPayPassword")
    fun verifyPayPassword(@Body req: ApiRequest<VerifyPayPassword.Req>): Observable<ApiResponse<VerifyPayPassword>>

    /**
     * Sends WeChatLoginReq and returns a User.
     */
    @POST("wechatLogin")
    fun wechatLogin(@Body req: ApiRequest<WeChatLogin.WeChatLoginReq>): Observable<ApiResponse<User>>

    /**
     * WlSession.Req goes in and WlSession comes out.
     */
    @POST("wlqueryPageWlSession")
    fun wlqueryPageWlSession(@Body req: ApiRequest<WlSession.Req>): Observable<ApiResponse<WlSession>>

    /**
     * QueryWlUser.Req goes in and QueryWlUser comes out.
     */
    @POST("wlqueryWlUser")
    fun wlqueryWlUser(@Body req: ApiRequest<QueryWlUser.Req>): Observable<ApiResponse<QueryWlUser>>

    /**
     * Sends the shared WlFriend.Req, and the reply data is Any.
     */
    @POST("wlupdateFriendRemarkName")
    fun wlupdateFriendRemarkName(@Body req: ApiRequest<WlFriend.Req>): Observable<ApiResponse<Any>>
}
