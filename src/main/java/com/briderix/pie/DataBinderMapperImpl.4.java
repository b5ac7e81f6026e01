package com.briderix.pie;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.databinding.FragmentAgElectronBinding;
import com.briderix.pie.databinding.FragmentAgElectronPageBinding;
import com.briderix.pie.databinding.FragmentAlineTeamBinding;
import com.briderix.pie.databinding.FragmentAmountBDialogBinding;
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
import com.briderix.pie.databinding.FragmentCallbackBinding2;
import com.briderix.pie.databinding.FragmentCardBinding;
import com.briderix.pie.databinding.FragmentCartABinding;
import com.briderix.pie.databinding.FragmentCartBBinding;
import com.briderix.pie.databinding.FragmentCartDBinding2;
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

/**
 * Maps layout ids to generated binding classes. Each layout has a private int key, and
 * createBinding turns a key plus the root view's tag into the matching ViewDataBinding. Adding a
 * layout takes three matching edits: an import, a new key constant, and a switch case that checks
 * the tag and builds the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
                    return new FragmentAgElectronBinding(component, view);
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
                    return new FragmentAgElectronPageBinding(component, view);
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
                    return new FragmentAmountBDialogBinding(component, view);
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
                    return new FragmentCallbackBinding2(component, view);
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
                    return new FragmentCartDBinding2(component, view);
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

}
