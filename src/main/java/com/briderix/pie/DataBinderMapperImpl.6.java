package com.briderix.pie;
import android.view.View;

import androidx.databinding.ViewDataBinding;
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
import com.briderix.pie.databinding.RecentAwardBinding;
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
import com.briderix.pie.databinding.TeamBinding;
import com.briderix.pie.databinding.TeamDataReportBinding;
import com.briderix.pie.databinding.TeamDataReportNewBinding;
import com.briderix.pie.databinding.TeamDataSubReportBinding;
import com.briderix.pie.databinding.TeamGameRecordBinding;
import com.briderix.pie.databinding.ThirdDetailBackBinding;
import com.briderix.pie.databinding.ThirdGameDetailBinding;
import com.briderix.pie.databinding.ThirdgameRecordBinding;

/**
 * Maps each layout id in this group to its generated binding class. Every id here must stay
 * unique, because the switch below dispatches on the value alone.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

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
          return new RecentAwardBinding(bindingComponent, view);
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
          return new TeamBinding(bindingComponent, view);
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
}
