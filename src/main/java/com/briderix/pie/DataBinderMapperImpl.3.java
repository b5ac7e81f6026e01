package com.briderix.pie;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.briderix.pie.databinding.LoadingDialogBinding;
import com.briderix.pie.databinding.LoginTipDialogBinding;
import com.briderix.pie.databinding.NeedBindCardDialogBinding;
import com.briderix.pie.databinding.PasswordErrorDialogBinding;
import com.briderix.pie.databinding.PhotowayDialogBinding;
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

/**
 * Maps a layout id to the binding class for that layout. This method covers only ids 51 to 100,
 * each id paired with exactly one layout and one binding type, so it reads as one slice of a
 * larger mapping.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
          return new LoadingDialogBinding(component, view);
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
          return new PhotowayDialogBinding(component, view);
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
}
