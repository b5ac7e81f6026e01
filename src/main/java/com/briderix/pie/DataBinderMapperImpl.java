package com.briderix.pie;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.databinding.VipAdapterBinding;
import com.briderix.pie.databinding.AlineManageBinding;
import com.briderix.pie.databinding.AuthBinding;
import com.briderix.pie.databinding.AuthorityManagementActivityBinding;
import com.briderix.pie.databinding.BetResultBinding;
import com.briderix.pie.databinding.BottomNoticeDialogBinding;
import com.briderix.pie.databinding.C2cImBinding;
import com.briderix.pie.databinding.CashBinding;
import com.briderix.pie.databinding.ChangeDetailCommissionBinding;
import com.briderix.pie.databinding.CommissionDetailBinding;
import com.briderix.pie.databinding.CommissionRecordBinding;
import com.briderix.pie.databinding.DailyEnvelopeBinding;
import com.briderix.pie.databinding.DevelopSubordinatesBinding;
import com.briderix.pie.databinding.DevelopSubordinatesWechatBinding;
import com.briderix.pie.databinding.DialogAgBinding;
import com.briderix.pie.databinding.DirectCommissionDetailBinding;
import com.briderix.pie.databinding.DirectCommissionInstructionBinding;
import com.briderix.pie.databinding.DirectCommissionRecordBinding;
import com.briderix.pie.databinding.DirectKpiDetailBinding;
import com.briderix.pie.databinding.DirectMyTeamBinding;
import com.briderix.pie.databinding.EmptyBinding;
import com.briderix.pie.databinding.EnvelopeBinding;
import com.briderix.pie.databinding.FljBinding;
import com.briderix.pie.databinding.FljSjjsBinding;
import com.briderix.pie.databinding.GameBinding;
import com.briderix.pie.databinding.GroupInformationBinding;
import com.briderix.pie.databinding.ImBinding;
import com.briderix.pie.databinding.JingjBinding;
import com.briderix.pie.databinding.JingjFenglRecordBinding;
import com.briderix.pie.databinding.MainBinding;
import com.briderix.pie.databinding.MaintainBinding;
import com.briderix.pie.databinding.MaintainDialogBinding;
import com.briderix.pie.databinding.MessageBinding;
import com.briderix.pie.databinding.ModifyTradBinding;
import com.briderix.pie.databinding.MoreGroupGsersBinding;
import com.briderix.pie.databinding.MyTeamBinding;
import com.briderix.pie.databinding.PlanDetailBinding;
import com.briderix.pie.databinding.QmuiWebviewBinding;
import com.briderix.pie.databinding.SalaryExplainBinding;
import com.briderix.pie.databinding.SalaryVipBinding;
import com.briderix.pie.databinding.SplashBinding;
import com.briderix.pie.databinding.TencCheckBinding;
import com.briderix.pie.databinding.TrackingNumberBinding;
import com.briderix.pie.databinding.UniversalBinding;
import com.briderix.pie.databinding.UniversalCalendarBinding;
import com.briderix.pie.databinding.UserDetailsBinding;
import com.briderix.pie.databinding.WalletUsdtBinding;
import com.briderix.pie.databinding.WalletUsdtErrorBinding;
import com.briderix.pie.databinding.WithdrawUsdtBinding;
import com.briderix.pie.databinding.YuebaoBinding;
import com.briderix.pie.databinding.AccessNoticeDialogFragmentBinding;
import com.briderix.pie.databinding.AccessRecordContentFragmentBinding;
import com.briderix.pie.databinding.AccountChangeFragmentBinding;
import com.briderix.pie.databinding.AccountChangePageFragmentBinding;
import com.briderix.pie.databinding.AddPaymentQrCodeFragmentBinding;
import com.briderix.pie.databinding.AdviceFragmentBinding;
import com.briderix.pie.databinding.AutoTrialRegistDialogBinding;
import com.briderix.pie.databinding.BalanceLowDialogBinding;
import com.briderix.pie.databinding.ClosedGameDialogBinding;
import com.briderix.pie.databinding.CommonIosDialogBinding;
import com.briderix.pie.databinding.CommonIosWinDialogBinding;
import com.briderix.pie.databinding.CommonUsdtSelectDialogBinding;
import com.briderix.pie.databinding.ConfirmCtcWithdrawDialogBinding;
import com.briderix.pie.databinding.ConfirmInfoAlipayDialogBinding;
import com.briderix.pie.databinding.ConfirmInfoDialogBinding;
import com.briderix.pie.databinding.ConfirmInfoPaymentQrDialogBinding;
import com.briderix.pie.databinding.ConfirmRechargeDetailDialogBinding;
import com.briderix.pie.databinding.CreditLowDialogBinding;
import com.briderix.pie.databinding.CustomDialogBinding;
import com.briderix.pie.databinding.CustomGroupDialogBinding;
import com.briderix.pie.databinding.DeviceLockDialogBinding;
import com.briderix.pie.databinding.EditGroupNameFragmentBinding;
import com.briderix.pie.databinding.GetEnvelopeDialogBinding;
import com.briderix.pie.databinding.Ios2DialogBinding;
import com.briderix.pie.databinding.Ios3DialogBinding;
import com.briderix.pie.databinding.Ios5DialogBinding;
import com.briderix.pie.databinding.IosCtcDialogBinding;
import com.briderix.pie.databinding.IosDialogBinding;
import com.briderix.pie.databinding.IosPaywayDialogBinding;
import com.briderix.pie.databinding.IosUpdataDialogBinding;
import com.briderix.pie.databinding.IosUsdtDialogBinding;
import com.briderix.pie.databinding.IosVipDialogBinding;
import com.briderix.pie.databinding.LineSelectDialogBinding;
import com.briderix.pie.databinding.LineSelectItemDialogBinding;
import com.briderix.pie.databinding.LoadingDialogBinding2;
import com.briderix.pie.databinding.LoginTipDialogBinding;
import com.briderix.pie.databinding.NeedBindCardDialogBinding;
import com.briderix.pie.databinding.PasswordErrorDialogBinding;
import com.briderix.pie.databinding.DialogPhotowayBinding;
import com.briderix.pie.databinding.ProfitToLoginWechatDialogBinding;
import com.briderix.pie.databinding.ShareQqDialogBinding;
import com.briderix.pie.databinding.ShareWxDialogBinding;
import com.briderix.pie.databinding.StationMessageDialogBinding;
import com.briderix.pie.databinding.SystemNoticeDialogBinding;
import com.briderix.pie.databinding.ToRegisterWechatDialogBinding;
import com.briderix.pie.databinding.TrendSettingDialogBinding;
import com.briderix.pie.databinding.UpdateProgressDialogBinding;
import com.briderix.pie.databinding.UploadLogDialogBinding;
import com.briderix.pie.databinding.VipSalaryDialogBinding;
import com.briderix.pie.databinding.WechatRegistrationAwardDialogBinding;
import com.briderix.pie.databinding.AgElectronBinding;
import com.briderix.pie.databinding.AgElectronPageBinding;
import com.briderix.pie.databinding.FragmentAlineTeamBinding;
import com.briderix.pie.databinding.AmountBDialogBinding;
import com.briderix.pie.databinding.FragmentBankBinding;
import com.briderix.pie.databinding.FragmentBetABinding;
import com.briderix.pie.databinding.FragmentBetBBinding;
import com.briderix.pie.databinding.FragmentBetCBinding;
import com.briderix.pie.databinding.FragmentBetCopyPlanBinding;
import com.briderix.pie.databinding.FragmentBetDBinding;
import com.briderix.pie.databinding.FragmentBetNumberBinding;
import com.briderix.pie.databinding.FragmentBindAlipayBinding;
import com.briderix.pie.databinding.FragmentBindAlipayNewBinding;
import com.briderix.pie.databinding.FragmentBindCardBinding;
import com.briderix.pie.databinding.FragmentBindNoticeBinding;
import com.briderix.pie.databinding.FragmentBindSuccessBinding;
import com.briderix.pie.databinding.FragmentBindThirdPayBinding;
import com.briderix.pie.databinding.FragmentBindUsdtBinding;
import com.briderix.pie.databinding.FragmentBuyLogBinding;
import com.briderix.pie.databinding.FragmentBuyLogListBinding;
import com.briderix.pie.databinding.FragmentBuyLotteryDetailsBinding;
import com.briderix.pie.databinding.FragmentBuyTrackingDetailsBinding;
import com.briderix.pie.databinding.FragmentC2cConfirmBinding;
import com.briderix.pie.databinding.FragmentC2cDepositDetailBinding;
import com.briderix.pie.databinding.FragmentC2cImBinding;
import com.briderix.pie.databinding.FragmentC2cInConfirmBinding;
import com.briderix.pie.databinding.FragmentC2cOnlineConfirmBinding;
import com.briderix.pie.databinding.FragmentC2cRechargeListBinding;
import com.briderix.pie.databinding.FragmentC2cTradingHallBinding;
import com.briderix.pie.databinding.FragmentC2cWithdrawDetailBinding;
import com.briderix.pie.databinding.FragmentC2cWithdrawalBinding;
import com.briderix.pie.databinding.FragmentCallbackBinding;
import com.briderix.pie.databinding.FragmentCardBinding;
import com.briderix.pie.databinding.FragmentCartABinding;
import com.briderix.pie.databinding.FragmentCartBBinding;
import com.briderix.pie.databinding.FragmentCartDBinding;
import com.briderix.pie.databinding.FragmentCartOrderDialogBinding;
import com.briderix.pie.databinding.FragmentChangeDetailBackBinding;
import com.briderix.pie.databinding.FragmentChangeDetailBackPointBinding;
import com.briderix.pie.databinding.FragmentChangeDetailBackSourceBinding;
import com.briderix.pie.databinding.FragmentChangeDetailGiftBinding;
import com.briderix.pie.databinding.FragmentChangeDetailGiftSignInBinding;
import com.briderix.pie.databinding.FragmentChangeDetailManMadeBinding;
import com.briderix.pie.databinding.FragmentChangeDetailRechargeBinding;
import com.briderix.pie.databinding.FragmentChangeDetailRewardBinding;
import com.briderix.pie.databinding.FragmentChangeDetailTransformBinding;
import com.briderix.pie.databinding.FragmentChangeNameBinding;
import com.briderix.pie.databinding.FragmentChargeBinding;
import com.briderix.pie.databinding.FragmentCommonProblemBinding;
import com.briderix.pie.databinding.FragmentComplainBinding;
import com.briderix.pie.databinding.CompleteTransactionBinding;
import com.briderix.pie.databinding.ConfirmReceiverDialogBinding;
import com.briderix.pie.databinding.ContributeDialogBinding;
import com.briderix.pie.databinding.ConversionContentBinding;
import com.briderix.pie.databinding.ConversionContentTsBinding;
import com.briderix.pie.databinding.ConversionRecordBinding;
import com.briderix.pie.databinding.CreateQrBinding;
import com.briderix.pie.databinding.CrownDetailBinding;
import com.briderix.pie.databinding.CtcAppealBinding;
import com.briderix.pie.databinding.CtcLineDialogBinding;
import com.briderix.pie.databinding.CtcNoticeDialogBinding;
import com.briderix.pie.databinding.CtcRemindDialogBinding;
import com.briderix.pie.databinding.DailyEnvelopeGetDialogBinding;
import com.briderix.pie.databinding.DailyEnvelopeGuideDialogBinding;
import com.briderix.pie.databinding.DailyEnvelopeLogBinding;
import com.briderix.pie.databinding.DepositWayBinding;
import com.briderix.pie.databinding.EnvelopeActionDialogBinding;
import com.briderix.pie.databinding.EnvelopeInfoBinding;
import com.briderix.pie.databinding.EnvelopeLogBinding;
import com.briderix.pie.databinding.FigureBinding;
import com.briderix.pie.databinding.FigurePictureNewBinding;
import com.briderix.pie.databinding.FirstRechargeDetailBackBinding;
import com.briderix.pie.databinding.FragmentFirstLoginBinding;
import com.briderix.pie.databinding.GameRecordContentBinding;
import com.briderix.pie.databinding.GetCashBinding;
import com.briderix.pie.databinding.GetCashMBinding;
import com.briderix.pie.databinding.GetCashUsdtBinding;
import com.briderix.pie.databinding.GetCashUsdtCpBinding;
import com.briderix.pie.databinding.GetTsBinding;
import com.briderix.pie.databinding.GiftRecordBinding;
import com.briderix.pie.databinding.GuideDialogBinding;
import com.briderix.pie.databinding.Help2Binding;
import com.briderix.pie.databinding.HelpBinding;
import com.briderix.pie.databinding.HelpDetailBinding;
import com.briderix.pie.databinding.HomeBinding;
import com.briderix.pie.databinding.ImBinding2;
import com.briderix.pie.databinding.ImNoticeDialogBinding;
import com.briderix.pie.databinding.FragmentJdbbyBinding;
import com.briderix.pie.databinding.KpiDetailBinding;
import com.briderix.pie.databinding.LobbyBinding;
import com.briderix.pie.databinding.LobbyListBinding;
import com.briderix.pie.databinding.LoginBinding;
import com.briderix.pie.databinding.LongDragonInfoBinding;
import com.briderix.pie.databinding.LotteryDetailBackBinding;
import com.briderix.pie.databinding.MineBinding;
import com.briderix.pie.databinding.OpenAccountBinding;
import com.briderix.pie.databinding.OpenAccountWechatBinding;
import com.briderix.pie.databinding.OrderBinding;
import com.briderix.pie.databinding.OrderDetailBinding;
import com.briderix.pie.databinding.OrderDetailTsBinding;
import com.briderix.pie.databinding.PayDialogBinding;
import com.briderix.pie.databinding.PayNewDialogBinding;
import com.briderix.pie.databinding.PayPwdDialogBinding;
import com.briderix.pie.databinding.PaymentCategoryBinding;
import com.briderix.pie.databinding.PendingOrderDetailBinding;
import com.briderix.pie.databinding.PictureViewerDialogBinding;
import com.briderix.pie.databinding.PlatformProtocolBinding;
import com.briderix.pie.databinding.Playgoing_A_Binding;
import com.briderix.pie.databinding.PlayBBinding;
import com.briderix.pie.databinding.PlayCBinding;
import com.briderix.pie.databinding.PlayDescBinding;
import com.briderix.pie.databinding.PlayDialogBinding;
import com.briderix.pie.databinding.Proclamation2Binding;
import com.briderix.pie.databinding.ProfitLossBinding;
import com.briderix.pie.databinding.PromoteBinding;
import com.briderix.pie.databinding.PromoteDetailBinding;
import com.briderix.pie.databinding.PromoteListBinding;
import com.briderix.pie.databinding.ProxyRedEnvelopeBinding;
import com.briderix.pie.databinding.ProxyhallDayModeBinding;
import com.briderix.pie.databinding.ProxyhallDirectDayModeBinding;
import com.briderix.pie.databinding.RankCashGiftRecordDetailBinding;
import com.briderix.pie.databinding.FragmentRecentAwardBinding;
import com.briderix.pie.databinding.RechargeBinding;
import com.briderix.pie.databinding.RechargeGiftDetailBinding;
import com.briderix.pie.databinding.RechargeRecordBinding;
import com.briderix.pie.databinding.RechargeRecordPageBinding;
import com.briderix.pie.databinding.RechargeTabBinding;
import com.briderix.pie.databinding.RechargeWithdrawalBinding;
import com.briderix.pie.databinding.RedTeamRecordBinding;
import com.briderix.pie.databinding.RegisterBinding;
import com.briderix.pie.databinding.ResettlementDetailBinding;
import com.briderix.pie.databinding.RoadPictureBinding;
import com.briderix.pie.databinding.SendEnvelopeBinding;
import com.briderix.pie.databinding.ShareLinkBinding;
import com.briderix.pie.databinding.ShareQrBinding;
import com.briderix.pie.databinding.ShowCartBinding;
import com.briderix.pie.databinding.SuccessOpenAccountBinding;
import com.briderix.pie.databinding.TableABinding;
import com.briderix.pie.databinding.TableBBinding;
import com.briderix.pie.databinding.TableCBinding;
import com.briderix.pie.databinding.TableDBinding;
import com.briderix.pie.databinding.TeamAccountChangeBinding;
import com.briderix.pie.databinding.TeamDataBinding2;
import com.briderix.pie.databinding.TeamDataReportBinding;
import com.briderix.pie.databinding.TeamDataReportNewBinding;
import com.briderix.pie.databinding.TeamDataSubReportBinding;
import com.briderix.pie.databinding.TeamGameRecordBinding;
import com.briderix.pie.databinding.ThirdDetailBackBinding;
import com.briderix.pie.databinding.ThirdGameDetailBinding;
import com.briderix.pie.databinding.ThirdgameRecordBinding;
import com.briderix.pie.databinding.FragmentTimeBinding;
import com.briderix.pie.databinding.FragmentTodayBuyLogBinding;
import com.briderix.pie.databinding.FragmentTodayBuyLogListBinding;
import com.briderix.pie.databinding.FragmentTrackingDetailsBinding;
import com.briderix.pie.databinding.FragmentTransferBinding;
import com.briderix.pie.databinding.FragmentTrend2Binding;
import com.briderix.pie.databinding.FragmentTrend3Binding;
import com.briderix.pie.databinding.TrendFragmentBinding;
import com.briderix.pie.databinding.FragmentTrendPictureBinding;
import com.briderix.pie.databinding.FragmentTrendPictureNewBinding;
import com.briderix.pie.databinding.FragmentVerifyCardBinding;
import com.briderix.pie.databinding.PaymentQrCodeBinding;
import com.briderix.pie.databinding.ThirdpayBinding;
import com.briderix.pie.databinding.UsdtBinding;
import com.briderix.pie.databinding.VipPromotionBinding;
import com.briderix.pie.databinding.FragmentVipexplainBinding;
import com.briderix.pie.databinding.FragmentWalletBinding;
import com.briderix.pie.databinding.FragmentWashContentBinding;
import com.briderix.pie.databinding.FragmentWashProportionBinding;
import com.briderix.pie.databinding.FragmentWashSearchBinding;
import com.briderix.pie.databinding.FragmentWebviewBinding;
import com.briderix.pie.databinding.FragmentWebviewPaymentBinding;
import com.briderix.pie.databinding.FragmentWechatShareLinkBinding;
import com.briderix.pie.databinding.FragmentWinNoticeDialogBinding;
import com.briderix.pie.databinding.FragmentWinningRankingBinding;
import com.briderix.pie.databinding.ShareFriendsBinding;
import com.briderix.pie.databinding.ShareFriendsWechatBinding;
import com.briderix.pie.databinding.GcActivityBinding;
import com.briderix.pie.databinding.GmMenuItemBinding;
import com.briderix.pie.databinding.GroupAnnouncementFragmentBinding;
import com.briderix.pie.databinding.GroupChatFragmentBinding;
import com.briderix.pie.databinding.GroupCodeFragmentBinding;
import com.briderix.pie.databinding.GroupListActivityBinding;
import com.briderix.pie.databinding.GroupManagementFragmentBinding;
import com.briderix.pie.databinding.GroupNotesFragmentBinding;
import com.briderix.pie.databinding.GuesTheCardBinding;
import com.briderix.pie.databinding.HomeSneakViewBinding;
import com.briderix.pie.databinding.IncludeLayoutOrderBinding;
import com.briderix.pie.databinding.ItemAlineCodeBinding;
import com.briderix.pie.databinding.ItemAlineTeamBinding;
import com.briderix.pie.databinding.ItemBackSourceBinding;
import com.briderix.pie.databinding.ItemBetResultNormalBinding;
import com.briderix.pie.databinding.ItemCallbackActionBinding;
import com.briderix.pie.databinding.ItemCashAddCardBinding;
import com.briderix.pie.databinding.ItemCashBankBinding;
import com.briderix.pie.databinding.ItemCashC2cPaywayBinding;
import com.briderix.pie.databinding.ItemCashCardBinding;
import com.briderix.pie.databinding.ItemCashMybankBinding;
import com.briderix.pie.databinding.ItemCashPaywayBinding;
import com.briderix.pie.databinding.ItemCashWithdrawBankBinding;
import com.briderix.pie.databinding.ItemChangeDetailCommissionBinding;
import com.briderix.pie.databinding.ItemColor2LotteryBinding;
import com.briderix.pie.databinding.ItemColor2ResultBinding;
import com.briderix.pie.databinding.ItemCommissionDetailBinding;
import com.briderix.pie.databinding.ItemCommissionRecordBinding;
import com.briderix.pie.databinding.ItemContributeLogBinding;
import com.briderix.pie.databinding.ItemConversionBinding;
import com.briderix.pie.databinding.ItemConversionItemBinding;
import com.briderix.pie.databinding.ItemCopyPlanBinding;
import com.briderix.pie.databinding.ItemCrownDetailBinding;
import com.briderix.pie.databinding.ItemCustomerBinding;
import com.briderix.pie.databinding.ResultItemBinding2;
import com.briderix.pie.databinding.ItemD3ResultTitleBinding;
import com.briderix.pie.databinding.ItemDailyEnvelopeLogBinding;
import com.briderix.pie.databinding.ItemDialogPaywayBinding;
import com.briderix.pie.databinding.ItemDialogPhotowayBinding;
import com.briderix.pie.databinding.ItemDirectCommissionDetailBinding;
import com.briderix.pie.databinding.ItemDirectCommissionRecordBinding;
import com.briderix.pie.databinding.ItemDirectKpiDetailBinding;
import com.briderix.pie.databinding.ItemDirectMyTeamBinding;
import com.briderix.pie.databinding.ItemEnvelopeInfoBinding;
import com.briderix.pie.databinding.ItemEnvelopeInfoHeaderBinding;
import com.briderix.pie.databinding.ItemEnvelopeLogBinding;
import com.briderix.pie.databinding.ItemEnvelopeLogHeaderBinding;
import com.briderix.pie.databinding.ItemFigureResultInstantBinding;
import com.briderix.pie.databinding.ItemFigureResultKenoBinding;
import com.briderix.pie.databinding.ItemFigureResultMark7Binding;
import com.briderix.pie.databinding.ItemFigureResultMarkBinding;
import com.briderix.pie.databinding.ItemFigureResultMarkBj28Binding;
import com.briderix.pie.databinding.ItemFigureResultMarkBjBinding;
import com.briderix.pie.databinding.ItemFigureResultMarkBjPl35Binding;
import com.briderix.pie.databinding.ItemFigureResultMarkHappyBinding;
import com.briderix.pie.databinding.ItemFigureResultMarkHead7starBinding;
import com.briderix.pie.databinding.ItemFigureResultMarkHeadBj28Binding;
import com.briderix.pie.databinding.ItemFigureResultMarkHeadBjBinding;
import com.briderix.pie.databinding.ItemFigureResultMarkHeadHappyBinding;
import com.briderix.pie.databinding.ItemFigureResultMarkHeadKenoBinding;
import com.briderix.pie.databinding.ItemFigureResultMarkHeadLhBinding;
import com.briderix.pie.databinding.ItemFigureResultMarkHeadLuckBinding;
import com.briderix.pie.databinding.ItemFigureResultMarkHeadNowBinding;
import com.briderix.pie.databinding.ItemFigureResultMarkHeadPcddBinding;
import com.briderix.pie.databinding.ItemFigureResultMarkLuckBinding;
import com.briderix.pie.databinding.ItemFigureResultRaceBinding;
import com.briderix.pie.databinding.ItemFigureResultStarBinding;
import com.briderix.pie.databinding.ItemFigureRoadBinding;
import com.briderix.pie.databinding.ItemFigureRoadItemBBinding;
import com.briderix.pie.databinding.ItemFigureRoadItemBinding;
import com.briderix.pie.databinding.ItemFigureRoadItemLeft2Binding;
import com.briderix.pie.databinding.ItemFigureRoadItemLeftBinding;
import com.briderix.pie.databinding.ItemFigureRoadSixBinding;
import com.briderix.pie.databinding.ItemFigureTrendBinding;
import com.briderix.pie.databinding.ItemFigureTrendItemBinding;
import com.briderix.pie.databinding.ItemFive11LotteryBinding;
import com.briderix.pie.databinding.ItemFive11ResultTitleBinding;
import com.briderix.pie.databinding.ItemFive11UnitsWithHeaderBinding;
import com.briderix.pie.databinding.ItemFljListBinding;
import com.briderix.pie.databinding.ItemFljSettlementBinding;
import com.briderix.pie.databinding.ItemFljVipBinding;
import com.briderix.pie.databinding.ItemFollowPlanBinding;
import com.briderix.pie.databinding.ItemGameBigDigitBinding;
import com.briderix.pie.databinding.ItemGameCartBinding;
import com.briderix.pie.databinding.ItemGameCartOrderBinding;
import com.briderix.pie.databinding.ItemGameChangLongBinding;
import com.briderix.pie.databinding.ItemGameChangLongHelpBinding;
import com.briderix.pie.databinding.ItemGameNavBinding;
import com.briderix.pie.databinding.ItemGameNavHeaderBinding;
import com.briderix.pie.databinding.ItemGameOmissionBinding;
import com.briderix.pie.databinding.ItemGamePlayNavBBinding;
import com.briderix.pie.databinding.ItemGameUnitBinding;
import com.briderix.pie.databinding.ItemGameUnitNumberSquareWithNotxtBinding;
import com.briderix.pie.databinding.ItemGameUnitTextLeftBinding;
import com.briderix.pie.databinding.ItemGameUnitTextMidBinding;
import com.briderix.pie.databinding.ItemGameUnitWithoutChooseBinding;
import com.briderix.pie.databinding.ItemGameUnitWrapcontentBinding;
import com.briderix.pie.databinding.ItemGiftRecordBinding;
import com.briderix.pie.databinding.ItemGiftrecordSummaryBinding;
import com.briderix.pie.databinding.ItemGroupListBinding;
import com.briderix.pie.databinding.ItemGroupUserBinding;
import com.briderix.pie.databinding.ItemGroupUserTwoBinding;
import com.briderix.pie.databinding.ItemGuessDataBinding;
import com.briderix.pie.databinding.ItemGuessDataFisBinding;
import com.briderix.pie.databinding.GuidePageBinding;
import com.briderix.pie.databinding.ItemHelpHeaderBinding;
import com.briderix.pie.databinding.ItemHelpTodoBinding;
import com.briderix.pie.databinding.ItemHomeActionBinding;
import com.briderix.pie.databinding.ItemHomeActionSixBinding;
import com.briderix.pie.databinding.ItemHomeBannerPageBinding;
import com.briderix.pie.databinding.ItemHomeGameBinding;
import com.briderix.pie.databinding.ItemHomeGameEmptyBinding;
import com.briderix.pie.databinding.ItemHomeHeaderBinding;
import com.briderix.pie.databinding.ItemHomeMarqueeBinding;
import com.briderix.pie.databinding.ItemHomePart3Binding;
import com.briderix.pie.databinding.ItemHomePromoteBinding;
import com.briderix.pie.databinding.ItemHomeRecentlyGameBinding;
import com.briderix.pie.databinding.ItemHomeThirdGameBinding;
import com.briderix.pie.databinding.ItemHomeThirdGameSubBinding;
import com.briderix.pie.databinding.ItemImFriendEarnBinding;
import com.briderix.pie.databinding.ItemImFriendEnvelopeBinding;
import com.briderix.pie.databinding.ItemImFriendOrderBinding;
import com.briderix.pie.databinding.ItemImFriendOrderResultBinding;
import com.briderix.pie.databinding.ItemImFriendPictureBinding;
import com.briderix.pie.databinding.ItemImFriendPlanerBinding;
import com.briderix.pie.databinding.ItemImFriendTextBinding;
import com.briderix.pie.databinding.ItemImGroupFriendPictureBinding;
import com.briderix.pie.databinding.ItemImGroupFriendTextBinding;
import com.briderix.pie.databinding.ItemImGroupMinePictureBinding;
import com.briderix.pie.databinding.ItemImGroupMineTextBinding;
import com.briderix.pie.databinding.ItemImGroupSystemBinding;
import com.briderix.pie.databinding.ItemImMineEarnBinding;
import com.briderix.pie.databinding.ItemImMineEnvelopeBinding;
import com.briderix.pie.databinding.ItemImMineEnvelopeTipBinding;
import com.briderix.pie.databinding.ItemImMineOrderBinding;
import com.briderix.pie.databinding.ItemImMineOrderResultBinding;
import com.briderix.pie.databinding.ItemImMinePictureBinding;
import com.briderix.pie.databinding.ItemImMineSystemBinding;
import com.briderix.pie.databinding.ItemImMineTextBinding;
import com.briderix.pie.databinding.ItemImMineTimesGroupBinding;
import com.briderix.pie.databinding.ItemImMineTimestampBinding;
import com.briderix.pie.databinding.ItemIncomeRecordBinding;
import com.briderix.pie.databinding.ItemInstantDigitBinding;
import com.briderix.pie.databinding.ItemInstantASingleBinding;
import com.briderix.pie.databinding.ItemInstantASquareDigit2Binding;
import com.briderix.pie.databinding.ItemInstantASquareDigit3Binding;
import com.briderix.pie.databinding.ItemInstantASquareDigitBinding;
import com.briderix.pie.databinding.ItemInstantAUnitsBinding;
import com.briderix.pie.databinding.ItemInstantBNumberDigitBinding;
import com.briderix.pie.databinding.ItemInstantBNumberInfoBinding;
import com.briderix.pie.databinding.ItemInstantBNumberInfoRapid3Binding;
import com.briderix.pie.databinding.ItemInstantBNumberTextBinding;
import com.briderix.pie.databinding.ItemInstantBNumberTextEmptyBinding;
import com.briderix.pie.databinding.ItemInstantMarkInfoBinding;
import com.briderix.pie.databinding.ItemInstantMarkShortcutBinding;
import com.briderix.pie.databinding.ItemInstantbHeaderBinding;
import com.briderix.pie.databinding.ItemInstantbResultBinding;
import com.briderix.pie.databinding.ItemJgjApplyRecordBinding;
import com.briderix.pie.databinding.ItemJgjFenglRecordBinding;
import com.briderix.pie.databinding.ItemJgjHomeSalaryBinding;
import com.briderix.pie.databinding.ItemJgjLevelDetailBinding;
import com.briderix.pie.databinding.ItemJiebeiLoanBinding;
import com.briderix.pie.databinding.ItemJiebeiRepaymentBinding;
import com.briderix.pie.databinding.ItemKenoAResultBinding;
import com.briderix.pie.databinding.ItemKenoBNumberDigitBinding;
import com.briderix.pie.databinding.ItemKenoBNumberFigureBinding;
import com.briderix.pie.databinding.ItemKenoBResultBinding;
import com.briderix.pie.databinding.ItemKpiDetailBinding;
import com.briderix.pie.databinding.LotteryItemBinding;
import com.briderix.pie.databinding.ResultItemBinding;
import com.briderix.pie.databinding.ItemLine35ResultHeaderBinding;
import com.briderix.pie.databinding.ItemLobbyGameBinding;
import com.briderix.pie.databinding.ItemLobbyGroupBinding;
import com.briderix.pie.databinding.ItemLobbyTabBinding;
import com.briderix.pie.databinding.ItemLotteryDetailsBinding;
import com.briderix.pie.databinding.ItemMainTabBinding;
import com.briderix.pie.databinding.ItemMarkLotteryBinding;
import com.briderix.pie.databinding.ItemMarkNumberColorBinding;
import com.briderix.pie.databinding.ItemMarkNumberDigitBinding;
import com.briderix.pie.databinding.ItemMarkNumberEndBinding;
import com.briderix.pie.databinding.ItemMarkResultBinding;
import com.briderix.pie.databinding.ItemMarkResultFooterBinding;
import com.briderix.pie.databinding.ItemMarkResultUnknownBinding;
import com.briderix.pie.databinding.ItemMineActionBinding;
import com.briderix.pie.databinding.ItemMyTeamBinding;
import com.briderix.pie.databinding.ItemNoOrderChangeBinding;
import com.briderix.pie.databinding.ItemNoticeBinding;
import com.briderix.pie.databinding.LotteryItem3DBinding;
import com.briderix.pie.databinding.ItemOpenLotteryFast3Binding;
import com.briderix.pie.databinding.ItemOpenLotteryHappy8Binding;
import com.briderix.pie.databinding.ItemOpenNumberBinding;
import com.briderix.pie.databinding.ItemPendingOrderDetailBinding;
import com.briderix.pie.databinding.ItemPk28LotteryBinding;
import com.briderix.pie.databinding.ItemPk28ResultFullBinding;
import com.briderix.pie.databinding.ItemPlanDetailBinding;
import com.briderix.pie.databinding.ItemPlanHistory5Binding;
import com.briderix.pie.databinding.ItemPopAccountBinding;
import com.briderix.pie.databinding.ItemPopAccountLayoutBinding;
import com.briderix.pie.databinding.ItemPopAccountLineBinding;
import com.briderix.pie.databinding.ItemProfitLossBinding;
import com.briderix.pie.databinding.ItemProfitLossHbBinding;
import com.briderix.pie.databinding.ItemProfitLossTeamBinding;
import com.briderix.pie.databinding.ItemPromoteItemBinding;
import com.briderix.pie.databinding.ItemProxyKpiBinding;
import com.briderix.pie.databinding.ItemRaceBNumberDigitBinding;
import com.briderix.pie.databinding.RaceLotteryBinding;
import com.briderix.pie.databinding.RaceResultBinding;
import com.briderix.pie.databinding.ItemRapid3BNumberDigit1Binding;
import com.briderix.pie.databinding.ItemRapid3BNumberDigit2Binding;
import com.briderix.pie.databinding.ItemRapid3BNumberDigit3Binding;
import com.briderix.pie.databinding.ItemRapid3BNumberTextBinding;
import com.briderix.pie.databinding.ItemRapid3ResultBinding;
import com.briderix.pie.databinding.ItemRapid3ResultTitleBinding;
import com.briderix.pie.databinding.ItemRapid3UnitBinding;
import com.briderix.pie.databinding.ItemRapid3UnitOnlyRecyclerBinding;
import com.briderix.pie.databinding.ItemRapid3UnitSimpleBinding;
import com.briderix.pie.databinding.ItemRapid3UnitsWithHeaderBinding;
import com.briderix.pie.databinding.ItemRechargMoneyBinding;
import com.briderix.pie.databinding.ItemRechargeBinding;
import com.briderix.pie.databinding.ItemRechargeRecordBinding;
import com.briderix.pie.databinding.ItemReportAccountChangeBinding;
import com.briderix.pie.databinding.ItemReportAccountChangeeBinding;
import com.briderix.pie.databinding.ItemReportAccountPartRecordBinding;
import com.briderix.pie.databinding.ItemReportAccountRecordBinding;
import com.briderix.pie.databinding.ItemReportBuyBinding;
import com.briderix.pie.databinding.ItemReportCancelBinding;
import com.briderix.pie.databinding.ItemReportWashChangeBinding;
import com.briderix.pie.databinding.ItemRoadPlayBinding;
import com.briderix.pie.databinding.ItemRoadResultFive11ABinding;
import com.briderix.pie.databinding.ItemRoadResultInstantBinding;
import com.briderix.pie.databinding.ItemRoadResultKenoBinding;
import com.briderix.pie.databinding.ItemRoadResultMarkBinding;
import com.briderix.pie.databinding.ItemRoadResultStarBinding;
import com.briderix.pie.databinding.ItemRoadStateBinding;
import com.briderix.pie.databinding.ItemSalaryExplainBinding;
import com.briderix.pie.databinding.ItemScore10LotteryBinding;
import com.briderix.pie.databinding.ItemScore10ResultBinding;
import com.briderix.pie.databinding.CartItemBinding;
import com.briderix.pie.databinding.ItemSimpleCheckableBinding;
import com.briderix.pie.databinding.ItemStar7LotteryBinding;
import com.briderix.pie.databinding.ItemStar7ResultBinding;
import com.briderix.pie.databinding.ItemStar7ResultHeaderBinding;
import com.briderix.pie.databinding.ItemSubHelpTodoBinding;
import com.briderix.pie.databinding.ItemTaskCenterBinding;
import com.briderix.pie.databinding.ItemTeamDataBinding;
import com.briderix.pie.databinding.ItemTeamDataListBinding;
import com.briderix.pie.databinding.ItemTeamDataListLastBinding;
import com.briderix.pie.databinding.ItemTeamDataSubReportBinding;
import com.briderix.pie.databinding.ItemTeamDataTxtBinding;
import com.briderix.pie.databinding.ItemTeamHeaderBinding;
import com.briderix.pie.databinding.ItemTeamHeaderGdBinding;
import com.briderix.pie.databinding.ItemThirdgameRecordBinding;
import com.briderix.pie.databinding.ItemTodayOrderBinding;
import com.briderix.pie.databinding.ItemTrackDetailsBinding;
import com.briderix.pie.databinding.ItemTradingOrderBinding;
import com.briderix.pie.databinding.KenoCellBinding;
import com.briderix.pie.databinding.ItemTrendRapid3CelllABinding;
import com.briderix.pie.databinding.ItemTrendRapid3CelllA1Binding;
import com.briderix.pie.databinding.ItemTrendRapid3CelllBBinding;
import com.briderix.pie.databinding.ItemTrendRapid3CelllCBinding;
import com.briderix.pie.databinding.ItemTrendRapid3CelllEBinding;
import com.briderix.pie.databinding.ItemTrendRapid3CelllFBinding;
import com.briderix.pie.databinding.ItemTrendRapid3CelllHBinding;
import com.briderix.pie.databinding.ItemTrendRow10Binding;
import com.briderix.pie.databinding.ItemTrendRow10CounterBinding;
import com.briderix.pie.databinding.ItemTrendRow11Binding;
import com.briderix.pie.ui.game.chart.trend.cell.Row11CounterBinding;
import com.briderix.pie.databinding.ItemTrendRow12Binding;
import com.briderix.pie.ui.game.chart.trend.cell.Row12CounterBinding;
import com.briderix.pie.databinding.ItemTrendRow13Binding;
import com.briderix.pie.databinding.ItemTrendRow14Binding;
import com.briderix.pie.ui.game.chart.trend.cell.Row14CounterBinding;
import com.briderix.pie.databinding.ItemTrendRow15CounterBinding;
import com.briderix.pie.databinding.ItemTrendRow16Binding;
import com.briderix.pie.databinding.ItemTrendRow16CounterBinding;
import com.briderix.pie.databinding.ItemTrendRow19Binding;
import com.briderix.pie.databinding.ItemTrendRow19CounterBinding;
import com.briderix.pie.databinding.ItemTrendRow20Binding;
import com.briderix.pie.databinding.ItemTrendRow20CounterBinding;
import com.briderix.pie.databinding.ItemTrendRow24Binding;
import com.briderix.pie.databinding.ItemTrendRow24CounterBinding;
import com.briderix.pie.databinding.ItemTrendRow28Binding;
import com.briderix.pie.databinding.ItemTrendRow28CounterBinding;
import com.briderix.pie.databinding.ItemTrendRow33Binding;
import com.briderix.pie.databinding.ItemTrendRow33CounterBinding;
import com.briderix.pie.databinding.ItemTrendRow3Binding;
import com.briderix.pie.databinding.ItemTrendRow49Binding;
import com.briderix.pie.databinding.ItemTrendRow49CounterBinding;
import com.briderix.pie.databinding.ItemTrendRow4Binding;
import com.briderix.pie.databinding.ItemTrendRow4CounterBinding;
import com.briderix.pie.databinding.ItemTrendRow5Binding;
import com.briderix.pie.databinding.ItemTrendRow5CounterBinding;
import com.briderix.pie.databinding.ItemTrendRow6Binding;
import com.briderix.pie.databinding.ItemTrendRow7Binding;
import com.briderix.pie.databinding.ItemTrendRow7CounterBinding;
import com.briderix.pie.databinding.ItemTrendRow8Binding;
import com.briderix.pie.databinding.ItemTrendRow8CounterBinding;
import com.briderix.pie.databinding.ItemTrendRow9Binding;
import com.briderix.pie.databinding.ItemTrendRowEmpty1Binding;
import com.briderix.pie.databinding.ItemTrendRowEmpty2Binding;
import com.briderix.pie.databinding.ItemTrendRowHeader1Binding;
import com.briderix.pie.databinding.ItemTrendRowHeader1CounterBinding;
import com.briderix.pie.databinding.ItemTrendRowHeader2Binding;
import com.briderix.pie.databinding.ItemTrendTableBinding;
import com.briderix.pie.databinding.ItemWalletActionBinding;
import com.briderix.pie.databinding.ItemWashPropBinding;
import com.briderix.pie.databinding.ItemWashPropListBinding;
import com.briderix.pie.databinding.ItemWashPropsBinding;
import com.briderix.pie.databinding.ItemWashSearchBinding;
import com.briderix.pie.databinding.ItemWinningRankingBinding;
import com.briderix.pie.databinding.ItemYuebaoKefuBinding;
import com.briderix.pie.databinding.LayoutAccessDateBinding;
import com.briderix.pie.databinding.LayoutAccessRecordSummaryBinding;
import com.briderix.pie.databinding.LayoutAccessTableHeaderBinding;
import com.briderix.pie.databinding.LayoutBuyLogSummaryBinding;
import com.briderix.pie.databinding.LayoutConversionSummaryBinding;
import com.briderix.pie.databinding.LayoutConversionSummaryTsBinding;
import com.briderix.pie.databinding.LayoutEmptyViewBinding;
import com.briderix.pie.databinding.LayoutErweimaBinding;
import com.briderix.pie.databinding.LayoutGamerecordBinding;
import com.briderix.pie.databinding.LayoutGamerecordHeaderBinding;
import com.briderix.pie.databinding.LayoutGamereportSummaryBinding;
import com.briderix.pie.databinding.LayoutImFriendPlanerBinding;
import com.briderix.pie.databinding.ImShareEarnBinding;
import com.briderix.pie.databinding.KenoBIssueBinding;
import com.briderix.pie.databinding.KenoBTimerBinding;
import com.briderix.pie.databinding.OnlyRecyclerBinding;
import com.briderix.pie.databinding.LayoutPopAccountChangeBinding;
import com.briderix.pie.databinding.PopC2cDepositBinding;
import com.briderix.pie.databinding.PopCashCardBinding;
import com.briderix.pie.databinding.QrcodeScanBinding;
import com.briderix.pie.databinding.RefreshHeaderBinding;
import com.briderix.pie.databinding.ReportAccountTableHeaderBinding;
import com.briderix.pie.databinding.ReportDateBinding;
import com.briderix.pie.databinding.ReportDateWithoutProfitBinding;
import com.briderix.pie.databinding.ReportGiftrecordHeaderBinding;
import com.briderix.pie.databinding.ReportSummaryBinding;
import com.briderix.pie.databinding.ReportTableHeaderBinding;
import com.briderix.pie.databinding.StatusBinding;
import com.briderix.pie.databinding.Step2TableHeaderBinding;
import com.briderix.pie.databinding.Step3TableHeaderBinding;
import com.briderix.pie.databinding.SwitchRadiuToolbarBinding;
import com.briderix.pie.databinding.UniversalToolbarBinding;
import com.briderix.pie.databinding.WashSummaryBinding;
import com.briderix.pie.databinding.ListSectionBinding;
import com.briderix.pie.databinding.ManagemenActivityBinding;
import com.briderix.pie.databinding.MoreMessageFragmentBinding;
import com.briderix.pie.databinding.NewNoticeRegistBinding;
import com.briderix.pie.databinding.NoOrderDialogBinding;
import com.briderix.pie.databinding.NoticeDetailsBinding;
import com.briderix.pie.databinding.NoticeRegistContentBinding;
import com.briderix.pie.databinding.PopHelperBinding;
import com.briderix.pie.databinding.PopImActionBinding;
import com.briderix.pie.databinding.PopRechargeBinding;
import com.briderix.pie.databinding.PopTipsBinding;
import com.briderix.pie.databinding.RangeClickImageDialogBinding;
import com.briderix.pie.databinding.SuperNewWebBinding;
import com.briderix.pie.databinding.ThirdPaySelectItemBinding;
import com.briderix.pie.databinding.UsdtLineItemBinding;
import com.briderix.pie.databinding.UsdtWalletListItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to the internal indices used when creating their bindings.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Global layout id to local id. The initial capacity of 637 matches the highest local id handled
   * below.
   */
  /**
   * Maps a layout resource id to one of the internal ids above. The 637 is only the starting
   * capacity; SparseIntArray grows as needed, so this number does not bound how many layouts can
   * be registered. A resource id with no entry reads as 0 with the usual get, and 0 matches no
   * case.
   */
  /**
   * Sized at 637, exactly the number of entries put below, so filling it never has to grow the
   * backing arrays. Adding or removing a layout should change this number to match. A wrong value
   * still works, because SparseIntArray grows on demand; it only costs extra copying or unused
   * space.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(637);

  static {
    // The indices start at 1, not 0, because SparseIntArray.get(key) returns 0 for a key that was
    // never put. A lookup result of 0 can therefore only mean the layout id is not registered
    // here. Giving any layout the index 0 would make it look the same as an unknown layout.
    layoutIds.put(R.layout.activity_aline_manage, 1);
    // Each index must appear only once, since it is meant to pick out a single layout. Each key
    // also appears only once, because a second put with the same R.layout id replaces the earlier
    // value without any warning. Right now the indices run from 1 to 637 with no gaps or repeats,
    // one more on each line.
    layoutIds.put(R.layout.activity_auth, 2);
    layoutIds.put(R.layout.activity_bet_result, 3);
    layoutIds.put(R.layout.activity_c2c_im, 4);
    layoutIds.put(R.layout.activity_cash, 5);
    layoutIds.put(R.layout.activity_change_detail_commission, 6);
    layoutIds.put(R.layout.activity_commission_detail, 7);
    layoutIds.put(R.layout.activity_commission_record, 8);
    layoutIds.put(R.layout.activity_daily_envelope, 9);
    layoutIds.put(R.layout.activity_develop_subordinates, 10);
    layoutIds.put(R.layout.activity_develop_subordinates_wechat, 11);
    layoutIds.put(R.layout.activity_direct_commission_detail, 12);
    layoutIds.put(R.layout.activity_direct_commission_instruction, 13);
    layoutIds.put(R.layout.activity_direct_commission_record, 14);
    layoutIds.put(R.layout.activity_direct_kpi_detail, 15);
    layoutIds.put(R.layout.activity_direct_my_team, 16);
    layoutIds.put(R.layout.activity_empty, 17);
    layoutIds.put(R.layout.activity_envelope, 18);
    layoutIds.put(R.layout.activity_flj, 19);
    layoutIds.put(R.layout.activity_flj_sjjs, 20);
    layoutIds.put(R.layout.activity_game, 21);
    layoutIds.put(R.layout.activity_group_information, 22);
    layoutIds.put(R.layout.activity_im, 23);
    layoutIds.put(R.layout.activity_jingj, 24);
    layoutIds.put(R.layout.activity_jingj_fengl_record, 25);
    layoutIds.put(R.layout.activity_main, 26);
    layoutIds.put(R.layout.activity_maintain, 27);
    layoutIds.put(R.layout.activity_maintain_dialog, 28);
    layoutIds.put(R.layout.activity_message, 29);
    layoutIds.put(R.layout.activity_modify_trad, 30);
    layoutIds.put(R.layout.activity_more_group_gsers, 31);
    layoutIds.put(R.layout.activity_my_team, 32);
    layoutIds.put(R.layout.activity_plan_detail, 33);
    layoutIds.put(R.layout.activity_qmui_webview, 34);
    layoutIds.put(R.layout.activity_salary_explain, 35);
    layoutIds.put(R.layout.activity_salary_vip, 36);
    layoutIds.put(R.layout.activity_splash, 37);
    layoutIds.put(R.layout.activity_tenc_check, 38);
    layoutIds.put(R.layout.activity_tracking_number, 39);
    layoutIds.put(R.layout.activity_universal, 40);
    layoutIds.put(R.layout.activity_universal_calendar, 41);
    layoutIds.put(R.layout.activity_user_details, 42);
    layoutIds.put(R.layout.activity_wallet_usdt, 43);
    layoutIds.put(R.layout.activity_wallet_usdt_error, 44);
    layoutIds.put(R.layout.activity_withdraw_usdt, 45);
    layoutIds.put(R.layout.activity_yuebao, 46);
    // The entries are listed in alphabetical order of layout name, and the indices follow that
    // order. A new layout added in the middle would shift every later index by one. Appending it
    // with the next free number, 638, leaves the existing pairs unchanged.
    layoutIds.put(R.layout.adapter_vip, 47);
    layoutIds.put(R.layout.authority_management_activity, 48);
    layoutIds.put(R.layout.bottom_notice_dialog, 49);
    // The keys are generated R.layout constants, and their numeric values can differ from one
    // build to the next. Only the link between a name and its index is fixed in this file. Because
    // the table is filled when the class is loaded, it always uses the ids from the same build as
    // the code.
    layoutIds.put(R.layout.dialog_ag, 50);
    layoutIds.put(R.layout.dialog_auto_trial_regist, 51);
    layoutIds.put(R.layout.dialog_balance_low, 52);
    layoutIds.put(R.layout.dialog_closed_game, 53);
    layoutIds.put(R.layout.dialog_common_ios, 54);
    layoutIds.put(R.layout.dialog_common_ios_win, 55);
    layoutIds.put(R.layout.dialog_common_usdt_select, 56);
    layoutIds.put(R.layout.dialog_confirm_ctc_withdraw, 57);
    layoutIds.put(R.layout.dialog_confirm_info, 58);
    layoutIds.put(R.layout.dialog_confirm_info_alipay, 59);
    layoutIds.put(R.layout.dialog_confirm_info_payment_qr, 60);
    layoutIds.put(R.layout.dialog_confirm_recharge_detail, 61);
    layoutIds.put(R.layout.dialog_credit_low, 62);
    layoutIds.put(R.layout.dialog_custom, 63);
    layoutIds.put(R.layout.dialog_custom_group, 64);
    layoutIds.put(R.layout.dialog_devicelock, 65);
    layoutIds.put(R.layout.dialog_get_envelope, 66);
    layoutIds.put(R.layout.dialog_ios, 67);
    layoutIds.put(R.layout.dialog_ios2, 68);
    layoutIds.put(R.layout.dialog_ios3, 69);
    layoutIds.put(R.layout.dialog_ios5, 70);
    layoutIds.put(R.layout.dialog_ios_ctc, 71);
    layoutIds.put(R.layout.dialog_ios_payway, 72);
    layoutIds.put(R.layout.dialog_ios_updata, 73);
    layoutIds.put(R.layout.dialog_ios_usdt, 74);
    layoutIds.put(R.layout.dialog_ios_vip, 75);
    layoutIds.put(R.layout.dialog_line_select, 76);
    layoutIds.put(R.layout.dialog_line_select_item, 77);
    layoutIds.put(R.layout.dialog_loading, 78);
    layoutIds.put(R.layout.dialog_login_tip, 79);
    layoutIds.put(R.layout.dialog_need_bind_card, 80);
    layoutIds.put(R.layout.dialog_password_error, 81);
    layoutIds.put(R.layout.dialog_photoway, 82);
    layoutIds.put(R.layout.dialog_profit_to_login_wechat, 83);
    layoutIds.put(R.layout.dialog_share_qq, 84);
    layoutIds.put(R.layout.dialog_share_wx, 85);
    layoutIds.put(R.layout.dialog_station_message, 86);
    layoutIds.put(R.layout.dialog_system_notice, 87);
    layoutIds.put(R.layout.dialog_to_register_wechat, 88);
    layoutIds.put(R.layout.dialog_trend_setting, 89);
    layoutIds.put(R.layout.dialog_update_progress, 90);
    layoutIds.put(R.layout.dialog_upload_log, 91);
    layoutIds.put(R.layout.dialog_vip_salary, 92);
    layoutIds.put(R.layout.dialog_wechat_registration_award, 93);
    layoutIds.put(R.layout.edit_group_name_fragment, 94);
    // SparseIntArray keeps its keys sorted and finds them by binary search. The order of the put
    // calls therefore has no effect on lookups; it only affects how much work is done while the
    // array is being filled.
    layoutIds.put(R.layout.fragment_access_notice_dialog, 95);
    layoutIds.put(R.layout.fragment_access_record_content, 96);
    layoutIds.put(R.layout.fragment_account_change, 97);
    layoutIds.put(R.layout.fragment_account_change_page, 98);
    layoutIds.put(R.layout.fragment_add_payment_qr_code, 99);
    layoutIds.put(R.layout.fragment_advice, 100);
    layoutIds.put(R.layout.fragment_ag_electron, 101);
    layoutIds.put(R.layout.fragment_ag_electron_page, 102);
    layoutIds.put(R.layout.fragment_aline_team, 103);
    layoutIds.put(R.layout.fragment_amount_b_dialog, 104);
    layoutIds.put(R.layout.fragment_bank, 105);
    layoutIds.put(R.layout.fragment_bet_a, 106);
    layoutIds.put(R.layout.fragment_bet_b, 107);
    layoutIds.put(R.layout.fragment_bet_c, 108);
    layoutIds.put(R.layout.fragment_bet_copy_plan, 109);
    layoutIds.put(R.layout.fragment_bet_d, 110);
    layoutIds.put(R.layout.fragment_bet_number, 111);
    layoutIds.put(R.layout.fragment_bind_alipay, 112);
    layoutIds.put(R.layout.fragment_bind_alipay_new, 113);
    layoutIds.put(R.layout.fragment_bind_card, 114);
    layoutIds.put(R.layout.fragment_bind_notice, 115);
    layoutIds.put(R.layout.fragment_bind_success, 116);
    layoutIds.put(R.layout.fragment_bind_third_pay, 117);
    layoutIds.put(R.layout.fragment_bind_usdt, 118);
    layoutIds.put(R.layout.fragment_buy_log, 119);
    layoutIds.put(R.layout.fragment_buy_log_list, 120);
    layoutIds.put(R.layout.fragment_buy_lottery_details, 121);
    layoutIds.put(R.layout.fragment_buy_tracking_details, 122);
    layoutIds.put(R.layout.fragment_c2c_confirm, 123);
    layoutIds.put(R.layout.fragment_c2c_deposit_detail, 124);
    layoutIds.put(R.layout.fragment_c2c_im, 125);
    layoutIds.put(R.layout.fragment_c2c_in_confirm, 126);
    layoutIds.put(R.layout.fragment_c2c_online_confirm, 127);
    layoutIds.put(R.layout.fragment_c2c_recharge_list, 128);
    layoutIds.put(R.layout.fragment_c2c_trading_hall, 129);
    layoutIds.put(R.layout.fragment_c2c_withdraw_detail, 130);
    layoutIds.put(R.layout.fragment_c2c_withdrawal, 131);
    layoutIds.put(R.layout.fragment_callback, 132);
    layoutIds.put(R.layout.fragment_card, 133);
    layoutIds.put(R.layout.fragment_cart_a, 134);
    layoutIds.put(R.layout.fragment_cart_b, 135);
    layoutIds.put(R.layout.fragment_cart_d, 136);
    layoutIds.put(R.layout.fragment_cart_order_dialog, 137);
    layoutIds.put(R.layout.fragment_change_detail_back, 138);
    layoutIds.put(R.layout.fragment_change_detail_back_point, 139);
    layoutIds.put(R.layout.fragment_change_detail_back_source, 140);
    layoutIds.put(R.layout.fragment_change_detail_gift, 141);
    layoutIds.put(R.layout.fragment_change_detail_gift_sign_in, 142);
    layoutIds.put(R.layout.fragment_change_detail_man_made, 143);
    layoutIds.put(R.layout.fragment_change_detail_recharge, 144);
    layoutIds.put(R.layout.fragment_change_detail_reward, 145);
    layoutIds.put(R.layout.fragment_change_detail_transform, 146);
    layoutIds.put(R.layout.fragment_change_name, 147);
    layoutIds.put(R.layout.fragment_charge, 148);
    layoutIds.put(R.layout.fragment_common_problem, 149);
    layoutIds.put(R.layout.fragment_complain, 150);
    layoutIds.put(R.layout.fragment_complete_transaction, 151);
    layoutIds.put(R.layout.fragment_confirm_receiver_dialog, 152);
    layoutIds.put(R.layout.fragment_contribute_dialog, 153);
    layoutIds.put(R.layout.fragment_conversion_content, 154);
    layoutIds.put(R.layout.fragment_conversion_content_ts, 155);
    layoutIds.put(R.layout.fragment_conversion_record, 156);
    layoutIds.put(R.layout.fragment_create_qr, 157);
    layoutIds.put(R.layout.fragment_crown_detail, 158);
    layoutIds.put(R.layout.fragment_ctc_appeal, 159);
    layoutIds.put(R.layout.fragment_ctc_line_dialog, 160);
    layoutIds.put(R.layout.fragment_ctc_notice_dialog, 161);
    layoutIds.put(R.layout.fragment_ctc_remind_dialog, 162);
    layoutIds.put(R.layout.fragment_daily_envelope_get_dialog, 163);
    layoutIds.put(R.layout.fragment_daily_envelope_guide_dialog, 164);
    layoutIds.put(R.layout.fragment_daily_envelope_log, 165);
    layoutIds.put(R.layout.fragment_deposit_way, 166);
    layoutIds.put(R.layout.fragment_envelope_action_dialog, 167);
    layoutIds.put(R.layout.fragment_envelope_info, 168);
    layoutIds.put(R.layout.fragment_envelope_log, 169);
    layoutIds.put(R.layout.fragment_figure, 170);
    layoutIds.put(R.layout.fragment_figure_picture_new, 171);
    layoutIds.put(R.layout.fragment_first_recharge_detail_back, 172);
    layoutIds.put(R.layout.fragment_frist_login, 173);
    layoutIds.put(R.layout.fragment_game_record_content, 174);
    layoutIds.put(R.layout.fragment_get_cash, 175);
    layoutIds.put(R.layout.fragment_get_cash_m, 176);
    layoutIds.put(R.layout.fragment_get_cash_usdt, 177);
    layoutIds.put(R.layout.fragment_get_cash_usdt_cp, 178);
    layoutIds.put(R.layout.fragment_get_ts, 179);
    layoutIds.put(R.layout.fragment_giftrecord, 180);
    layoutIds.put(R.layout.fragment_guide_dialog, 181);
    layoutIds.put(R.layout.fragment_help, 182);
    layoutIds.put(R.layout.fragment_help2, 183);
    layoutIds.put(R.layout.fragment_help_detail, 184);
    layoutIds.put(R.layout.fragment_home, 185);
    layoutIds.put(R.layout.fragment_im, 186);
    layoutIds.put(R.layout.fragment_im_notice_dialog, 187);
    layoutIds.put(R.layout.fragment_jdbby, 188);
    layoutIds.put(R.layout.fragment_kpi_detail, 189);
    layoutIds.put(R.layout.fragment_lobby, 190);
    layoutIds.put(R.layout.fragment_lobby_list, 191);
    layoutIds.put(R.layout.fragment_login, 192);
    layoutIds.put(R.layout.fragment_long_dragon_info, 193);
    layoutIds.put(R.layout.fragment_lottery_detail_back, 194);
    layoutIds.put(R.layout.fragment_mine, 195);
    layoutIds.put(R.layout.fragment_open_account, 196);
    layoutIds.put(R.layout.fragment_open_account_wechat, 197);
    layoutIds.put(R.layout.fragment_order, 198);
    layoutIds.put(R.layout.fragment_order_detail, 199);
    layoutIds.put(R.layout.fragment_order_detail_ts, 200);
    layoutIds.put(R.layout.fragment_pay_dialog, 201);
    layoutIds.put(R.layout.fragment_pay_new_dialog, 202);
    layoutIds.put(R.layout.fragment_pay_pwd_dialog, 203);
    layoutIds.put(R.layout.fragment_payment_category, 204);
    layoutIds.put(R.layout.fragment_pending_order_detail, 205);
    layoutIds.put(R.layout.fragment_picture_viewer_dialog, 206);
    layoutIds.put(R.layout.fragment_platform_protocol, 207);
    layoutIds.put(R.layout.fragment_play_a, 208);
    layoutIds.put(R.layout.fragment_play_b, 209);
    layoutIds.put(R.layout.fragment_play_c, 210);
    layoutIds.put(R.layout.fragment_play_desc, 211);
    layoutIds.put(R.layout.fragment_play_dialog, 212);
    layoutIds.put(R.layout.fragment_proclamation2, 213);
    layoutIds.put(R.layout.fragment_profit_loss, 214);
    layoutIds.put(R.layout.fragment_promote, 215);
    layoutIds.put(R.layout.fragment_promote_detail, 216);
    layoutIds.put(R.layout.fragment_promote_list, 217);
    layoutIds.put(R.layout.fragment_proxy_red_envelope, 218);
    layoutIds.put(R.layout.fragment_proxyhall_day_mode, 219);
    layoutIds.put(R.layout.fragment_proxyhall_direct_day_mode, 220);
    layoutIds.put(R.layout.fragment_rankcashgiftrecorddetail, 221);
    layoutIds.put(R.layout.fragment_recent_award, 222);
    layoutIds.put(R.layout.fragment_recharge, 223);
    layoutIds.put(R.layout.fragment_recharge_gift_detail, 224);
    layoutIds.put(R.layout.fragment_recharge_record, 225);
    layoutIds.put(R.layout.fragment_recharge_record_page, 226);
    layoutIds.put(R.layout.fragment_recharge_tab, 227);
    layoutIds.put(R.layout.fragment_recharge_withdrawal, 228);
    layoutIds.put(R.layout.fragment_red_team_record, 229);
    layoutIds.put(R.layout.fragment_register, 230);
    layoutIds.put(R.layout.fragment_resettlement_detail, 231);
    layoutIds.put(R.layout.fragment_road_picture, 232);
    layoutIds.put(R.layout.fragment_send_envelope, 233);
    layoutIds.put(R.layout.fragment_share_link, 234);
    layoutIds.put(R.layout.fragment_share_qr, 235);
    layoutIds.put(R.layout.fragment_show_cart, 236);
    layoutIds.put(R.layout.fragment_success_open_account, 237);
    layoutIds.put(R.layout.fragment_table_a, 238);
    layoutIds.put(R.layout.fragment_table_b, 239);
    layoutIds.put(R.layout.fragment_table_c, 240);
    layoutIds.put(R.layout.fragment_table_d, 241);
    layoutIds.put(R.layout.fragment_team, 242);
    layoutIds.put(R.layout.fragment_team_account_change, 243);
    layoutIds.put(R.layout.fragment_team_data_report, 244);
    layoutIds.put(R.layout.fragment_team_data_report_new, 245);
    layoutIds.put(R.layout.fragment_team_data_sub_report, 246);
    layoutIds.put(R.layout.fragment_team_game_record, 247);
    layoutIds.put(R.layout.fragment_third_detail_back, 248);
    layoutIds.put(R.layout.fragment_third_game_detail, 249);
    layoutIds.put(R.layout.fragment_thirdgame_record, 250);
    layoutIds.put(R.layout.fragment_time, 251);
    layoutIds.put(R.layout.fragment_today_buy_log, 252);
    layoutIds.put(R.layout.fragment_today_buy_log_list, 253);
    layoutIds.put(R.layout.fragment_tracking_details, 254);
    layoutIds.put(R.layout.fragment_transfer, 255);
    layoutIds.put(R.layout.fragment_trend, 256);
    layoutIds.put(R.layout.fragment_trend2, 257);
    layoutIds.put(R.layout.fragment_trend3, 258);
    layoutIds.put(R.layout.fragment_trend_picture, 259);
    layoutIds.put(R.layout.fragment_trend_picture_new, 260);
    layoutIds.put(R.layout.fragment_verify_card, 261);
    layoutIds.put(R.layout.fragment_verify_payment_qr_code, 262);
    layoutIds.put(R.layout.fragment_verify_thirdpay, 263);
    layoutIds.put(R.layout.fragment_verify_usdt, 264);
    layoutIds.put(R.layout.fragment_vip_promotion, 265);
    layoutIds.put(R.layout.fragment_vipexplain, 266);
    layoutIds.put(R.layout.fragment_wallet, 267);
    layoutIds.put(R.layout.fragment_wash_content, 268);
    layoutIds.put(R.layout.fragment_wash_proportion, 269);
    layoutIds.put(R.layout.fragment_wash_search, 270);
    layoutIds.put(R.layout.fragment_webview, 271);
    layoutIds.put(R.layout.fragment_webview_payment, 272);
    layoutIds.put(R.layout.fragment_wechat_share_link, 273);
    layoutIds.put(R.layout.fragment_win_notice_dialog, 274);
    layoutIds.put(R.layout.fragment_winning_ranking, 275);
    layoutIds.put(R.layout.frament_share_friends, 276);
    layoutIds.put(R.layout.frament_share_friends_wechat, 277);
    layoutIds.put(R.layout.gc_activity, 278);
    layoutIds.put(R.layout.gm_menu_item, 279);
    layoutIds.put(R.layout.group_announcement_fragment, 280);
    layoutIds.put(R.layout.group_chat_fragment, 281);
    layoutIds.put(R.layout.group_code_fragment, 282);
    layoutIds.put(R.layout.group_list_activity, 283);
    layoutIds.put(R.layout.group_management_fragment, 284);
    layoutIds.put(R.layout.group_notes_fragment, 285);
    layoutIds.put(R.layout.gues_the_card, 286);
    layoutIds.put(R.layout.home_sneak_view, 287);
    layoutIds.put(R.layout.include_layout_order, 288);
    // Layouts for list items use the same index space as activities, dialogs and fragments. The
    // value stored for a layout carries no information about which of these kinds it is.
    layoutIds.put(R.layout.item_aline_code, 289);
    layoutIds.put(R.layout.item_aline_team, 290);
    layoutIds.put(R.layout.item_back_source, 291);
    layoutIds.put(R.layout.item_bet_result_normal, 292);
    layoutIds.put(R.layout.item_callback_action, 293);
    layoutIds.put(R.layout.item_cash_add_card, 294);
    layoutIds.put(R.layout.item_cash_bank, 295);
    layoutIds.put(R.layout.item_cash_c2c_payway, 296);
    layoutIds.put(R.layout.item_cash_card, 297);
    layoutIds.put(R.layout.item_cash_mybank, 298);
    layoutIds.put(R.layout.item_cash_payway, 299);
    layoutIds.put(R.layout.item_cash_withdraw_bank, 300);
    layoutIds.put(R.layout.item_change_detail_commission, 301);
    layoutIds.put(R.layout.item_color2_lottery, 302);
    layoutIds.put(R.layout.item_color2_result, 303);
    layoutIds.put(R.layout.item_commission_detail, 304);
    layoutIds.put(R.layout.item_commission_record, 305);
    layoutIds.put(R.layout.item_contribute_log, 306);
    layoutIds.put(R.layout.item_conversion, 307);
    layoutIds.put(R.layout.item_conversion_item, 308);
    layoutIds.put(R.layout.item_copy_plan, 309);
    layoutIds.put(R.layout.item_crown_detail, 310);
    layoutIds.put(R.layout.item_customer, 311);
    layoutIds.put(R.layout.item_d3_result, 312);
    layoutIds.put(R.layout.item_d3_result_title, 313);
    layoutIds.put(R.layout.item_daily_envelope_log, 314);
    layoutIds.put(R.layout.item_dialog_payway, 315);
    layoutIds.put(R.layout.item_dialog_photoway, 316);
    layoutIds.put(R.layout.item_direct_commission_detail, 317);
    layoutIds.put(R.layout.item_direct_commission_record, 318);
    layoutIds.put(R.layout.item_direct_kpi_detail, 319);
    layoutIds.put(R.layout.item_direct_my_team, 320);
    layoutIds.put(R.layout.item_envelope_info, 321);
    layoutIds.put(R.layout.item_envelope_info_header, 322);
    layoutIds.put(R.layout.item_envelope_log, 323);
    layoutIds.put(R.layout.item_envelope_log_header, 324);
    layoutIds.put(R.layout.item_figure_result_instant, 325);
    layoutIds.put(R.layout.item_figure_result_keno, 326);
    layoutIds.put(R.layout.item_figure_result_mark, 327);
    layoutIds.put(R.layout.item_figure_result_mark_7, 328);
    layoutIds.put(R.layout.item_figure_result_mark_bj, 329);
    layoutIds.put(R.layout.item_figure_result_mark_bj_28, 330);
    layoutIds.put(R.layout.item_figure_result_mark_bj_pl35, 331);
    layoutIds.put(R.layout.item_figure_result_mark_happy, 332);
    layoutIds.put(R.layout.item_figure_result_mark_head_7star, 333);
    layoutIds.put(R.layout.item_figure_result_mark_head_bj, 334);
    layoutIds.put(R.layout.item_figure_result_mark_head_bj28, 335);
    layoutIds.put(R.layout.item_figure_result_mark_head_happy, 336);
    layoutIds.put(R.layout.item_figure_result_mark_head_keno, 337);
    layoutIds.put(R.layout.item_figure_result_mark_head_lh, 338);
    layoutIds.put(R.layout.item_figure_result_mark_head_luck, 339);
    layoutIds.put(R.layout.item_figure_result_mark_head_now, 340);
    layoutIds.put(R.layout.item_figure_result_mark_head_pcdd, 341);
    layoutIds.put(R.layout.item_figure_result_mark_luck, 342);
    layoutIds.put(R.layout.item_figure_result_race, 343);
    layoutIds.put(R.layout.item_figure_result_star, 344);
    layoutIds.put(R.layout.item_figure_road, 345);
    layoutIds.put(R.layout.item_figure_road_item, 346);
    layoutIds.put(R.layout.item_figure_road_item_b, 347);
    layoutIds.put(R.layout.item_figure_road_item_left, 348);
    layoutIds.put(R.layout.item_figure_road_item_left2, 349);
    layoutIds.put(R.layout.item_figure_road_six, 350);
    layoutIds.put(R.layout.item_figure_trend, 351);
    layoutIds.put(R.layout.item_figure_trend_item, 352);
    layoutIds.put(R.layout.item_five11_lottery, 353);
    layoutIds.put(R.layout.item_five11_result_title, 354);
    layoutIds.put(R.layout.item_five11_units_with_header, 355);
    layoutIds.put(R.layout.item_flj_list, 356);
    layoutIds.put(R.layout.item_flj_settlement, 357);
    layoutIds.put(R.layout.item_flj_vip, 358);
    layoutIds.put(R.layout.item_follow_plan, 359);
    layoutIds.put(R.layout.item_game_big_digit, 360);
    layoutIds.put(R.layout.item_game_cart, 361);
    layoutIds.put(R.layout.item_game_cart_order, 362);
    layoutIds.put(R.layout.item_game_chang_long, 363);
    layoutIds.put(R.layout.item_game_chang_long_help, 364);
    layoutIds.put(R.layout.item_game_nav, 365);
    layoutIds.put(R.layout.item_game_nav_header, 366);
    layoutIds.put(R.layout.item_game_omission, 367);
    layoutIds.put(R.layout.item_game_play_nav_b, 368);
    layoutIds.put(R.layout.item_game_unit, 369);
    layoutIds.put(R.layout.item_game_unit_number_square_with_notxt, 370);
    layoutIds.put(R.layout.item_game_unit_text_left, 371);
    layoutIds.put(R.layout.item_game_unit_text_mid, 372);
    layoutIds.put(R.layout.item_game_unit_without_choose, 373);
    layoutIds.put(R.layout.item_game_unit_wrapcontent, 374);
    layoutIds.put(R.layout.item_gift_record, 375);
    layoutIds.put(R.layout.item_giftrecord_summary, 376);
    layoutIds.put(R.layout.item_group_list, 377);
    layoutIds.put(R.layout.item_group_user, 378);
    layoutIds.put(R.layout.item_group_user_two, 379);
    layoutIds.put(R.layout.item_guess_data, 380);
    layoutIds.put(R.layout.item_guess_data_fis, 381);
    layoutIds.put(R.layout.item_guide_page, 382);
    layoutIds.put(R.layout.item_help_header, 383);
    layoutIds.put(R.layout.item_help_todo, 384);
    layoutIds.put(R.layout.item_home_action, 385);
    layoutIds.put(R.layout.item_home_action_six, 386);
    layoutIds.put(R.layout.item_home_banner_page, 387);
    layoutIds.put(R.layout.item_home_game, 388);
    layoutIds.put(R.layout.item_home_game_empty, 389);
    layoutIds.put(R.layout.item_home_header, 390);
    layoutIds.put(R.layout.item_home_marquee, 391);
    layoutIds.put(R.layout.item_home_part3, 392);
    layoutIds.put(R.layout.item_home_promote, 393);
    layoutIds.put(R.layout.item_home_recently_game, 394);
    layoutIds.put(R.layout.item_home_third_game, 395);
    layoutIds.put(R.layout.item_home_third_game_sub, 396);
    layoutIds.put(R.layout.item_im_friend_earn, 397);
    layoutIds.put(R.layout.item_im_friend_envelope, 398);
    layoutIds.put(R.layout.item_im_friend_order, 399);
    layoutIds.put(R.layout.item_im_friend_order_result, 400);
    layoutIds.put(R.layout.item_im_friend_picture, 401);
    layoutIds.put(R.layout.item_im_friend_planer, 402);
    layoutIds.put(R.layout.item_im_friend_text, 403);
    layoutIds.put(R.layout.item_im_group_friend_picture, 404);
    layoutIds.put(R.layout.item_im_group_friend_text, 405);
    layoutIds.put(R.layout.item_im_group_mine_picture, 406);
    layoutIds.put(R.layout.item_im_group_mine_text, 407);
    layoutIds.put(R.layout.item_im_group_system, 408);
    layoutIds.put(R.layout.item_im_mine_earn, 409);
    layoutIds.put(R.layout.item_im_mine_envelope, 410);
    layoutIds.put(R.layout.item_im_mine_envelope_tip, 411);
    layoutIds.put(R.layout.item_im_mine_order, 412);
    layoutIds.put(R.layout.item_im_mine_order_result, 413);
    layoutIds.put(R.layout.item_im_mine_picture, 414);
    layoutIds.put(R.layout.item_im_mine_system, 415);
    layoutIds.put(R.layout.item_im_mine_text, 416);
    layoutIds.put(R.layout.item_im_mine_times_group, 417);
    layoutIds.put(R.layout.item_im_mine_timestamp, 418);
    layoutIds.put(R.layout.item_income_record, 419);
    layoutIds.put(R.layout.item_instant_a_digit, 420);
    layoutIds.put(R.layout.item_instant_a_single, 421);
    layoutIds.put(R.layout.item_instant_a_square_digit, 422);
    layoutIds.put(R.layout.item_instant_a_square_digit2, 423);
    layoutIds.put(R.layout.item_instant_a_square_digit3, 424);
    layoutIds.put(R.layout.item_instant_a_units, 425);
    layoutIds.put(R.layout.item_instant_b_number_digit, 426);
    layoutIds.put(R.layout.item_instant_b_number_info, 427);
    layoutIds.put(R.layout.item_instant_b_number_info_rapid3, 428);
    layoutIds.put(R.layout.item_instant_b_number_text, 429);
    layoutIds.put(R.layout.item_instant_b_number_text_empty, 430);
    layoutIds.put(R.layout.item_instant_mark_info, 431);
    layoutIds.put(R.layout.item_instant_mark_shortcut, 432);
    layoutIds.put(R.layout.item_instantb_header, 433);
    layoutIds.put(R.layout.item_instantb_result, 434);
    layoutIds.put(R.layout.item_jgj_apply_record, 435);
    layoutIds.put(R.layout.item_jgj_fengl_record, 436);
    layoutIds.put(R.layout.item_jgj_home_salary, 437);
    layoutIds.put(R.layout.item_jgj_level_detail, 438);
    layoutIds.put(R.layout.item_jiebei_loan, 439);
    layoutIds.put(R.layout.item_jiebei_repayment, 440);
    layoutIds.put(R.layout.item_keno_a_result, 441);
    layoutIds.put(R.layout.item_keno_b_number_digit, 442);
    layoutIds.put(R.layout.item_keno_b_number_figure, 443);
    layoutIds.put(R.layout.item_keno_b_result, 444);
    layoutIds.put(R.layout.item_kpi_detail, 445);
    layoutIds.put(R.layout.item_line35_lottery, 446);
    layoutIds.put(R.layout.item_line35_result, 447);
    layoutIds.put(R.layout.item_line35_result_header, 448);
    layoutIds.put(R.layout.item_lobby_game, 449);
    layoutIds.put(R.layout.item_lobby_group, 450);
    layoutIds.put(R.layout.item_lobby_tab, 451);
    layoutIds.put(R.layout.item_lottery_details, 452);
    layoutIds.put(R.layout.item_main_tab, 453);
    layoutIds.put(R.layout.item_mark_lottery, 454);
    layoutIds.put(R.layout.item_mark_number_color, 455);
    layoutIds.put(R.layout.item_mark_number_digit, 456);
    layoutIds.put(R.layout.item_mark_number_end, 457);
    layoutIds.put(R.layout.item_mark_result, 458);
    layoutIds.put(R.layout.item_mark_result_footer, 459);
    layoutIds.put(R.layout.item_mark_result_unknown, 460);
    layoutIds.put(R.layout.item_mine_action, 461);
    layoutIds.put(R.layout.item_my_team, 462);
    layoutIds.put(R.layout.item_no_order_change, 463);
    layoutIds.put(R.layout.item_notice, 464);
    layoutIds.put(R.layout.item_open_lottery_3d, 465);
    layoutIds.put(R.layout.item_open_lottery_fast3, 466);
    layoutIds.put(R.layout.item_open_lottery_happy8, 467);
    layoutIds.put(R.layout.item_open_number, 468);
    layoutIds.put(R.layout.item_pending_order_detail, 469);
    layoutIds.put(R.layout.item_pk28_lottery, 470);
    layoutIds.put(R.layout.item_pk28_result, 471);
    layoutIds.put(R.layout.item_plan_detail, 472);
    layoutIds.put(R.layout.item_plan_history_5, 473);
    layoutIds.put(R.layout.item_pop_account, 474);
    layoutIds.put(R.layout.item_pop_account_layout, 475);
    layoutIds.put(R.layout.item_pop_account_line, 476);
    layoutIds.put(R.layout.item_profit_loss, 477);
    layoutIds.put(R.layout.item_profit_loss_hb, 478);
    layoutIds.put(R.layout.item_profit_loss_team, 479);
    layoutIds.put(R.layout.item_promote_item, 480);
    layoutIds.put(R.layout.item_proxy_kpi, 481);
    layoutIds.put(R.layout.item_race_b_number_digit, 482);
    layoutIds.put(R.layout.item_race_lottery, 483);
    layoutIds.put(R.layout.item_race_result, 484);
    layoutIds.put(R.layout.item_rapid3_b_number_digit1, 485);
    layoutIds.put(R.layout.item_rapid3_b_number_digit2, 486);
    layoutIds.put(R.layout.item_rapid3_b_number_digit3, 487);
    layoutIds.put(R.layout.item_rapid3_b_number_text, 488);
    layoutIds.put(R.layout.item_rapid3_result, 489);
    layoutIds.put(R.layout.item_rapid3_result_title, 490);
    layoutIds.put(R.layout.item_rapid3_unit, 491);
    layoutIds.put(R.layout.item_rapid3_unit_only_recycler, 492);
    layoutIds.put(R.layout.item_rapid3_unit_simple, 493);
    layoutIds.put(R.layout.item_rapid3_units_with_header, 494);
    layoutIds.put(R.layout.item_recharg_money, 495);
    layoutIds.put(R.layout.item_recharge, 496);
    layoutIds.put(R.layout.item_recharge_record, 497);
    layoutIds.put(R.layout.item_report_account_change, 498);
    layoutIds.put(R.layout.item_report_account_changee, 499);
    layoutIds.put(R.layout.item_report_account_part_record, 500);
    layoutIds.put(R.layout.item_report_account_record, 501);
    layoutIds.put(R.layout.item_report_buy, 502);
    layoutIds.put(R.layout.item_report_cancel, 503);
    layoutIds.put(R.layout.item_report_wash_change, 504);
    layoutIds.put(R.layout.item_road_play, 505);
    layoutIds.put(R.layout.item_road_result_five11_a, 506);
    layoutIds.put(R.layout.item_road_result_instant, 507);
    layoutIds.put(R.layout.item_road_result_keno, 508);
    layoutIds.put(R.layout.item_road_result_mark, 509);
    layoutIds.put(R.layout.item_road_result_star, 510);
    layoutIds.put(R.layout.item_road_state, 511);
    layoutIds.put(R.layout.item_salary_explain, 512);
    layoutIds.put(R.layout.item_score10_lottery, 513);
    layoutIds.put(R.layout.item_score10_result, 514);
    layoutIds.put(R.layout.item_show_cart, 515);
    layoutIds.put(R.layout.item_simple_checkable, 516);
    layoutIds.put(R.layout.item_star7_lottery, 517);
    layoutIds.put(R.layout.item_star7_result, 518);
    layoutIds.put(R.layout.item_star7_result_header, 519);
    layoutIds.put(R.layout.item_sub_help_todo, 520);
    layoutIds.put(R.layout.item_task_center, 521);
    layoutIds.put(R.layout.item_team_data, 522);
    layoutIds.put(R.layout.item_team_data_list, 523);
    layoutIds.put(R.layout.item_team_data_list_last, 524);
    layoutIds.put(R.layout.item_team_data_sub_report, 525);
    layoutIds.put(R.layout.item_team_data_txt, 526);
    layoutIds.put(R.layout.item_team_header, 527);
    layoutIds.put(R.layout.item_team_header_gd, 528);
    layoutIds.put(R.layout.item_thirdgame_record, 529);
    layoutIds.put(R.layout.item_today_order, 530);
    layoutIds.put(R.layout.item_track_details, 531);
    layoutIds.put(R.layout.item_trading_order, 532);
    layoutIds.put(R.layout.item_trend_keno_cell, 533);
    layoutIds.put(R.layout.item_trend_rapid3_celll_a, 534);
    layoutIds.put(R.layout.item_trend_rapid3_celll_a1, 535);
    layoutIds.put(R.layout.item_trend_rapid3_celll_b, 536);
    layoutIds.put(R.layout.item_trend_rapid3_celll_c, 537);
    layoutIds.put(R.layout.item_trend_rapid3_celll_e, 538);
    layoutIds.put(R.layout.item_trend_rapid3_celll_f, 539);
    layoutIds.put(R.layout.item_trend_rapid3_celll_h, 540);
    layoutIds.put(R.layout.item_trend_row10, 541);
    layoutIds.put(R.layout.item_trend_row10_counter, 542);
    layoutIds.put(R.layout.item_trend_row11, 543);
    layoutIds.put(R.layout.item_trend_row11_counter, 544);
    layoutIds.put(R.layout.item_trend_row12, 545);
    layoutIds.put(R.layout.item_trend_row12_counter, 546);
    layoutIds.put(R.layout.item_trend_row13, 547);
    layoutIds.put(R.layout.item_trend_row14, 548);
    layoutIds.put(R.layout.item_trend_row14_counter, 549);
    layoutIds.put(R.layout.item_trend_row15_counter, 550);
    layoutIds.put(R.layout.item_trend_row16, 551);
    layoutIds.put(R.layout.item_trend_row16_counter, 552);
    layoutIds.put(R.layout.item_trend_row19, 553);
    layoutIds.put(R.layout.item_trend_row19_counter, 554);
    layoutIds.put(R.layout.item_trend_row20, 555);
    layoutIds.put(R.layout.item_trend_row20_counter, 556);
    layoutIds.put(R.layout.item_trend_row24, 557);
    layoutIds.put(R.layout.item_trend_row24_counter, 558);
    layoutIds.put(R.layout.item_trend_row28, 559);
    layoutIds.put(R.layout.item_trend_row28_counter, 560);
    layoutIds.put(R.layout.item_trend_row3, 561);
    layoutIds.put(R.layout.item_trend_row33, 562);
    layoutIds.put(R.layout.item_trend_row33_counter, 563);
    layoutIds.put(R.layout.item_trend_row4, 564);
    layoutIds.put(R.layout.item_trend_row49, 565);
    layoutIds.put(R.layout.item_trend_row49_counter, 566);
    layoutIds.put(R.layout.item_trend_row4_counter, 567);
    layoutIds.put(R.layout.item_trend_row5, 568);
    layoutIds.put(R.layout.item_trend_row5_counter, 569);
    layoutIds.put(R.layout.item_trend_row6, 570);
    layoutIds.put(R.layout.item_trend_row7, 571);
    layoutIds.put(R.layout.item_trend_row7_counter, 572);
    layoutIds.put(R.layout.item_trend_row8, 573);
    layoutIds.put(R.layout.item_trend_row8_counter, 574);
    layoutIds.put(R.layout.item_trend_row9, 575);
    layoutIds.put(R.layout.item_trend_row_empty1, 576);
    layoutIds.put(R.layout.item_trend_row_empty2, 577);
    layoutIds.put(R.layout.item_trend_row_header1, 578);
    layoutIds.put(R.layout.item_trend_row_header1_counter, 579);
    layoutIds.put(R.layout.item_trend_row_header2, 580);
    layoutIds.put(R.layout.item_trend_table, 581);
    layoutIds.put(R.layout.item_wallet_action, 582);
    layoutIds.put(R.layout.item_wash_prop, 583);
    layoutIds.put(R.layout.item_wash_prop_list, 584);
    layoutIds.put(R.layout.item_wash_props, 585);
    layoutIds.put(R.layout.item_wash_search, 586);
    layoutIds.put(R.layout.item_winning_ranking, 587);
    layoutIds.put(R.layout.item_yuebao_kefu, 588);
    // The static block runs once, when the class is first loaded. After that the table is only
    // read, and nothing shown here changes it.
    layoutIds.put(R.layout.layout_access_date, 589);
    layoutIds.put(R.layout.layout_access_record_summary, 590);
    layoutIds.put(R.layout.layout_access_table_header, 591);
    layoutIds.put(R.layout.layout_buy_log_summary, 592);
    layoutIds.put(R.layout.layout_conversion_summary, 593);
    layoutIds.put(R.layout.layout_conversion_summary_ts, 594);
    layoutIds.put(R.layout.layout_empty_view, 595);
    layoutIds.put(R.layout.layout_erweima, 596);
    layoutIds.put(R.layout.layout_gamerecord, 597);
    layoutIds.put(R.layout.layout_gamerecord_header, 598);
    layoutIds.put(R.layout.layout_gamereport_summary, 599);
    layoutIds.put(R.layout.layout_im_friend_planer, 600);
    layoutIds.put(R.layout.layout_im_share_earn, 601);
    layoutIds.put(R.layout.layout_keno_b_issue, 602);
    layoutIds.put(R.layout.layout_keno_b_timer, 603);
    layoutIds.put(R.layout.layout_only_recycler, 604);
    layoutIds.put(R.layout.layout_pop_account_change, 605);
    layoutIds.put(R.layout.layout_pop_c2c_deposit, 606);
    layoutIds.put(R.layout.layout_pop_cash_card, 607);
    layoutIds.put(R.layout.layout_qrcode_scan, 608);
    layoutIds.put(R.layout.layout_refresh_header, 609);
    layoutIds.put(R.layout.layout_report_account_table_header, 610);
    layoutIds.put(R.layout.layout_report_date, 611);
    layoutIds.put(R.layout.layout_report_date_without_profit, 612);
    layoutIds.put(R.layout.layout_report_giftrecord_header, 613);
    layoutIds.put(R.layout.layout_report_summary, 614);
    layoutIds.put(R.layout.layout_report_table_header, 615);
    layoutIds.put(R.layout.layout_status, 616);
    layoutIds.put(R.layout.layout_step2_table_header, 617);
    layoutIds.put(R.layout.layout_step3_table_header, 618);
    layoutIds.put(R.layout.layout_switch_radiu_toolbar, 619);
    layoutIds.put(R.layout.layout_universal_toolbar, 620);
    layoutIds.put(R.layout.layout_wash_summary, 621);
    layoutIds.put(R.layout.list_section, 622);
    layoutIds.put(R.layout.managemen_activity, 623);
    layoutIds.put(R.layout.more_message_fragment, 624);
    layoutIds.put(R.layout.new_notice_regist, 625);
    layoutIds.put(R.layout.no_order_dialog, 626);
    layoutIds.put(R.layout.notice_details, 627);
    layoutIds.put(R.layout.notice_regist_content, 628);
    layoutIds.put(R.layout.pop_helper, 629);
    layoutIds.put(R.layout.pop_im_action, 630);
    layoutIds.put(R.layout.pop_recharge, 631);
    layoutIds.put(R.layout.pop_tips, 632);
    layoutIds.put(R.layout.range_click_image_dialog, 633);
    layoutIds.put(R.layout.super_new_web, 634);
    layoutIds.put(R.layout.third_pay_select_item, 635);
    layoutIds.put(R.layout.usdt_line_item, 636);
    // This is the last entry, so 637 is the highest index. It equals the initial capacity given
    // above, and the two numbers should be kept equal.
    layoutIds.put(R.layout.usdt_wallet_list_item, 637);
    layoutIds.put(R.layout.five_column, 638);
    layoutIds.put(R.layout.six_column, 639);
    layoutIds.put(R.layout.seven_column, 640);
    layoutIds.put(R.layout.fourteen_column, 641);
    layoutIds.put(R.layout.twenty_four_column, 642);
    layoutIds.put(R.layout.item_instant_number, 643);
    layoutIds.put(R.layout.item_instant_flag, 644);
  }

/**
 * Maps a view's layout to its generated binding class. Internal ids here are dense, from 1 to 50,
 * so they can drive a switch; the layoutIds table holds the link from resource id to internal id.
 * Adding a layout means adding a constant, a layoutIds entry and a switch case together, or that
 * layout falls through and gets no binding.
 */
  /**
   * Internal ids start at 1 and run in alphabetical order of layout name. The constants only need
   * to be distinct and to match the layoutIds entries, and a gap or duplicate would send a layout
   * to the wrong case.
   */
  private static final int LAYOUT_ACTIVITYALINEMANAGE = 1;

  private static final int LAYOUT_ACTIVITYAUTH = 2;

  private static final int LAYOUT_ACTIVITYBETRESULT = 3;

  private static final int LAYOUT_ACTIVITYC2CIM = 4;

  private static final int LAYOUT_ACTIVITYCASH = 5;

  private static final int LAYOUT_ACTIVITYCHANGEDETAILCOMMISSION = 6;

  private static final int LAYOUT_ACTIVITYCOMMISSIONDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCOMMISSIONRECORD = 8;

  private static final int LAYOUT_ACTIVITYDAILYENVELOPE = 9;

  private static final int LAYOUT_ACTIVITYDEVELOPSUBORDINATES = 10;

  private static final int LAYOUT_ACTIVITYDEVELOPSUBORDINATESWECHAT = 11;

  private static final int LAYOUT_ACTIVITYDIRECTCOMMISSIONDETAIL = 12;

  private static final int LAYOUT_ACTIVITYDIRECTCOMMISSIONINSTRUCTION = 13;

  private static final int LAYOUT_ACTIVITYDIRECTCOMMISSIONRECORD = 14;

  private static final int LAYOUT_ACTIVITYDIRECTKPIDETAIL = 15;

  private static final int LAYOUT_ACTIVITYDIRECTMYTEAM = 16;

  /**
   * activity_empty is an ordinary entry like the others. Its binding is built only when the view's
   * tag is "layout/activity_empty_0", so it is not a fallback for unknown layouts.
   */
  private static final int LAYOUT_ACTIVITYEMPTY = 17;

  private static final int LAYOUT_ACTIVITYENVELOPE = 18;

  private static final int LAYOUT_ACTIVITYFLJ = 19;

  private static final int LAYOUT_ACTIVITYFLJSJJS = 20;

  private static final int LAYOUT_ACTIVITYGAME = 21;

  private static final int LAYOUT_ACTIVITYGROUPINFORMATION = 22;

  private static final int LAYOUT_ACTIVITYIM = 23;

  private static final int LAYOUT_ACTIVITYJINGJ = 24;

  private static final int LAYOUT_ACTIVITYJINGJFENGLRECORD = 25;

  private static final int LAYOUT_ACTIVITYMAIN = 26;

  private static final int LAYOUT_ACTIVITYMAINTAIN = 27;

  private static final int LAYOUT_ACTIVITYMAINTAINDIALOG = 28;

  private static final int LAYOUT_ACTIVITYMESSAGE = 29;

  private static final int LAYOUT_ACTIVITYMODIFYTRAD = 30;

  private static final int LAYOUT_ACTIVITYMOREGROUPGSERS = 31;

  private static final int LAYOUT_ACTIVITYMYTEAM = 32;

  private static final int LAYOUT_ACTIVITYPLANDETAIL = 33;

  private static final int LAYOUT_ACTIVITYQMUIWEBVIEW = 34;

  /**
   * The class for this layout is SalaryExplainBinding2, not SalaryExplainBinding. Renaming either
   * the layout or the class means checking that this case still builds the matching type.
   */
  private static final int LAYOUT_ACTIVITYSALARYEXPLAIN = 35;

  private static final int LAYOUT_ACTIVITYSALARYVIP = 36;

  private static final int LAYOUT_ACTIVITYSPLASH = 37;

  private static final int LAYOUT_ACTIVITYTENCCHECK = 38;

  private static final int LAYOUT_ACTIVITYTRACKINGNUMBER = 39;

  private static final int LAYOUT_ACTIVITYUNIVERSAL = 40;

  private static final int LAYOUT_ACTIVITYUNIVERSALCALENDAR = 41;

  private static final int LAYOUT_ACTIVITYUSERDETAILS = 42;

  private static final int LAYOUT_ACTIVITYWALLETUSDT = 43;

  private static final int LAYOUT_ACTIVITYWALLETUSDTERROR = 44;

  private static final int LAYOUT_ACTIVITYWITHDRAWUSDT = 45;

  private static final int LAYOUT_ACTIVITYYUEBAO = 46;

  /**
   * From here on the names no longer start with activity_, so the LAYOUT_ prefix is followed by
   * the bare layout name.
   */
  private static final int LAYOUT_ADAPTERVIP = 47;

  private static final int LAYOUT_AUTHORITYMANAGEMENTACTIVITY = 48;

  private static final int LAYOUT_BOTTOMNOTICEDIALOG = 49;

  private static final int LAYOUT_DIALOGAG = 50;

  // Creates the binding for internal layout ids 1 to 50 after checking the view's tag.
  private final ViewDataBinding createBindingForFirstLayouts(DataBindingComponent component, View view, int layoutId, Object tag) {
      // Each case accepts only the "_0" tag form. A view whose tag has a different suffix, or
      // whose tag is null, ends in the throw for that case, because equals is called on the string
      // literal and so never dereferences the tag.
      switch(layoutId) {
        case  LAYOUT_ACTIVITYALINEMANAGE: {
          // Comparing in the form literal.equals(tag) keeps a null tag from raising
          // NullPointerException, so a null tag reaches the IllegalArgumentException below and its
          // message shows "null".
          if ("layout/activity_aline_manage_0".equals(tag)) {
            return new AlineManageBinding(component, view);
          }
          // The message quotes the received tag as it stands, for example "Received:
          // layout/activity_auth_0" if an auth view were passed under this id. That makes a
          // mismatch between the layoutIds table and the inflated view visible in the stack trace.
          throw new IllegalArgumentException("The tag for activity_aline_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new AuthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBETRESULT: {
          if ("layout/activity_bet_result_0".equals(tag)) {
            return new BetResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bet_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYC2CIM: {
          if ("layout/activity_c2c_im_0".equals(tag)) {
            return new C2cImBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_c2c_im is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASH: {
          if ("layout/activity_cash_0".equals(tag)) {
            return new CashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEDETAILCOMMISSION: {
          if ("layout/activity_change_detail_commission_0".equals(tag)) {
            return new ChangeDetailCommissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_detail_commission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMISSIONDETAIL: {
          if ("layout/activity_commission_detail_0".equals(tag)) {
            return new CommissionDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commission_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMISSIONRECORD: {
          if ("layout/activity_commission_record_0".equals(tag)) {
            return new CommissionRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commission_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYENVELOPE: {
          if ("layout/activity_daily_envelope_0".equals(tag)) {
            return new DailyEnvelopeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_envelope is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVELOPSUBORDINATES: {
          if ("layout/activity_develop_subordinates_0".equals(tag)) {
            return new DevelopSubordinatesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_develop_subordinates is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVELOPSUBORDINATESWECHAT: {
          if ("layout/activity_develop_subordinates_wechat_0".equals(tag)) {
            return new DevelopSubordinatesWechatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_develop_subordinates_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIRECTCOMMISSIONDETAIL: {
          if ("layout/activity_direct_commission_detail_0".equals(tag)) {
            return new DirectCommissionDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_direct_commission_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIRECTCOMMISSIONINSTRUCTION: {
          if ("layout/activity_direct_commission_instruction_0".equals(tag)) {
            return new DirectCommissionInstructionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_direct_commission_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIRECTCOMMISSIONRECORD: {
          if ("layout/activity_direct_commission_record_0".equals(tag)) {
            return new DirectCommissionRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_direct_commission_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIRECTKPIDETAIL: {
          if ("layout/activity_direct_kpi_detail_0".equals(tag)) {
            return new DirectKpiDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_direct_kpi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIRECTMYTEAM: {
          if ("layout/activity_direct_my_team_0".equals(tag)) {
            return new DirectMyTeamBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_direct_my_team is invalid. Received: " + tag);
        }
        // Like every case, this one returns a new binding object on each call. Nothing here caches
        // bindings or checks whether the view already has one.
        case  LAYOUT_ACTIVITYEMPTY: {
          if ("layout/activity_empty_0".equals(tag)) {
            return new EmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENVELOPE: {
          if ("layout/activity_envelope_0".equals(tag)) {
            return new EnvelopeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_envelope is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLJ: {
          if ("layout/activity_flj_0".equals(tag)) {
            return new FljBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flj is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLJSJJS: {
          if ("layout/activity_flj_sjjs_0".equals(tag)) {
            return new FljSjjsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flj_sjjs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAME: {
          if ("layout/activity_game_0".equals(tag)) {
            return new GameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPINFORMATION: {
          if ("layout/activity_group_information_0".equals(tag)) {
            return new GroupInformationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIM: {
          if ("layout/activity_im_0".equals(tag)) {
            return new ImBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_im is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJINGJ: {
          if ("layout/activity_jingj_0".equals(tag)) {
            return new JingjBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jingj is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJINGJFENGLRECORD: {
          if ("layout/activity_jingj_fengl_record_0".equals(tag)) {
            return new JingjFenglRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jingj_fengl_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTAIN: {
          if ("layout/activity_maintain_0".equals(tag)) {
            return new MaintainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTAINDIALOG: {
          if ("layout/activity_maintain_dialog_0".equals(tag)) {
            return new MaintainDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintain_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new MessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYTRAD: {
          if ("layout/activity_modify_trad_0".equals(tag)) {
            return new ModifyTradBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_trad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREGROUPGSERS: {
          if ("layout/activity_more_group_gsers_0".equals(tag)) {
            return new MoreGroupGsersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_group_gsers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTEAM: {
          if ("layout/activity_my_team_0".equals(tag)) {
            return new MyTeamBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANDETAIL: {
          if ("layout/activity_plan_detail_0".equals(tag)) {
            return new PlanDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQMUIWEBVIEW: {
          if ("layout/activity_qmui_webview_0".equals(tag)) {
            return new QmuiWebviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qmui_webview is invalid. Received: " + tag);
        }
        // The tag is checked against the layout name activity_salary_explain, but the object built
        // is SalaryExplainBinding2. The tag string and the class are linked only by this case.
        case  LAYOUT_ACTIVITYSALARYEXPLAIN: {
          if ("layout/activity_salary_explain_0".equals(tag)) {
            return new SalaryExplainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_salary_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALARYVIP: {
          if ("layout/activity_salary_vip_0".equals(tag)) {
            return new SalaryVipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_salary_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTENCCHECK: {
          if ("layout/activity_tenc_check_0".equals(tag)) {
            return new TencCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tenc_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKINGNUMBER: {
          if ("layout/activity_tracking_number_0".equals(tag)) {
            return new TrackingNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tracking_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNIVERSAL: {
          if ("layout/activity_universal_0".equals(tag)) {
            return new UniversalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_universal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNIVERSALCALENDAR: {
          if ("layout/activity_universal_calendar_0".equals(tag)) {
            return new UniversalCalendarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_universal_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDETAILS: {
          if ("layout/activity_user_details_0".equals(tag)) {
            return new UserDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETUSDT: {
          if ("layout/activity_wallet_usdt_0".equals(tag)) {
            return new WalletUsdtBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_usdt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETUSDTERROR: {
          if ("layout/activity_wallet_usdt_error_0".equals(tag)) {
            return new WalletUsdtErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_usdt_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWUSDT: {
          if ("layout/activity_withdraw_usdt_0".equals(tag)) {
            return new WithdrawUsdtBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_usdt is invalid. Received: " + tag);
        }
        // This is the last activity_ layout. Any new activity_ layout sorted after it in name
        // order shifts the numbering only if the ids are regenerated, so keep the constants and
        // the layoutIds entries in step.
        case  LAYOUT_ACTIVITYYUEBAO: {
          if ("layout/activity_yuebao_0".equals(tag)) {
            return new YuebaoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yuebao is invalid. Received: " + tag);
        }
        // An adapter layout shares this path with the activity layouts. It needs the same "_0" tag
        // on the root view it binds, so each inflated item view must keep that tag for the check
        // to pass.
        case  LAYOUT_ADAPTERVIP: {
          if ("layout/adapter_vip_0".equals(tag)) {
            return new VipAdapterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHORITYMANAGEMENTACTIVITY: {
          if ("layout/authority_management_activity_0".equals(tag)) {
            return new AuthorityManagementActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for authority_management_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMNOTICEDIALOG: {
          if ("layout/bottom_notice_dialog_0".equals(tag)) {
            return new BottomNoticeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_notice_dialog is invalid. Received: " + tag);
        }
        // This is the last case, and its constant is the highest id, 50. An id above 50, or any
        // value with no case, leaves the switch and returns null rather than throwing.
        case  LAYOUT_DIALOGAG: {
          if ("layout/dialog_ag_0".equals(tag)) {
            return new DialogAgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ag is invalid. Received: " + tag);
        }
      }
    // Reached for any layoutId with no case. This includes 0, which is what an absent layoutIds
    // lookup yields, so an unregistered layout comes back as null instead of raising an exception.
    return null;
  }

/**
 * Maps a layout id to the binding class for that layout. This method covers only ids 51 to 100,
 * each id paired with exactly one layout and one binding type, so it reads as one slice of a
 * larger mapping.
 */
  // Layout ids 51 to 100: checks the view's tag and creates the matching binding.
  private final ViewDataBinding getBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case checks the view's tag before it builds anything, so a view inflated from a
    // different layout, or carrying a changed tag, is never silently bound to the wrong binding
    // class. An id outside 51 to 100 matches no case and falls through to return null.
    switch(layoutId) {
      // The tag must equal "layout/" plus the layout name plus "_0" exactly. Equality is tested on
      // the literal, so a null tag fails the check and reaches the throw instead of raising a
      // NullPointerException.
      case  51: {
        if ("layout/dialog_auto_trial_regist_0".equals(tag)) {
          return new AutoTrialRegistDialogBinding(component, view);
        }
        // A recognised layout id with a tag that doesn't match is treated as a hard error, not a
        // miss: the exception carries the received tag, while a null return is kept only for ids
        // this method doesn't handle.
        throw new IllegalArgumentException("The tag for dialog_auto_trial_regist is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/dialog_balance_low_0".equals(tag)) {
          return new BalanceLowDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_balance_low is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/dialog_closed_game_0".equals(tag)) {
          return new ClosedGameDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_closed_game is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/dialog_common_ios_0".equals(tag)) {
          return new CommonIosDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_ios is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/dialog_common_ios_win_0".equals(tag)) {
          return new CommonIosWinDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_ios_win is invalid. Received: " + tag);
      }
      // From this id on, the layout names start with "fragment_" or "edit_" rather than "dialog_",
      // yet the lookup rule is the same: the tag spells the layout file name, and the class name
      // spells the binding type. Here fragment_access_notice_dialog maps to
      // AccessNoticeDialogFragmentBinding, so the class name can't be worked out from the layout
      // name by a fixed rule; each pair has to be read from its case.
      case  56: {
        if ("layout/dialog_common_usdt_select_0".equals(tag)) {
          return new CommonUsdtSelectDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_usdt_select is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/dialog_confirm_ctc_withdraw_0".equals(tag)) {
          return new ConfirmCtcWithdrawDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_ctc_withdraw is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/dialog_confirm_info_0".equals(tag)) {
          return new ConfirmInfoDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_info is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/dialog_confirm_info_alipay_0".equals(tag)) {
          return new ConfirmInfoAlipayDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_info_alipay is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/dialog_confirm_info_payment_qr_0".equals(tag)) {
          return new ConfirmInfoPaymentQrDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_info_payment_qr is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/dialog_confirm_recharge_detail_0".equals(tag)) {
          return new ConfirmRechargeDetailDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_recharge_detail is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/dialog_credit_low_0".equals(tag)) {
          return new CreditLowDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_credit_low is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/dialog_custom_0".equals(tag)) {
          return new CustomDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/dialog_custom_group_0".equals(tag)) {
          return new CustomGroupDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_group is invalid. Received: " + tag);
      }
      case  65: {
        // The layout name dialog_devicelock has no underscore between its words, while the binding
        // class is DeviceLockDialogBinding. The tag check has to use the layout spelling, not one
        // rebuilt from the class name.
        if ("layout/dialog_devicelock_0".equals(tag)) {
          return new DeviceLockDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_devicelock is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/dialog_get_envelope_0".equals(tag)) {
          return new GetEnvelopeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_envelope is invalid. Received: " + tag);
      }
      case  67: {
        // dialog_ios at 67 sorts before dialog_ios2 at 68 and before dialog_ios_ctc at 71. An
        // added dialog_ios layout has to be placed by that same order, not by the word after
        // "ios".
        if ("layout/dialog_ios_0".equals(tag)) {
          return new IosDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios is invalid. Received: " + tag);
      }
      case  68: {
        // Ids 68 to 70 are dialog_ios2, dialog_ios3 and dialog_ios5, in that order; there is no
        // dialog_ios4 here, so the ids run on without a gap and can't be worked out from the
        // number in the name.
        if ("layout/dialog_ios2_0".equals(tag)) {
          return new Ios2DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios2 is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/dialog_ios3_0".equals(tag)) {
          return new Ios3DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios3 is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/dialog_ios5_0".equals(tag)) {
          return new Ios5DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios5 is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/dialog_ios_ctc_0".equals(tag)) {
          return new IosCtcDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios_ctc is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/dialog_ios_payway_0".equals(tag)) {
          return new IosPaywayDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios_payway is invalid. Received: " + tag);
      }
      case  73: {
        // The tag and the binding class both use the spelling "updata"; the check compares against
        // this string exactly, so correcting the spelling in only one place would make every view
        // of this layout fail with IllegalArgumentException.
        if ("layout/dialog_ios_updata_0".equals(tag)) {
          return new IosUpdataDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios_updata is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/dialog_ios_usdt_0".equals(tag)) {
          return new IosUsdtDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios_usdt is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/dialog_ios_vip_0".equals(tag)) {
          return new IosVipDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios_vip is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/dialog_line_select_0".equals(tag)) {
          return new LineSelectDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_line_select is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/dialog_line_select_item_0".equals(tag)) {
          return new LineSelectItemDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_line_select_item is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new LoadingDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/dialog_login_tip_0".equals(tag)) {
          return new LoginTipDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_tip is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/dialog_need_bind_card_0".equals(tag)) {
          return new NeedBindCardDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_need_bind_card is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/dialog_password_error_0".equals(tag)) {
          return new PasswordErrorDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_password_error is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/dialog_photoway_0".equals(tag)) {
          return new DialogPhotowayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photoway is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/dialog_profit_to_login_wechat_0".equals(tag)) {
          return new ProfitToLoginWechatDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profit_to_login_wechat is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/dialog_share_qq_0".equals(tag)) {
          return new ShareQqDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_qq is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/dialog_share_wx_0".equals(tag)) {
          return new ShareWxDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_wx is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/dialog_station_message_0".equals(tag)) {
          return new StationMessageDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_station_message is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/dialog_system_notice_0".equals(tag)) {
          return new SystemNoticeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_system_notice is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/dialog_to_register_wechat_0".equals(tag)) {
          return new ToRegisterWechatDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_to_register_wechat is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/dialog_trend_setting_0".equals(tag)) {
          return new TrendSettingDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trend_setting is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/dialog_update_progress_0".equals(tag)) {
          return new UpdateProgressDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_progress is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/dialog_upload_log_0".equals(tag)) {
          return new UploadLogDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_log is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/dialog_vip_salary_0".equals(tag)) {
          return new VipSalaryDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_salary is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/dialog_wechat_registration_award_0".equals(tag)) {
          return new WechatRegistrationAwardDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wechat_registration_award is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/edit_group_name_fragment_0".equals(tag)) {
          return new EditGroupNameFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_group_name_fragment is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_access_notice_dialog_0".equals(tag)) {
          return new AccessNoticeDialogFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_access_notice_dialog is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_access_record_content_0".equals(tag)) {
          return new AccessRecordContentFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_access_record_content is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_account_change_0".equals(tag)) {
          return new AccountChangeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_change is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_account_change_page_0".equals(tag)) {
          return new AccountChangePageFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_change_page is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_add_payment_qr_code_0".equals(tag)) {
          return new AddPaymentQrCodeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_payment_qr_code is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/fragment_advice_0".equals(tag)) {
          return new AdviceFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advice is invalid. Received: " + tag);
      }
    }
    // Returned only when layoutId is outside 51 to 100. Callers have to treat null as "not handled
    // here", distinct from the exception thrown for a matching id with a wrong tag.
    return null;
  }

/**
 * Maps layout ids to generated binding classes. Each layout has a private int key, and
 * createBinding turns a key plus the root view's tag into the matching ViewDataBinding. Adding a
 * layout takes three matching edits: an import, a new key constant, and a switch case that checks
 * the tag and builds the binding.
 */

    /**
     * The keys run from 101 to 150 with no gaps, one per layout. Java rejects duplicate case
     * labels, so two layouts can never share a key. A new layout should take the next free number,
     * 151.
     */
    private static final int LAYOUT_FRAGMENTAGELECTRON = 101;

    private static final int LAYOUT_FRAGMENTAGELECTRONPAGE = 102;

    private static final int LAYOUT_FRAGMENTALINETEAM = 103;

    private static final int LAYOUT_FRAGMENTAMOUNTBDIALOG = 104;

    private static final int LAYOUT_FRAGMENTBANK = 105;

    private static final int LAYOUT_FRAGMENTBETA = 106;

    private static final int LAYOUT_FRAGMENTBETB = 107;

    private static final int LAYOUT_FRAGMENTBETC = 108;

    private static final int LAYOUT_FRAGMENTBETCOPYPLAN = 109;

    private static final int LAYOUT_FRAGMENTBETD = 110;

    private static final int LAYOUT_FRAGMENTBETNUMBER = 111;

    private static final int LAYOUT_FRAGMENTBINDALIPAY = 112;

    private static final int LAYOUT_FRAGMENTBINDALIPAYNEW = 113;

    private static final int LAYOUT_FRAGMENTBINDCARD = 114;

    private static final int LAYOUT_FRAGMENTBINDNOTICE = 115;

    private static final int LAYOUT_FRAGMENTBINDSUCCESS = 116;

    private static final int LAYOUT_FRAGMENTBINDTHIRDPAY = 117;

    private static final int LAYOUT_FRAGMENTBINDUSDT = 118;

    private static final int LAYOUT_FRAGMENTBUYLOG = 119;

    private static final int LAYOUT_FRAGMENTBUYLOGLIST = 120;

    private static final int LAYOUT_FRAGMENTBUYLOTTERYDETAILS = 121;

    private static final int LAYOUT_FRAGMENTBUYTRACKINGDETAILS = 122;

    private static final int LAYOUT_FRAGMENTC2CCONFIRM = 123;

    private static final int LAYOUT_FRAGMENTC2CDEPOSITDETAIL = 124;

    private static final int LAYOUT_FRAGMENTC2CIM = 125;

    private static final int LAYOUT_FRAGMENTC2CINCONFIRM = 126;

    private static final int LAYOUT_FRAGMENTC2CONLINECONFIRM = 127;

    private static final int LAYOUT_FRAGMENTC2CRECHARGELIST = 128;

    private static final int LAYOUT_FRAGMENTC2CTRADINGHALL = 129;

    private static final int LAYOUT_FRAGMENTC2CWITHDRAWDETAIL = 130;

    private static final int LAYOUT_FRAGMENTC2CWITHDRAWAL = 131;

    /**
     * This key is for fragment_callback, but its case builds FragmentCallbackBinding2 rather than
     * a class named after the layout. Keep that pairing when editing or renaming either side.
     */
    private static final int LAYOUT_FRAGMENTCALLBACK = 132;

    private static final int LAYOUT_FRAGMENTCARD = 133;

    private static final int LAYOUT_FRAGMENTCARTA = 134;

    private static final int LAYOUT_FRAGMENTCARTB = 135;

    /**
     * This key is for fragment_cart_d, and its case builds FragmentCartDBinding2. As with
     * fragment_callback, the constant, tag string and class name do not follow the same pattern.
     */
    private static final int LAYOUT_FRAGMENTCARTD = 136;

    private static final int LAYOUT_FRAGMENTCARTORDERDIALOG = 137;

    private static final int LAYOUT_FRAGMENTCHANGEDETAILBACK = 138;

    private static final int LAYOUT_FRAGMENTCHANGEDETAILBACKPOINT = 139;

    private static final int LAYOUT_FRAGMENTCHANGEDETAILBACKSOURCE = 140;

    private static final int LAYOUT_FRAGMENTCHANGEDETAILGIFT = 141;

    private static final int LAYOUT_FRAGMENTCHANGEDETAILGIFTSIGNIN = 142;

    private static final int LAYOUT_FRAGMENTCHANGEDETAILMANMADE = 143;

    private static final int LAYOUT_FRAGMENTCHANGEDETAILRECHARGE = 144;

    private static final int LAYOUT_FRAGMENTCHANGEDETAILREWARD = 145;

    private static final int LAYOUT_FRAGMENTCHANGEDETAILTRANSFORM = 146;

    private static final int LAYOUT_FRAGMENTCHANGENAME = 147;

    private static final int LAYOUT_FRAGMENTCHARGE = 148;

    private static final int LAYOUT_FRAGMENTCOMMONPROBLEM = 149;

    private static final int LAYOUT_FRAGMENTCOMPLAIN = 150;

    // Builds the binding for the given layout id once the root view's tag matches that layout.
    private final ViewDataBinding createBinding(DataBindingComponent component, View view,
            int layoutId, Object tag) {
        // A layoutId outside 101 to 150 matches no case and reaches the final return null. A known
        // id with a wrong tag throws instead, so callers can tell "not handled here" apart from
        // "handled but the view does not match".
        switch (layoutId) {
            // Every case follows the same pattern. It compares the tag with "layout/<layout
            // name>_0" and builds the binding only on an exact match. Otherwise it throws, and the
            // message includes the tag it got.
            case  LAYOUT_FRAGMENTAGELECTRON: {
                // The string literal is the receiver of equals, so a null tag just fails the check
                // and does not throw NullPointerException. A view with no tag therefore ends in
                // the IllegalArgumentException below, with "null" in the message.
                if ("layout/fragment_ag_electron_0".equals(tag)) {
                    return new AgElectronBinding(component, view);
                }
                // The message is built from the tag's toString, so a tag of any type can be
                // reported without a cast. The text after "The tag for" repeats the layout name
                // from the checked string, so keep the two in step when renaming a layout.
                throw new IllegalArgumentException("The tag for fragment_ag_electron is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAGELECTRONPAGE: {
                // The checked string must match this layout's name character for character,
                // including the "layout/" prefix and the "_0" suffix. fragment_ag_electron_page
                // and fragment_ag_electron share a prefix, but equals needs the whole string, so
                // neither tag is accepted in the other's case.
                if ("layout/fragment_ag_electron_page_0".equals(tag)) {
                    return new AgElectronPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ag_electron_page is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTALINETEAM: {
                if ("layout/fragment_aline_team_0".equals(tag)) {
                    return new FragmentAlineTeamBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_aline_team is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAMOUNTBDIALOG: {
                if ("layout/fragment_amount_b_dialog_0".equals(tag)) {
                    return new AmountBDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_amount_b_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBANK: {
                if ("layout/fragment_bank_0".equals(tag)) {
                    return new FragmentBankBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bank is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBETA: {
                // The single-letter variants (bet_a, bet_b, bet_c, bet_d) differ only in one
                // letter of the tag. Each constant must point to the case whose string and binding
                // class carry the same letter, or a view would be bound with the wrong class.
                if ("layout/fragment_bet_a_0".equals(tag)) {
                    return new FragmentBetABinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_a is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBETB: {
                if ("layout/fragment_bet_b_0".equals(tag)) {
                    return new FragmentBetBBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_b is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBETC: {
                if ("layout/fragment_bet_c_0".equals(tag)) {
                    return new FragmentBetCBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_c is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBETCOPYPLAN: {
                if ("layout/fragment_bet_copy_plan_0".equals(tag)) {
                    return new FragmentBetCopyPlanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_copy_plan is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBETD: {
                if ("layout/fragment_bet_d_0".equals(tag)) {
                    return new FragmentBetDBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_d is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBETNUMBER: {
                if ("layout/fragment_bet_number_0".equals(tag)) {
                    return new FragmentBetNumberBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_number is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBINDALIPAY: {
                // fragment_bind_alipay and fragment_bind_alipay_new have separate keys, tags and
                // binding classes. Only an exact tag match picks one, so a view from one layout is
                // never accepted by the other's case.
                if ("layout/fragment_bind_alipay_0".equals(tag)) {
                    return new FragmentBindAlipayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_alipay is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBINDALIPAYNEW: {
                if ("layout/fragment_bind_alipay_new_0".equals(tag)) {
                    return new FragmentBindAlipayNewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_alipay_new is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBINDCARD: {
                if ("layout/fragment_bind_card_0".equals(tag)) {
                    return new FragmentBindCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_card is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBINDNOTICE: {
                if ("layout/fragment_bind_notice_0".equals(tag)) {
                    return new FragmentBindNoticeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_notice is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBINDSUCCESS: {
                if ("layout/fragment_bind_success_0".equals(tag)) {
                    return new FragmentBindSuccessBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_success is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBINDTHIRDPAY: {
                if ("layout/fragment_bind_third_pay_0".equals(tag)) {
                    return new FragmentBindThirdPayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_third_pay is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBINDUSDT: {
                if ("layout/fragment_bind_usdt_0".equals(tag)) {
                    return new FragmentBindUsdtBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_usdt is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBUYLOG: {
                if ("layout/fragment_buy_log_0".equals(tag)) {
                    return new FragmentBuyLogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_buy_log is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBUYLOGLIST: {
                if ("layout/fragment_buy_log_list_0".equals(tag)) {
                    return new FragmentBuyLogListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_buy_log_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBUYLOTTERYDETAILS: {
                if ("layout/fragment_buy_lottery_details_0".equals(tag)) {
                    return new FragmentBuyLotteryDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_buy_lottery_details is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBUYTRACKINGDETAILS: {
                if ("layout/fragment_buy_tracking_details_0".equals(tag)) {
                    return new FragmentBuyTrackingDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_buy_tracking_details is invalid. Received: " + tag);
            }
            // The c2c cases, from 123 to 131, each check their own full tag. Names that look
            // alike, such as c2c_confirm, c2c_in_confirm and c2c_online_confirm, are told apart
            // only by the full string compare.
            case  LAYOUT_FRAGMENTC2CCONFIRM: {
                if ("layout/fragment_c2c_confirm_0".equals(tag)) {
                    return new FragmentC2cConfirmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTC2CDEPOSITDETAIL: {
                if ("layout/fragment_c2c_deposit_detail_0".equals(tag)) {
                    return new FragmentC2cDepositDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_deposit_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTC2CIM: {
                if ("layout/fragment_c2c_im_0".equals(tag)) {
                    return new FragmentC2cImBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_im is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTC2CINCONFIRM: {
                if ("layout/fragment_c2c_in_confirm_0".equals(tag)) {
                    return new FragmentC2cInConfirmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_in_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTC2CONLINECONFIRM: {
                if ("layout/fragment_c2c_online_confirm_0".equals(tag)) {
                    return new FragmentC2cOnlineConfirmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_online_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTC2CRECHARGELIST: {
                if ("layout/fragment_c2c_recharge_list_0".equals(tag)) {
                    return new FragmentC2cRechargeListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_recharge_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTC2CTRADINGHALL: {
                if ("layout/fragment_c2c_trading_hall_0".equals(tag)) {
                    return new FragmentC2cTradingHallBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_trading_hall is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTC2CWITHDRAWDETAIL: {
                if ("layout/fragment_c2c_withdraw_detail_0".equals(tag)) {
                    return new FragmentC2cWithdrawDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_withdraw_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTC2CWITHDRAWAL: {
                if ("layout/fragment_c2c_withdrawal_0".equals(tag)) {
                    return new FragmentC2cWithdrawalBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_withdrawal is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCALLBACK: {
                if ("layout/fragment_callback_0".equals(tag)) {
                    return new FragmentCallbackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_callback is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCARD: {
                if ("layout/fragment_card_0".equals(tag)) {
                    return new FragmentCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCARTA: {
                if ("layout/fragment_cart_a_0".equals(tag)) {
                    return new FragmentCartABinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cart_a is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCARTB: {
                if ("layout/fragment_cart_b_0".equals(tag)) {
                    return new FragmentCartBBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cart_b is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCARTD: {
                if ("layout/fragment_cart_d_0".equals(tag)) {
                    return new FragmentCartDBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cart_d is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCARTORDERDIALOG: {
                if ("layout/fragment_cart_order_dialog_0".equals(tag)) {
                    return new FragmentCartOrderDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cart_order_dialog is invalid. Received: " + tag);
            }
            // The change_detail cases share the prefix "layout/fragment_change_detail_" and differ
            // only in what follows. For example, the "_back" case rejects a "_back_point" tag,
            // because equals compares the whole string.
            case  LAYOUT_FRAGMENTCHANGEDETAILBACK: {
                if ("layout/fragment_change_detail_back_0".equals(tag)) {
                    return new FragmentChangeDetailBackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_back is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGEDETAILBACKPOINT: {
                if ("layout/fragment_change_detail_back_point_0".equals(tag)) {
                    return new FragmentChangeDetailBackPointBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_back_point is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGEDETAILBACKSOURCE: {
                if ("layout/fragment_change_detail_back_source_0".equals(tag)) {
                    return new FragmentChangeDetailBackSourceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_back_source is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGEDETAILGIFT: {
                if ("layout/fragment_change_detail_gift_0".equals(tag)) {
                    return new FragmentChangeDetailGiftBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_gift is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGEDETAILGIFTSIGNIN: {
                if ("layout/fragment_change_detail_gift_sign_in_0".equals(tag)) {
                    return new FragmentChangeDetailGiftSignInBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_gift_sign_in is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGEDETAILMANMADE: {
                if ("layout/fragment_change_detail_man_made_0".equals(tag)) {
                    return new FragmentChangeDetailManMadeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_man_made is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGEDETAILRECHARGE: {
                if ("layout/fragment_change_detail_recharge_0".equals(tag)) {
                    return new FragmentChangeDetailRechargeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_recharge is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGEDETAILREWARD: {
                if ("layout/fragment_change_detail_reward_0".equals(tag)) {
                    return new FragmentChangeDetailRewardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_reward is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGEDETAILTRANSFORM: {
                if ("layout/fragment_change_detail_transform_0".equals(tag)) {
                    return new FragmentChangeDetailTransformBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_transform is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGENAME: {
                if ("layout/fragment_change_name_0".equals(tag)) {
                    return new FragmentChangeNameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_name is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHARGE: {
                if ("layout/fragment_charge_0".equals(tag)) {
                    return new FragmentChargeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_charge is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOMMONPROBLEM: {
                if ("layout/fragment_common_problem_0".equals(tag)) {
                    return new FragmentCommonProblemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_common_problem is invalid. Received: " + tag);
            }
            // This is the highest key, 150, and the last case in the switch. Each case returns or
            // throws, so none falls through to the next.
            case  LAYOUT_FRAGMENTCOMPLAIN: {
                if ("layout/fragment_complain_0".equals(tag)) {
                    return new FragmentComplainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_complain is invalid. Received: " + tag);
            }
        }
        // This line is reached only when layoutId matches none of the 50 keys. It returns null
        // rather than throwing, so callers must handle a null result for ids this mapper does not
        // know.
        return null;
    }


/**
 * Maps numeric layout ids to generated binding classes and checks each inflated root view's tag
 * before building a binding for it. Each id stands for exactly one layout. The tag string, the
 * class constructed and the layout name in the error message must all name that same layout, or
 * the wrong binding will be built or the wrong layout reported.
 */
  // Creates the binding for layout ids 151 to 200; other ids give null.
  private final ViewDataBinding createBindingForLayouts151To200(androidx.databinding.DataBindingComponent component, View view, int layoutId, Object tag) {
        // Only ids 151 to 200 have cases here, one per layout with no gaps. An id outside that
        // range skips the switch and ends in the null return below, while a known id with a bad
        // tag always throws. Callers can therefore tell "not handled here" from "handled here but
        // the view does not match".
        switch(layoutId) {
            // Every case follows the same pattern. Compare the tag against one exact string
            // literal, construct the matching binding on success, otherwise throw. No case falls
            // through, because each block ends in either a return or a throw.
            case  151: {
              // The literal is the receiver of equals, so a null tag simply compares false and
              // reaches the throw instead of raising a NullPointerException. The match is exact
              // and case-sensitive. A tag for the same layout that differs only in its trailing
              // suffix also fails and throws.
              if ("layout/fragment_complete_transaction_0".equals(tag)) {
                return new CompleteTransactionBinding(component, view);
              }
              // The message carries the received tag, so a null tag prints as "null". That shows a
              // root view inflated without the expected tag, as opposed to one tagged for some
              // other layout.
              throw new IllegalArgumentException("The tag for fragment_complete_transaction is invalid. Received: " + tag);
            }
            case  152: {
              if ("layout/fragment_confirm_receiver_dialog_0".equals(tag)) {
                return new ConfirmReceiverDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_confirm_receiver_dialog is invalid. Received: " + tag);
            }
            case  153: {
              if ("layout/fragment_contribute_dialog_0".equals(tag)) {
                return new ContributeDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_contribute_dialog is invalid. Received: " + tag);
            }
            case  154: {
              if ("layout/fragment_conversion_content_0".equals(tag)) {
                return new ConversionContentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_conversion_content is invalid. Received: " + tag);
            }
            case  155: {
              if ("layout/fragment_conversion_content_ts_0".equals(tag)) {
                return new ConversionContentTsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_conversion_content_ts is invalid. Received: " + tag);
            }
            case  156: {
              if ("layout/fragment_conversion_record_0".equals(tag)) {
                return new ConversionRecordBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_conversion_record is invalid. Received: " + tag);
            }
            case  157: {
              if ("layout/fragment_create_qr_0".equals(tag)) {
                return new CreateQrBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_create_qr is invalid. Received: " + tag);
            }
            case  158: {
              if ("layout/fragment_crown_detail_0".equals(tag)) {
                return new CrownDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_crown_detail is invalid. Received: " + tag);
            }
            case  159: {
              if ("layout/fragment_ctc_appeal_0".equals(tag)) {
                return new CtcAppealBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_ctc_appeal is invalid. Received: " + tag);
            }
            case  160: {
              if ("layout/fragment_ctc_line_dialog_0".equals(tag)) {
                return new CtcLineDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_ctc_line_dialog is invalid. Received: " + tag);
            }
            case  161: {
              if ("layout/fragment_ctc_notice_dialog_0".equals(tag)) {
                return new CtcNoticeDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_ctc_notice_dialog is invalid. Received: " + tag);
            }
            case  162: {
              if ("layout/fragment_ctc_remind_dialog_0".equals(tag)) {
                return new CtcRemindDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_ctc_remind_dialog is invalid. Received: " + tag);
            }
            case  163: {
              if ("layout/fragment_daily_envelope_get_dialog_0".equals(tag)) {
                return new DailyEnvelopeGetDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_daily_envelope_get_dialog is invalid. Received: " + tag);
            }
            case  164: {
              if ("layout/fragment_daily_envelope_guide_dialog_0".equals(tag)) {
                return new DailyEnvelopeGuideDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_daily_envelope_guide_dialog is invalid. Received: " + tag);
            }
            case  165: {
              if ("layout/fragment_daily_envelope_log_0".equals(tag)) {
                return new DailyEnvelopeLogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_daily_envelope_log is invalid. Received: " + tag);
            }
            case  166: {
              if ("layout/fragment_deposit_way_0".equals(tag)) {
                return new DepositWayBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_deposit_way is invalid. Received: " + tag);
            }
            case  167: {
              if ("layout/fragment_envelope_action_dialog_0".equals(tag)) {
                return new EnvelopeActionDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_envelope_action_dialog is invalid. Received: " + tag);
            }
            case  168: {
              if ("layout/fragment_envelope_info_0".equals(tag)) {
                return new EnvelopeInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_envelope_info is invalid. Received: " + tag);
            }
            // The binding class here carries a "2" suffix, unlike the layout name. Go by the class
            // actually constructed rather than deriving it from the layout name when adding or
            // moving cases.
            case  169: {
              if ("layout/fragment_envelope_log_0".equals(tag)) {
                return new EnvelopeLogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_envelope_log is invalid. Received: " + tag);
            }
            case  170: {
              if ("layout/fragment_figure_0".equals(tag)) {
                return new FigureBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_figure is invalid. Received: " + tag);
            }
            // The help layouts take three adjacent ids: 182 for fragment_help, 183 for
            // fragment_help2 and 184 for fragment_help_detail. Each one needs its own exact tag,
            // so "layout/fragment_help_0" never matches ids 183 or 184.
            case  171: {
              if ("layout/fragment_figure_picture_new_0".equals(tag)) {
                return new FigurePictureNewBinding(component, view);
              }
              // The layout name has no suffix but the binding class is ImBinding2. The same
              // mismatch appears at ids 169, 181, 193, 194 and 197, so check the constructed class
              // against the layout in those cases.
              throw new IllegalArgumentException("The tag for fragment_figure_picture_new is invalid. Received: " + tag);
            }
            case  172: {
              if ("layout/fragment_first_recharge_detail_back_0".equals(tag)) {
                return new FirstRechargeDetailBackBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_first_recharge_detail_back is invalid. Received: " + tag);
            }
            case  173: {
              // A binding is returned only after the tag check passes. Each call builds a fresh
              // binding object for the given component and view. Nothing is cached here, so
              // repeated calls with the same view build separate bindings.
              if ("layout/fragment_frist_login_0".equals(tag)) {
                return new FragmentFirstLoginBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_frist_login is invalid. Received: " + tag);
            }
            case  174: {
              if ("layout/fragment_game_record_content_0".equals(tag)) {
                return new GameRecordContentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_game_record_content is invalid. Received: " + tag);
            }
            case  175: {
              if ("layout/fragment_get_cash_0".equals(tag)) {
                return new GetCashBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_get_cash is invalid. Received: " + tag);
            }
            case  176: {
              if ("layout/fragment_get_cash_m_0".equals(tag)) {
                return new GetCashMBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_get_cash_m is invalid. Received: " + tag);
            }
            case  177: {
              if ("layout/fragment_get_cash_usdt_0".equals(tag)) {
                return new GetCashUsdtBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_get_cash_usdt is invalid. Received: " + tag);
            }
            case  178: {
              if ("layout/fragment_get_cash_usdt_cp_0".equals(tag)) {
                return new GetCashUsdtCpBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_get_cash_usdt_cp is invalid. Received: " + tag);
            }
            case  179: {
              if ("layout/fragment_get_ts_0".equals(tag)) {
                return new GetTsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_get_ts is invalid. Received: " + tag);
            }
            case  180: {
              if ("layout/fragment_giftrecord_0".equals(tag)) {
                return new GiftRecordBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_giftrecord is invalid. Received: " + tag);
            }
            case  181: {
              if ("layout/fragment_guide_dialog_0".equals(tag)) {
                return new GuideDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_guide_dialog is invalid. Received: " + tag);
            }
            case  182: {
              if ("layout/fragment_help_0".equals(tag)) {
                return new HelpBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
            }
            case  183: {
              if ("layout/fragment_help2_0".equals(tag)) {
                return new Help2Binding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_help2 is invalid. Received: " + tag);
            }
            case  184: {
              if ("layout/fragment_help_detail_0".equals(tag)) {
                return new HelpDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_help_detail is invalid. Received: " + tag);
            }
            case  185: {
              if ("layout/fragment_home_0".equals(tag)) {
                return new HomeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  186: {
              if ("layout/fragment_im_0".equals(tag)) {
                return new ImBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_im is invalid. Received: " + tag);
            }
            case  187: {
              if ("layout/fragment_im_notice_dialog_0".equals(tag)) {
                return new ImNoticeDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_im_notice_dialog is invalid. Received: " + tag);
            }
            case  188: {
              if ("layout/fragment_jdbby_0".equals(tag)) {
                return new FragmentJdbbyBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_jdbby is invalid. Received: " + tag);
            }
            case  189: {
              if ("layout/fragment_kpi_detail_0".equals(tag)) {
                return new KpiDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_kpi_detail is invalid. Received: " + tag);
            }
            case  190: {
              if ("layout/fragment_lobby_0".equals(tag)) {
                return new LobbyBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_lobby is invalid. Received: " + tag);
            }
            case  191: {
              if ("layout/fragment_lobby_list_0".equals(tag)) {
                return new LobbyListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_lobby_list is invalid. Received: " + tag);
            }
            case  192: {
              if ("layout/fragment_login_0".equals(tag)) {
                return new LoginBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            case  193: {
              if ("layout/fragment_long_dragon_info_0".equals(tag)) {
                return new LongDragonInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_long_dragon_info is invalid. Received: " + tag);
            }
            case  194: {
              if ("layout/fragment_lottery_detail_back_0".equals(tag)) {
                return new LotteryDetailBackBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_lottery_detail_back is invalid. Received: " + tag);
            }
            case  195: {
              if ("layout/fragment_mine_0".equals(tag)) {
                return new MineBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case  196: {
              if ("layout/fragment_open_account_0".equals(tag)) {
                return new OpenAccountBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_open_account is invalid. Received: " + tag);
            }
            case  197: {
              if ("layout/fragment_open_account_wechat_0".equals(tag)) {
                return new OpenAccountWechatBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_open_account_wechat is invalid. Received: " + tag);
            }
            case  198: {
              if ("layout/fragment_order_0".equals(tag)) {
                return new OrderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
            }
            case  199: {
              if ("layout/fragment_order_detail_0".equals(tag)) {
                return new OrderDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
            }
            // This is the last id handled in this method. A layout added after it gets id 201 and
            // needs a case wherever ids above 200 are dispatched, not here; otherwise the range
            // noted above stops being true.
            case  200: {
              if ("layout/fragment_order_detail_ts_0".equals(tag)) {
                return new OrderDetailTsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_order_detail_ts is invalid. Received: " + tag);
            }
        }
    // This is reached only for ids outside 151 to 200, never after a failed tag check, since every
    // matched case either returns or throws. Callers must treat null as "no binding for this id"
    // and not as a tag failure.
    return null;
  }

/**
 * Maps each layout id in this group to its generated binding class. Every id here must stay
 * unique, because the switch below dispatches on the value alone.
 */

  /**
   * Ids run contiguously from 201 to 250, one per layout, in the same order as the imports and the
   * switch cases. Adding a layout means choosing an unused value and adding a matching case below.
   */
  private static final int LAYOUT_FRAGMENTPAYDIALOG = 201;

  private static final int LAYOUT_FRAGMENTPAYNEWDIALOG = 202;

  private static final int LAYOUT_FRAGMENTPAYPWDDIALOG = 203;

  private static final int LAYOUT_FRAGMENTPAYMENTCATEGORY = 204;

  private static final int LAYOUT_FRAGMENTPENDINGORDERDETAIL = 205;

  private static final int LAYOUT_FRAGMENTPICTUREVIEWERDIALOG = 206;

  private static final int LAYOUT_FRAGMENTPLATFORMPROTOCOL = 207;

  /**
   * The constant says PLAYA, but the case below builds Playgoing_A_Binding. The constant name does
   * not have to match the binding class name.
   */
  private static final int LAYOUT_FRAGMENTPLAYA = 208;

  private static final int LAYOUT_FRAGMENTPLAYB = 209;

  private static final int LAYOUT_FRAGMENTPLAYC = 210;

  private static final int LAYOUT_FRAGMENTPLAYDESC = 211;

  private static final int LAYOUT_FRAGMENTPLAYDIALOG = 212;

  private static final int LAYOUT_FRAGMENTPROCLAMATION2 = 213;

  private static final int LAYOUT_FRAGMENTPROFITLOSS = 214;

  private static final int LAYOUT_FRAGMENTPROMOTE = 215;

  private static final int LAYOUT_FRAGMENTPROMOTEDETAIL = 216;

  private static final int LAYOUT_FRAGMENTPROMOTELIST = 217;

  private static final int LAYOUT_FRAGMENTPROXYREDENVELOPE = 218;

  private static final int LAYOUT_FRAGMENTPROXYHALLDAYMODE = 219;

  private static final int LAYOUT_FRAGMENTPROXYHALLDIRECTDAYMODE = 220;

  private static final int LAYOUT_FRAGMENTRANKCASHGIFTRECORDDETAIL = 221;

  private static final int LAYOUT_FRAGMENTRECENTAWARD = 222;

  private static final int LAYOUT_FRAGMENTRECHARGE = 223;

  private static final int LAYOUT_FRAGMENTRECHARGEGIFTDETAIL = 224;

  private static final int LAYOUT_FRAGMENTRECHARGERECORD = 225;

  private static final int LAYOUT_FRAGMENTRECHARGERECORDPAGE = 226;

  private static final int LAYOUT_FRAGMENTRECHARGETAB = 227;

  private static final int LAYOUT_FRAGMENTRECHARGEWITHDRAWAL = 228;

  private static final int LAYOUT_FRAGMENTREDTEAMRECORD = 229;

  private static final int LAYOUT_FRAGMENTREGISTER = 230;

  private static final int LAYOUT_FRAGMENTRESETTLEMENTDETAIL = 231;

  private static final int LAYOUT_FRAGMENTROADPICTURE = 232;

  private static final int LAYOUT_FRAGMENTSENDENVELOPE = 233;

  private static final int LAYOUT_FRAGMENTSHARELINK = 234;

  private static final int LAYOUT_FRAGMENTSHAREQR = 235;

  private static final int LAYOUT_FRAGMENTSHOWCART = 236;

  private static final int LAYOUT_FRAGMENTSUCCESSOPENACCOUNT = 237;

  private static final int LAYOUT_FRAGMENTTABLEA = 238;

  private static final int LAYOUT_FRAGMENTTABLEB = 239;

  private static final int LAYOUT_FRAGMENTTABLEC = 240;

  private static final int LAYOUT_FRAGMENTTABLED = 241;

  private static final int LAYOUT_FRAGMENTTEAM = 242;

  private static final int LAYOUT_FRAGMENTTEAMACCOUNTCHANGE = 243;

  private static final int LAYOUT_FRAGMENTTEAMDATAREPORT = 244;

  private static final int LAYOUT_FRAGMENTTEAMDATAREPORTNEW = 245;

  private static final int LAYOUT_FRAGMENTTEAMDATASUBREPORT = 246;

  private static final int LAYOUT_FRAGMENTTEAMGAMERECORD = 247;

  private static final int LAYOUT_FRAGMENTTHIRDDETAILBACK = 248;

  private static final int LAYOUT_FRAGMENTTHIRDGAMEDETAIL = 249;

  /**
   * This is the last id in this group. With 201 as the first, the group covers 50 layouts, so any
   * id above 250 falls through the switch to the null return.
   */
  private static final int LAYOUT_FRAGMENTTHIRDGAMERECORD = 250;

  // Creates the binding for layout ids 201 to 250; returns null for any other id.
  private final ViewDataBinding createBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each case checks the tag before building anything. A view whose root tag does not match the
    // expected layout string throws instead of being bound to the wrong class.
    switch(layoutId) {
      case  LAYOUT_FRAGMENTPAYDIALOG: {
        // The literal is the receiver of equals, so a null tag compares as false and ends up in
        // the exception below rather than a NullPointerException. Any tag other than the "_0"
        // variant of this layout string is rejected the same way.
        if ("layout/fragment_pay_dialog_0".equals(tag)) {
          return new PayDialogBinding(bindingComponent, view);
        }
        // The message includes the received tag, so a mismatch can be traced to the view that was
        // actually inflated.
        throw new IllegalArgumentException("The tag for fragment_pay_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYNEWDIALOG: {
        if ("layout/fragment_pay_new_dialog_0".equals(tag)) {
          return new PayNewDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_new_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYPWDDIALOG: {
        if ("layout/fragment_pay_pwd_dialog_0".equals(tag)) {
          return new PayPwdDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_pwd_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTCATEGORY: {
        if ("layout/fragment_payment_category_0".equals(tag)) {
          return new PaymentCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPENDINGORDERDETAIL: {
        if ("layout/fragment_pending_order_detail_0".equals(tag)) {
          return new PendingOrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICTUREVIEWERDIALOG: {
        if ("layout/fragment_picture_viewer_dialog_0".equals(tag)) {
          return new PictureViewerDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture_viewer_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLATFORMPROTOCOL: {
        if ("layout/fragment_platform_protocol_0".equals(tag)) {
          return new PlatformProtocolBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_platform_protocol is invalid. Received: " + tag);
      }
      // This case is the one place where the binding class name does not follow the layout name.
      // fragment_play_a maps to Playgoing_A_Binding, not PlayABinding.
      case  LAYOUT_FRAGMENTPLAYA: {
        if ("layout/fragment_play_a_0".equals(tag)) {
          // The constructor receives the same component and view that were passed in. This method
          // keeps no reference to the binding it returns.
          return new Playgoing_A_Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_a is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYB: {
        if ("layout/fragment_play_b_0".equals(tag)) {
          return new PlayBBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_b is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYC: {
        if ("layout/fragment_play_c_0".equals(tag)) {
          return new PlayCBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_c is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYDESC: {
        if ("layout/fragment_play_desc_0".equals(tag)) {
          return new PlayDescBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYDIALOG: {
        if ("layout/fragment_play_dialog_0".equals(tag)) {
          return new PlayDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROCLAMATION2: {
        if ("layout/fragment_proclamation2_0".equals(tag)) {
          return new Proclamation2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proclamation2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFITLOSS: {
        if ("layout/fragment_profit_loss_0".equals(tag)) {
          return new ProfitLossBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profit_loss is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTE: {
        if ("layout/fragment_promote_0".equals(tag)) {
          return new PromoteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promote is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTEDETAIL: {
        if ("layout/fragment_promote_detail_0".equals(tag)) {
          return new PromoteDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promote_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTELIST: {
        if ("layout/fragment_promote_list_0".equals(tag)) {
          return new PromoteListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promote_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROXYREDENVELOPE: {
        if ("layout/fragment_proxy_red_envelope_0".equals(tag)) {
          return new ProxyRedEnvelopeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proxy_red_envelope is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROXYHALLDAYMODE: {
        if ("layout/fragment_proxyhall_day_mode_0".equals(tag)) {
          return new ProxyhallDayModeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proxyhall_day_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROXYHALLDIRECTDAYMODE: {
        if ("layout/fragment_proxyhall_direct_day_mode_0".equals(tag)) {
          return new ProxyhallDirectDayModeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proxyhall_direct_day_mode is invalid. Received: " + tag);
      }
      // The layout name here is written without underscores between words, as
      // fragment_rankcashgiftrecorddetail, while the binding class is
      // RankCashGiftRecordDetailBinding. The tag string must keep the unsplit form.
      case  LAYOUT_FRAGMENTRANKCASHGIFTRECORDDETAIL: {
        if ("layout/fragment_rankcashgiftrecorddetail_0".equals(tag)) {
          return new RankCashGiftRecordDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rankcashgiftrecorddetail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTAWARD: {
        if ("layout/fragment_recent_award_0".equals(tag)) {
          return new FragmentRecentAwardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_award is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGE: {
        if ("layout/fragment_recharge_0".equals(tag)) {
          return new RechargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGEGIFTDETAIL: {
        if ("layout/fragment_recharge_gift_detail_0".equals(tag)) {
          return new RechargeGiftDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_gift_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGERECORD: {
        if ("layout/fragment_recharge_record_0".equals(tag)) {
          return new RechargeRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGERECORDPAGE: {
        if ("layout/fragment_recharge_record_page_0".equals(tag)) {
          return new RechargeRecordPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_record_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGETAB: {
        if ("layout/fragment_recharge_tab_0".equals(tag)) {
          return new RechargeTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGEWITHDRAWAL: {
        if ("layout/fragment_recharge_withdrawal_0".equals(tag)) {
          return new RechargeWithdrawalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDTEAMRECORD: {
        if ("layout/fragment_red_team_record_0".equals(tag)) {
          return new RedTeamRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_team_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new RegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETTLEMENTDETAIL: {
        if ("layout/fragment_resettlement_detail_0".equals(tag)) {
          return new ResettlementDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resettlement_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROADPICTURE: {
        if ("layout/fragment_road_picture_0".equals(tag)) {
          return new RoadPictureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_road_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDENVELOPE: {
        if ("layout/fragment_send_envelope_0".equals(tag)) {
          return new SendEnvelopeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_envelope is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARELINK: {
        if ("layout/fragment_share_link_0".equals(tag)) {
          return new ShareLinkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREQR: {
        if ("layout/fragment_share_qr_0".equals(tag)) {
          return new ShareQrBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWCART: {
        if ("layout/fragment_show_cart_0".equals(tag)) {
          return new ShowCartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESSOPENACCOUNT: {
        if ("layout/fragment_success_open_account_0".equals(tag)) {
          return new SuccessOpenAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_success_open_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABLEA: {
        if ("layout/fragment_table_a_0".equals(tag)) {
          return new TableABinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_table_a is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABLEB: {
        if ("layout/fragment_table_b_0".equals(tag)) {
          return new TableBBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_table_b is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABLEC: {
        if ("layout/fragment_table_c_0".equals(tag)) {
          return new TableCBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_table_c is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABLED: {
        if ("layout/fragment_table_d_0".equals(tag)) {
          return new TableDBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_table_d is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAM: {
        if ("layout/fragment_team_0".equals(tag)) {
          return new TeamDataBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMACCOUNTCHANGE: {
        if ("layout/fragment_team_account_change_0".equals(tag)) {
          return new TeamAccountChangeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_account_change is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMDATAREPORT: {
        if ("layout/fragment_team_data_report_0".equals(tag)) {
          return new TeamDataReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_data_report is invalid. Received: " + tag);
      }
      // This case and the one above differ only by the "_new" suffix. Both tag strings are matched
      // exactly, so neither layout's tag is accepted by the other case.
      case  LAYOUT_FRAGMENTTEAMDATAREPORTNEW: {
        if ("layout/fragment_team_data_report_new_0".equals(tag)) {
          return new TeamDataReportNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_data_report_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMDATASUBREPORT: {
        if ("layout/fragment_team_data_sub_report_0".equals(tag)) {
          return new TeamDataSubReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_data_sub_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMGAMERECORD: {
        if ("layout/fragment_team_game_record_0".equals(tag)) {
          return new TeamGameRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_game_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHIRDDETAILBACK: {
        if ("layout/fragment_third_detail_back_0".equals(tag)) {
          return new ThirdDetailBackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_detail_back is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHIRDGAMEDETAIL: {
        if ("layout/fragment_third_game_detail_0".equals(tag)) {
          return new ThirdGameDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_game_detail is invalid. Received: " + tag);
      }
      // The tag uses fragment_thirdgame_record, with no underscore between third and game. The
      // constant is LAYOUT_FRAGMENTTHIRDGAMERECORD and the class is ThirdgameRecordBinding. Keep
      // the literal exactly as written.
      case  LAYOUT_FRAGMENTTHIRDGAMERECORD: {
        if ("layout/fragment_thirdgame_record_0".equals(tag)) {
          return new ThirdgameRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thirdgame_record is invalid. Received: " + tag);
      }
    }
    // This point is reached only when layoutId matches none of the cases, because every matched
    // case either returns a binding or throws. A null result therefore means the id belongs to no
    // layout in this group. It never signals a bad tag.
    return null;
  }

/**
 * Maps each internal layout id to its generated binding class, checking the root view's tag before
 * construction. Every id constant must match exactly one case in createLayoutBinding, or that
 * layout silently yields null.
 */
  /**
   * Internal ids run contiguously from 251 to 300 in this class, one per layout. They are private
   * to this mapper and are not the resource ids; renumbering one constant needs no other change
   * here as long as each value stays unique, because a duplicate value would make the switch fail
   * to compile.
   */
  private static final int LAYOUT_FRAGMENTTIME = 251;

  private static final int LAYOUT_FRAGMENTTODAYBUYLOG = 252;

  private static final int LAYOUT_FRAGMENTTODAYBUYLOGLIST = 253;

  private static final int LAYOUT_FRAGMENTTRACKINGDETAILS = 254;

  private static final int LAYOUT_FRAGMENTTRANSFER = 255;

  private static final int LAYOUT_FRAGMENTTREND = 256;

  private static final int LAYOUT_FRAGMENTTREND2 = 257;

  private static final int LAYOUT_FRAGMENTTREND3 = 258;

  private static final int LAYOUT_FRAGMENTTRENDPICTURE = 259;

  private static final int LAYOUT_FRAGMENTTRENDPICTURENEW = 260;

  private static final int LAYOUT_FRAGMENTVERIFYCARD = 261;

  private static final int LAYOUT_FRAGMENTVERIFYPAYMENTQRCODE = 262;

  private static final int LAYOUT_FRAGMENTVERIFYTHIRDPAY = 263;

  private static final int LAYOUT_FRAGMENTVERIFYUSDT = 264;

  private static final int LAYOUT_FRAGMENTVIPPROMOTION = 265;

  private static final int LAYOUT_FRAGMENTVIPEXPLAIN = 266;

  private static final int LAYOUT_FRAGMENTWALLET = 267;

  private static final int LAYOUT_FRAGMENTWASHCONTENT = 268;

  private static final int LAYOUT_FRAGMENTWASHPROPORTION = 269;

  private static final int LAYOUT_FRAGMENTWASHSEARCH = 270;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 271;

  private static final int LAYOUT_FRAGMENTWEBVIEWPAYMENT = 272;

  private static final int LAYOUT_FRAGMENTWECHATSHARELINK = 273;

  private static final int LAYOUT_FRAGMENTWINNOTICEDIALOG = 274;

  private static final int LAYOUT_FRAGMENTWINNINGRANKING = 275;

  private static final int LAYOUT_FRAMENTSHAREFRIENDS = 276;

  private static final int LAYOUT_FRAMENTSHAREFRIENDSWECHAT = 277;

  private static final int LAYOUT_GCACTIVITY = 278;

  private static final int LAYOUT_GMMENUITEM = 279;

  private static final int LAYOUT_GROUPANNOUNCEMENTFRAGMENT = 280;

  private static final int LAYOUT_GROUPCHATFRAGMENT = 281;

  private static final int LAYOUT_GROUPCODEFRAGMENT = 282;

  private static final int LAYOUT_GROUPLISTACTIVITY = 283;

  private static final int LAYOUT_GROUPMANAGEMENTFRAGMENT = 284;

  private static final int LAYOUT_GROUPNOTESFRAGMENT = 285;

  private static final int LAYOUT_GUESTHECARD = 286;

  private static final int LAYOUT_HOMESNEAKVIEW = 287;

  private static final int LAYOUT_INCLUDELAYOUTORDER = 288;

  private static final int LAYOUT_ITEMALINECODE = 289;

  private static final int LAYOUT_ITEMALINETEAM = 290;

  private static final int LAYOUT_ITEMBACKSOURCE = 291;

  private static final int LAYOUT_ITEMBETRESULTNORMAL = 292;

  private static final int LAYOUT_ITEMCALLBACKACTION = 293;

  private static final int LAYOUT_ITEMCASHADDCARD = 294;

  private static final int LAYOUT_ITEMCASHBANK = 295;

  private static final int LAYOUT_ITEMCASHC2CPAYWAY = 296;

  private static final int LAYOUT_ITEMCASHCARD = 297;

  private static final int LAYOUT_ITEMCASHMYBANK = 298;

  private static final int LAYOUT_ITEMCASHPAYWAY = 299;

  private static final int LAYOUT_ITEMCASHWITHDRAWBANK = 300;

  /**
   * Builds the binding for one layout. The internalId picks the expected binding class and the tag
   * must equal that layout's root tag exactly. An id with no case returns null, while a known id
   * whose tag does not match throws IllegalArgumentException. A null tag counts as a mismatch and
   * throws, because each check calls equals on the string literal rather than on the tag.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case follows the same three-step pattern: compare the tag, construct the binding on a
    // match, otherwise throw with the layout name and the received tag. A new layout needs its own
    // constant, import and case in this same shape.
    switch(internalId) {
      case  LAYOUT_FRAGMENTTIME: {
        // The expected tag is "layout/" plus the layout file name plus "_0". For example,
        // fragment_time gives "layout/fragment_time_0". Comparing from the literal side means a
        // null tag reaches the throw below instead of raising a NullPointerException.
        if ("layout/fragment_time_0".equals(tag)) {
          return new FragmentTimeBinding(component, view);
        }
        // The message includes the received tag so a mismatch between the view and the requested
        // layout can be traced. Throwing here, rather than returning null, keeps a bad tag apart
        // from an unknown id.
        throw new IllegalArgumentException("The tag for fragment_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODAYBUYLOG: {
        if ("layout/fragment_today_buy_log_0".equals(tag)) {
          return new FragmentTodayBuyLogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_buy_log is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODAYBUYLOGLIST: {
        if ("layout/fragment_today_buy_log_list_0".equals(tag)) {
          return new FragmentTodayBuyLogListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_buy_log_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACKINGDETAILS: {
        if ("layout/fragment_tracking_details_0".equals(tag)) {
          return new FragmentTrackingDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracking_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSFER: {
        if ("layout/fragment_transfer_0".equals(tag)) {
          return new FragmentTransferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTREND: {
        if ("layout/fragment_trend_0".equals(tag)) {
          return new TrendFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTREND2: {
        if ("layout/fragment_trend2_0".equals(tag)) {
          return new FragmentTrend2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTREND3: {
        if ("layout/fragment_trend3_0".equals(tag)) {
          return new FragmentTrend3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRENDPICTURE: {
        if ("layout/fragment_trend_picture_0".equals(tag)) {
          return new FragmentTrendPictureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRENDPICTURENEW: {
        if ("layout/fragment_trend_picture_new_0".equals(tag)) {
          return new FragmentTrendPictureNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend_picture_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYCARD: {
        if ("layout/fragment_verify_card_0".equals(tag)) {
          return new FragmentVerifyCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYPAYMENTQRCODE: {
        if ("layout/fragment_verify_payment_qr_code_0".equals(tag)) {
          return new PaymentQrCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_payment_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYTHIRDPAY: {
        if ("layout/fragment_verify_thirdpay_0".equals(tag)) {
          return new ThirdpayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_thirdpay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYUSDT: {
        if ("layout/fragment_verify_usdt_0".equals(tag)) {
          return new UsdtBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_usdt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPPROMOTION: {
        if ("layout/fragment_vip_promotion_0".equals(tag)) {
          return new VipPromotionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPEXPLAIN: {
        if ("layout/fragment_vipexplain_0".equals(tag)) {
          return new FragmentVipexplainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vipexplain is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWASHCONTENT: {
        if ("layout/fragment_wash_content_0".equals(tag)) {
          return new FragmentWashContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wash_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWASHPROPORTION: {
        if ("layout/fragment_wash_proportion_0".equals(tag)) {
          return new FragmentWashProportionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wash_proportion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWASHSEARCH: {
        if ("layout/fragment_wash_search_0".equals(tag)) {
          return new FragmentWashSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wash_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEWPAYMENT: {
        if ("layout/fragment_webview_payment_0".equals(tag)) {
          // The binding class here carries a "2" suffix while the tag and layout name have none.
          // The pairing goes by the tag string, so the class name does not need to match the
          // layout name.
          return new FragmentWebviewPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWECHATSHARELINK: {
        if ("layout/fragment_wechat_share_link_0".equals(tag)) {
          return new FragmentWechatShareLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wechat_share_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWINNOTICEDIALOG: {
        if ("layout/fragment_win_notice_dialog_0".equals(tag)) {
          return new FragmentWinNoticeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_win_notice_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWINNINGRANKING: {
        if ("layout/fragment_winning_ranking_0".equals(tag)) {
          return new FragmentWinningRankingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_winning_ranking is invalid. Received: " + tag);
      }
      // The layout name is spelled "frament" in the constant, the tag and the binding class alike.
      // All three must stay spelled the same way for the tag check to match.
      case  LAYOUT_FRAMENTSHAREFRIENDS: {
        if ("layout/frament_share_friends_0".equals(tag)) {
          return new ShareFriendsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frament_share_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMENTSHAREFRIENDSWECHAT: {
        if ("layout/frament_share_friends_wechat_0".equals(tag)) {
          return new ShareFriendsWechatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frament_share_friends_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_GCACTIVITY: {
        if ("layout/gc_activity_0".equals(tag)) {
          return new GcActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gc_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GMMENUITEM: {
        if ("layout/gm_menu_item_0".equals(tag)) {
          return new GmMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gm_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPANNOUNCEMENTFRAGMENT: {
        if ("layout/group_announcement_fragment_0".equals(tag)) {
          return new GroupAnnouncementFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_announcement_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPCHATFRAGMENT: {
        if ("layout/group_chat_fragment_0".equals(tag)) {
          return new GroupChatFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_chat_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPCODEFRAGMENT: {
        if ("layout/group_code_fragment_0".equals(tag)) {
          return new GroupCodeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_code_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPLISTACTIVITY: {
        if ("layout/group_list_activity_0".equals(tag)) {
          return new GroupListActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPMANAGEMENTFRAGMENT: {
        if ("layout/group_management_fragment_0".equals(tag)) {
          return new GroupManagementFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_management_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPNOTESFRAGMENT: {
        if ("layout/group_notes_fragment_0".equals(tag)) {
          return new GroupNotesFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_notes_fragment is invalid. Received: " + tag);
      }
      // "gues_the_card" is the layout's own spelling. The tag literal must match it exactly,
      // letter for letter.
      case  LAYOUT_GUESTHECARD: {
        if ("layout/gues_the_card_0".equals(tag)) {
          return new GuesTheCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gues_the_card is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESNEAKVIEW: {
        if ("layout/home_sneak_view_0".equals(tag)) {
          return new HomeSneakViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_sneak_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELAYOUTORDER: {
        if ("layout/include_layout_order_0".equals(tag)) {
          return new IncludeLayoutOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALINECODE: {
        if ("layout/item_aline_code_0".equals(tag)) {
          return new ItemAlineCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_aline_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALINETEAM: {
        if ("layout/item_aline_team_0".equals(tag)) {
          return new ItemAlineTeamBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_aline_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBACKSOURCE: {
        if ("layout/item_back_source_0".equals(tag)) {
          return new ItemBackSourceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_back_source is invalid. Received: " + tag);
      }
      // Like several item layouts below, this one maps to a binding class with a "2" suffix. Only
      // the tag literal ties it to item_bet_result_normal.
      case  LAYOUT_ITEMBETRESULTNORMAL: {
        if ("layout/item_bet_result_normal_0".equals(tag)) {
          return new ItemBetResultNormalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_result_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLBACKACTION: {
        if ("layout/item_callback_action_0".equals(tag)) {
          return new ItemCallbackActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_callback_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHADDCARD: {
        if ("layout/item_cash_add_card_0".equals(tag)) {
          return new ItemCashAddCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHBANK: {
        if ("layout/item_cash_bank_0".equals(tag)) {
          return new ItemCashBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHC2CPAYWAY: {
        if ("layout/item_cash_c2c_payway_0".equals(tag)) {
          return new ItemCashC2cPaywayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_c2c_payway is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHCARD: {
        if ("layout/item_cash_card_0".equals(tag)) {
          return new ItemCashCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHMYBANK: {
        if ("layout/item_cash_mybank_0".equals(tag)) {
          return new ItemCashMybankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_mybank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHPAYWAY: {
        if ("layout/item_cash_payway_0".equals(tag)) {
          return new ItemCashPaywayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_payway is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHWITHDRAWBANK: {
        if ("layout/item_cash_withdraw_bank_0".equals(tag)) {
          return new ItemCashWithdrawBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_withdraw_bank is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId matches none of the cases above. Callers get null
    // rather than an exception, so an unknown id cannot be told apart from "no binding" by the
    // return value alone.
    return null;
  }


/**
 * Maps a numeric layout id to the binding class for that layout. Each case builds a binding only
 * when the view's tag names the same layout, so a view inflated from some other layout is never
 * bound to the wrong binding class.
 */

  /**
   * These ids run from 301 up to 350 with no gaps or repeats. Each one must stay unique, because a
   * duplicate value would make two case labels equal and the switch would not compile.
   */
  private static final int LAYOUT_ITEMCHANGEDETAILCOMMISSION = 301;

  private static final int LAYOUT_ITEMCOLOR2LOTTERY = 302;

  private static final int LAYOUT_ITEMCOLOR2RESULT = 303;

  private static final int LAYOUT_ITEMCOMMISSIONDETAIL = 304;

  private static final int LAYOUT_ITEMCOMMISSIONRECORD = 305;

  private static final int LAYOUT_ITEMCONTRIBUTELOG = 306;

  private static final int LAYOUT_ITEMCONVERSION = 307;

  private static final int LAYOUT_ITEMCONVERSIONITEM = 308;

  private static final int LAYOUT_ITEMCOPYPLAN = 309;

  private static final int LAYOUT_ITEMCROWNDETAIL = 310;

  private static final int LAYOUT_ITEMCUSTOMER = 311;

  private static final int LAYOUT_ITEMD3RESULT = 312;

  private static final int LAYOUT_ITEMD3RESULTTITLE = 313;

  private static final int LAYOUT_ITEMDAILYENVELOPELOG = 314;

  private static final int LAYOUT_ITEMDIALOGPAYWAY = 315;

  private static final int LAYOUT_ITEMDIALOGPHOTOWAY = 316;

  private static final int LAYOUT_ITEMDIRECTCOMMISSIONDETAIL = 317;

  private static final int LAYOUT_ITEMDIRECTCOMMISSIONRECORD = 318;

  private static final int LAYOUT_ITEMDIRECTKPIDETAIL = 319;

  private static final int LAYOUT_ITEMDIRECTMYTEAM = 320;

  private static final int LAYOUT_ITEMENVELOPEINFO = 321;

  private static final int LAYOUT_ITEMENVELOPEINFOHEADER = 322;

  private static final int LAYOUT_ITEMENVELOPELOG = 323;

  private static final int LAYOUT_ITEMENVELOPELOGHEADER = 324;

  private static final int LAYOUT_ITEMFIGURERESULTINSTANT = 325;

  private static final int LAYOUT_ITEMFIGURERESULTKENO = 326;

  private static final int LAYOUT_ITEMFIGURERESULTMARK = 327;

  private static final int LAYOUT_ITEMFIGURERESULTMARK7 = 328;

  private static final int LAYOUT_ITEMFIGURERESULTMARKBJ = 329;

  private static final int LAYOUT_ITEMFIGURERESULTMARKBJ28 = 330;

  private static final int LAYOUT_ITEMFIGURERESULTMARKBJPL35 = 331;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHAPPY = 332;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEAD7STAR = 333;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADBJ = 334;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADBJ28 = 335;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADHAPPY = 336;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADKENO = 337;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADLH = 338;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADLUCK = 339;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADNOW = 340;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADPCDD = 341;

  private static final int LAYOUT_ITEMFIGURERESULTMARKLUCK = 342;

  private static final int LAYOUT_ITEMFIGURERESULTRACE = 343;

  private static final int LAYOUT_ITEMFIGURERESULTSTAR = 344;

  private static final int LAYOUT_ITEMFIGUREROAD = 345;

  private static final int LAYOUT_ITEMFIGUREROADITEM = 346;

  private static final int LAYOUT_ITEMFIGUREROADITEMB = 347;

  private static final int LAYOUT_ITEMFIGUREROADITEMLEFT = 348;

  /**
   * This is the highest id in the switch. A new layout added past it needs its own constant and
   * its own case, or its id will fall through to the null return.
   */
  private static final int LAYOUT_ITEMFIGUREROADITEMLEFT2 = 349;

  private static final int LAYOUT_ITEMFIGUREROADSIX = 350;

  // Checks the view's layout tag and builds the matching binding for layouts 301 to 350.
  private final ViewDataBinding createBindingForLayoutTag(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // Only ids 301 through 350 have a case. Any other id falls out of the switch and gets null
    // rather than an exception, so a caller can tell "not handled here" apart from "handled but
    // tagged wrongly".
    switch(layoutId) {
      case LAYOUT_ITEMCHANGEDETAILCOMMISSION: {
        // The tag is compared with String.equals called on the literal, so a null or non-String
        // tag gives false and leads to the throw below, never to a NullPointerException. The
        // trailing "_0" is part of the expected string, so a tag with any other suffix is also
        // rejected.
        if ("layout/item_change_detail_commission_0".equals(tag)) {
          return new ItemChangeDetailCommissionBinding(bindingComponent, view);
        }
        // A known layout id with a missing or different tag is treated as an error. The message
        // includes the received tag, which shows "null" when the view had no tag.
        throw new IllegalArgumentException("The tag for item_change_detail_commission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLOR2LOTTERY: {
        if ("layout/item_color2_lottery_0".equals(tag)) {
          // Here the class name ends in "Binding2" while the tag is item_color2_lottery. The tag
          // string, not the class name, decides which layout is matched.
          return new ItemColor2LotteryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_color2_lottery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLOR2RESULT: {
        // This layout is also built with a "Binding2" class. Renaming either the tag or the class
        // means changing this case too.
        if ("layout/item_color2_result_0".equals(tag)) {
          return new ItemColor2ResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_color2_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMISSIONDETAIL: {
        if ("layout/item_commission_detail_0".equals(tag)) {
          return new ItemCommissionDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_commission_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMISSIONRECORD: {
        if ("layout/item_commission_record_0".equals(tag)) {
          return new ItemCommissionRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_commission_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTRIBUTELOG: {
        if ("layout/item_contribute_log_0".equals(tag)) {
          return new ItemContributeLogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contribute_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERSION: {
        if ("layout/item_conversion_0".equals(tag)) {
          return new ItemConversionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_conversion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERSIONITEM: {
        if ("layout/item_conversion_item_0".equals(tag)) {
          return new ItemConversionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_conversion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOPYPLAN: {
        if ("layout/item_copy_plan_0".equals(tag)) {
          return new ItemCopyPlanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_copy_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCROWNDETAIL: {
        if ("layout/item_crown_detail_0".equals(tag)) {
          return new ItemCrownDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_crown_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMER: {
        if ("layout/item_customer_0".equals(tag)) {
          return new ItemCustomerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMD3RESULT: {
        if ("layout/item_d3_result_0".equals(tag)) {
          return new ResultItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_d3_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMD3RESULTTITLE: {
        if ("layout/item_d3_result_title_0".equals(tag)) {
          return new ItemD3ResultTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_d3_result_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYENVELOPELOG: {
        if ("layout/item_daily_envelope_log_0".equals(tag)) {
          return new ItemDailyEnvelopeLogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_envelope_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGPAYWAY: {
        if ("layout/item_dialog_payway_0".equals(tag)) {
          // The payway layout uses ItemDialogPaywayBinding2. The tag check uses the plain layout
          // name with no "2".
          return new ItemDialogPaywayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_payway is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGPHOTOWAY: {
        if ("layout/item_dialog_photoway_0".equals(tag)) {
          return new ItemDialogPhotowayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_photoway is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIRECTCOMMISSIONDETAIL: {
        if ("layout/item_direct_commission_detail_0".equals(tag)) {
          return new ItemDirectCommissionDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_direct_commission_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIRECTCOMMISSIONRECORD: {
        if ("layout/item_direct_commission_record_0".equals(tag)) {
          return new ItemDirectCommissionRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_direct_commission_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIRECTKPIDETAIL: {
        if ("layout/item_direct_kpi_detail_0".equals(tag)) {
          return new ItemDirectKpiDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_direct_kpi_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIRECTMYTEAM: {
        if ("layout/item_direct_my_team_0".equals(tag)) {
          return new ItemDirectMyTeamBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_direct_my_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENVELOPEINFO: {
        if ("layout/item_envelope_info_0".equals(tag)) {
          return new ItemEnvelopeInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_envelope_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENVELOPEINFOHEADER: {
        if ("layout/item_envelope_info_header_0".equals(tag)) {
          return new ItemEnvelopeInfoHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_envelope_info_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENVELOPELOG: {
        if ("layout/item_envelope_log_0".equals(tag)) {
          return new ItemEnvelopeLogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_envelope_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENVELOPELOGHEADER: {
        if ("layout/item_envelope_log_header_0".equals(tag)) {
          return new ItemEnvelopeLogHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_envelope_log_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTINSTANT: {
        if ("layout/item_figure_result_instant_0".equals(tag)) {
          return new ItemFigureResultInstantBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_instant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTKENO: {
        if ("layout/item_figure_result_keno_0".equals(tag)) {
          return new ItemFigureResultKenoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_keno is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARK: {
        if ("layout/item_figure_result_mark_0".equals(tag)) {
          return new ItemFigureResultMarkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARK7: {
        // The layout name item_figure_result_mark_7 produces the constant
        // LAYOUT_ITEMFIGURERESULTMARK7. That constant name comes from dropping the underscores, so
        // it must not be confused with the head_7star layout at 333.
        if ("layout/item_figure_result_mark_7_0".equals(tag)) {
          return new ItemFigureResultMark7Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_7 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKBJ: {
        if ("layout/item_figure_result_mark_bj_0".equals(tag)) {
          return new ItemFigureResultMarkBjBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_bj is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKBJ28: {
        // The tag here is "mark_bj_28" with an underscore, while the head variant at 369 uses
        // "head_bj28" without one. Each tag must match its own layout exactly.
        if ("layout/item_figure_result_mark_bj_28_0".equals(tag)) {
          return new ItemFigureResultMarkBj28Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_bj_28 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKBJPL35: {
        // The "pl35" part of this tag is taken as it stands. The tag is compared character for
        // character, so it has to match the layout's tag exactly.
        if ("layout/item_figure_result_mark_bj_pl35_0".equals(tag)) {
          return new ItemFigureResultMarkBjPl35Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_bj_pl35 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHAPPY: {
        if ("layout/item_figure_result_mark_happy_0".equals(tag)) {
          return new ItemFigureResultMarkHappyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_happy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEAD7STAR: {
        if ("layout/item_figure_result_mark_head_7star_0".equals(tag)) {
          // The tag uses a lowercase "7star", while the class is
          // ItemFigureResultMarkHead7starBinding. Only the tag string is used for matching.
          return new ItemFigureResultMarkHead7starBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_7star is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADBJ: {
        if ("layout/item_figure_result_mark_head_bj_0".equals(tag)) {
          return new ItemFigureResultMarkHeadBjBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_bj is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADBJ28: {
        if ("layout/item_figure_result_mark_head_bj28_0".equals(tag)) {
          return new ItemFigureResultMarkHeadBj28Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_bj28 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADHAPPY: {
        if ("layout/item_figure_result_mark_head_happy_0".equals(tag)) {
          return new ItemFigureResultMarkHeadHappyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_happy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADKENO: {
        if ("layout/item_figure_result_mark_head_keno_0".equals(tag)) {
          return new ItemFigureResultMarkHeadKenoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_keno is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADLH: {
        if ("layout/item_figure_result_mark_head_lh_0".equals(tag)) {
          return new ItemFigureResultMarkHeadLhBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_lh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADLUCK: {
        if ("layout/item_figure_result_mark_head_luck_0".equals(tag)) {
          return new ItemFigureResultMarkHeadLuckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_luck is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADNOW: {
        if ("layout/item_figure_result_mark_head_now_0".equals(tag)) {
          return new ItemFigureResultMarkHeadNowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_now is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADPCDD: {
        if ("layout/item_figure_result_mark_head_pcdd_0".equals(tag)) {
          return new ItemFigureResultMarkHeadPcddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_pcdd is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKLUCK: {
        if ("layout/item_figure_result_mark_luck_0".equals(tag)) {
          return new ItemFigureResultMarkLuckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_luck is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTRACE: {
        if ("layout/item_figure_result_race_0".equals(tag)) {
          return new ItemFigureResultRaceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_race is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTSTAR: {
        if ("layout/item_figure_result_star_0".equals(tag)) {
          return new ItemFigureResultStarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_star is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGUREROAD: {
        if ("layout/item_figure_road_0".equals(tag)) {
          return new ItemFigureRoadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_road is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGUREROADITEM: {
        if ("layout/item_figure_road_item_0".equals(tag)) {
          return new ItemFigureRoadItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_road_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGUREROADITEMB: {
        // The "_b" suffix marks a separate layout from item_figure_road_item at 435. Because the
        // comparison is exact, there is no prefix matching between the two.
        if ("layout/item_figure_road_item_b_0".equals(tag)) {
          return new ItemFigureRoadItemBBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_road_item_b is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGUREROADITEMLEFT: {
        if ("layout/item_figure_road_item_left_0".equals(tag)) {
          return new ItemFigureRoadItemLeftBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_road_item_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGUREROADITEMLEFT2: {
        // The left2 tag is a separate layout from the left tag at 447. These are two exact
        // strings, so neither one matches the other.
        if ("layout/item_figure_road_item_left2_0".equals(tag)) {
          return new ItemFigureRoadItemLeft2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_road_item_left2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGUREROADSIX: {
        if ("layout/item_figure_road_six_0".equals(tag)) {
          return new ItemFigureRoadSixBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_road_six is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case. This is a plain null with no error, unlike a
    // known id whose tag does not match, which throws.
    return null;
  }



/**
 * Turns a layout index and view into its generated binding. This class holds only the range 351 to
 * 400; it builds nothing outside that range.
 */

  // layoutId is the mapper's internal layout index, not an R.layout value
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view, int layoutId,
      Object tag) {

    // Each case checks the view's tag against the expected layout name before building anything.
    // An index paired with a view from another layout throws instead of binding the wrong fields.
    switch (layoutId) {

      // Indexes here run from 351 to 400 with no gaps, one per layout, in the same alphabetical
      // order as the imports. Adding or removing a layout shifts every index after it, so this
      // switch, the caller's index table and the imports have to change together.
      case 351 : {
        // The tag is the string "layout/" plus the layout name plus "_0". The "_0" suffix names
        // the first variant of a layout, and this method accepts no other variant. The string
        // literal comes first in equals, so a null tag counts as a mismatch and throws
        // IllegalArgumentException instead of a NullPointerException.
        if (!"layout/item_figure_trend_0".equals(tag)) {
          // The message quotes the tag it got, so a mix-up between layouts shows up in the stack
          // trace without a debugger.
          throw new IllegalArgumentException("The tag for item_figure_trend is invalid. Received: " + tag);
        }
        // The binding is constructed only after the tag check passes, so a thrown exception leaves
        // no partly built binding behind.
        return new ItemFigureTrendBinding(component, view);
      }

      case 352 : {
        if (!"layout/item_figure_trend_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_figure_trend_item is invalid. Received: " + tag);
        }
        return new ItemFigureTrendItemBinding(component, view);
      }

      case 353 : {
        if (!"layout/item_five11_lottery_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_five11_lottery is invalid. Received: " + tag);
        }
        return new ItemFive11LotteryBinding(component, view);
      }

      case 354 : {
        if (!"layout/item_five11_result_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_five11_result_title is invalid. Received: " + tag);
        }
        return new ItemFive11ResultTitleBinding(component, view);
      }

      case 355 : {
        if (!"layout/item_five11_units_with_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_five11_units_with_header is invalid. Received: " + tag);
        }
        return new ItemFive11UnitsWithHeaderBinding(component, view);
      }

      case 356 : {
        if (!"layout/item_flj_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_flj_list is invalid. Received: " + tag);
        }
        return new ItemFljListBinding(component, view);
      }

      case 357 : {
        if (!"layout/item_flj_settlement_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_flj_settlement is invalid. Received: " + tag);
        }
        return new ItemFljSettlementBinding(component, view);
      }

      case 358 : {
        if (!"layout/item_flj_vip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_flj_vip is invalid. Received: " + tag);
        }
        return new ItemFljVipBinding(component, view);
      }

      case 359 : {
        if (!"layout/item_follow_plan_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_follow_plan is invalid. Received: " + tag);
        }
        return new ItemFollowPlanBinding(component, view);
      }

      case 360 : {
        if (!"layout/item_game_big_digit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_big_digit is invalid. Received: " + tag);
        }
        return new ItemGameBigDigitBinding(component, view);
      }

      case 361 : {
        if (!"layout/item_game_cart_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_cart is invalid. Received: " + tag);
        }
        return new ItemGameCartBinding(component, view);
      }

      case 362 : {
        if (!"layout/item_game_cart_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_cart_order is invalid. Received: " + tag);
        }
        return new ItemGameCartOrderBinding(component, view);
      }

      case 363 : {
        if (!"layout/item_game_chang_long_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_chang_long is invalid. Received: " + tag);
        }
        return new ItemGameChangLongBinding(component, view);
      }

      case 364 : {
        if (!"layout/item_game_chang_long_help_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_chang_long_help is invalid. Received: " + tag);
        }
        return new ItemGameChangLongHelpBinding(component, view);
      }

      case 365 : {
        if (!"layout/item_game_nav_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_nav is invalid. Received: " + tag);
        }
        return new ItemGameNavBinding(component, view);
      }

      case 366 : {
        if (!"layout/item_game_nav_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_nav_header is invalid. Received: " + tag);
        }
        return new ItemGameNavHeaderBinding(component, view);
      }

      case 367 : {
        if (!"layout/item_game_omission_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_omission is invalid. Received: " + tag);
        }
        return new ItemGameOmissionBinding(component, view);
      }

      case 368 : {
        // The tag and layout name end in "_nav_b", but the binding class created here is
        // ItemGamePlayNavBBinding2. A rename has to keep the tag string and the class name matched
        // by hand.
        if (!"layout/item_game_play_nav_b_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_play_nav_b is invalid. Received: " + tag);
        }
        // Note the trailing "2" on the class name. Only this case, 380 and 381 use such a suffix.
        return new ItemGamePlayNavBBinding(component, view);
      }

      case 369 : {
        if (!"layout/item_game_unit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_unit is invalid. Received: " + tag);
        }
        return new ItemGameUnitBinding(component, view);
      }

      case 370 : {
        // This is the longest tag in the range. The string has to match the layout file name
        // exactly, including "notxt", or every inflation of that layout throws here.
        if (!"layout/item_game_unit_number_square_with_notxt_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_unit_number_square_with_notxt is invalid. Received: " + tag);
        }
        return new ItemGameUnitNumberSquareWithNotxtBinding(component, view);
      }

      case 371 : {
        if (!"layout/item_game_unit_text_left_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_unit_text_left is invalid. Received: " + tag);
        }
        return new ItemGameUnitTextLeftBinding(component, view);
      }

      case 372 : {
        if (!"layout/item_game_unit_text_mid_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_unit_text_mid is invalid. Received: " + tag);
        }
        return new ItemGameUnitTextMidBinding(component, view);
      }

      case 373 : {
        if (!"layout/item_game_unit_without_choose_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_unit_without_choose is invalid. Received: " + tag);
        }
        return new ItemGameUnitWithoutChooseBinding(component, view);
      }

      case 374 : {
        if (!"layout/item_game_unit_wrapcontent_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_unit_wrapcontent is invalid. Received: " + tag);
        }
        return new ItemGameUnitWrapcontentBinding(component, view);
      }

      case 375 : {
        if (!"layout/item_gift_record_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_gift_record is invalid. Received: " + tag);
        }
        return new ItemGiftRecordBinding(component, view);
      }

      case 376 : {
        // "giftrecord" is written as one word here, while case 375 splits it into "gift_record".
        // The two tags differ on purpose and have to stay distinct.
        if (!"layout/item_giftrecord_summary_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_giftrecord_summary is invalid. Received: " + tag);
        }
        return new ItemGiftrecordSummaryBinding(component, view);
      }

      case 377 : {
        if (!"layout/item_group_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_group_list is invalid. Received: " + tag);
        }
        return new ItemGroupListBinding(component, view);
      }

      case 378 : {
        if (!"layout/item_group_user_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_group_user is invalid. Received: " + tag);
        }
        return new ItemGroupUserBinding(component, view);
      }

      case 379 : {
        if (!"layout/item_group_user_two_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_group_user_two is invalid. Received: " + tag);
        }
        return new ItemGroupUserTwoBinding(component, view);
      }

      case 380 : {
        if (!"layout/item_guess_data_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_guess_data is invalid. Received: " + tag);
        }
        // The layout item_guess_data maps to the class ItemGuessDataBinding2, not
        // ItemGuessDataBinding. The tag check still uses the plain layout name.
        return new ItemGuessDataBinding(component, view);
      }

      case 381 : {
        if (!"layout/item_guess_data_fis_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_guess_data_fis is invalid. Received: " + tag);
        }
        // Like 380, this case maps the layout item_guess_data_fis to a class with a "2" suffix.
        // The tag keeps the unsuffixed name.
        return new ItemGuessDataFisBinding(component, view);
      }

      case 382 : {
        if (!"layout/item_guide_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_guide_page is invalid. Received: " + tag);
        }
        return new GuidePageBinding(component, view);
      }

      case 383 : {
        if (!"layout/item_help_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_help_header is invalid. Received: " + tag);
        }
        return new ItemHelpHeaderBinding(component, view);
      }

      case 384 : {
        if (!"layout/item_help_todo_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_help_todo is invalid. Received: " + tag);
        }
        return new ItemHelpTodoBinding(component, view);
      }

      case 385 : {
        if (!"layout/item_home_action_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_action is invalid. Received: " + tag);
        }
        return new ItemHomeActionBinding(component, view);
      }

      case 386 : {
        if (!"layout/item_home_action_six_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_action_six is invalid. Received: " + tag);
        }
        return new ItemHomeActionSixBinding(component, view);
      }

      case 387 : {
        if (!"layout/item_home_banner_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_banner_page is invalid. Received: " + tag);
        }
        return new ItemHomeBannerPageBinding(component, view);
      }

      case 388 : {
        if (!"layout/item_home_game_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_game is invalid. Received: " + tag);
        }
        return new ItemHomeGameBinding(component, view);
      }

      case 389 : {
        if (!"layout/item_home_game_empty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_game_empty is invalid. Received: " + tag);
        }
        return new ItemHomeGameEmptyBinding(component, view);
      }

      case 390 : {
        if (!"layout/item_home_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
        }
        return new ItemHomeHeaderBinding(component, view);
      }

      case 391 : {
        if (!"layout/item_home_marquee_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_marquee is invalid. Received: " + tag);
        }
        return new ItemHomeMarqueeBinding(component, view);
      }

      case 392 : {
        // The layout name ends in "part3" with no underscore before the digit, so the tag is
        // "item_home_part3_0" and not "item_home_part_3_0".
        if (!"layout/item_home_part3_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_part3 is invalid. Received: " + tag);
        }
        return new ItemHomePart3Binding(component, view);
      }

      case 393 : {
        if (!"layout/item_home_promote_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_promote is invalid. Received: " + tag);
        }
        return new ItemHomePromoteBinding(component, view);
      }

      case 394 : {
        if (!"layout/item_home_recently_game_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_recently_game is invalid. Received: " + tag);
        }
        return new ItemHomeRecentlyGameBinding(component, view);
      }

      case 395 : {
        if (!"layout/item_home_third_game_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_third_game is invalid. Received: " + tag);
        }
        return new ItemHomeThirdGameBinding(component, view);
      }

      case 396 : {
        if (!"layout/item_home_third_game_sub_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_third_game_sub is invalid. Received: " + tag);
        }
        return new ItemHomeThirdGameSubBinding(component, view);
      }

      case 397 : {
        if (!"layout/item_im_friend_earn_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_im_friend_earn is invalid. Received: " + tag);
        }
        return new ItemImFriendEarnBinding(component, view);
      }

      case 398 : {
        if (!"layout/item_im_friend_envelope_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_im_friend_envelope is invalid. Received: " + tag);
        }
        return new ItemImFriendEnvelopeBinding(component, view);
      }

      case 399 : {
        if (!"layout/item_im_friend_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_im_friend_order is invalid. Received: " + tag);
        }
        return new ItemImFriendOrderBinding(component, view);
      }

      case 400 : {
        if (!"layout/item_im_friend_order_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_im_friend_order_result is invalid. Received: " + tag);
        }
        return new ItemImFriendOrderResultBinding(component, view);
      }
    }
    // Reached for any index outside 351 to 400. Null here means this range has no layout for that
    // index, not that the tag was wrong; a wrong tag always throws above. Callers have to treat
    // null as "not handled here".
    return null;
  }

/**
 * Maps layout ids to generated binding classes for the data binding runtime; this part holds only
 * the 401 to 450 slice, and ids outside it fall through to a null result.
 */
  // Builds the binding for layout ids 401 to 450 after checking the root view's tag.
  private final ViewDataBinding createBinding4(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case accepts exactly one tag string. The tag is the root view's layout tag, and the
    // "_0" suffix must match the one the layout file produced. A layout moved to a resource folder
    // that yields a different suffix will throw here until a matching branch is added.
    switch(layoutId) {
      // The numbers are assigned in alphabetical order of layout name: item_im_friend_picture is
      // 401 and item_lobby_group is 450, giving 50 entries. Adding or renaming a layout elsewhere
      // in that order shifts every later id. Ids and tags must therefore be changed together,
      // never by hand one at a time.
      case  401: {
        // The comparison is written as literal.equals(tag), so a null tag (a view inflated without
        // data binding) gives false and leads to the exception below instead of a
        // NullPointerException.
        if ("layout/item_im_friend_picture_0".equals(tag)) {
          return new ItemImFriendPictureBinding(component, view);
        }
        // Throwing, rather than returning null, keeps a mismatched id and view from passing
        // silently. The message carries the received tag so the wrong layout can be found.
        throw new IllegalArgumentException("The tag for item_im_friend_picture is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/item_im_friend_planer_0".equals(tag)) {
          return new ItemImFriendPlanerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_friend_planer is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/item_im_friend_text_0".equals(tag)) {
          return new ItemImFriendTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_friend_text is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/item_im_group_friend_picture_0".equals(tag)) {
          return new ItemImGroupFriendPictureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_group_friend_picture is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/item_im_group_friend_text_0".equals(tag)) {
          return new ItemImGroupFriendTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_group_friend_text is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/item_im_group_mine_picture_0".equals(tag)) {
          return new ItemImGroupMinePictureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_group_mine_picture is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/item_im_group_mine_text_0".equals(tag)) {
          return new ItemImGroupMineTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_group_mine_text is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/item_im_group_system_0".equals(tag)) {
          return new ItemImGroupSystemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_group_system is invalid. Received: " + tag);
      }
      // From 409 to 418 the names run on alphabetically within the item_im_mine_ prefix. So
      // item_im_mine_times_group (417) comes before item_im_mine_timestamp (418), because "_"
      // sorts before "s".
      case  409: {
        if ("layout/item_im_mine_earn_0".equals(tag)) {
          return new ItemImMineEarnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_earn is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/item_im_mine_envelope_0".equals(tag)) {
          return new ItemImMineEnvelopeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_envelope is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/item_im_mine_envelope_tip_0".equals(tag)) {
          return new ItemImMineEnvelopeTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_envelope_tip is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/item_im_mine_order_0".equals(tag)) {
          return new ItemImMineOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_order is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/item_im_mine_order_result_0".equals(tag)) {
          return new ItemImMineOrderResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_order_result is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/item_im_mine_picture_0".equals(tag)) {
          return new ItemImMinePictureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_picture is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/item_im_mine_system_0".equals(tag)) {
          return new ItemImMineSystemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_system is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/item_im_mine_text_0".equals(tag)) {
          return new ItemImMineTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_text is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/item_im_mine_times_group_0".equals(tag)) {
          return new ItemImMineTimesGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_times_group is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/item_im_mine_timestamp_0".equals(tag)) {
          return new ItemImMineTimestampBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_timestamp is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/item_income_record_0".equals(tag)) {
          return new ItemIncomeRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_income_record is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/item_instant_a_digit_0".equals(tag)) {
          return new ItemInstantDigitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_digit is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/item_instant_a_single_0".equals(tag)) {
          return new ItemInstantASingleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_single is invalid. Received: " + tag);
      }
      // item_instant_a_square_digit (422) precedes digit2 (423) and digit3 (424), since the
      // shorter name sorts first. The three bindings are separate classes and must not share a
      // case.
      case  422: {
        if ("layout/item_instant_a_square_digit_0".equals(tag)) {
          return new ItemInstantASquareDigitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_square_digit is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/item_instant_a_square_digit2_0".equals(tag)) {
          return new ItemInstantASquareDigit2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_square_digit2 is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/item_instant_a_square_digit3_0".equals(tag)) {
          return new ItemInstantASquareDigit3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_square_digit3 is invalid. Received: " + tag);
      }
      case  425: {
        if ("layout/item_instant_a_units_0".equals(tag)) {
          return new ItemInstantAUnitsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_units is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/item_instant_b_number_digit_0".equals(tag)) {
          return new ItemInstantBNumberDigitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_b_number_digit is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/item_instant_b_number_info_0".equals(tag)) {
          return new ItemInstantBNumberInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_b_number_info is invalid. Received: " + tag);
      }
      // item_instant_b_number_info_rapid3 is its own layout at 428 and is not a variant of 427;
      // the tag check tells the two apart.
      case  428: {
        if ("layout/item_instant_b_number_info_rapid3_0".equals(tag)) {
          return new ItemInstantBNumberInfoRapid3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_b_number_info_rapid3 is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/item_instant_b_number_text_0".equals(tag)) {
          return new ItemInstantBNumberTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_b_number_text is invalid. Received: " + tag);
      }
      // item_instant_b_number_text_empty (430) follows item_instant_b_number_text (429) for the
      // same reason: a prefix sorts before its longer forms.
      case  430: {
        if ("layout/item_instant_b_number_text_empty_0".equals(tag)) {
          return new ItemInstantBNumberTextEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_b_number_text_empty is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/item_instant_mark_info_0".equals(tag)) {
          return new ItemInstantMarkInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_mark_info is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/item_instant_mark_shortcut_0".equals(tag)) {
          return new ItemInstantMarkShortcutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_mark_shortcut is invalid. Received: " + tag);
      }
      // The item_instantb_ layouts (433, 434) sort after all item_instant_ names, because "b"
      // comes after "_" in this ordering. This is why they sit after the mark entries and not
      // beside the item_instant_b_ group.
      case  433: {
        if ("layout/item_instantb_header_0".equals(tag)) {
          return new ItemInstantbHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instantb_header is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/item_instantb_result_0".equals(tag)) {
          return new ItemInstantbResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instantb_result is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/item_jgj_apply_record_0".equals(tag)) {
          return new ItemJgjApplyRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jgj_apply_record is invalid. Received: " + tag);
      }
      case  436: {
        if ("layout/item_jgj_fengl_record_0".equals(tag)) {
          return new ItemJgjFenglRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jgj_fengl_record is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/item_jgj_home_salary_0".equals(tag)) {
          return new ItemJgjHomeSalaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jgj_home_salary is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/item_jgj_level_detail_0".equals(tag)) {
          return new ItemJgjLevelDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jgj_level_detail is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/item_jiebei_loan_0".equals(tag)) {
          return new ItemJiebeiLoanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jiebei_loan is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/item_jiebei_repayment_0".equals(tag)) {
          return new ItemJiebeiRepaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jiebei_repayment is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/item_keno_a_result_0".equals(tag)) {
          return new ItemKenoAResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keno_a_result is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/item_keno_b_number_digit_0".equals(tag)) {
          return new ItemKenoBNumberDigitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keno_b_number_digit is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/item_keno_b_number_figure_0".equals(tag)) {
          return new ItemKenoBNumberFigureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keno_b_number_figure is invalid. Received: " + tag);
      }
      case  444: {
        if ("layout/item_keno_b_result_0".equals(tag)) {
          return new ItemKenoBResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keno_b_result is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/item_kpi_detail_0".equals(tag)) {
          return new ItemKpiDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kpi_detail is invalid. Received: " + tag);
      }
      // The item_line35_ entries (446 to 448) keep the digits as written in the layout names, and
      // the binding classes are named to match, such as ItemLine35ResultHeaderBinding.
      case  446: {
        if ("layout/item_line35_lottery_0".equals(tag)) {
          return new LotteryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line35_lottery is invalid. Received: " + tag);
      }
      case  447: {
        if ("layout/item_line35_result_0".equals(tag)) {
          return new ResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line35_result is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/item_line35_result_header_0".equals(tag)) {
          return new ItemLine35ResultHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line35_result_header is invalid. Received: " + tag);
      }
      case  449: {
        if ("layout/item_lobby_game_0".equals(tag)) {
          return new ItemLobbyGameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lobby_game is invalid. Received: " + tag);
      }
      // Last id in this slice. The next layout in order belongs to the following range handler,
      // not to this switch.
      case  450: {
        if ("layout/item_lobby_group_0".equals(tag)) {
          return new ItemLobbyGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lobby_group is invalid. Received: " + tag);
      }
    }
    // Reached only for a layoutId outside 401 to 450, since every listed case either returns or
    // throws. A caller that splits work by id range can read null as "not in this slice" rather
    // than as an error.
    return null;
  }


/**
 * Maps a layout id to its generated binding class. Only the slice of ids 451 to 500 is shown here.
 * Each id is used in two places: as a switch case, and implicitly in the tag the matching layout
 * carries on its root view. Renumbering a layout means updating both together.
 */

    // Creates the binding for layout ids 451 to 500 after checking the root view's tag.
    private final ViewDataBinding createBinding5(DataBindingComponent component, View view,
            int layoutId, Object tag) {
        // The ids are contiguous, from 451 through 500 with no gaps. Any id outside that range
        // falls through to the null return below, so the caller can try another slice or treat the
        // id as unknown.
        switch(layoutId) {
                // Each case repeats the same rule. The tag must exactly equal "layout/" plus the
                // layout name plus "_0", and only then is the binding built. Any other value,
                // including a null tag, is rejected with an exception. String.equals on the
                // literal never throws for null, so a missing tag reaches the throw and is not a
                // NullPointerException.
                case 451: {
                    if ("layout/item_lobby_tab_0".equals(tag)) {
                        return new ItemLobbyTabBinding(component, view);
                    }
                    // Throwing here, rather than returning null, separates two failures. A known
                    // id with the wrong root view is a mismatch the caller must not silently skip.
                    // An unknown id only means "not in this range". The received tag is placed in
                    // the message to show which layout was actually inflated.
                    throw new IllegalArgumentException("The tag for item_lobby_tab is invalid. Received: " + tag);
                }
                case  452: {
                    if ("layout/item_lottery_details_0".equals(tag)) {
                        return new ItemLotteryDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_lottery_details is invalid. Received: " + tag);
                }
                case  453: {
                    if ("layout/item_main_tab_0".equals(tag)) {
                        return new ItemMainTabBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_tab is invalid. Received: " + tag);
                }
                case  454: {
                    if ("layout/item_mark_lottery_0".equals(tag)) {
                        return new ItemMarkLotteryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mark_lottery is invalid. Received: " + tag);
                }
                case  455: {
                    if ("layout/item_mark_number_color_0".equals(tag)) {
                        return new ItemMarkNumberColorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mark_number_color is invalid. Received: " + tag);
                }
                case  456: {
                    if ("layout/item_mark_number_digit_0".equals(tag)) {
                        return new ItemMarkNumberDigitBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mark_number_digit is invalid. Received: " + tag);
                }
                case  457: {
                    if ("layout/item_mark_number_end_0".equals(tag)) {
                        return new ItemMarkNumberEndBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mark_number_end is invalid. Received: " + tag);
                }
                case  458: {
                    if ("layout/item_mark_result_0".equals(tag)) {
                        return new ItemMarkResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mark_result is invalid. Received: " + tag);
                }
                case  459: {
                    if ("layout/item_mark_result_footer_0".equals(tag)) {
                        return new ItemMarkResultFooterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mark_result_footer is invalid. Received: " + tag);
                }
                case  460: {
                    if ("layout/item_mark_result_unknown_0".equals(tag)) {
                        return new ItemMarkResultUnknownBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mark_result_unknown is invalid. Received: " + tag);
                }
                case  461: {
                    if ("layout/item_mine_action_0".equals(tag)) {
                        return new ItemMineActionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mine_action is invalid. Received: " + tag);
                }
                case  462: {
                    if ("layout/item_my_team_0".equals(tag)) {
                        return new ItemMyTeamBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_team is invalid. Received: " + tag);
                }
                case  463: {
                    if ("layout/item_no_order_change_0".equals(tag)) {
                        return new ItemNoOrderChangeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_no_order_change is invalid. Received: " + tag);
                }
                case  464: {
                    if ("layout/item_notice_0".equals(tag)) {
                        return new ItemNoticeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
                }
                case  465: {
                    if ("layout/item_open_lottery_3d_0".equals(tag)) {
                        return new LotteryItem3DBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_open_lottery_3d is invalid. Received: " + tag);
                }
                case  466: {
                    if ("layout/item_open_lottery_fast3_0".equals(tag)) {
                        return new ItemOpenLotteryFast3Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_open_lottery_fast3 is invalid. Received: " + tag);
                }
                case  467: {
                    if ("layout/item_open_lottery_happy8_0".equals(tag)) {
                        return new ItemOpenLotteryHappy8Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_open_lottery_happy8 is invalid. Received: " + tag);
                }
                case  468: {
                    if ("layout/item_open_number_0".equals(tag)) {
                        return new ItemOpenNumberBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_open_number is invalid. Received: " + tag);
                }
                case  469: {
                    if ("layout/item_pending_order_detail_0".equals(tag)) {
                        return new ItemPendingOrderDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pending_order_detail is invalid. Received: " + tag);
                }
                case  470: {
                    if ("layout/item_pk28_lottery_0".equals(tag)) {
                        // This case builds ItemPk28LotteryBinding2, not a class named after the
                        // layout without the suffix. The tag check still uses the plain layout
                        // name item_pk28_lottery. Class name and layout name are not derived from
                        // each other here, so renaming either one needs the matching change by
                        // hand.
                        return new ItemPk28LotteryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk28_lottery is invalid. Received: " + tag);
                }
                case  471: {
                    if ("layout/item_pk28_result_0".equals(tag)) {
                        return new ItemPk28ResultFullBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk28_result is invalid. Received: " + tag);
                }
                case  472: {
                    if ("layout/item_plan_detail_0".equals(tag)) {
                        // Same pattern as item_pk28_lottery. The class has a "2" suffix while the
                        // tag and the error text use item_plan_detail unchanged.
                        return new ItemPlanDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_plan_detail is invalid. Received: " + tag);
                }
                case  473: {
                    if ("layout/item_plan_history_5_0".equals(tag)) {
                        return new ItemPlanHistory5Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_plan_history_5 is invalid. Received: " + tag);
                }
                case  474: {
                    if ("layout/item_pop_account_0".equals(tag)) {
                        // The class has a "2" suffix, but it is selected only by the tag
                        // item_pop_account_0. The neighbouring ids 475 and 476 share the
                        // item_pop_account prefix. Each one still requires its own exact tag, so a
                        // prefix match never selects the wrong binding.
                        return new ItemPopAccountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pop_account is invalid. Received: " + tag);
                }
                case  475: {
                    if ("layout/item_pop_account_layout_0".equals(tag)) {
                        return new ItemPopAccountLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pop_account_layout is invalid. Received: " + tag);
                }
                case  476: {
                    if ("layout/item_pop_account_line_0".equals(tag)) {
                        return new ItemPopAccountLineBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pop_account_line is invalid. Received: " + tag);
                }
                case  477: {
                    if ("layout/item_profit_loss_0".equals(tag)) {
                        return new ItemProfitLossBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_profit_loss is invalid. Received: " + tag);
                }
                case  478: {
                    if ("layout/item_profit_loss_hb_0".equals(tag)) {
                        return new ItemProfitLossHbBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_profit_loss_hb is invalid. Received: " + tag);
                }
                case  479: {
                    if ("layout/item_profit_loss_team_0".equals(tag)) {
                        // The class has a "2" suffix for layout item_profit_loss_team. Ids 477,
                        // 478 and 479 share the item_profit_loss prefix and are told apart only by
                        // the full tag string.
                        return new ItemProfitLossTeamBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_profit_loss_team is invalid. Received: " + tag);
                }
                case  480: {
                    if ("layout/item_promote_item_0".equals(tag)) {
                        return new ItemPromoteItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_promote_item is invalid. Received: " + tag);
                }
                case  481: {
                    if ("layout/item_proxy_kpi_0".equals(tag)) {
                        return new ItemProxyKpiBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_proxy_kpi is invalid. Received: " + tag);
                }
                case  482: {
                    if ("layout/item_race_b_number_digit_0".equals(tag)) {
                        return new ItemRaceBNumberDigitBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_race_b_number_digit is invalid. Received: " + tag);
                }
                case  483: {
                    if ("layout/item_race_lottery_0".equals(tag)) {
                        return new RaceLotteryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_race_lottery is invalid. Received: " + tag);
                }
                case  484: {
                    if ("layout/item_race_result_0".equals(tag)) {
                        return new RaceResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_race_result is invalid. Received: " + tag);
                }
                case  485: {
                    // Ids 485 to 487 differ only by the trailing digit before "_0". The "_0"
                    // suffix is present on every tag in this range, so the digit in the name and
                    // the suffix must both match.
                    if ("layout/item_rapid3_b_number_digit1_0".equals(tag)) {
                        return new ItemRapid3BNumberDigit1Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rapid3_b_number_digit1 is invalid. Received: " + tag);
                }
                case  486: {
                    if ("layout/item_rapid3_b_number_digit2_0".equals(tag)) {
                        return new ItemRapid3BNumberDigit2Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rapid3_b_number_digit2 is invalid. Received: " + tag);
                }
                case  487: {
                    if ("layout/item_rapid3_b_number_digit3_0".equals(tag)) {
                        return new ItemRapid3BNumberDigit3Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rapid3_b_number_digit3 is invalid. Received: " + tag);
                }
                case  488: {
                    if ("layout/item_rapid3_b_number_text_0".equals(tag)) {
                        return new ItemRapid3BNumberTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rapid3_b_number_text is invalid. Received: " + tag);
                }
                case  489: {
                    if ("layout/item_rapid3_result_0".equals(tag)) {
                        return new ItemRapid3ResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rapid3_result is invalid. Received: " + tag);
                }
                case  490: {
                    if ("layout/item_rapid3_result_title_0".equals(tag)) {
                        return new ItemRapid3ResultTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rapid3_result_title is invalid. Received: " + tag);
                }
                case  491: {
                    if ("layout/item_rapid3_unit_0".equals(tag)) {
                        return new ItemRapid3UnitBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rapid3_unit is invalid. Received: " + tag);
                }
                case  492: {
                    if ("layout/item_rapid3_unit_only_recycler_0".equals(tag)) {
                        return new ItemRapid3UnitOnlyRecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rapid3_unit_only_recycler is invalid. Received: " + tag);
                }
                case  493: {
                    if ("layout/item_rapid3_unit_simple_0".equals(tag)) {
                        return new ItemRapid3UnitSimpleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rapid3_unit_simple is invalid. Received: " + tag);
                }
                case  494: {
                    if ("layout/item_rapid3_units_with_header_0".equals(tag)) {
                        return new ItemRapid3UnitsWithHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rapid3_units_with_header is invalid. Received: " + tag);
                }
                case  495: {
                    // The spelling item_recharg_money must match the layout's tag exactly.
                    // Correcting the spelling in only one place would make id 495 throw for every
                    // view.
                    if ("layout/item_recharg_money_0".equals(tag)) {
                        return new ItemRechargMoneyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recharg_money is invalid. Received: " + tag);
                }
                case  496: {
                    if ("layout/item_recharge_0".equals(tag)) {
                        return new ItemRechargeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
                }
                case  497: {
                    if ("layout/item_recharge_record_0".equals(tag)) {
                        return new ItemRechargeRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recharge_record is invalid. Received: " + tag);
                }
                case  498: {
                    if ("layout/item_report_account_change_0".equals(tag)) {
                        return new ItemReportAccountChangeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_report_account_change is invalid. Received: " + tag);
                }
                case  499: {
                    // item_report_account_changee, with a doubled "e", is a separate layout from
                    // item_report_account_change at id 498. The two tags differ by one character,
                    // and each id accepts only its own.
                    if ("layout/item_report_account_changee_0".equals(tag)) {
                        return new ItemReportAccountChangeeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_report_account_changee is invalid. Received: " + tag);
                }
                case  500: {
                    if ("layout/item_report_account_part_record_0".equals(tag)) {
                        return new ItemReportAccountPartRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_report_account_part_record is invalid. Received: " + tag);
                }
        }
        // Reached only when layoutId is not in 451..500; no case falls through, since every case
        // either returns or throws. A null here means "not handled by this slice", and it is not a
        // failed tag check.
        return null;
    }

/**
 * This mapper turns an inflated layout's root view into its generated binding object. The method
 * shown handles only the ids 501 through 550. Every branch follows the same rule: a matching tag
 * builds the binding, a wrong or missing tag throws, and an id outside the range yields null.
 */

    // Creates the binding for layout ids 501..550 after checking the root view's tag.
    private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view, int i, Object obj) {
        // The switch is keyed only on the integer layout id, and each id maps to exactly one tag
        // string and one binding class. Reordering cases is harmless, but changing an id, a tag or
        // a class in one case must be matched in the others. For example, if 505 were paired with
        // the tag for item_road_state, every item_road_play view would be rejected with an
        // IllegalArgumentException.
        switch (i) {
            // 501 is the lower end of this method's range. An id of 500 reaches the default branch
            // rather than any case.
            case 501:
                // The string literal is the receiver of equals, so a null obj (a root view with no
                // tag at all) yields false instead of a NullPointerException. Such a view then
                // reaches the throw below and shows up in the message as "Received: null". The
                // same pattern holds in every case of this switch.
                if ("layout/item_report_account_record_0".equals(obj)) {
                    return new ItemReportAccountRecordBinding(component, view);
                }
                // Throwing here, instead of falling through to the next case, matters because the
                // layout id alone has already chosen the binding class. A tag that does not match
                // means the inflated view tree is not the shape that class expects. Binding it
                // anyway could fail later in a less obvious place, so the mismatch is reported at
                // once with the tag that was actually found.
                throw new IllegalArgumentException("The tag for item_report_account_record is invalid. Received: " + obj);
            case 502:
                // Tags follow the form "layout/<name>_0", where <name> is the layout file name.
                // The trailing "_0" must match exactly; a tag such as "layout/item_report_buy"
                // without the suffix is rejected like any other mismatch.
                if ("layout/item_report_buy_0".equals(obj)) {
                    // The class built here carries a numeric suffix that the layout name does not
                    // have. The tag check still uses the plain layout name, so the class name and
                    // the tag are deliberately not derived from each other. Several other cases
                    // below (505, 517, 518, 523, 524, 526, 527, 529, 530) pair their tags with
                    // classes named the same way.
                    return new ItemReportBuyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_report_buy is invalid. Received: " + obj);
            case 503:
                if ("layout/item_report_cancel_0".equals(obj)) {
                    return new ItemReportCancelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_report_cancel is invalid. Received: " + obj);
            case 504:
                if ("layout/item_report_wash_change_0".equals(obj)) {
                    return new ItemReportWashChangeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_report_wash_change is invalid. Received: " + obj);
            case 505:
                if ("layout/item_road_play_0".equals(obj)) {
                    return new ItemRoadPlayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_road_play is invalid. Received: " + obj);
            case 506:
                if ("layout/item_road_result_five11_a_0".equals(obj)) {
                    return new ItemRoadResultFive11ABinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_road_result_five11_a is invalid. Received: " + obj);
            case 507:
                if ("layout/item_road_result_instant_0".equals(obj)) {
                    return new ItemRoadResultInstantBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_road_result_instant is invalid. Received: " + obj);
            case 508:
                if ("layout/item_road_result_keno_0".equals(obj)) {
                    return new ItemRoadResultKenoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_road_result_keno is invalid. Received: " + obj);
            case 509:
                if ("layout/item_road_result_mark_0".equals(obj)) {
                    return new ItemRoadResultMarkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_road_result_mark is invalid. Received: " + obj);
            case 510:
                if ("layout/item_road_result_star_0".equals(obj)) {
                    return new ItemRoadResultStarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_road_result_star is invalid. Received: " + obj);
            case 511:
                if ("layout/item_road_state_0".equals(obj)) {
                    return new ItemRoadStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_road_state is invalid. Received: " + obj);
            case 512:
                if ("layout/item_salary_explain_0".equals(obj)) {
                    return new ItemSalaryExplainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_salary_explain is invalid. Received: " + obj);
            case 513:
                if ("layout/item_score10_lottery_0".equals(obj)) {
                    return new ItemScore10LotteryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_score10_lottery is invalid. Received: " + obj);
            case 514:
                if ("layout/item_score10_result_0".equals(obj)) {
                    return new ItemScore10ResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_score10_result is invalid. Received: " + obj);
            case 515:
                if ("layout/item_show_cart_0".equals(obj)) {
                    return new CartItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_show_cart is invalid. Received: " + obj);
            case 516:
                if ("layout/item_simple_checkable_0".equals(obj)) {
                    return new ItemSimpleCheckableBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_simple_checkable is invalid. Received: " + obj);
            case 517:
                if ("layout/item_star7_lottery_0".equals(obj)) {
                    return new ItemStar7LotteryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_star7_lottery is invalid. Received: " + obj);
            case 518:
                if ("layout/item_star7_result_0".equals(obj)) {
                    return new ItemStar7ResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_star7_result is invalid. Received: " + obj);
            case 519:
                if ("layout/item_star7_result_header_0".equals(obj)) {
                    return new ItemStar7ResultHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_star7_result_header is invalid. Received: " + obj);
            case 520:
                if ("layout/item_sub_help_todo_0".equals(obj)) {
                    return new ItemSubHelpTodoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sub_help_todo is invalid. Received: " + obj);
            case 521:
                if ("layout/item_task_center_0".equals(obj)) {
                    return new ItemTaskCenterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_task_center is invalid. Received: " + obj);
            case 522:
                if ("layout/item_team_data_0".equals(obj)) {
                    return new ItemTeamDataBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_data is invalid. Received: " + obj);
            case 523:
                if ("layout/item_team_data_list_0".equals(obj)) {
                    return new ItemTeamDataListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_data_list is invalid. Received: " + obj);
            case 524:
                if ("layout/item_team_data_list_last_0".equals(obj)) {
                    return new ItemTeamDataListLastBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_data_list_last is invalid. Received: " + obj);
            case 525:
                if ("layout/item_team_data_sub_report_0".equals(obj)) {
                    return new ItemTeamDataSubReportBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_data_sub_report is invalid. Received: " + obj);
            case 526:
                if ("layout/item_team_data_txt_0".equals(obj)) {
                    return new ItemTeamDataTxtBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_data_txt is invalid. Received: " + obj);
            case 527:
                if ("layout/item_team_header_0".equals(obj)) {
                    return new ItemTeamHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_header is invalid. Received: " + obj);
            case 528:
                if ("layout/item_team_header_gd_0".equals(obj)) {
                    return new ItemTeamHeaderGdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_header_gd is invalid. Received: " + obj);
            case 529:
                if ("layout/item_thirdgame_record_0".equals(obj)) {
                    return new ItemThirdgameRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_thirdgame_record is invalid. Received: " + obj);
            case 530:
                if ("layout/item_today_order_0".equals(obj)) {
                    return new ItemTodayOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_today_order is invalid. Received: " + obj);
            case 531:
                if ("layout/item_track_details_0".equals(obj)) {
                    return new ItemTrackDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_track_details is invalid. Received: " + obj);
            case 532:
                if ("layout/item_trading_order_0".equals(obj)) {
                    return new ItemTradingOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trading_order is invalid. Received: " + obj);
            case 533:
                if ("layout/item_trend_keno_cell_0".equals(obj)) {
                    return new KenoCellBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trend_keno_cell is invalid. Received: " + obj);
            // Cases 534 to 540 cover one family of layouts that differ only by a letter or
            // letter-and-digit suffix (a, a1, b, c, e, f, h). The ids are consecutive, but the
            // suffixes are not, so the id cannot be computed from the suffix; each one must stay
            // listed explicitly.
            case 534:
                if ("layout/item_trend_rapid3_celll_a_0".equals(obj)) {
                    return new ItemTrendRapid3CelllABinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trend_rapid3_celll_a is invalid. Received: " + obj);
            case 535:
                if ("layout/item_trend_rapid3_celll_a1_0".equals(obj)) {
                    return new ItemTrendRapid3CelllA1Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trend_rapid3_celll_a1 is invalid. Received: " + obj);
            case 536:
                if ("layout/item_trend_rapid3_celll_b_0".equals(obj)) {
                    return new ItemTrendRapid3CelllBBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trend_rapid3_celll_b is invalid. Received: " + obj);
            case 537:
                if ("layout/item_trend_rapid3_celll_c_0".equals(obj)) {
                    return new ItemTrendRapid3CelllCBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trend_rapid3_celll_c is invalid. Received: " + obj);
            case 538:
                if ("layout/item_trend_rapid3_celll_e_0".equals(obj)) {
                    return new ItemTrendRapid3CelllEBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trend_rapid3_celll_e is invalid. Received: " + obj);
            case 539:
                if ("layout/item_trend_rapid3_celll_f_0".equals(obj)) {
                    return new ItemTrendRapid3CelllFBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trend_rapid3_celll_f is invalid. Received: " + obj);
            case 540:
                if ("layout/item_trend_rapid3_celll_h_0".equals(obj)) {
                    return new ItemTrendRapid3CelllHBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trend_rapid3_celll_h is invalid. Received: " + obj);
            // Cases 541 to 550 alternate between row layouts and their counter layouts, but not
            // strictly. Row 13 has no counter case here, and row 15 has only a counter. An id
            // therefore cannot be inferred by adding 1 to the row's id, as 547 followed by 548
            // shows.
            case 541:
                if ("layout/item_trend_row10_0".equals(obj)) {
                    return new ItemTrendRow10Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trend_row10 is invalid. Received: " + obj);
            case 542:
                if ("layout/item_trend_row10_counter_0".equals(obj)) {
                    return new ItemTrendRow10CounterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trend_row10_counter is invalid. Received: " + obj);
            case 543:
                if ("layout/item_trend_row11_0".equals(obj)) {
                    return new ItemTrendRow11Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trend_row11 is invalid. Received: " + obj);
            case 544:
                if ("layout/item_trend_row11_counter_0".equals(obj)) {
                    return new Row11CounterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trend_row11_counter is invalid. Received: " + obj);
            case 545:
                if ("layout/item_trend_row12_0".equals(obj)) {
                    return new ItemTrendRow12Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trend_row12 is invalid. Received: " + obj);
            case 546:
                if ("layout/item_trend_row12_counter_0".equals(obj)) {
                    return new Row12CounterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trend_row12_counter is invalid. Received: " + obj);
            case 547:
                if ("layout/item_trend_row13_0".equals(obj)) {
                    return new ItemTrendRow13Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trend_row13 is invalid. Received: " + obj);
            case 548:
                if ("layout/item_trend_row14_0".equals(obj)) {
                    return new ItemTrendRow14Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trend_row14 is invalid. Received: " + obj);
            case 549:
                if ("layout/item_trend_row14_counter_0".equals(obj)) {
                    return new Row14CounterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trend_row14_counter is invalid. Received: " + obj);
            // 550 is the upper end of this method's range. An id of 551 falls to the default
            // branch and returns null instead of throwing.
            case 550:
                if ("layout/item_trend_row15_counter_0".equals(obj)) {
                    return new ItemTrendRow15CounterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trend_row15_counter is invalid. Received: " + obj);
            default:
                // Returning null rather than throwing means an id outside 501..550 is not treated
                // as an error here. The caller can check for null and try another range or report
                // the id as unknown. Any layout added to this block must get its own case, or its
                // views will quietly get no binding from this method.
                return null;
        }
    }

/**
 * Maps generated layout ids to their binding classes; this part covers ids 551 through 600 only,
 * one case per id, each paired with a single expected view tag.
 */

  /**
   * Builds the binding for a layout id from its tag; a tag that does not match the
   * layout throws, and an unknown id gives null.
   */
  private final ViewDataBinding createBindingForLayoutTag2(final androidx.databinding.DataBindingComponent component, final View view, final int layoutId, final Object tag) {
    // Ids outside 551..600 fall through the switch untouched, so the method returns null rather
    // than throwing; a caller can use that null to try another range or report an unknown layout.
    switch(layoutId) {
      // Every case follows one rule: the tag must equal "layout/" plus the layout name plus "_0"
      // exactly, or the case throws. A match builds a new binding over the given view each time,
      // with nothing cached.
      case 551: {
        // equals is called on the literal, so a null tag does not throw a NullPointerException
        // here; it fails the comparison and reaches the IllegalArgumentException below, whose
        // message then reads "Received: null".
        if ("layout/item_trend_row16_0".equals(tag)) {
          return new ItemTrendRow16Binding(component, view);
        }
        // A wrong tag for a known id is treated as an error rather than a miss, because the id
        // alone already names the layout; returning null here would hide a view that does not
        // match its layout.
        throw new IllegalArgumentException("The tag for item_trend_row16 is invalid. Received: " + tag);
      }
      case 552: {
        if ("layout/item_trend_row16_counter_0".equals(tag)) {
          return new ItemTrendRow16CounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row16_counter is invalid. Received: " + tag);
      }
      case 553: {
        if ("layout/item_trend_row19_0".equals(tag)) {
          return new ItemTrendRow19Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row19 is invalid. Received: " + tag);
      }
      case 554: {
        if ("layout/item_trend_row19_counter_0".equals(tag)) {
          return new ItemTrendRow19CounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row19_counter is invalid. Received: " + tag);
      }
      case 555: {
        if ("layout/item_trend_row20_0".equals(tag)) {
          return new ItemTrendRow20Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row20 is invalid. Received: " + tag);
      }
      case 556: {
        if ("layout/item_trend_row20_counter_0".equals(tag)) {
          return new ItemTrendRow20CounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row20_counter is invalid. Received: " + tag);
      }
      case 557: {
        if ("layout/item_trend_row24_0".equals(tag)) {
          return new ItemTrendRow24Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row24 is invalid. Received: " + tag);
      }
      case 558: {
        if ("layout/item_trend_row24_counter_0".equals(tag)) {
          return new ItemTrendRow24CounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row24_counter is invalid. Received: " + tag);
      }
      case 559: {
        if ("layout/item_trend_row28_0".equals(tag)) {
          return new ItemTrendRow28Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row28 is invalid. Received: " + tag);
      }
      case 560: {
        if ("layout/item_trend_row28_counter_0".equals(tag)) {
          return new ItemTrendRow28CounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row28_counter is invalid. Received: " + tag);
      }
      // Case order follows the layout names in text order, not in numeric order, so row3 (561)
      // sits between row28 and row33, and row4_counter (567) comes after row49. New ids must keep
      // the id-to-name pairing; their position in the list does not matter.
      case 561: {
        if ("layout/item_trend_row3_0".equals(tag)) {
          return new ItemTrendRow3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row3 is invalid. Received: " + tag);
      }
      case 562: {
        if ("layout/item_trend_row33_0".equals(tag)) {
          return new ItemTrendRow33Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row33 is invalid. Received: " + tag);
      }
      case 563: {
        if ("layout/item_trend_row33_counter_0".equals(tag)) {
          return new ItemTrendRow33CounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row33_counter is invalid. Received: " + tag);
      }
      case 564: {
        if ("layout/item_trend_row4_0".equals(tag)) {
          return new ItemTrendRow4Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row4 is invalid. Received: " + tag);
      }
      case 565: {
        if ("layout/item_trend_row49_0".equals(tag)) {
          return new ItemTrendRow49Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row49 is invalid. Received: " + tag);
      }
      case 566: {
        if ("layout/item_trend_row49_counter_0".equals(tag)) {
          return new ItemTrendRow49CounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row49_counter is invalid. Received: " + tag);
      }
      // The tag here is item_trend_row4_counter, not row49_counter; the two names differ only in
      // the digits, so the pairing of id 567 with this binding must be kept when cases are edited.
      case 567: {
        if ("layout/item_trend_row4_counter_0".equals(tag)) {
          return new ItemTrendRow4CounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row4_counter is invalid. Received: " + tag);
      }
      case 568: {
        if ("layout/item_trend_row5_0".equals(tag)) {
          return new ItemTrendRow5Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row5 is invalid. Received: " + tag);
      }
      case 569: {
        if ("layout/item_trend_row5_counter_0".equals(tag)) {
          return new ItemTrendRow5CounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row5_counter is invalid. Received: " + tag);
      }
      case 570: {
        if ("layout/item_trend_row6_0".equals(tag)) {
          return new ItemTrendRow6Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row6 is invalid. Received: " + tag);
      }
      case 571: {
        if ("layout/item_trend_row7_0".equals(tag)) {
          return new ItemTrendRow7Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row7 is invalid. Received: " + tag);
      }
      case 572: {
        if ("layout/item_trend_row7_counter_0".equals(tag)) {
          return new ItemTrendRow7CounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row7_counter is invalid. Received: " + tag);
      }
      case 573: {
        if ("layout/item_trend_row8_0".equals(tag)) {
          return new ItemTrendRow8Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row8 is invalid. Received: " + tag);
      }
      case 574: {
        if ("layout/item_trend_row8_counter_0".equals(tag)) {
          return new ItemTrendRow8CounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row8_counter is invalid. Received: " + tag);
      }
      case 575: {
        if ("layout/item_trend_row9_0".equals(tag)) {
          return new ItemTrendRow9Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row9 is invalid. Received: " + tag);
      }
      case 576: {
        if ("layout/item_trend_row_empty1_0".equals(tag)) {
          return new ItemTrendRowEmpty1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row_empty1 is invalid. Received: " + tag);
      }
      case 577: {
        if ("layout/item_trend_row_empty2_0".equals(tag)) {
          return new ItemTrendRowEmpty2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row_empty2 is invalid. Received: " + tag);
      }
      case 578: {
        if ("layout/item_trend_row_header1_0".equals(tag)) {
          return new ItemTrendRowHeader1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row_header1 is invalid. Received: " + tag);
      }
      case 579: {
        if ("layout/item_trend_row_header1_counter_0".equals(tag)) {
          return new ItemTrendRowHeader1CounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row_header1_counter is invalid. Received: " + tag);
      }
      case 580: {
        if ("layout/item_trend_row_header2_0".equals(tag)) {
          return new ItemTrendRowHeader2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row_header2 is invalid. Received: " + tag);
      }
      case 581: {
        if ("layout/item_trend_table_0".equals(tag)) {
          return new ItemTrendTableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_table is invalid. Received: " + tag);
      }
      // The tag item_wallet_action builds ItemWalletActionBinding2, so the class name carries a
      // suffix the layout name lacks. The tag check and the error text use the layout name, not
      // the class name.
      case 582: {
        if ("layout/item_wallet_action_0".equals(tag)) {
          return new ItemWalletActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_action is invalid. Received: " + tag);
      }
      case 583: {
        if ("layout/item_wash_prop_0".equals(tag)) {
          return new ItemWashPropBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wash_prop is invalid. Received: " + tag);
      }
      case 584: {
        if ("layout/item_wash_prop_list_0".equals(tag)) {
          return new ItemWashPropListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wash_prop_list is invalid. Received: " + tag);
      }
      case 585: {
        if ("layout/item_wash_props_0".equals(tag)) {
          return new ItemWashPropsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wash_props is invalid. Received: " + tag);
      }
      case 586: {
        if ("layout/item_wash_search_0".equals(tag)) {
          return new ItemWashSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wash_search is invalid. Received: " + tag);
      }
      case 587: {
        if ("layout/item_winning_ranking_0".equals(tag)) {
          return new ItemWinningRankingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_winning_ranking is invalid. Received: " + tag);
      }
      case 588: {
        if ("layout/item_yuebao_kefu_0".equals(tag)) {
          return new ItemYuebaoKefuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yuebao_kefu is invalid. Received: " + tag);
      }
      case 589: {
        if ("layout/layout_access_date_0".equals(tag)) {
          return new LayoutAccessDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_access_date is invalid. Received: " + tag);
      }
      case 590: {
        if ("layout/layout_access_record_summary_0".equals(tag)) {
          return new LayoutAccessRecordSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_access_record_summary is invalid. Received: " + tag);
      }
      case 591: {
        if ("layout/layout_access_table_header_0".equals(tag)) {
          return new LayoutAccessTableHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_access_table_header is invalid. Received: " + tag);
      }
      case 592: {
        if ("layout/layout_buy_log_summary_0".equals(tag)) {
          return new LayoutBuyLogSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_buy_log_summary is invalid. Received: " + tag);
      }
      case 593: {
        if ("layout/layout_conversion_summary_0".equals(tag)) {
          return new LayoutConversionSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_conversion_summary is invalid. Received: " + tag);
      }
      case 594: {
        if ("layout/layout_conversion_summary_ts_0".equals(tag)) {
          return new LayoutConversionSummaryTsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_conversion_summary_ts is invalid. Received: " + tag);
      }
      case 595: {
        if ("layout/layout_empty_view_0".equals(tag)) {
          return new LayoutEmptyViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
      }
      case 596: {
        if ("layout/layout_erweima_0".equals(tag)) {
          return new LayoutErweimaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_erweima is invalid. Received: " + tag);
      }
      case 597: {
        if ("layout/layout_gamerecord_0".equals(tag)) {
          return new LayoutGamerecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gamerecord is invalid. Received: " + tag);
      }
      case 598: {
        if ("layout/layout_gamerecord_header_0".equals(tag)) {
          return new LayoutGamerecordHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gamerecord_header is invalid. Received: " + tag);
      }
      case 599: {
        if ("layout/layout_gamereport_summary_0".equals(tag)) {
          return new LayoutGamereportSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gamereport_summary is invalid. Received: " + tag);
      }
      case 600: {
        if ("layout/layout_im_friend_planer_0".equals(tag)) {
          return new LayoutImFriendPlanerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_im_friend_planer is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, since every matched case either returns a
    // binding or throws; a known id never yields null.
    return null;
  }


/**
 * Maps a global layout resource id to the generated binding class for that layout. Each layout is
 * given a local id from 1 upward, and the views are matched by their "layout/<name>_0" tag.
 */

  /**
   * Handles local ids 601 to 637, the thirteenth block of 50. getDataBinder routes here when
   * (localizedLayoutId - 1) / 50 is 12. For example, 601 gives 600 / 50 = 12, and 637 gives 636 /
   * 50 = 12.
   */
  private final ViewDataBinding createBindingForLayout3(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Each case accepts only the exact tag string for its layout. A view inflated from a different
    // layout, or with a changed tag, fails here instead of being bound to the wrong class.
    switch(localizedLayoutId) {
      case 601: {
        // The literal is the receiver of equals, so a null tag falls to the throw instead of
        // causing a NullPointerException. The "_0" suffix must match the tag written into the
        // inflated root view.
        if ("layout/layout_im_share_earn_0".equals(tag)) {
          return new ImShareEarnBinding(bindingComponent, view);
        }
        // The message includes the received tag so that a mismatch between the layout and its tag
        // can be traced.
        throw new IllegalArgumentException("The tag for layout_im_share_earn is invalid. Received: " + tag);
      }
      case 602: {
        if ("layout/layout_keno_b_issue_0".equals(tag)) {
          return new KenoBIssueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_keno_b_issue is invalid. Received: " + tag);
      }
      case 603: {
        if ("layout/layout_keno_b_timer_0".equals(tag)) {
          return new KenoBTimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_keno_b_timer is invalid. Received: " + tag);
      }
      case 604: {
        if ("layout/layout_only_recycler_0".equals(tag)) {
          return new OnlyRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_only_recycler is invalid. Received: " + tag);
      }
      case 605: {
        if ("layout/layout_pop_account_change_0".equals(tag)) {
          return new LayoutPopAccountChangeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pop_account_change is invalid. Received: " + tag);
      }
      case 606: {
        if ("layout/layout_pop_c2c_deposit_0".equals(tag)) {
          return new PopC2cDepositBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pop_c2c_deposit is invalid. Received: " + tag);
      }
      case 607: {
        if ("layout/layout_pop_cash_card_0".equals(tag)) {
          return new PopCashCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pop_cash_card is invalid. Received: " + tag);
      }
      case 608: {
        if ("layout/layout_qrcode_scan_0".equals(tag)) {
          return new QrcodeScanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_qrcode_scan is invalid. Received: " + tag);
      }
      case 609: {
        if ("layout/layout_refresh_header_0".equals(tag)) {
          return new RefreshHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_refresh_header is invalid. Received: " + tag);
      }
      case 610: {
        if ("layout/layout_report_account_table_header_0".equals(tag)) {
          return new ReportAccountTableHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_account_table_header is invalid. Received: " + tag);
      }
      case 611: {
        if ("layout/layout_report_date_0".equals(tag)) {
          return new ReportDateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_date is invalid. Received: " + tag);
      }
      case 612: {
        if ("layout/layout_report_date_without_profit_0".equals(tag)) {
          return new ReportDateWithoutProfitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_date_without_profit is invalid. Received: " + tag);
      }
      case 613: {
        if ("layout/layout_report_giftrecord_header_0".equals(tag)) {
          return new ReportGiftrecordHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_giftrecord_header is invalid. Received: " + tag);
      }
      case 614: {
        if ("layout/layout_report_summary_0".equals(tag)) {
          return new ReportSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_summary is invalid. Received: " + tag);
      }
      case 615: {
        if ("layout/layout_report_table_header_0".equals(tag)) {
          return new ReportTableHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_table_header is invalid. Received: " + tag);
      }
      case 616: {
        if ("layout/layout_status_0".equals(tag)) {
          return new StatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_status is invalid. Received: " + tag);
      }
      case 617: {
        if ("layout/layout_step2_table_header_0".equals(tag)) {
          return new Step2TableHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_step2_table_header is invalid. Received: " + tag);
      }
      case 618: {
        if ("layout/layout_step3_table_header_0".equals(tag)) {
          return new Step3TableHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_step3_table_header is invalid. Received: " + tag);
      }
      case 619: {
        if ("layout/layout_switch_radiu_toolbar_0".equals(tag)) {
          return new SwitchRadiuToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_switch_radiu_toolbar is invalid. Received: " + tag);
      }
      case 620: {
        if ("layout/layout_universal_toolbar_0".equals(tag)) {
          return new UniversalToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_universal_toolbar is invalid. Received: " + tag);
      }
      case 621: {
        if ("layout/layout_wash_summary_0".equals(tag)) {
          return new WashSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_wash_summary is invalid. Received: " + tag);
      }
      case 622: {
        if ("layout/list_section_0".equals(tag)) {
          return new ListSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_section is invalid. Received: " + tag);
      }
      case 623: {
        if ("layout/managemen_activity_0".equals(tag)) {
          return new ManagemenActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for managemen_activity is invalid. Received: " + tag);
      }
      case 624: {
        if ("layout/more_message_fragment_0".equals(tag)) {
          return new MoreMessageFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for more_message_fragment is invalid. Received: " + tag);
      }
      case 625: {
        if ("layout/new_notice_regist_0".equals(tag)) {
          return new NewNoticeRegistBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_notice_regist is invalid. Received: " + tag);
      }
      case 626: {
        if ("layout/no_order_dialog_0".equals(tag)) {
          return new NoOrderDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_order_dialog is invalid. Received: " + tag);
      }
      case 627: {
        if ("layout/notice_details_0".equals(tag)) {
          return new NoticeDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notice_details is invalid. Received: " + tag);
      }
      case 628: {
        if ("layout/notice_regist_content_0".equals(tag)) {
          return new NoticeRegistContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notice_regist_content is invalid. Received: " + tag);
      }
      case 629: {
        if ("layout/pop_helper_0".equals(tag)) {
          return new PopHelperBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_helper is invalid. Received: " + tag);
      }
      case 630: {
        if ("layout/pop_im_action_0".equals(tag)) {
          return new PopImActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_im_action is invalid. Received: " + tag);
      }
      case 631: {
        if ("layout/pop_recharge_0".equals(tag)) {
          return new PopRechargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_recharge is invalid. Received: " + tag);
      }
      case 632: {
        if ("layout/pop_tips_0".equals(tag)) {
          return new PopTipsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_tips is invalid. Received: " + tag);
      }
      case 633: {
        if ("layout/range_click_image_dialog_0".equals(tag)) {
          return new RangeClickImageDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for range_click_image_dialog is invalid. Received: " + tag);
      }
      case 634: {
        if ("layout/super_new_web_0".equals(tag)) {
          return new SuperNewWebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for super_new_web is invalid. Received: " + tag);
      }
      case 635: {
        if ("layout/third_pay_select_item_0".equals(tag)) {
          return new ThirdPaySelectItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for third_pay_select_item is invalid. Received: " + tag);
      }
      case 636: {
        if ("layout/usdt_line_item_0".equals(tag)) {
          return new UsdtLineItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for usdt_line_item is invalid. Received: " + tag);
      }
      case 637: {
        if ("layout/usdt_wallet_list_item_0".equals(tag)) {
          return new UsdtWalletListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for usdt_wallet_list_item is invalid. Received: " + tag);
      }
      case 638: {
        if ("layout/five_column_0".equals(tag)) {
          return new com.briderix.pie.databinding.FiveColumnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for five_column is invalid. Received: " + tag);
      }
      case 639: {
        if ("layout/six_column_0".equals(tag)) {
          return new com.briderix.pie.databinding.SixColumnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for six_column is invalid. Received: " + tag);
      }
      case 640: {
        if ("layout/seven_column_0".equals(tag)) {
          return new com.briderix.pie.databinding.SevenColumnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for seven_column is invalid. Received: " + tag);
      }
      case 641: {
        if ("layout/fourteen_column_0".equals(tag)) {
          return new com.briderix.pie.databinding.FourteenColumnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fourteen_column is invalid. Received: " + tag);
      }
      case 642: {
        if ("layout/twenty_four_column_0".equals(tag)) {
          return new com.briderix.pie.databinding.TwentyFourColumnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for twenty_four_column is invalid. Received: " + tag);
      }
      case 643: {
        if ("layout/item_instant_number_0".equals(tag)) {
          return new com.briderix.pie.databinding.ItemInstantNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_number is invalid. Received: " + tag);
      }
      case 644: {
        if ("layout/item_instant_flag_0".equals(tag)) {
          return new com.briderix.pie.databinding.ItemInstantFlagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_flag is invalid. Received: " + tag);
      }
    }
    // Any local id outside 601 to 644 has no case here and yields null.
    return null;
  }
  /**
   * Holder idiom: the map is built only when getLayoutId first touches this class, and the JVM's
   * class initialization makes that build happen once.
   */
  private static class LayoutIdHolder{
    static final HashMap<String, Integer> layoutIdsByName;
    static{
      // Sized for the same layouts as layoutIds; keyed by the root tag that DataBindingUtil.bind reads.
      layoutIdsByName = new HashMap<>(644);
      layoutIdsByName.put("layout/activity_aline_manage_0", R.layout.activity_aline_manage);
      layoutIdsByName.put("layout/activity_auth_0", R.layout.activity_auth);
      layoutIdsByName.put("layout/activity_bet_result_0", R.layout.activity_bet_result);
      layoutIdsByName.put("layout/activity_c2c_im_0", R.layout.activity_c2c_im);
      layoutIdsByName.put("layout/activity_cash_0", R.layout.activity_cash);
      layoutIdsByName.put("layout/activity_change_detail_commission_0", R.layout.activity_change_detail_commission);
      layoutIdsByName.put("layout/activity_commission_detail_0", R.layout.activity_commission_detail);
      layoutIdsByName.put("layout/activity_commission_record_0", R.layout.activity_commission_record);
      layoutIdsByName.put("layout/activity_daily_envelope_0", R.layout.activity_daily_envelope);
      layoutIdsByName.put("layout/activity_develop_subordinates_0", R.layout.activity_develop_subordinates);
      layoutIdsByName.put("layout/activity_develop_subordinates_wechat_0", R.layout.activity_develop_subordinates_wechat);
      layoutIdsByName.put("layout/activity_direct_commission_detail_0", R.layout.activity_direct_commission_detail);
      layoutIdsByName.put("layout/activity_direct_commission_instruction_0", R.layout.activity_direct_commission_instruction);
      layoutIdsByName.put("layout/activity_direct_commission_record_0", R.layout.activity_direct_commission_record);
      layoutIdsByName.put("layout/activity_direct_kpi_detail_0", R.layout.activity_direct_kpi_detail);
      layoutIdsByName.put("layout/activity_direct_my_team_0", R.layout.activity_direct_my_team);
      layoutIdsByName.put("layout/activity_empty_0", R.layout.activity_empty);
      layoutIdsByName.put("layout/activity_envelope_0", R.layout.activity_envelope);
      layoutIdsByName.put("layout/activity_flj_0", R.layout.activity_flj);
      layoutIdsByName.put("layout/activity_flj_sjjs_0", R.layout.activity_flj_sjjs);
      layoutIdsByName.put("layout/activity_game_0", R.layout.activity_game);
      layoutIdsByName.put("layout/activity_group_information_0", R.layout.activity_group_information);
      layoutIdsByName.put("layout/activity_im_0", R.layout.activity_im);
      layoutIdsByName.put("layout/activity_jingj_0", R.layout.activity_jingj);
      layoutIdsByName.put("layout/activity_jingj_fengl_record_0", R.layout.activity_jingj_fengl_record);
      layoutIdsByName.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdsByName.put("layout/activity_maintain_0", R.layout.activity_maintain);
      layoutIdsByName.put("layout/activity_maintain_dialog_0", R.layout.activity_maintain_dialog);
      layoutIdsByName.put("layout/activity_message_0", R.layout.activity_message);
      layoutIdsByName.put("layout/activity_modify_trad_0", R.layout.activity_modify_trad);
      layoutIdsByName.put("layout/activity_more_group_gsers_0", R.layout.activity_more_group_gsers);
      layoutIdsByName.put("layout/activity_my_team_0", R.layout.activity_my_team);
      layoutIdsByName.put("layout/activity_plan_detail_0", R.layout.activity_plan_detail);
      layoutIdsByName.put("layout/activity_qmui_webview_0", R.layout.activity_qmui_webview);
      layoutIdsByName.put("layout/activity_salary_explain_0", R.layout.activity_salary_explain);
      layoutIdsByName.put("layout/activity_salary_vip_0", R.layout.activity_salary_vip);
      layoutIdsByName.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIdsByName.put("layout/activity_tenc_check_0", R.layout.activity_tenc_check);
      layoutIdsByName.put("layout/activity_tracking_number_0", R.layout.activity_tracking_number);
      layoutIdsByName.put("layout/activity_universal_0", R.layout.activity_universal);
      layoutIdsByName.put("layout/activity_universal_calendar_0", R.layout.activity_universal_calendar);
      layoutIdsByName.put("layout/activity_user_details_0", R.layout.activity_user_details);
      layoutIdsByName.put("layout/activity_wallet_usdt_0", R.layout.activity_wallet_usdt);
      layoutIdsByName.put("layout/activity_wallet_usdt_error_0", R.layout.activity_wallet_usdt_error);
      layoutIdsByName.put("layout/activity_withdraw_usdt_0", R.layout.activity_withdraw_usdt);
      layoutIdsByName.put("layout/activity_yuebao_0", R.layout.activity_yuebao);
      layoutIdsByName.put("layout/adapter_vip_0", R.layout.adapter_vip);
      layoutIdsByName.put("layout/authority_management_activity_0", R.layout.authority_management_activity);
      layoutIdsByName.put("layout/bottom_notice_dialog_0", R.layout.bottom_notice_dialog);
      layoutIdsByName.put("layout/dialog_ag_0", R.layout.dialog_ag);
      layoutIdsByName.put("layout/dialog_auto_trial_regist_0", R.layout.dialog_auto_trial_regist);
      layoutIdsByName.put("layout/dialog_balance_low_0", R.layout.dialog_balance_low);
      layoutIdsByName.put("layout/dialog_closed_game_0", R.layout.dialog_closed_game);
      layoutIdsByName.put("layout/dialog_common_ios_0", R.layout.dialog_common_ios);
      layoutIdsByName.put("layout/dialog_common_ios_win_0", R.layout.dialog_common_ios_win);
      layoutIdsByName.put("layout/dialog_common_usdt_select_0", R.layout.dialog_common_usdt_select);
      layoutIdsByName.put("layout/dialog_confirm_ctc_withdraw_0", R.layout.dialog_confirm_ctc_withdraw);
      layoutIdsByName.put("layout/dialog_confirm_info_0", R.layout.dialog_confirm_info);
      layoutIdsByName.put("layout/dialog_confirm_info_alipay_0", R.layout.dialog_confirm_info_alipay);
      layoutIdsByName.put("layout/dialog_confirm_info_payment_qr_0", R.layout.dialog_confirm_info_payment_qr);
      layoutIdsByName.put("layout/dialog_confirm_recharge_detail_0", R.layout.dialog_confirm_recharge_detail);
      layoutIdsByName.put("layout/dialog_credit_low_0", R.layout.dialog_credit_low);
      layoutIdsByName.put("layout/dialog_custom_0", R.layout.dialog_custom);
      layoutIdsByName.put("layout/dialog_custom_group_0", R.layout.dialog_custom_group);
      layoutIdsByName.put("layout/dialog_devicelock_0", R.layout.dialog_devicelock);
      layoutIdsByName.put("layout/dialog_get_envelope_0", R.layout.dialog_get_envelope);
      layoutIdsByName.put("layout/dialog_ios_0", R.layout.dialog_ios);
      layoutIdsByName.put("layout/dialog_ios2_0", R.layout.dialog_ios2);
      layoutIdsByName.put("layout/dialog_ios3_0", R.layout.dialog_ios3);
      layoutIdsByName.put("layout/dialog_ios5_0", R.layout.dialog_ios5);
      layoutIdsByName.put("layout/dialog_ios_ctc_0", R.layout.dialog_ios_ctc);
      layoutIdsByName.put("layout/dialog_ios_payway_0", R.layout.dialog_ios_payway);
      layoutIdsByName.put("layout/dialog_ios_updata_0", R.layout.dialog_ios_updata);
      layoutIdsByName.put("layout/dialog_ios_usdt_0", R.layout.dialog_ios_usdt);
      layoutIdsByName.put("layout/dialog_ios_vip_0", R.layout.dialog_ios_vip);
      layoutIdsByName.put("layout/dialog_line_select_0", R.layout.dialog_line_select);
      layoutIdsByName.put("layout/dialog_line_select_item_0", R.layout.dialog_line_select_item);
      layoutIdsByName.put("layout/dialog_loading_0", R.layout.dialog_loading);
      layoutIdsByName.put("layout/dialog_login_tip_0", R.layout.dialog_login_tip);
      layoutIdsByName.put("layout/dialog_need_bind_card_0", R.layout.dialog_need_bind_card);
      layoutIdsByName.put("layout/dialog_password_error_0", R.layout.dialog_password_error);
      layoutIdsByName.put("layout/dialog_photoway_0", R.layout.dialog_photoway);
      layoutIdsByName.put("layout/dialog_profit_to_login_wechat_0", R.layout.dialog_profit_to_login_wechat);
      layoutIdsByName.put("layout/dialog_share_qq_0", R.layout.dialog_share_qq);
      layoutIdsByName.put("layout/dialog_share_wx_0", R.layout.dialog_share_wx);
      layoutIdsByName.put("layout/dialog_station_message_0", R.layout.dialog_station_message);
      layoutIdsByName.put("layout/dialog_system_notice_0", R.layout.dialog_system_notice);
      layoutIdsByName.put("layout/dialog_to_register_wechat_0", R.layout.dialog_to_register_wechat);
      layoutIdsByName.put("layout/dialog_trend_setting_0", R.layout.dialog_trend_setting);
      layoutIdsByName.put("layout/dialog_update_progress_0", R.layout.dialog_update_progress);
      layoutIdsByName.put("layout/dialog_upload_log_0", R.layout.dialog_upload_log);
      layoutIdsByName.put("layout/dialog_vip_salary_0", R.layout.dialog_vip_salary);
      layoutIdsByName.put("layout/dialog_wechat_registration_award_0", R.layout.dialog_wechat_registration_award);
      layoutIdsByName.put("layout/edit_group_name_fragment_0", R.layout.edit_group_name_fragment);
      layoutIdsByName.put("layout/fragment_access_notice_dialog_0", R.layout.fragment_access_notice_dialog);
      layoutIdsByName.put("layout/fragment_access_record_content_0", R.layout.fragment_access_record_content);
      layoutIdsByName.put("layout/fragment_account_change_0", R.layout.fragment_account_change);
      layoutIdsByName.put("layout/fragment_account_change_page_0", R.layout.fragment_account_change_page);
      layoutIdsByName.put("layout/fragment_add_payment_qr_code_0", R.layout.fragment_add_payment_qr_code);
      layoutIdsByName.put("layout/fragment_advice_0", R.layout.fragment_advice);
      layoutIdsByName.put("layout/fragment_ag_electron_0", R.layout.fragment_ag_electron);
      layoutIdsByName.put("layout/fragment_ag_electron_page_0", R.layout.fragment_ag_electron_page);
      layoutIdsByName.put("layout/fragment_aline_team_0", R.layout.fragment_aline_team);
      layoutIdsByName.put("layout/fragment_amount_b_dialog_0", R.layout.fragment_amount_b_dialog);
      layoutIdsByName.put("layout/fragment_bank_0", R.layout.fragment_bank);
      layoutIdsByName.put("layout/fragment_bet_a_0", R.layout.fragment_bet_a);
      layoutIdsByName.put("layout/fragment_bet_b_0", R.layout.fragment_bet_b);
      layoutIdsByName.put("layout/fragment_bet_c_0", R.layout.fragment_bet_c);
      layoutIdsByName.put("layout/fragment_bet_copy_plan_0", R.layout.fragment_bet_copy_plan);
      layoutIdsByName.put("layout/fragment_bet_d_0", R.layout.fragment_bet_d);
      layoutIdsByName.put("layout/fragment_bet_number_0", R.layout.fragment_bet_number);
      layoutIdsByName.put("layout/fragment_bind_alipay_0", R.layout.fragment_bind_alipay);
      layoutIdsByName.put("layout/fragment_bind_alipay_new_0", R.layout.fragment_bind_alipay_new);
      layoutIdsByName.put("layout/fragment_bind_card_0", R.layout.fragment_bind_card);
      layoutIdsByName.put("layout/fragment_bind_notice_0", R.layout.fragment_bind_notice);
      layoutIdsByName.put("layout/fragment_bind_success_0", R.layout.fragment_bind_success);
      layoutIdsByName.put("layout/fragment_bind_third_pay_0", R.layout.fragment_bind_third_pay);
      layoutIdsByName.put("layout/fragment_bind_usdt_0", R.layout.fragment_bind_usdt);
      layoutIdsByName.put("layout/fragment_buy_log_0", R.layout.fragment_buy_log);
      layoutIdsByName.put("layout/fragment_buy_log_list_0", R.layout.fragment_buy_log_list);
      layoutIdsByName.put("layout/fragment_buy_lottery_details_0", R.layout.fragment_buy_lottery_details);
      layoutIdsByName.put("layout/fragment_buy_tracking_details_0", R.layout.fragment_buy_tracking_details);
      layoutIdsByName.put("layout/fragment_c2c_confirm_0", R.layout.fragment_c2c_confirm);
      layoutIdsByName.put("layout/fragment_c2c_deposit_detail_0", R.layout.fragment_c2c_deposit_detail);
      layoutIdsByName.put("layout/fragment_c2c_im_0", R.layout.fragment_c2c_im);
      layoutIdsByName.put("layout/fragment_c2c_in_confirm_0", R.layout.fragment_c2c_in_confirm);
      layoutIdsByName.put("layout/fragment_c2c_online_confirm_0", R.layout.fragment_c2c_online_confirm);
      layoutIdsByName.put("layout/fragment_c2c_recharge_list_0", R.layout.fragment_c2c_recharge_list);
      layoutIdsByName.put("layout/fragment_c2c_trading_hall_0", R.layout.fragment_c2c_trading_hall);
      layoutIdsByName.put("layout/fragment_c2c_withdraw_detail_0", R.layout.fragment_c2c_withdraw_detail);
      layoutIdsByName.put("layout/fragment_c2c_withdrawal_0", R.layout.fragment_c2c_withdrawal);
      layoutIdsByName.put("layout/fragment_callback_0", R.layout.fragment_callback);
      layoutIdsByName.put("layout/fragment_card_0", R.layout.fragment_card);
      layoutIdsByName.put("layout/fragment_cart_a_0", R.layout.fragment_cart_a);
      layoutIdsByName.put("layout/fragment_cart_b_0", R.layout.fragment_cart_b);
      layoutIdsByName.put("layout/fragment_cart_d_0", R.layout.fragment_cart_d);
      layoutIdsByName.put("layout/fragment_cart_order_dialog_0", R.layout.fragment_cart_order_dialog);
      layoutIdsByName.put("layout/fragment_change_detail_back_0", R.layout.fragment_change_detail_back);
      layoutIdsByName.put("layout/fragment_change_detail_back_point_0", R.layout.fragment_change_detail_back_point);
      layoutIdsByName.put("layout/fragment_change_detail_back_source_0", R.layout.fragment_change_detail_back_source);
      layoutIdsByName.put("layout/fragment_change_detail_gift_0", R.layout.fragment_change_detail_gift);
      layoutIdsByName.put("layout/fragment_change_detail_gift_sign_in_0", R.layout.fragment_change_detail_gift_sign_in);
      layoutIdsByName.put("layout/fragment_change_detail_man_made_0", R.layout.fragment_change_detail_man_made);
      layoutIdsByName.put("layout/fragment_change_detail_recharge_0", R.layout.fragment_change_detail_recharge);
      layoutIdsByName.put("layout/fragment_change_detail_reward_0", R.layout.fragment_change_detail_reward);
      layoutIdsByName.put("layout/fragment_change_detail_transform_0", R.layout.fragment_change_detail_transform);
      layoutIdsByName.put("layout/fragment_change_name_0", R.layout.fragment_change_name);
      layoutIdsByName.put("layout/fragment_charge_0", R.layout.fragment_charge);
      layoutIdsByName.put("layout/fragment_common_problem_0", R.layout.fragment_common_problem);
      layoutIdsByName.put("layout/fragment_complain_0", R.layout.fragment_complain);
      layoutIdsByName.put("layout/fragment_complete_transaction_0", R.layout.fragment_complete_transaction);
      layoutIdsByName.put("layout/fragment_confirm_receiver_dialog_0", R.layout.fragment_confirm_receiver_dialog);
      layoutIdsByName.put("layout/fragment_contribute_dialog_0", R.layout.fragment_contribute_dialog);
      layoutIdsByName.put("layout/fragment_conversion_content_0", R.layout.fragment_conversion_content);
      layoutIdsByName.put("layout/fragment_conversion_content_ts_0", R.layout.fragment_conversion_content_ts);
      layoutIdsByName.put("layout/fragment_conversion_record_0", R.layout.fragment_conversion_record);
      layoutIdsByName.put("layout/fragment_create_qr_0", R.layout.fragment_create_qr);
      layoutIdsByName.put("layout/fragment_crown_detail_0", R.layout.fragment_crown_detail);
      layoutIdsByName.put("layout/fragment_ctc_appeal_0", R.layout.fragment_ctc_appeal);
      layoutIdsByName.put("layout/fragment_ctc_line_dialog_0", R.layout.fragment_ctc_line_dialog);
      layoutIdsByName.put("layout/fragment_ctc_notice_dialog_0", R.layout.fragment_ctc_notice_dialog);
      layoutIdsByName.put("layout/fragment_ctc_remind_dialog_0", R.layout.fragment_ctc_remind_dialog);
      layoutIdsByName.put("layout/fragment_daily_envelope_get_dialog_0", R.layout.fragment_daily_envelope_get_dialog);
      layoutIdsByName.put("layout/fragment_daily_envelope_guide_dialog_0", R.layout.fragment_daily_envelope_guide_dialog);
      layoutIdsByName.put("layout/fragment_daily_envelope_log_0", R.layout.fragment_daily_envelope_log);
      layoutIdsByName.put("layout/fragment_deposit_way_0", R.layout.fragment_deposit_way);
      layoutIdsByName.put("layout/fragment_envelope_action_dialog_0", R.layout.fragment_envelope_action_dialog);
      layoutIdsByName.put("layout/fragment_envelope_info_0", R.layout.fragment_envelope_info);
      layoutIdsByName.put("layout/fragment_envelope_log_0", R.layout.fragment_envelope_log);
      layoutIdsByName.put("layout/fragment_figure_0", R.layout.fragment_figure);
      layoutIdsByName.put("layout/fragment_figure_picture_new_0", R.layout.fragment_figure_picture_new);
      layoutIdsByName.put("layout/fragment_first_recharge_detail_back_0", R.layout.fragment_first_recharge_detail_back);
      layoutIdsByName.put("layout/fragment_frist_login_0", R.layout.fragment_frist_login);
      layoutIdsByName.put("layout/fragment_game_record_content_0", R.layout.fragment_game_record_content);
      layoutIdsByName.put("layout/fragment_get_cash_0", R.layout.fragment_get_cash);
      layoutIdsByName.put("layout/fragment_get_cash_m_0", R.layout.fragment_get_cash_m);
      layoutIdsByName.put("layout/fragment_get_cash_usdt_0", R.layout.fragment_get_cash_usdt);
      layoutIdsByName.put("layout/fragment_get_cash_usdt_cp_0", R.layout.fragment_get_cash_usdt_cp);
      layoutIdsByName.put("layout/fragment_get_ts_0", R.layout.fragment_get_ts);
      layoutIdsByName.put("layout/fragment_giftrecord_0", R.layout.fragment_giftrecord);
      layoutIdsByName.put("layout/fragment_guide_dialog_0", R.layout.fragment_guide_dialog);
      layoutIdsByName.put("layout/fragment_help_0", R.layout.fragment_help);
      layoutIdsByName.put("layout/fragment_help2_0", R.layout.fragment_help2);
      layoutIdsByName.put("layout/fragment_help_detail_0", R.layout.fragment_help_detail);
      layoutIdsByName.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIdsByName.put("layout/fragment_im_0", R.layout.fragment_im);
      layoutIdsByName.put("layout/fragment_im_notice_dialog_0", R.layout.fragment_im_notice_dialog);
      layoutIdsByName.put("layout/fragment_jdbby_0", R.layout.fragment_jdbby);
      layoutIdsByName.put("layout/fragment_kpi_detail_0", R.layout.fragment_kpi_detail);
      layoutIdsByName.put("layout/fragment_lobby_0", R.layout.fragment_lobby);
      layoutIdsByName.put("layout/fragment_lobby_list_0", R.layout.fragment_lobby_list);
      layoutIdsByName.put("layout/fragment_login_0", R.layout.fragment_login);
      layoutIdsByName.put("layout/fragment_long_dragon_info_0", R.layout.fragment_long_dragon_info);
      layoutIdsByName.put("layout/fragment_lottery_detail_back_0", R.layout.fragment_lottery_detail_back);
      layoutIdsByName.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutIdsByName.put("layout/fragment_open_account_0", R.layout.fragment_open_account);
      layoutIdsByName.put("layout/fragment_open_account_wechat_0", R.layout.fragment_open_account_wechat);
      layoutIdsByName.put("layout/fragment_order_0", R.layout.fragment_order);
      layoutIdsByName.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      layoutIdsByName.put("layout/fragment_order_detail_ts_0", R.layout.fragment_order_detail_ts);
      layoutIdsByName.put("layout/fragment_pay_dialog_0", R.layout.fragment_pay_dialog);
      layoutIdsByName.put("layout/fragment_pay_new_dialog_0", R.layout.fragment_pay_new_dialog);
      layoutIdsByName.put("layout/fragment_pay_pwd_dialog_0", R.layout.fragment_pay_pwd_dialog);
      layoutIdsByName.put("layout/fragment_payment_category_0", R.layout.fragment_payment_category);
      layoutIdsByName.put("layout/fragment_pending_order_detail_0", R.layout.fragment_pending_order_detail);
      layoutIdsByName.put("layout/fragment_picture_viewer_dialog_0", R.layout.fragment_picture_viewer_dialog);
      layoutIdsByName.put("layout/fragment_platform_protocol_0", R.layout.fragment_platform_protocol);
      layoutIdsByName.put("layout/fragment_play_a_0", R.layout.fragment_play_a);
      layoutIdsByName.put("layout/fragment_play_b_0", R.layout.fragment_play_b);
      layoutIdsByName.put("layout/fragment_play_c_0", R.layout.fragment_play_c);
      layoutIdsByName.put("layout/fragment_play_desc_0", R.layout.fragment_play_desc);
      layoutIdsByName.put("layout/fragment_play_dialog_0", R.layout.fragment_play_dialog);
      layoutIdsByName.put("layout/fragment_proclamation2_0", R.layout.fragment_proclamation2);
      layoutIdsByName.put("layout/fragment_profit_loss_0", R.layout.fragment_profit_loss);
      layoutIdsByName.put("layout/fragment_promote_0", R.layout.fragment_promote);
      layoutIdsByName.put("layout/fragment_promote_detail_0", R.layout.fragment_promote_detail);
      layoutIdsByName.put("layout/fragment_promote_list_0", R.layout.fragment_promote_list);
      layoutIdsByName.put("layout/fragment_proxy_red_envelope_0", R.layout.fragment_proxy_red_envelope);
      layoutIdsByName.put("layout/fragment_proxyhall_day_mode_0", R.layout.fragment_proxyhall_day_mode);
      layoutIdsByName.put("layout/fragment_proxyhall_direct_day_mode_0", R.layout.fragment_proxyhall_direct_day_mode);
      layoutIdsByName.put("layout/fragment_rankcashgiftrecorddetail_0", R.layout.fragment_rankcashgiftrecorddetail);
      layoutIdsByName.put("layout/fragment_recent_award_0", R.layout.fragment_recent_award);
      layoutIdsByName.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
      layoutIdsByName.put("layout/fragment_recharge_gift_detail_0", R.layout.fragment_recharge_gift_detail);
      layoutIdsByName.put("layout/fragment_recharge_record_0", R.layout.fragment_recharge_record);
      layoutIdsByName.put("layout/fragment_recharge_record_page_0", R.layout.fragment_recharge_record_page);
      layoutIdsByName.put("layout/fragment_recharge_tab_0", R.layout.fragment_recharge_tab);
      layoutIdsByName.put("layout/fragment_recharge_withdrawal_0", R.layout.fragment_recharge_withdrawal);
      layoutIdsByName.put("layout/fragment_red_team_record_0", R.layout.fragment_red_team_record);
      layoutIdsByName.put("layout/fragment_register_0", R.layout.fragment_register);
      layoutIdsByName.put("layout/fragment_resettlement_detail_0", R.layout.fragment_resettlement_detail);
      layoutIdsByName.put("layout/fragment_road_picture_0", R.layout.fragment_road_picture);
      layoutIdsByName.put("layout/fragment_send_envelope_0", R.layout.fragment_send_envelope);
      layoutIdsByName.put("layout/fragment_share_link_0", R.layout.fragment_share_link);
      layoutIdsByName.put("layout/fragment_share_qr_0", R.layout.fragment_share_qr);
      layoutIdsByName.put("layout/fragment_show_cart_0", R.layout.fragment_show_cart);
      layoutIdsByName.put("layout/fragment_success_open_account_0", R.layout.fragment_success_open_account);
      layoutIdsByName.put("layout/fragment_table_a_0", R.layout.fragment_table_a);
      layoutIdsByName.put("layout/fragment_table_b_0", R.layout.fragment_table_b);
      layoutIdsByName.put("layout/fragment_table_c_0", R.layout.fragment_table_c);
      layoutIdsByName.put("layout/fragment_table_d_0", R.layout.fragment_table_d);
      layoutIdsByName.put("layout/fragment_team_0", R.layout.fragment_team);
      layoutIdsByName.put("layout/fragment_team_account_change_0", R.layout.fragment_team_account_change);
      layoutIdsByName.put("layout/fragment_team_data_report_0", R.layout.fragment_team_data_report);
      layoutIdsByName.put("layout/fragment_team_data_report_new_0", R.layout.fragment_team_data_report_new);
      layoutIdsByName.put("layout/fragment_team_data_sub_report_0", R.layout.fragment_team_data_sub_report);
      layoutIdsByName.put("layout/fragment_team_game_record_0", R.layout.fragment_team_game_record);
      layoutIdsByName.put("layout/fragment_third_detail_back_0", R.layout.fragment_third_detail_back);
      layoutIdsByName.put("layout/fragment_third_game_detail_0", R.layout.fragment_third_game_detail);
      layoutIdsByName.put("layout/fragment_thirdgame_record_0", R.layout.fragment_thirdgame_record);
      layoutIdsByName.put("layout/fragment_time_0", R.layout.fragment_time);
      layoutIdsByName.put("layout/fragment_today_buy_log_0", R.layout.fragment_today_buy_log);
      layoutIdsByName.put("layout/fragment_today_buy_log_list_0", R.layout.fragment_today_buy_log_list);
      layoutIdsByName.put("layout/fragment_tracking_details_0", R.layout.fragment_tracking_details);
      layoutIdsByName.put("layout/fragment_transfer_0", R.layout.fragment_transfer);
      layoutIdsByName.put("layout/fragment_trend_0", R.layout.fragment_trend);
      layoutIdsByName.put("layout/fragment_trend2_0", R.layout.fragment_trend2);
      layoutIdsByName.put("layout/fragment_trend3_0", R.layout.fragment_trend3);
      layoutIdsByName.put("layout/fragment_trend_picture_0", R.layout.fragment_trend_picture);
      layoutIdsByName.put("layout/fragment_trend_picture_new_0", R.layout.fragment_trend_picture_new);
      layoutIdsByName.put("layout/fragment_verify_card_0", R.layout.fragment_verify_card);
      layoutIdsByName.put("layout/fragment_verify_payment_qr_code_0", R.layout.fragment_verify_payment_qr_code);
      layoutIdsByName.put("layout/fragment_verify_thirdpay_0", R.layout.fragment_verify_thirdpay);
      layoutIdsByName.put("layout/fragment_verify_usdt_0", R.layout.fragment_verify_usdt);
      layoutIdsByName.put("layout/fragment_vip_promotion_0", R.layout.fragment_vip_promotion);
      layoutIdsByName.put("layout/fragment_vipexplain_0", R.layout.fragment_vipexplain);
      layoutIdsByName.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      layoutIdsByName.put("layout/fragment_wash_content_0", R.layout.fragment_wash_content);
      layoutIdsByName.put("layout/fragment_wash_proportion_0", R.layout.fragment_wash_proportion);
      layoutIdsByName.put("layout/fragment_wash_search_0", R.layout.fragment_wash_search);
      layoutIdsByName.put("layout/fragment_webview_0", R.layout.fragment_webview);
      layoutIdsByName.put("layout/fragment_webview_payment_0", R.layout.fragment_webview_payment);
      layoutIdsByName.put("layout/fragment_wechat_share_link_0", R.layout.fragment_wechat_share_link);
      layoutIdsByName.put("layout/fragment_win_notice_dialog_0", R.layout.fragment_win_notice_dialog);
      layoutIdsByName.put("layout/fragment_winning_ranking_0", R.layout.fragment_winning_ranking);
      layoutIdsByName.put("layout/frament_share_friends_0", R.layout.frament_share_friends);
      layoutIdsByName.put("layout/frament_share_friends_wechat_0", R.layout.frament_share_friends_wechat);
      layoutIdsByName.put("layout/gc_activity_0", R.layout.gc_activity);
      layoutIdsByName.put("layout/gm_menu_item_0", R.layout.gm_menu_item);
      layoutIdsByName.put("layout/group_announcement_fragment_0", R.layout.group_announcement_fragment);
      layoutIdsByName.put("layout/group_chat_fragment_0", R.layout.group_chat_fragment);
      layoutIdsByName.put("layout/group_code_fragment_0", R.layout.group_code_fragment);
      layoutIdsByName.put("layout/group_list_activity_0", R.layout.group_list_activity);
      layoutIdsByName.put("layout/group_management_fragment_0", R.layout.group_management_fragment);
      layoutIdsByName.put("layout/group_notes_fragment_0", R.layout.group_notes_fragment);
      layoutIdsByName.put("layout/gues_the_card_0", R.layout.gues_the_card);
      layoutIdsByName.put("layout/home_sneak_view_0", R.layout.home_sneak_view);
      layoutIdsByName.put("layout/include_layout_order_0", R.layout.include_layout_order);
      layoutIdsByName.put("layout/item_aline_code_0", R.layout.item_aline_code);
      layoutIdsByName.put("layout/item_aline_team_0", R.layout.item_aline_team);
      layoutIdsByName.put("layout/item_back_source_0", R.layout.item_back_source);
      layoutIdsByName.put("layout/item_bet_result_normal_0", R.layout.item_bet_result_normal);
      layoutIdsByName.put("layout/item_callback_action_0", R.layout.item_callback_action);
      layoutIdsByName.put("layout/item_cash_add_card_0", R.layout.item_cash_add_card);
      layoutIdsByName.put("layout/item_cash_bank_0", R.layout.item_cash_bank);
      layoutIdsByName.put("layout/item_cash_c2c_payway_0", R.layout.item_cash_c2c_payway);
      layoutIdsByName.put("layout/item_cash_card_0", R.layout.item_cash_card);
      layoutIdsByName.put("layout/item_cash_mybank_0", R.layout.item_cash_mybank);
      layoutIdsByName.put("layout/item_cash_payway_0", R.layout.item_cash_payway);
      layoutIdsByName.put("layout/item_cash_withdraw_bank_0", R.layout.item_cash_withdraw_bank);
      layoutIdsByName.put("layout/item_change_detail_commission_0", R.layout.item_change_detail_commission);
      layoutIdsByName.put("layout/item_color2_lottery_0", R.layout.item_color2_lottery);
      layoutIdsByName.put("layout/item_color2_result_0", R.layout.item_color2_result);
      layoutIdsByName.put("layout/item_commission_detail_0", R.layout.item_commission_detail);
      layoutIdsByName.put("layout/item_commission_record_0", R.layout.item_commission_record);
      layoutIdsByName.put("layout/item_contribute_log_0", R.layout.item_contribute_log);
      layoutIdsByName.put("layout/item_conversion_0", R.layout.item_conversion);
      layoutIdsByName.put("layout/item_conversion_item_0", R.layout.item_conversion_item);
      layoutIdsByName.put("layout/item_copy_plan_0", R.layout.item_copy_plan);
      layoutIdsByName.put("layout/item_crown_detail_0", R.layout.item_crown_detail);
      layoutIdsByName.put("layout/item_customer_0", R.layout.item_customer);
      layoutIdsByName.put("layout/item_d3_result_0", R.layout.item_d3_result);
      layoutIdsByName.put("layout/item_d3_result_title_0", R.layout.item_d3_result_title);
      layoutIdsByName.put("layout/item_daily_envelope_log_0", R.layout.item_daily_envelope_log);
      layoutIdsByName.put("layout/item_dialog_payway_0", R.layout.item_dialog_payway);
      layoutIdsByName.put("layout/item_dialog_photoway_0", R.layout.item_dialog_photoway);
      layoutIdsByName.put("layout/item_direct_commission_detail_0", R.layout.item_direct_commission_detail);
      layoutIdsByName.put("layout/item_direct_commission_record_0", R.layout.item_direct_commission_record);
      layoutIdsByName.put("layout/item_direct_kpi_detail_0", R.layout.item_direct_kpi_detail);
      layoutIdsByName.put("layout/item_direct_my_team_0", R.layout.item_direct_my_team);
      layoutIdsByName.put("layout/item_envelope_info_0", R.layout.item_envelope_info);
      layoutIdsByName.put("layout/item_envelope_info_header_0", R.layout.item_envelope_info_header);
      layoutIdsByName.put("layout/item_envelope_log_0", R.layout.item_envelope_log);
      layoutIdsByName.put("layout/item_envelope_log_header_0", R.layout.item_envelope_log_header);
      layoutIdsByName.put("layout/item_figure_result_instant_0", R.layout.item_figure_result_instant);
      layoutIdsByName.put("layout/item_figure_result_keno_0", R.layout.item_figure_result_keno);
      layoutIdsByName.put("layout/item_figure_result_mark_0", R.layout.item_figure_result_mark);
      layoutIdsByName.put("layout/item_figure_result_mark_7_0", R.layout.item_figure_result_mark_7);
      layoutIdsByName.put("layout/item_figure_result_mark_bj_0", R.layout.item_figure_result_mark_bj);
      layoutIdsByName.put("layout/item_figure_result_mark_bj_28_0", R.layout.item_figure_result_mark_bj_28);
      layoutIdsByName.put("layout/item_figure_result_mark_bj_pl35_0", R.layout.item_figure_result_mark_bj_pl35);
      layoutIdsByName.put("layout/item_figure_result_mark_happy_0", R.layout.item_figure_result_mark_happy);
      layoutIdsByName.put("layout/item_figure_result_mark_head_7star_0", R.layout.item_figure_result_mark_head_7star);
      layoutIdsByName.put("layout/item_figure_result_mark_head_bj_0", R.layout.item_figure_result_mark_head_bj);
      layoutIdsByName.put("layout/item_figure_result_mark_head_bj28_0", R.layout.item_figure_result_mark_head_bj28);
      layoutIdsByName.put("layout/item_figure_result_mark_head_happy_0", R.layout.item_figure_result_mark_head_happy);
      layoutIdsByName.put("layout/item_figure_result_mark_head_keno_0", R.layout.item_figure_result_mark_head_keno);
      layoutIdsByName.put("layout/item_figure_result_mark_head_lh_0", R.layout.item_figure_result_mark_head_lh);
      layoutIdsByName.put("layout/item_figure_result_mark_head_luck_0", R.layout.item_figure_result_mark_head_luck);
      layoutIdsByName.put("layout/item_figure_result_mark_head_now_0", R.layout.item_figure_result_mark_head_now);
      layoutIdsByName.put("layout/item_figure_result_mark_head_pcdd_0", R.layout.item_figure_result_mark_head_pcdd);
      layoutIdsByName.put("layout/item_figure_result_mark_luck_0", R.layout.item_figure_result_mark_luck);
      layoutIdsByName.put("layout/item_figure_result_race_0", R.layout.item_figure_result_race);
      layoutIdsByName.put("layout/item_figure_result_star_0", R.layout.item_figure_result_star);
      layoutIdsByName.put("layout/item_figure_road_0", R.layout.item_figure_road);
      layoutIdsByName.put("layout/item_figure_road_item_0", R.layout.item_figure_road_item);
      layoutIdsByName.put("layout/item_figure_road_item_b_0", R.layout.item_figure_road_item_b);
      layoutIdsByName.put("layout/item_figure_road_item_left_0", R.layout.item_figure_road_item_left);
      layoutIdsByName.put("layout/item_figure_road_item_left2_0", R.layout.item_figure_road_item_left2);
      layoutIdsByName.put("layout/item_figure_road_six_0", R.layout.item_figure_road_six);
      layoutIdsByName.put("layout/item_figure_trend_0", R.layout.item_figure_trend);
      layoutIdsByName.put("layout/item_figure_trend_item_0", R.layout.item_figure_trend_item);
      layoutIdsByName.put("layout/item_five11_lottery_0", R.layout.item_five11_lottery);
      layoutIdsByName.put("layout/item_five11_result_title_0", R.layout.item_five11_result_title);
      layoutIdsByName.put("layout/item_five11_units_with_header_0", R.layout.item_five11_units_with_header);
      layoutIdsByName.put("layout/item_flj_list_0", R.layout.item_flj_list);
      layoutIdsByName.put("layout/item_flj_settlement_0", R.layout.item_flj_settlement);
      layoutIdsByName.put("layout/item_flj_vip_0", R.layout.item_flj_vip);
      layoutIdsByName.put("layout/item_follow_plan_0", R.layout.item_follow_plan);
      layoutIdsByName.put("layout/item_game_big_digit_0", R.layout.item_game_big_digit);
      layoutIdsByName.put("layout/item_game_cart_0", R.layout.item_game_cart);
      layoutIdsByName.put("layout/item_game_cart_order_0", R.layout.item_game_cart_order);
      layoutIdsByName.put("layout/item_game_chang_long_0", R.layout.item_game_chang_long);
      layoutIdsByName.put("layout/item_game_chang_long_help_0", R.layout.item_game_chang_long_help);
      layoutIdsByName.put("layout/item_game_nav_0", R.layout.item_game_nav);
      layoutIdsByName.put("layout/item_game_nav_header_0", R.layout.item_game_nav_header);
      layoutIdsByName.put("layout/item_game_omission_0", R.layout.item_game_omission);
      layoutIdsByName.put("layout/item_game_play_nav_b_0", R.layout.item_game_play_nav_b);
      layoutIdsByName.put("layout/item_game_unit_0", R.layout.item_game_unit);
      layoutIdsByName.put("layout/item_game_unit_number_square_with_notxt_0", R.layout.item_game_unit_number_square_with_notxt);
      layoutIdsByName.put("layout/item_game_unit_text_left_0", R.layout.item_game_unit_text_left);
      layoutIdsByName.put("layout/item_game_unit_text_mid_0", R.layout.item_game_unit_text_mid);
      layoutIdsByName.put("layout/item_game_unit_without_choose_0", R.layout.item_game_unit_without_choose);
      layoutIdsByName.put("layout/item_game_unit_wrapcontent_0", R.layout.item_game_unit_wrapcontent);
      layoutIdsByName.put("layout/item_gift_record_0", R.layout.item_gift_record);
      layoutIdsByName.put("layout/item_giftrecord_summary_0", R.layout.item_giftrecord_summary);
      layoutIdsByName.put("layout/item_group_list_0", R.layout.item_group_list);
      layoutIdsByName.put("layout/item_group_user_0", R.layout.item_group_user);
      layoutIdsByName.put("layout/item_group_user_two_0", R.layout.item_group_user_two);
      layoutIdsByName.put("layout/item_guess_data_0", R.layout.item_guess_data);
      layoutIdsByName.put("layout/item_guess_data_fis_0", R.layout.item_guess_data_fis);
      layoutIdsByName.put("layout/item_guide_page_0", R.layout.item_guide_page);
      layoutIdsByName.put("layout/item_help_header_0", R.layout.item_help_header);
      layoutIdsByName.put("layout/item_help_todo_0", R.layout.item_help_todo);
      layoutIdsByName.put("layout/item_home_action_0", R.layout.item_home_action);
      layoutIdsByName.put("layout/item_home_action_six_0", R.layout.item_home_action_six);
      layoutIdsByName.put("layout/item_home_banner_page_0", R.layout.item_home_banner_page);
      layoutIdsByName.put("layout/item_home_game_0", R.layout.item_home_game);
      layoutIdsByName.put("layout/item_home_game_empty_0", R.layout.item_home_game_empty);
      layoutIdsByName.put("layout/item_home_header_0", R.layout.item_home_header);
      layoutIdsByName.put("layout/item_home_marquee_0", R.layout.item_home_marquee);
      layoutIdsByName.put("layout/item_home_part3_0", R.layout.item_home_part3);
      layoutIdsByName.put("layout/item_home_promote_0", R.layout.item_home_promote);
      layoutIdsByName.put("layout/item_home_recently_game_0", R.layout.item_home_recently_game);
      layoutIdsByName.put("layout/item_home_third_game_0", R.layout.item_home_third_game);
      layoutIdsByName.put("layout/item_home_third_game_sub_0", R.layout.item_home_third_game_sub);
      layoutIdsByName.put("layout/item_im_friend_earn_0", R.layout.item_im_friend_earn);
      layoutIdsByName.put("layout/item_im_friend_envelope_0", R.layout.item_im_friend_envelope);
      layoutIdsByName.put("layout/item_im_friend_order_0", R.layout.item_im_friend_order);
      layoutIdsByName.put("layout/item_im_friend_order_result_0", R.layout.item_im_friend_order_result);
      layoutIdsByName.put("layout/item_im_friend_picture_0", R.layout.item_im_friend_picture);
      layoutIdsByName.put("layout/item_im_friend_planer_0", R.layout.item_im_friend_planer);
      layoutIdsByName.put("layout/item_im_friend_text_0", R.layout.item_im_friend_text);
      layoutIdsByName.put("layout/item_im_group_friend_picture_0", R.layout.item_im_group_friend_picture);
      layoutIdsByName.put("layout/item_im_group_friend_text_0", R.layout.item_im_group_friend_text);
      layoutIdsByName.put("layout/item_im_group_mine_picture_0", R.layout.item_im_group_mine_picture);
      layoutIdsByName.put("layout/item_im_group_mine_text_0", R.layout.item_im_group_mine_text);
      layoutIdsByName.put("layout/item_im_group_system_0", R.layout.item_im_group_system);
      layoutIdsByName.put("layout/item_im_mine_earn_0", R.layout.item_im_mine_earn);
      layoutIdsByName.put("layout/item_im_mine_envelope_0", R.layout.item_im_mine_envelope);
      layoutIdsByName.put("layout/item_im_mine_envelope_tip_0", R.layout.item_im_mine_envelope_tip);
      layoutIdsByName.put("layout/item_im_mine_order_0", R.layout.item_im_mine_order);
      layoutIdsByName.put("layout/item_im_mine_order_result_0", R.layout.item_im_mine_order_result);
      layoutIdsByName.put("layout/item_im_mine_picture_0", R.layout.item_im_mine_picture);
      layoutIdsByName.put("layout/item_im_mine_system_0", R.layout.item_im_mine_system);
      layoutIdsByName.put("layout/item_im_mine_text_0", R.layout.item_im_mine_text);
      layoutIdsByName.put("layout/item_im_mine_times_group_0", R.layout.item_im_mine_times_group);
      layoutIdsByName.put("layout/item_im_mine_timestamp_0", R.layout.item_im_mine_timestamp);
      layoutIdsByName.put("layout/item_income_record_0", R.layout.item_income_record);
      layoutIdsByName.put("layout/item_instant_a_digit_0", R.layout.item_instant_a_digit);
      layoutIdsByName.put("layout/item_instant_a_single_0", R.layout.item_instant_a_single);
      layoutIdsByName.put("layout/item_instant_a_square_digit_0", R.layout.item_instant_a_square_digit);
      layoutIdsByName.put("layout/item_instant_a_square_digit2_0", R.layout.item_instant_a_square_digit2);
      layoutIdsByName.put("layout/item_instant_a_square_digit3_0", R.layout.item_instant_a_square_digit3);
      layoutIdsByName.put("layout/item_instant_a_units_0", R.layout.item_instant_a_units);
      layoutIdsByName.put("layout/item_instant_b_number_digit_0", R.layout.item_instant_b_number_digit);
      layoutIdsByName.put("layout/item_instant_b_number_info_0", R.layout.item_instant_b_number_info);
      layoutIdsByName.put("layout/item_instant_b_number_info_rapid3_0", R.layout.item_instant_b_number_info_rapid3);
      layoutIdsByName.put("layout/item_instant_b_number_text_0", R.layout.item_instant_b_number_text);
      layoutIdsByName.put("layout/item_instant_b_number_text_empty_0", R.layout.item_instant_b_number_text_empty);
      layoutIdsByName.put("layout/item_instant_mark_info_0", R.layout.item_instant_mark_info);
      layoutIdsByName.put("layout/item_instant_mark_shortcut_0", R.layout.item_instant_mark_shortcut);
      layoutIdsByName.put("layout/item_instantb_header_0", R.layout.item_instantb_header);
      layoutIdsByName.put("layout/item_instantb_result_0", R.layout.item_instantb_result);
      layoutIdsByName.put("layout/item_jgj_apply_record_0", R.layout.item_jgj_apply_record);
      layoutIdsByName.put("layout/item_jgj_fengl_record_0", R.layout.item_jgj_fengl_record);
      layoutIdsByName.put("layout/item_jgj_home_salary_0", R.layout.item_jgj_home_salary);
      layoutIdsByName.put("layout/item_jgj_level_detail_0", R.layout.item_jgj_level_detail);
      layoutIdsByName.put("layout/item_jiebei_loan_0", R.layout.item_jiebei_loan);
      layoutIdsByName.put("layout/item_jiebei_repayment_0", R.layout.item_jiebei_repayment);
      layoutIdsByName.put("layout/item_keno_a_result_0", R.layout.item_keno_a_result);
      layoutIdsByName.put("layout/item_keno_b_number_digit_0", R.layout.item_keno_b_number_digit);
      layoutIdsByName.put("layout/item_keno_b_number_figure_0", R.layout.item_keno_b_number_figure);
      layoutIdsByName.put("layout/item_keno_b_result_0", R.layout.item_keno_b_result);
      layoutIdsByName.put("layout/item_kpi_detail_0", R.layout.item_kpi_detail);
      layoutIdsByName.put("layout/item_line35_lottery_0", R.layout.item_line35_lottery);
      layoutIdsByName.put("layout/item_line35_result_0", R.layout.item_line35_result);
      layoutIdsByName.put("layout/item_line35_result_header_0", R.layout.item_line35_result_header);
      layoutIdsByName.put("layout/item_lobby_game_0", R.layout.item_lobby_game);
      layoutIdsByName.put("layout/item_lobby_group_0", R.layout.item_lobby_group);
      layoutIdsByName.put("layout/item_lobby_tab_0", R.layout.item_lobby_tab);
      layoutIdsByName.put("layout/item_lottery_details_0", R.layout.item_lottery_details);
      layoutIdsByName.put("layout/item_main_tab_0", R.layout.item_main_tab);
      layoutIdsByName.put("layout/item_mark_lottery_0", R.layout.item_mark_lottery);
      layoutIdsByName.put("layout/item_mark_number_color_0", R.layout.item_mark_number_color);
      layoutIdsByName.put("layout/item_mark_number_digit_0", R.layout.item_mark_number_digit);
      layoutIdsByName.put("layout/item_mark_number_end_0", R.layout.item_mark_number_end);
      layoutIdsByName.put("layout/item_mark_result_0", R.layout.item_mark_result);
      layoutIdsByName.put("layout/item_mark_result_footer_0", R.layout.item_mark_result_footer);
      layoutIdsByName.put("layout/item_mark_result_unknown_0", R.layout.item_mark_result_unknown);
      layoutIdsByName.put("layout/item_mine_action_0", R.layout.item_mine_action);
      layoutIdsByName.put("layout/item_my_team_0", R.layout.item_my_team);
      layoutIdsByName.put("layout/item_no_order_change_0", R.layout.item_no_order_change);
      layoutIdsByName.put("layout/item_notice_0", R.layout.item_notice);
      layoutIdsByName.put("layout/item_open_lottery_3d_0", R.layout.item_open_lottery_3d);
      layoutIdsByName.put("layout/item_open_lottery_fast3_0", R.layout.item_open_lottery_fast3);
      layoutIdsByName.put("layout/item_open_lottery_happy8_0", R.layout.item_open_lottery_happy8);
      layoutIdsByName.put("layout/item_open_number_0", R.layout.item_open_number);
      layoutIdsByName.put("layout/item_pending_order_detail_0", R.layout.item_pending_order_detail);
      layoutIdsByName.put("layout/item_pk28_lottery_0", R.layout.item_pk28_lottery);
      layoutIdsByName.put("layout/item_pk28_result_0", R.layout.item_pk28_result);
      layoutIdsByName.put("layout/item_plan_detail_0", R.layout.item_plan_detail);
      layoutIdsByName.put("layout/item_plan_history_5_0", R.layout.item_plan_history_5);
      layoutIdsByName.put("layout/item_pop_account_0", R.layout.item_pop_account);
      layoutIdsByName.put("layout/item_pop_account_layout_0", R.layout.item_pop_account_layout);
      layoutIdsByName.put("layout/item_pop_account_line_0", R.layout.item_pop_account_line);
      layoutIdsByName.put("layout/item_profit_loss_0", R.layout.item_profit_loss);
      layoutIdsByName.put("layout/item_profit_loss_hb_0", R.layout.item_profit_loss_hb);
      layoutIdsByName.put("layout/item_profit_loss_team_0", R.layout.item_profit_loss_team);
      layoutIdsByName.put("layout/item_promote_item_0", R.layout.item_promote_item);
      layoutIdsByName.put("layout/item_proxy_kpi_0", R.layout.item_proxy_kpi);
      layoutIdsByName.put("layout/item_race_b_number_digit_0", R.layout.item_race_b_number_digit);
      layoutIdsByName.put("layout/item_race_lottery_0", R.layout.item_race_lottery);
      layoutIdsByName.put("layout/item_race_result_0", R.layout.item_race_result);
      layoutIdsByName.put("layout/item_rapid3_b_number_digit1_0", R.layout.item_rapid3_b_number_digit1);
      layoutIdsByName.put("layout/item_rapid3_b_number_digit2_0", R.layout.item_rapid3_b_number_digit2);
      layoutIdsByName.put("layout/item_rapid3_b_number_digit3_0", R.layout.item_rapid3_b_number_digit3);
      layoutIdsByName.put("layout/item_rapid3_b_number_text_0", R.layout.item_rapid3_b_number_text);
      layoutIdsByName.put("layout/item_rapid3_result_0", R.layout.item_rapid3_result);
      layoutIdsByName.put("layout/item_rapid3_result_title_0", R.layout.item_rapid3_result_title);
      layoutIdsByName.put("layout/item_rapid3_unit_0", R.layout.item_rapid3_unit);
      layoutIdsByName.put("layout/item_rapid3_unit_only_recycler_0", R.layout.item_rapid3_unit_only_recycler);
      layoutIdsByName.put("layout/item_rapid3_unit_simple_0", R.layout.item_rapid3_unit_simple);
      layoutIdsByName.put("layout/item_rapid3_units_with_header_0", R.layout.item_rapid3_units_with_header);
      layoutIdsByName.put("layout/item_recharg_money_0", R.layout.item_recharg_money);
      layoutIdsByName.put("layout/item_recharge_0", R.layout.item_recharge);
      layoutIdsByName.put("layout/item_recharge_record_0", R.layout.item_recharge_record);
      layoutIdsByName.put("layout/item_report_account_change_0", R.layout.item_report_account_change);
      layoutIdsByName.put("layout/item_report_account_changee_0", R.layout.item_report_account_changee);
      layoutIdsByName.put("layout/item_report_account_part_record_0", R.layout.item_report_account_part_record);
      layoutIdsByName.put("layout/item_report_account_record_0", R.layout.item_report_account_record);
      layoutIdsByName.put("layout/item_report_buy_0", R.layout.item_report_buy);
      layoutIdsByName.put("layout/item_report_cancel_0", R.layout.item_report_cancel);
      layoutIdsByName.put("layout/item_report_wash_change_0", R.layout.item_report_wash_change);
      layoutIdsByName.put("layout/item_road_play_0", R.layout.item_road_play);
      layoutIdsByName.put("layout/item_road_result_five11_a_0", R.layout.item_road_result_five11_a);
      layoutIdsByName.put("layout/item_road_result_instant_0", R.layout.item_road_result_instant);
      layoutIdsByName.put("layout/item_road_result_keno_0", R.layout.item_road_result_keno);
      layoutIdsByName.put("layout/item_road_result_mark_0", R.layout.item_road_result_mark);
      layoutIdsByName.put("layout/item_road_result_star_0", R.layout.item_road_result_star);
      layoutIdsByName.put("layout/item_road_state_0", R.layout.item_road_state);
      layoutIdsByName.put("layout/item_salary_explain_0", R.layout.item_salary_explain);
      layoutIdsByName.put("layout/item_score10_lottery_0", R.layout.item_score10_lottery);
      layoutIdsByName.put("layout/item_score10_result_0", R.layout.item_score10_result);
      layoutIdsByName.put("layout/item_show_cart_0", R.layout.item_show_cart);
      layoutIdsByName.put("layout/item_simple_checkable_0", R.layout.item_simple_checkable);
      layoutIdsByName.put("layout/item_star7_lottery_0", R.layout.item_star7_lottery);
      layoutIdsByName.put("layout/item_star7_result_0", R.layout.item_star7_result);
      layoutIdsByName.put("layout/item_star7_result_header_0", R.layout.item_star7_result_header);
      layoutIdsByName.put("layout/item_sub_help_todo_0", R.layout.item_sub_help_todo);
      layoutIdsByName.put("layout/item_task_center_0", R.layout.item_task_center);
      layoutIdsByName.put("layout/item_team_data_0", R.layout.item_team_data);
      layoutIdsByName.put("layout/item_team_data_list_0", R.layout.item_team_data_list);
      layoutIdsByName.put("layout/item_team_data_list_last_0", R.layout.item_team_data_list_last);
      layoutIdsByName.put("layout/item_team_data_sub_report_0", R.layout.item_team_data_sub_report);
      layoutIdsByName.put("layout/item_team_data_txt_0", R.layout.item_team_data_txt);
      layoutIdsByName.put("layout/item_team_header_0", R.layout.item_team_header);
      layoutIdsByName.put("layout/item_team_header_gd_0", R.layout.item_team_header_gd);
      layoutIdsByName.put("layout/item_thirdgame_record_0", R.layout.item_thirdgame_record);
      layoutIdsByName.put("layout/item_today_order_0", R.layout.item_today_order);
      layoutIdsByName.put("layout/item_track_details_0", R.layout.item_track_details);
      layoutIdsByName.put("layout/item_trading_order_0", R.layout.item_trading_order);
      layoutIdsByName.put("layout/item_trend_keno_cell_0", R.layout.item_trend_keno_cell);
      layoutIdsByName.put("layout/item_trend_rapid3_celll_a_0", R.layout.item_trend_rapid3_celll_a);
      layoutIdsByName.put("layout/item_trend_rapid3_celll_a1_0", R.layout.item_trend_rapid3_celll_a1);
      layoutIdsByName.put("layout/item_trend_rapid3_celll_b_0", R.layout.item_trend_rapid3_celll_b);
      layoutIdsByName.put("layout/item_trend_rapid3_celll_c_0", R.layout.item_trend_rapid3_celll_c);
      layoutIdsByName.put("layout/item_trend_rapid3_celll_e_0", R.layout.item_trend_rapid3_celll_e);
      layoutIdsByName.put("layout/item_trend_rapid3_celll_f_0", R.layout.item_trend_rapid3_celll_f);
      layoutIdsByName.put("layout/item_trend_rapid3_celll_h_0", R.layout.item_trend_rapid3_celll_h);
      layoutIdsByName.put("layout/item_trend_row10_0", R.layout.item_trend_row10);
      layoutIdsByName.put("layout/item_trend_row10_counter_0", R.layout.item_trend_row10_counter);
      layoutIdsByName.put("layout/item_trend_row11_0", R.layout.item_trend_row11);
      layoutIdsByName.put("layout/item_trend_row11_counter_0", R.layout.item_trend_row11_counter);
      layoutIdsByName.put("layout/item_trend_row12_0", R.layout.item_trend_row12);
      layoutIdsByName.put("layout/item_trend_row12_counter_0", R.layout.item_trend_row12_counter);
      layoutIdsByName.put("layout/item_trend_row13_0", R.layout.item_trend_row13);
      layoutIdsByName.put("layout/item_trend_row14_0", R.layout.item_trend_row14);
      layoutIdsByName.put("layout/item_trend_row14_counter_0", R.layout.item_trend_row14_counter);
      layoutIdsByName.put("layout/item_trend_row15_counter_0", R.layout.item_trend_row15_counter);
      layoutIdsByName.put("layout/item_trend_row16_0", R.layout.item_trend_row16);
      layoutIdsByName.put("layout/item_trend_row16_counter_0", R.layout.item_trend_row16_counter);
      layoutIdsByName.put("layout/item_trend_row19_0", R.layout.item_trend_row19);
      layoutIdsByName.put("layout/item_trend_row19_counter_0", R.layout.item_trend_row19_counter);
      layoutIdsByName.put("layout/item_trend_row20_0", R.layout.item_trend_row20);
      layoutIdsByName.put("layout/item_trend_row20_counter_0", R.layout.item_trend_row20_counter);
      layoutIdsByName.put("layout/item_trend_row24_0", R.layout.item_trend_row24);
      layoutIdsByName.put("layout/item_trend_row24_counter_0", R.layout.item_trend_row24_counter);
      layoutIdsByName.put("layout/item_trend_row28_0", R.layout.item_trend_row28);
      layoutIdsByName.put("layout/item_trend_row28_counter_0", R.layout.item_trend_row28_counter);
      layoutIdsByName.put("layout/item_trend_row3_0", R.layout.item_trend_row3);
      layoutIdsByName.put("layout/item_trend_row33_0", R.layout.item_trend_row33);
      layoutIdsByName.put("layout/item_trend_row33_counter_0", R.layout.item_trend_row33_counter);
      layoutIdsByName.put("layout/item_trend_row4_0", R.layout.item_trend_row4);
      layoutIdsByName.put("layout/item_trend_row49_0", R.layout.item_trend_row49);
      layoutIdsByName.put("layout/item_trend_row49_counter_0", R.layout.item_trend_row49_counter);
      layoutIdsByName.put("layout/item_trend_row4_counter_0", R.layout.item_trend_row4_counter);
      layoutIdsByName.put("layout/item_trend_row5_0", R.layout.item_trend_row5);
      layoutIdsByName.put("layout/item_trend_row5_counter_0", R.layout.item_trend_row5_counter);
      layoutIdsByName.put("layout/item_trend_row6_0", R.layout.item_trend_row6);
      layoutIdsByName.put("layout/item_trend_row7_0", R.layout.item_trend_row7);
      layoutIdsByName.put("layout/item_trend_row7_counter_0", R.layout.item_trend_row7_counter);
      layoutIdsByName.put("layout/item_trend_row8_0", R.layout.item_trend_row8);
      layoutIdsByName.put("layout/item_trend_row8_counter_0", R.layout.item_trend_row8_counter);
      layoutIdsByName.put("layout/item_trend_row9_0", R.layout.item_trend_row9);
      layoutIdsByName.put("layout/item_trend_row_empty1_0", R.layout.item_trend_row_empty1);
      layoutIdsByName.put("layout/item_trend_row_empty2_0", R.layout.item_trend_row_empty2);
      layoutIdsByName.put("layout/item_trend_row_header1_0", R.layout.item_trend_row_header1);
      layoutIdsByName.put("layout/item_trend_row_header1_counter_0", R.layout.item_trend_row_header1_counter);
      layoutIdsByName.put("layout/item_trend_row_header2_0", R.layout.item_trend_row_header2);
      layoutIdsByName.put("layout/item_trend_table_0", R.layout.item_trend_table);
      layoutIdsByName.put("layout/item_wallet_action_0", R.layout.item_wallet_action);
      layoutIdsByName.put("layout/item_wash_prop_0", R.layout.item_wash_prop);
      layoutIdsByName.put("layout/item_wash_prop_list_0", R.layout.item_wash_prop_list);
      layoutIdsByName.put("layout/item_wash_props_0", R.layout.item_wash_props);
      layoutIdsByName.put("layout/item_wash_search_0", R.layout.item_wash_search);
      layoutIdsByName.put("layout/item_winning_ranking_0", R.layout.item_winning_ranking);
      layoutIdsByName.put("layout/item_yuebao_kefu_0", R.layout.item_yuebao_kefu);
      layoutIdsByName.put("layout/layout_access_date_0", R.layout.layout_access_date);
      layoutIdsByName.put("layout/layout_access_record_summary_0", R.layout.layout_access_record_summary);
      layoutIdsByName.put("layout/layout_access_table_header_0", R.layout.layout_access_table_header);
      layoutIdsByName.put("layout/layout_buy_log_summary_0", R.layout.layout_buy_log_summary);
      layoutIdsByName.put("layout/layout_conversion_summary_0", R.layout.layout_conversion_summary);
      layoutIdsByName.put("layout/layout_conversion_summary_ts_0", R.layout.layout_conversion_summary_ts);
      layoutIdsByName.put("layout/layout_empty_view_0", R.layout.layout_empty_view);
      layoutIdsByName.put("layout/layout_erweima_0", R.layout.layout_erweima);
      layoutIdsByName.put("layout/layout_gamerecord_0", R.layout.layout_gamerecord);
      layoutIdsByName.put("layout/layout_gamerecord_header_0", R.layout.layout_gamerecord_header);
      layoutIdsByName.put("layout/layout_gamereport_summary_0", R.layout.layout_gamereport_summary);
      layoutIdsByName.put("layout/layout_im_friend_planer_0", R.layout.layout_im_friend_planer);
      layoutIdsByName.put("layout/layout_im_share_earn_0", R.layout.layout_im_share_earn);
      layoutIdsByName.put("layout/layout_keno_b_issue_0", R.layout.layout_keno_b_issue);
      layoutIdsByName.put("layout/layout_keno_b_timer_0", R.layout.layout_keno_b_timer);
      layoutIdsByName.put("layout/layout_only_recycler_0", R.layout.layout_only_recycler);
      layoutIdsByName.put("layout/layout_pop_account_change_0", R.layout.layout_pop_account_change);
      layoutIdsByName.put("layout/layout_pop_c2c_deposit_0", R.layout.layout_pop_c2c_deposit);
      layoutIdsByName.put("layout/layout_pop_cash_card_0", R.layout.layout_pop_cash_card);
      layoutIdsByName.put("layout/layout_qrcode_scan_0", R.layout.layout_qrcode_scan);
      layoutIdsByName.put("layout/layout_refresh_header_0", R.layout.layout_refresh_header);
      layoutIdsByName.put("layout/layout_report_account_table_header_0", R.layout.layout_report_account_table_header);
      layoutIdsByName.put("layout/layout_report_date_0", R.layout.layout_report_date);
      layoutIdsByName.put("layout/layout_report_date_without_profit_0", R.layout.layout_report_date_without_profit);
      layoutIdsByName.put("layout/layout_report_giftrecord_header_0", R.layout.layout_report_giftrecord_header);
      layoutIdsByName.put("layout/layout_report_summary_0", R.layout.layout_report_summary);
      layoutIdsByName.put("layout/layout_report_table_header_0", R.layout.layout_report_table_header);
      layoutIdsByName.put("layout/layout_status_0", R.layout.layout_status);
      layoutIdsByName.put("layout/layout_step2_table_header_0", R.layout.layout_step2_table_header);
      layoutIdsByName.put("layout/layout_step3_table_header_0", R.layout.layout_step3_table_header);
      layoutIdsByName.put("layout/layout_switch_radiu_toolbar_0", R.layout.layout_switch_radiu_toolbar);
      layoutIdsByName.put("layout/layout_universal_toolbar_0", R.layout.layout_universal_toolbar);
      layoutIdsByName.put("layout/layout_wash_summary_0", R.layout.layout_wash_summary);
      layoutIdsByName.put("layout/list_section_0", R.layout.list_section);
      layoutIdsByName.put("layout/managemen_activity_0", R.layout.managemen_activity);
      layoutIdsByName.put("layout/more_message_fragment_0", R.layout.more_message_fragment);
      layoutIdsByName.put("layout/new_notice_regist_0", R.layout.new_notice_regist);
      layoutIdsByName.put("layout/no_order_dialog_0", R.layout.no_order_dialog);
      layoutIdsByName.put("layout/notice_details_0", R.layout.notice_details);
      layoutIdsByName.put("layout/notice_regist_content_0", R.layout.notice_regist_content);
      layoutIdsByName.put("layout/pop_helper_0", R.layout.pop_helper);
      layoutIdsByName.put("layout/pop_im_action_0", R.layout.pop_im_action);
      layoutIdsByName.put("layout/pop_recharge_0", R.layout.pop_recharge);
      layoutIdsByName.put("layout/pop_tips_0", R.layout.pop_tips);
      layoutIdsByName.put("layout/range_click_image_dialog_0", R.layout.range_click_image_dialog);
      layoutIdsByName.put("layout/super_new_web_0", R.layout.super_new_web);
      layoutIdsByName.put("layout/third_pay_select_item_0", R.layout.third_pay_select_item);
      layoutIdsByName.put("layout/usdt_line_item_0", R.layout.usdt_line_item);
      layoutIdsByName.put("layout/usdt_wallet_list_item_0", R.layout.usdt_wallet_list_item);
      layoutIdsByName.put("layout/five_column_0", R.layout.five_column);
      layoutIdsByName.put("layout/six_column_0", R.layout.six_column);
      layoutIdsByName.put("layout/seven_column_0", R.layout.seven_column);
      layoutIdsByName.put("layout/fourteen_column_0", R.layout.fourteen_column);
      layoutIdsByName.put("layout/twenty_four_column_0", R.layout.twenty_four_column);
      layoutIdsByName.put("layout/item_instant_number_0", R.layout.item_instant_number);
      layoutIdsByName.put("layout/item_instant_flag_0", R.layout.item_instant_flag);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. Local ids start at 1, so 0 means this mapper
    // does not know the layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    // An unknown layout returns null instead of throwing, so another mapper can handle it.
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch because every helper needs it to confirm which layout
      // variant was inflated.
      final Object tag = view.getTag();
      if(tag == null) {
        // A tagged layout whose root lost its tag cannot be matched to a binding, so this fails
        // loudly instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 consecutive local layout ids.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createBindingForFirstLayouts(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return getBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBindingForLayouts151To200(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return createBindingForLayoutTag(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          return createBindingForLayout2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 8: {
          return createBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        case 9: {
          return createBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        case 10: {
          return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 11: {
          return createBindingForLayoutTag2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 12: {
          return createBindingForLayout3(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array has no root view to read a tag from, so null is returned before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup rule as the single-view overload applies: 0 means the layout is unknown.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout with an untagged first view throws,
      // and every other path reaches the final null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout here declares a variable, so BR holds only _all (id 0).
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown name and gives 0, the same "not found" value that
    // SparseIntArray uses above.
    if (tag == null) {
      return 0;
    }
    // Touching LayoutIdHolder here is what triggers its one-time initialization.
    Integer tmpVal = LayoutIdHolder.layoutIdsByName.get(tag);
    // A missing name gives null from the HashMap. It is mapped to 0 instead of being unboxed,
    // which would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper supplies bindings for the library's own layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.briderix.pie.DataBinderMapperImpl());
    result.add(new com.briderix.pie.DataBinderMapperImpl());
    return result;
  }
}
