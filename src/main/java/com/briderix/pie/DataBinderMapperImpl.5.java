package com.briderix.pie;

import android.view.View;

import androidx.databinding.ViewDataBinding;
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
import com.briderix.pie.databinding.EnvelopeLogBinding2;
import com.briderix.pie.databinding.FigureBinding;
import com.briderix.pie.databinding.FigurePictureNewBinding;
import com.briderix.pie.databinding.FirstRechargeDetailBackBinding;
import com.briderix.pie.databinding.FristLoginBinding;
import com.briderix.pie.databinding.GameRecordContentBinding;
import com.briderix.pie.databinding.GetCashBinding;
import com.briderix.pie.databinding.GetCashMBinding;
import com.briderix.pie.databinding.GetCashUsdtBinding;
import com.briderix.pie.databinding.GetCashUsdtCpBinding;
import com.briderix.pie.databinding.GetTsBinding;
import com.briderix.pie.databinding.GiftRecordBinding;
import com.briderix.pie.databinding.GuideDialogBinding2;
import com.briderix.pie.databinding.Help2Binding;
import com.briderix.pie.databinding.HelpBinding;
import com.briderix.pie.databinding.HelpDetailBinding;
import com.briderix.pie.databinding.HomeBinding;
import com.briderix.pie.databinding.ImBinding2;
import com.briderix.pie.databinding.ImNoticeDialogBinding;
import com.briderix.pie.databinding.JdbbyBinding;
import com.briderix.pie.databinding.KpiDetailBinding;
import com.briderix.pie.databinding.LobbyBinding;
import com.briderix.pie.databinding.LobbyListBinding;
import com.briderix.pie.databinding.LoginBinding;
import com.briderix.pie.databinding.LongDragonInfoBinding2;
import com.briderix.pie.databinding.LotteryDetailBackBinding2;
import com.briderix.pie.databinding.MineBinding;
import com.briderix.pie.databinding.OpenAccountBinding;
import com.briderix.pie.databinding.OpenAccountWechatBinding2;
import com.briderix.pie.databinding.OrderBinding;
import com.briderix.pie.databinding.OrderDetailBinding;
import com.briderix.pie.databinding.OrderDetailTsBinding;

/**
 * Maps numeric layout ids to generated binding classes and checks each inflated root view's tag
 * before building a binding for it. Each id stands for exactly one layout. The tag string, the
 * class constructed and the layout name in the error message must all name that same layout, or
 * the wrong binding will be built or the wrong layout reported.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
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
                return new EnvelopeLogBinding2(component, view);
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
                return new FristLoginBinding(component, view);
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
                return new GuideDialogBinding2(component, view);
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
                return new JdbbyBinding(component, view);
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
                return new LongDragonInfoBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_long_dragon_info is invalid. Received: " + tag);
            }
            case  194: {
              if ("layout/fragment_lottery_detail_back_0".equals(tag)) {
                return new LotteryDetailBackBinding2(component, view);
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
                return new OpenAccountWechatBinding2(component, view);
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
}
