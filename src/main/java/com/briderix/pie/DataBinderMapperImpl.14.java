package com.briderix.pie;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.databinding.ImShareEarnBinding;
import com.briderix.pie.databinding.KenoBIssueBinding;
import com.briderix.pie.databinding.KenoBTimerBinding;
import com.briderix.pie.databinding.OnlyRecyclerBinding;
import com.briderix.pie.databinding.PopAccountChangeBinding;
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
 * Maps a global layout resource id to the generated binding class for that layout. Each layout is
 * given a local id from 1 upward, and the views are matched by their "layout/<name>_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Global layout id to local id. The initial capacity of 637 matches the highest local id handled
   * below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(637);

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
          return new PopAccountChangeBinding(bindingComponent, view);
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
    }
    // Any local id outside 601 to 637 has no case here and yields null.
    return null;
  }
  /**
   * Holder idiom: the map is built only when getLayoutId first touches this class, and the JVM's
   * class initialization makes that build happen once.
   */
  private static class LayoutIdHolder{
    static final HashMap<String, Integer> layoutIdsByName;
    static{
      // Sized for the same 637 layouts as layoutIds.
      layoutIdsByName = new HashMap<>(637);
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
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return getBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBinding2(bindingComponent, view, localizedLayoutId, tag);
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
