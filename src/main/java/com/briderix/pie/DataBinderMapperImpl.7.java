package com.briderix.pie;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.databinding.FragmentTimeBinding;
import com.briderix.pie.databinding.FragmentTodayBuyLogBinding;
import com.briderix.pie.databinding.FragmentTodayBuyLogListBinding;
import com.briderix.pie.databinding.FragmentTrackingDetailsBinding;
import com.briderix.pie.databinding.FragmentTransferBinding;
import com.briderix.pie.databinding.FragmentTrend2Binding;
import com.briderix.pie.databinding.FragmentTrend3Binding;
import com.briderix.pie.databinding.FragmentTrendBinding;
import com.briderix.pie.databinding.FragmentTrendPictureBinding;
import com.briderix.pie.databinding.FragmentTrendPictureNewBinding;
import com.briderix.pie.databinding.FragmentVerifyCardBinding;
import com.briderix.pie.databinding.FragmentVerifyPaymentQrCodeBinding;
import com.briderix.pie.databinding.FragmentVerifyThirdpayBinding;
import com.briderix.pie.databinding.FragmentVerifyUsdtBinding;
import com.briderix.pie.databinding.FragmentVipPromotionBinding;
import com.briderix.pie.databinding.FragmentVipexplainBinding;
import com.briderix.pie.databinding.FragmentWalletBinding;
import com.briderix.pie.databinding.FragmentWashContentBinding;
import com.briderix.pie.databinding.FragmentWashProportionBinding;
import com.briderix.pie.databinding.FragmentWashSearchBinding;
import com.briderix.pie.databinding.FragmentWebviewBinding;
import com.briderix.pie.databinding.FragmentWebviewPaymentBinding2;
import com.briderix.pie.databinding.FragmentWechatShareLinkBinding;
import com.briderix.pie.databinding.FragmentWinNoticeDialogBinding;
import com.briderix.pie.databinding.FragmentWinningRankingBinding;
import com.briderix.pie.databinding.FramentShareFriendsBinding;
import com.briderix.pie.databinding.FramentShareFriendsWechatBinding;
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
import com.briderix.pie.databinding.ItemBetResultNormalBinding2;
import com.briderix.pie.databinding.ItemCallbackActionBinding2;
import com.briderix.pie.databinding.ItemCashAddCardBinding;
import com.briderix.pie.databinding.ItemCashBankBinding;
import com.briderix.pie.databinding.ItemCashC2cPaywayBinding;
import com.briderix.pie.databinding.ItemCashCardBinding;
import com.briderix.pie.databinding.ItemCashMybankBinding2;
import com.briderix.pie.databinding.ItemCashPaywayBinding2;
import com.briderix.pie.databinding.ItemCashWithdrawBankBinding;

/**
 * Maps each internal layout id to its generated binding class, checking the root view's tag before
 * construction. Every id constant must match exactly one case in createLayoutBinding, or that
 * layout silently yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
          return new FragmentTrendBinding(component, view);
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
          return new FragmentVerifyPaymentQrCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_payment_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYTHIRDPAY: {
        if ("layout/fragment_verify_thirdpay_0".equals(tag)) {
          return new FragmentVerifyThirdpayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_thirdpay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYUSDT: {
        if ("layout/fragment_verify_usdt_0".equals(tag)) {
          return new FragmentVerifyUsdtBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_usdt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPPROMOTION: {
        if ("layout/fragment_vip_promotion_0".equals(tag)) {
          return new FragmentVipPromotionBinding(component, view);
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
          return new FragmentWebviewPaymentBinding2(component, view);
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
          return new FramentShareFriendsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frament_share_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMENTSHAREFRIENDSWECHAT: {
        if ("layout/frament_share_friends_wechat_0".equals(tag)) {
          return new FramentShareFriendsWechatBinding(component, view);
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
          return new ItemBetResultNormalBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_result_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLBACKACTION: {
        if ("layout/item_callback_action_0".equals(tag)) {
          return new ItemCallbackActionBinding2(component, view);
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
          return new ItemCashMybankBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_mybank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHPAYWAY: {
        if ("layout/item_cash_payway_0".equals(tag)) {
          return new ItemCashPaywayBinding2(component, view);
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

}
