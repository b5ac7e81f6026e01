package com.briderix.pie;

import android.view.View;

import androidx.databinding.ViewDataBinding;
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
import com.briderix.pie.databinding.ItemWalletActionBinding2;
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

/**
 * Maps generated layout ids to their binding classes; this part covers ids 551 through 600 only,
 * one case per id, each paired with a single expected view tag.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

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
          return new ItemWalletActionBinding2(component, view);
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

}
