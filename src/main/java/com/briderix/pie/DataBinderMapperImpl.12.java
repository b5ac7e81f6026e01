package com.briderix.pie;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.databinding.ItemReportAccountRecordBinding;
import com.briderix.pie.databinding.ItemReportBuyBinding2;
import com.briderix.pie.databinding.ItemReportCancelBinding;
import com.briderix.pie.databinding.ItemReportWashChangeBinding;
import com.briderix.pie.databinding.ItemRoadPlayBinding2;
import com.briderix.pie.databinding.ItemRoadResultFive11ABinding;
import com.briderix.pie.databinding.ItemRoadResultInstantBinding;
import com.briderix.pie.databinding.ItemRoadResultKenoBinding;
import com.briderix.pie.databinding.ItemRoadResultMarkBinding;
import com.briderix.pie.databinding.ItemRoadResultStarBinding;
import com.briderix.pie.databinding.ItemRoadStateBinding;
import com.briderix.pie.databinding.ItemSalaryExplainBinding;
import com.briderix.pie.databinding.ItemScore10LotteryBinding;
import com.briderix.pie.databinding.ItemScore10ResultBinding;
import com.briderix.pie.databinding.ItemShowCartBinding;
import com.briderix.pie.databinding.ItemSimpleCheckableBinding;
import com.briderix.pie.databinding.ItemStar7LotteryBinding2;
import com.briderix.pie.databinding.ItemStar7ResultBinding2;
import com.briderix.pie.databinding.ItemStar7ResultHeaderBinding;
import com.briderix.pie.databinding.ItemSubHelpTodoBinding;
import com.briderix.pie.databinding.ItemTaskCenterBinding;
import com.briderix.pie.databinding.ItemTeamDataBinding;
import com.briderix.pie.databinding.ItemTeamDataListBinding2;
import com.briderix.pie.databinding.ItemTeamDataListLastBinding2;
import com.briderix.pie.databinding.ItemTeamDataSubReportBinding;
import com.briderix.pie.databinding.ItemTeamDataTxtBinding2;
import com.briderix.pie.databinding.ItemTeamHeaderBinding2;
import com.briderix.pie.databinding.ItemTeamHeaderGdBinding;
import com.briderix.pie.databinding.ItemThirdgameRecordBinding2;
import com.briderix.pie.databinding.ItemTodayOrderBinding2;
import com.briderix.pie.databinding.ItemTrackDetailsBinding;
import com.briderix.pie.databinding.ItemTradingOrderBinding;
import com.briderix.pie.databinding.ItemTrendKenoCellBinding;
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
import com.briderix.pie.databinding.ItemTrendRow11CounterBinding;
import com.briderix.pie.databinding.ItemTrendRow12Binding;
import com.briderix.pie.databinding.ItemTrendRow12CounterBinding;
import com.briderix.pie.databinding.ItemTrendRow13Binding;
import com.briderix.pie.databinding.ItemTrendRow14Binding;
import com.briderix.pie.databinding.ItemTrendRow14CounterBinding;
import com.briderix.pie.databinding.ItemTrendRow15CounterBinding;

/**
 * This mapper turns an inflated layout's root view into its generated binding object. The method
 * shown handles only the ids 501 through 550. Every branch follows the same rule: a matching tag
 * builds the binding, a wrong or missing tag throws, and an id outside the range yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
                    return new ItemReportBuyBinding2(component, view);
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
                    return new ItemRoadPlayBinding2(component, view);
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
                    return new ItemShowCartBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_show_cart is invalid. Received: " + obj);
            case 516:
                if ("layout/item_simple_checkable_0".equals(obj)) {
                    return new ItemSimpleCheckableBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_simple_checkable is invalid. Received: " + obj);
            case 517:
                if ("layout/item_star7_lottery_0".equals(obj)) {
                    return new ItemStar7LotteryBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_star7_lottery is invalid. Received: " + obj);
            case 518:
                if ("layout/item_star7_result_0".equals(obj)) {
                    return new ItemStar7ResultBinding2(component, view);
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
                    return new ItemTeamDataListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_data_list is invalid. Received: " + obj);
            case 524:
                if ("layout/item_team_data_list_last_0".equals(obj)) {
                    return new ItemTeamDataListLastBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_data_list_last is invalid. Received: " + obj);
            case 525:
                if ("layout/item_team_data_sub_report_0".equals(obj)) {
                    return new ItemTeamDataSubReportBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_data_sub_report is invalid. Received: " + obj);
            case 526:
                if ("layout/item_team_data_txt_0".equals(obj)) {
                    return new ItemTeamDataTxtBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_data_txt is invalid. Received: " + obj);
            case 527:
                if ("layout/item_team_header_0".equals(obj)) {
                    return new ItemTeamHeaderBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_header is invalid. Received: " + obj);
            case 528:
                if ("layout/item_team_header_gd_0".equals(obj)) {
                    return new ItemTeamHeaderGdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_header_gd is invalid. Received: " + obj);
            case 529:
                if ("layout/item_thirdgame_record_0".equals(obj)) {
                    return new ItemThirdgameRecordBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_thirdgame_record is invalid. Received: " + obj);
            case 530:
                if ("layout/item_today_order_0".equals(obj)) {
                    return new ItemTodayOrderBinding2(component, view);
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
                    return new ItemTrendKenoCellBinding(component, view);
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
                    return new ItemTrendRow11CounterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trend_row11_counter is invalid. Received: " + obj);
            case 545:
                if ("layout/item_trend_row12_0".equals(obj)) {
                    return new ItemTrendRow12Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trend_row12 is invalid. Received: " + obj);
            case 546:
                if ("layout/item_trend_row12_counter_0".equals(obj)) {
                    return new ItemTrendRow12CounterBinding(component, view);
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
                    return new ItemTrendRow14CounterBinding(component, view);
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
}
