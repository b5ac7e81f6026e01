package com.briderix.pie;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.databinding.AdapterVipBinding;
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
import com.briderix.pie.databinding.SalaryExplainBinding2;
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

/**
 * Maps a view's layout to its generated binding class. Internal ids here are dense, from 1 to 50,
 * so they can drive a switch; the layoutIds table holds the link from resource id to internal id.
 * Adding a layout means adding a constant, a layoutIds entry and a switch case together, or that
 * layout falls through and gets no binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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

  /**
   * Maps a layout resource id to one of the internal ids above. The 637 is only the starting
   * capacity; SparseIntArray grows as needed, so this number does not bound how many layouts can
   * be registered. A resource id with no entry reads as 0 with the usual get, and 0 matches no
   * case.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(637);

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
            return new SalaryExplainBinding2(component, view);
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
            return new AdapterVipBinding(component, view);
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
}
