package com.briderix.pie;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.briderix.pie.databinding.ItemChangeDetailCommissionBinding;
import com.briderix.pie.databinding.ItemColor2LotteryBinding2;
import com.briderix.pie.databinding.ItemColor2ResultBinding2;
import com.briderix.pie.databinding.ItemCommissionDetailBinding;
import com.briderix.pie.databinding.ItemCommissionRecordBinding;
import com.briderix.pie.databinding.ItemContributeLogBinding;
import com.briderix.pie.databinding.ItemConversionBinding;
import com.briderix.pie.databinding.ItemConversionItemBinding;
import com.briderix.pie.databinding.ItemCopyPlanBinding;
import com.briderix.pie.databinding.ItemCrownDetailBinding;
import com.briderix.pie.databinding.ItemCustomerBinding;
import com.briderix.pie.databinding.ItemD3ResultBinding;
import com.briderix.pie.databinding.ItemD3ResultTitleBinding;
import com.briderix.pie.databinding.ItemDailyEnvelopeLogBinding;
import com.briderix.pie.databinding.ItemDialogPaywayBinding2;
import com.briderix.pie.databinding.ItemDialogPhotowayBinding;
import com.briderix.pie.databinding.ItemDirectCommissionDetailBinding;
import com.briderix.pie.databinding.ItemDirectCommissionRecordBinding;
import com.briderix.pie.databinding.ItemDirectKpiDetailBinding;
import com.briderix.pie.databinding.ItemDirectMyTeamBinding;
import com.briderix.pie.databinding.ItemEnvelopeInfoBinding;
import com.briderix.pie.databinding.ItemEnvelopeInfoHeaderBinding;
import com.briderix.pie.databinding.ItemEnvelopeLogBinding;
import com.briderix.pie.databinding.ItemEnvelopeLogHeaderBinding;
import com.briderix.pie.databinding.ItemFigureResultInstantBinding;
import com.briderix.pie.databinding.ItemFigureResultKenoBinding;
import com.briderix.pie.databinding.ItemFigureResultMark7Binding;
import com.briderix.pie.databinding.ItemFigureResultMarkBinding;
import com.briderix.pie.databinding.ItemFigureResultMarkBj28Binding;
import com.briderix.pie.databinding.ItemFigureResultMarkBjBinding;
import com.briderix.pie.databinding.ItemFigureResultMarkBjPl35Binding;
import com.briderix.pie.databinding.ItemFigureResultMarkHappyBinding;
import com.briderix.pie.databinding.ItemFigureResultMarkHead7starBinding;
import com.briderix.pie.databinding.ItemFigureResultMarkHeadBj28Binding;
import com.briderix.pie.databinding.ItemFigureResultMarkHeadBjBinding;
import com.briderix.pie.databinding.ItemFigureResultMarkHeadHappyBinding;
import com.briderix.pie.databinding.ItemFigureResultMarkHeadKenoBinding;
import com.briderix.pie.databinding.ItemFigureResultMarkHeadLhBinding;
import com.briderix.pie.databinding.ItemFigureResultMarkHeadLuckBinding;
import com.briderix.pie.databinding.ItemFigureResultMarkHeadNowBinding;
import com.briderix.pie.databinding.ItemFigureResultMarkHeadPcddBinding;
import com.briderix.pie.databinding.ItemFigureResultMarkLuckBinding;
import com.briderix.pie.databinding.ItemFigureResultRaceBinding;
import com.briderix.pie.databinding.ItemFigureResultStarBinding;
import com.briderix.pie.databinding.ItemFigureRoadBinding;
import com.briderix.pie.databinding.ItemFigureRoadItemBBinding;
import com.briderix.pie.databinding.ItemFigureRoadItemBinding;
import com.briderix.pie.databinding.ItemFigureRoadItemLeft2Binding;
import com.briderix.pie.databinding.ItemFigureRoadItemLeftBinding;
import com.briderix.pie.databinding.ItemFigureRoadSixBinding;

/**
 * Maps a numeric layout id to the binding class for that layout. Each case builds a binding only
 * when the view's tag names the same layout, so a view inflated from some other layout is never
 * bound to the wrong binding class.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * These ids run from 301 up to 350 with no gaps or repeats. Each one must stay unique, because a
   * duplicate value would make two case labels equal and the switch would not compile.
   */
  private static final int LAYOUT_ITEMCHANGEDETAILCOMMISSION = 301;

  private static final int LAYOUT_ITEMCOLOR2LOTTERY = 302;

  private static final int LAYOUT_ITEMCOLOR2RESULT = 303;

  private static final int LAYOUT_ITEMCOMMISSIONDETAIL = 304;

  private static final int LAYOUT_ITEMCOMMISSIONRECORD = 305;

  private static final int LAYOUT_ITEMCONTRIBUTELOG = 306;

  private static final int LAYOUT_ITEMCONVERSION = 307;

  private static final int LAYOUT_ITEMCONVERSIONITEM = 308;

  private static final int LAYOUT_ITEMCOPYPLAN = 309;

  private static final int LAYOUT_ITEMCROWNDETAIL = 310;

  private static final int LAYOUT_ITEMCUSTOMER = 311;

  private static final int LAYOUT_ITEMD3RESULT = 312;

  private static final int LAYOUT_ITEMD3RESULTTITLE = 313;

  private static final int LAYOUT_ITEMDAILYENVELOPELOG = 314;

  private static final int LAYOUT_ITEMDIALOGPAYWAY = 315;

  private static final int LAYOUT_ITEMDIALOGPHOTOWAY = 316;

  private static final int LAYOUT_ITEMDIRECTCOMMISSIONDETAIL = 317;

  private static final int LAYOUT_ITEMDIRECTCOMMISSIONRECORD = 318;

  private static final int LAYOUT_ITEMDIRECTKPIDETAIL = 319;

  private static final int LAYOUT_ITEMDIRECTMYTEAM = 320;

  private static final int LAYOUT_ITEMENVELOPEINFO = 321;

  private static final int LAYOUT_ITEMENVELOPEINFOHEADER = 322;

  private static final int LAYOUT_ITEMENVELOPELOG = 323;

  private static final int LAYOUT_ITEMENVELOPELOGHEADER = 324;

  private static final int LAYOUT_ITEMFIGURERESULTINSTANT = 325;

  private static final int LAYOUT_ITEMFIGURERESULTKENO = 326;

  private static final int LAYOUT_ITEMFIGURERESULTMARK = 327;

  private static final int LAYOUT_ITEMFIGURERESULTMARK7 = 328;

  private static final int LAYOUT_ITEMFIGURERESULTMARKBJ = 329;

  private static final int LAYOUT_ITEMFIGURERESULTMARKBJ28 = 330;

  private static final int LAYOUT_ITEMFIGURERESULTMARKBJPL35 = 331;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHAPPY = 332;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEAD7STAR = 333;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADBJ = 334;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADBJ28 = 335;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADHAPPY = 336;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADKENO = 337;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADLH = 338;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADLUCK = 339;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADNOW = 340;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADPCDD = 341;

  private static final int LAYOUT_ITEMFIGURERESULTMARKLUCK = 342;

  private static final int LAYOUT_ITEMFIGURERESULTRACE = 343;

  private static final int LAYOUT_ITEMFIGURERESULTSTAR = 344;

  private static final int LAYOUT_ITEMFIGUREROAD = 345;

  private static final int LAYOUT_ITEMFIGUREROADITEM = 346;

  private static final int LAYOUT_ITEMFIGUREROADITEMB = 347;

  private static final int LAYOUT_ITEMFIGUREROADITEMLEFT = 348;

  /**
   * This is the highest id in the switch. A new layout added past it needs its own constant and
   * its own case, or its id will fall through to the null return.
   */
  private static final int LAYOUT_ITEMFIGUREROADITEMLEFT2 = 349;

  private static final int LAYOUT_ITEMFIGUREROADSIX = 350;

  // Checks the view's layout tag and builds the matching binding for layouts 301 to 350.
  private final ViewDataBinding createBindingForLayoutTag(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // Only ids 301 through 350 have a case. Any other id falls out of the switch and gets null
    // rather than an exception, so a caller can tell "not handled here" apart from "handled but
    // tagged wrongly".
    switch(layoutId) {
      case LAYOUT_ITEMCHANGEDETAILCOMMISSION: {
        // The tag is compared with String.equals called on the literal, so a null or non-String
        // tag gives false and leads to the throw below, never to a NullPointerException. The
        // trailing "_0" is part of the expected string, so a tag with any other suffix is also
        // rejected.
        if ("layout/item_change_detail_commission_0".equals(tag)) {
          return new ItemChangeDetailCommissionBinding(bindingComponent, view);
        }
        // A known layout id with a missing or different tag is treated as an error. The message
        // includes the received tag, which shows "null" when the view had no tag.
        throw new IllegalArgumentException("The tag for item_change_detail_commission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLOR2LOTTERY: {
        if ("layout/item_color2_lottery_0".equals(tag)) {
          // Here the class name ends in "Binding2" while the tag is item_color2_lottery. The tag
          // string, not the class name, decides which layout is matched.
          return new ItemColor2LotteryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_color2_lottery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLOR2RESULT: {
        // This layout is also built with a "Binding2" class. Renaming either the tag or the class
        // means changing this case too.
        if ("layout/item_color2_result_0".equals(tag)) {
          return new ItemColor2ResultBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_color2_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMISSIONDETAIL: {
        if ("layout/item_commission_detail_0".equals(tag)) {
          return new ItemCommissionDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_commission_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMISSIONRECORD: {
        if ("layout/item_commission_record_0".equals(tag)) {
          return new ItemCommissionRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_commission_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTRIBUTELOG: {
        if ("layout/item_contribute_log_0".equals(tag)) {
          return new ItemContributeLogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contribute_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERSION: {
        if ("layout/item_conversion_0".equals(tag)) {
          return new ItemConversionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_conversion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERSIONITEM: {
        if ("layout/item_conversion_item_0".equals(tag)) {
          return new ItemConversionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_conversion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOPYPLAN: {
        if ("layout/item_copy_plan_0".equals(tag)) {
          return new ItemCopyPlanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_copy_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCROWNDETAIL: {
        if ("layout/item_crown_detail_0".equals(tag)) {
          return new ItemCrownDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_crown_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMER: {
        if ("layout/item_customer_0".equals(tag)) {
          return new ItemCustomerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMD3RESULT: {
        if ("layout/item_d3_result_0".equals(tag)) {
          return new ItemD3ResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_d3_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMD3RESULTTITLE: {
        if ("layout/item_d3_result_title_0".equals(tag)) {
          return new ItemD3ResultTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_d3_result_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYENVELOPELOG: {
        if ("layout/item_daily_envelope_log_0".equals(tag)) {
          return new ItemDailyEnvelopeLogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_envelope_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGPAYWAY: {
        if ("layout/item_dialog_payway_0".equals(tag)) {
          // The payway layout uses ItemDialogPaywayBinding2. The tag check uses the plain layout
          // name with no "2".
          return new ItemDialogPaywayBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_payway is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGPHOTOWAY: {
        if ("layout/item_dialog_photoway_0".equals(tag)) {
          return new ItemDialogPhotowayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_photoway is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIRECTCOMMISSIONDETAIL: {
        if ("layout/item_direct_commission_detail_0".equals(tag)) {
          return new ItemDirectCommissionDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_direct_commission_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIRECTCOMMISSIONRECORD: {
        if ("layout/item_direct_commission_record_0".equals(tag)) {
          return new ItemDirectCommissionRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_direct_commission_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIRECTKPIDETAIL: {
        if ("layout/item_direct_kpi_detail_0".equals(tag)) {
          return new ItemDirectKpiDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_direct_kpi_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIRECTMYTEAM: {
        if ("layout/item_direct_my_team_0".equals(tag)) {
          return new ItemDirectMyTeamBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_direct_my_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENVELOPEINFO: {
        if ("layout/item_envelope_info_0".equals(tag)) {
          return new ItemEnvelopeInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_envelope_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENVELOPEINFOHEADER: {
        if ("layout/item_envelope_info_header_0".equals(tag)) {
          return new ItemEnvelopeInfoHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_envelope_info_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENVELOPELOG: {
        if ("layout/item_envelope_log_0".equals(tag)) {
          return new ItemEnvelopeLogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_envelope_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENVELOPELOGHEADER: {
        if ("layout/item_envelope_log_header_0".equals(tag)) {
          return new ItemEnvelopeLogHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_envelope_log_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTINSTANT: {
        if ("layout/item_figure_result_instant_0".equals(tag)) {
          return new ItemFigureResultInstantBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_instant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTKENO: {
        if ("layout/item_figure_result_keno_0".equals(tag)) {
          return new ItemFigureResultKenoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_keno is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARK: {
        if ("layout/item_figure_result_mark_0".equals(tag)) {
          return new ItemFigureResultMarkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARK7: {
        // The layout name item_figure_result_mark_7 produces the constant
        // LAYOUT_ITEMFIGURERESULTMARK7. That constant name comes from dropping the underscores, so
        // it must not be confused with the head_7star layout at 333.
        if ("layout/item_figure_result_mark_7_0".equals(tag)) {
          return new ItemFigureResultMark7Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_7 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKBJ: {
        if ("layout/item_figure_result_mark_bj_0".equals(tag)) {
          return new ItemFigureResultMarkBjBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_bj is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKBJ28: {
        // The tag here is "mark_bj_28" with an underscore, while the head variant at 369 uses
        // "head_bj28" without one. Each tag must match its own layout exactly.
        if ("layout/item_figure_result_mark_bj_28_0".equals(tag)) {
          return new ItemFigureResultMarkBj28Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_bj_28 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKBJPL35: {
        // The "pl35" part of this tag is taken as it stands. The tag is compared character for
        // character, so it has to match the layout's tag exactly.
        if ("layout/item_figure_result_mark_bj_pl35_0".equals(tag)) {
          return new ItemFigureResultMarkBjPl35Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_bj_pl35 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHAPPY: {
        if ("layout/item_figure_result_mark_happy_0".equals(tag)) {
          return new ItemFigureResultMarkHappyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_happy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEAD7STAR: {
        if ("layout/item_figure_result_mark_head_7star_0".equals(tag)) {
          // The tag uses a lowercase "7star", while the class is
          // ItemFigureResultMarkHead7starBinding. Only the tag string is used for matching.
          return new ItemFigureResultMarkHead7starBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_7star is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADBJ: {
        if ("layout/item_figure_result_mark_head_bj_0".equals(tag)) {
          return new ItemFigureResultMarkHeadBjBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_bj is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADBJ28: {
        if ("layout/item_figure_result_mark_head_bj28_0".equals(tag)) {
          return new ItemFigureResultMarkHeadBj28Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_bj28 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADHAPPY: {
        if ("layout/item_figure_result_mark_head_happy_0".equals(tag)) {
          return new ItemFigureResultMarkHeadHappyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_happy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADKENO: {
        if ("layout/item_figure_result_mark_head_keno_0".equals(tag)) {
          return new ItemFigureResultMarkHeadKenoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_keno is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADLH: {
        if ("layout/item_figure_result_mark_head_lh_0".equals(tag)) {
          return new ItemFigureResultMarkHeadLhBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_lh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADLUCK: {
        if ("layout/item_figure_result_mark_head_luck_0".equals(tag)) {
          return new ItemFigureResultMarkHeadLuckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_luck is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADNOW: {
        if ("layout/item_figure_result_mark_head_now_0".equals(tag)) {
          return new ItemFigureResultMarkHeadNowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_now is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADPCDD: {
        if ("layout/item_figure_result_mark_head_pcdd_0".equals(tag)) {
          return new ItemFigureResultMarkHeadPcddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_pcdd is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKLUCK: {
        if ("layout/item_figure_result_mark_luck_0".equals(tag)) {
          return new ItemFigureResultMarkLuckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_luck is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTRACE: {
        if ("layout/item_figure_result_race_0".equals(tag)) {
          return new ItemFigureResultRaceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_race is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTSTAR: {
        if ("layout/item_figure_result_star_0".equals(tag)) {
          return new ItemFigureResultStarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_star is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGUREROAD: {
        if ("layout/item_figure_road_0".equals(tag)) {
          return new ItemFigureRoadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_road is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGUREROADITEM: {
        if ("layout/item_figure_road_item_0".equals(tag)) {
          return new ItemFigureRoadItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_road_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGUREROADITEMB: {
        // The "_b" suffix marks a separate layout from item_figure_road_item at 435. Because the
        // comparison is exact, there is no prefix matching between the two.
        if ("layout/item_figure_road_item_b_0".equals(tag)) {
          return new ItemFigureRoadItemBBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_road_item_b is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGUREROADITEMLEFT: {
        if ("layout/item_figure_road_item_left_0".equals(tag)) {
          return new ItemFigureRoadItemLeftBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_road_item_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGUREROADITEMLEFT2: {
        // The left2 tag is a separate layout from the left tag at 447. These are two exact
        // strings, so neither one matches the other.
        if ("layout/item_figure_road_item_left2_0".equals(tag)) {
          return new ItemFigureRoadItemLeft2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_road_item_left2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGUREROADSIX: {
        if ("layout/item_figure_road_six_0".equals(tag)) {
          return new ItemFigureRoadSixBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_road_six is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case. This is a plain null with no error, unlike a
    // known id whose tag does not match, which throws.
    return null;
  }


}
