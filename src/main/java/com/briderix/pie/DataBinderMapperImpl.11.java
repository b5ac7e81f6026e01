package com.briderix.pie;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.briderix.pie.databinding.ItemOpenLottery3dBinding;
import com.briderix.pie.databinding.ItemOpenLotteryFast3Binding;
import com.briderix.pie.databinding.ItemOpenLotteryHappy8Binding;
import com.briderix.pie.databinding.ItemOpenNumberBinding;
import com.briderix.pie.databinding.ItemPendingOrderDetailBinding;
import com.briderix.pie.databinding.ItemPk28LotteryBinding2;
import com.briderix.pie.databinding.ItemPk28ResultBinding;
import com.briderix.pie.databinding.ItemPlanDetailBinding2;
import com.briderix.pie.databinding.ItemPlanHistory5Binding;
import com.briderix.pie.databinding.ItemPopAccountBinding2;
import com.briderix.pie.databinding.ItemPopAccountLayoutBinding;
import com.briderix.pie.databinding.ItemPopAccountLineBinding;
import com.briderix.pie.databinding.ItemProfitLossBinding;
import com.briderix.pie.databinding.ItemProfitLossHbBinding;
import com.briderix.pie.databinding.ItemProfitLossTeamBinding2;
import com.briderix.pie.databinding.ItemPromoteItemBinding;
import com.briderix.pie.databinding.ItemProxyKpiBinding;
import com.briderix.pie.databinding.ItemRaceBNumberDigitBinding;
import com.briderix.pie.databinding.ItemRaceLotteryBinding;
import com.briderix.pie.databinding.ItemRaceResultBinding;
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

/**
 * Maps a layout id to its generated binding class. Only the slice of ids 451 to 500 is shown here.
 * Each id is used in two places: as a switch case, and implicitly in the tag the matching layout
 * carries on its root view. Renumbering a layout means updating both together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
                        return new ItemOpenLottery3dBinding(component, view);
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
                        return new ItemPk28LotteryBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk28_lottery is invalid. Received: " + tag);
                }
                case  471: {
                    if ("layout/item_pk28_result_0".equals(tag)) {
                        return new ItemPk28ResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk28_result is invalid. Received: " + tag);
                }
                case  472: {
                    if ("layout/item_plan_detail_0".equals(tag)) {
                        // Same pattern as item_pk28_lottery. The class has a "2" suffix while the
                        // tag and the error text use item_plan_detail unchanged.
                        return new ItemPlanDetailBinding2(component, view);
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
                        return new ItemPopAccountBinding2(component, view);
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
                        return new ItemProfitLossTeamBinding2(component, view);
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
                        return new ItemRaceLotteryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_race_lottery is invalid. Received: " + tag);
                }
                case  484: {
                    if ("layout/item_race_result_0".equals(tag)) {
                        return new ItemRaceResultBinding(component, view);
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
}
