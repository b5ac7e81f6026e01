package com.briderix.pie;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.databinding.ItemImFriendPictureBinding;
import com.briderix.pie.databinding.ItemImFriendPlanerBinding;
import com.briderix.pie.databinding.ItemImFriendTextBinding;
import com.briderix.pie.databinding.ItemImGroupFriendPictureBinding;
import com.briderix.pie.databinding.ItemImGroupFriendTextBinding;
import com.briderix.pie.databinding.ItemImGroupMinePictureBinding;
import com.briderix.pie.databinding.ItemImGroupMineTextBinding;
import com.briderix.pie.databinding.ItemImGroupSystemBinding;
import com.briderix.pie.databinding.ItemImMineEarnBinding;
import com.briderix.pie.databinding.ItemImMineEnvelopeBinding;
import com.briderix.pie.databinding.ItemImMineEnvelopeTipBinding;
import com.briderix.pie.databinding.ItemImMineOrderBinding;
import com.briderix.pie.databinding.ItemImMineOrderResultBinding;
import com.briderix.pie.databinding.ItemImMinePictureBinding;
import com.briderix.pie.databinding.ItemImMineSystemBinding;
import com.briderix.pie.databinding.ItemImMineTextBinding;
import com.briderix.pie.databinding.ItemImMineTimesGroupBinding;
import com.briderix.pie.databinding.ItemImMineTimestampBinding;
import com.briderix.pie.databinding.ItemIncomeRecordBinding;
import com.briderix.pie.databinding.ItemInstantADigitBinding;
import com.briderix.pie.databinding.ItemInstantASingleBinding;
import com.briderix.pie.databinding.ItemInstantASquareDigit2Binding;
import com.briderix.pie.databinding.ItemInstantASquareDigit3Binding;
import com.briderix.pie.databinding.ItemInstantASquareDigitBinding;
import com.briderix.pie.databinding.ItemInstantAUnitsBinding;
import com.briderix.pie.databinding.ItemInstantBNumberDigitBinding;
import com.briderix.pie.databinding.ItemInstantBNumberInfoBinding;
import com.briderix.pie.databinding.ItemInstantBNumberInfoRapid3Binding;
import com.briderix.pie.databinding.ItemInstantBNumberTextBinding;
import com.briderix.pie.databinding.ItemInstantBNumberTextEmptyBinding;
import com.briderix.pie.databinding.ItemInstantMarkInfoBinding;
import com.briderix.pie.databinding.ItemInstantMarkShortcutBinding;
import com.briderix.pie.databinding.ItemInstantbHeaderBinding;
import com.briderix.pie.databinding.ItemInstantbResultBinding;
import com.briderix.pie.databinding.ItemJgjApplyRecordBinding;
import com.briderix.pie.databinding.ItemJgjFenglRecordBinding;
import com.briderix.pie.databinding.ItemJgjHomeSalaryBinding;
import com.briderix.pie.databinding.ItemJgjLevelDetailBinding;
import com.briderix.pie.databinding.ItemJiebeiLoanBinding;
import com.briderix.pie.databinding.ItemJiebeiRepaymentBinding;
import com.briderix.pie.databinding.ItemKenoAResultBinding;
import com.briderix.pie.databinding.ItemKenoBNumberDigitBinding;
import com.briderix.pie.databinding.ItemKenoBNumberFigureBinding;
import com.briderix.pie.databinding.ItemKenoBResultBinding;
import com.briderix.pie.databinding.ItemKpiDetailBinding;
import com.briderix.pie.databinding.ItemLine35LotteryBinding;
import com.briderix.pie.databinding.ItemLine35ResultBinding;
import com.briderix.pie.databinding.ItemLine35ResultHeaderBinding;
import com.briderix.pie.databinding.ItemLobbyGameBinding;
import com.briderix.pie.databinding.ItemLobbyGroupBinding;

/**
 * Maps layout ids to generated binding classes for the data binding runtime; this part holds only
 * the 401 to 450 slice, and ids outside it fall through to a null result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Builds the binding for layout ids 401 to 450 after checking the root view's tag.
  private final ViewDataBinding createBinding4(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case accepts exactly one tag string. The tag is the root view's layout tag, and the
    // "_0" suffix must match the one the layout file produced. A layout moved to a resource folder
    // that yields a different suffix will throw here until a matching branch is added.
    switch(layoutId) {
      // The numbers are assigned in alphabetical order of layout name: item_im_friend_picture is
      // 401 and item_lobby_group is 450, giving 50 entries. Adding or renaming a layout elsewhere
      // in that order shifts every later id. Ids and tags must therefore be changed together,
      // never by hand one at a time.
      case  401: {
        // The comparison is written as literal.equals(tag), so a null tag (a view inflated without
        // data binding) gives false and leads to the exception below instead of a
        // NullPointerException.
        if ("layout/item_im_friend_picture_0".equals(tag)) {
          return new ItemImFriendPictureBinding(component, view);
        }
        // Throwing, rather than returning null, keeps a mismatched id and view from passing
        // silently. The message carries the received tag so the wrong layout can be found.
        throw new IllegalArgumentException("The tag for item_im_friend_picture is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/item_im_friend_planer_0".equals(tag)) {
          return new ItemImFriendPlanerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_friend_planer is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/item_im_friend_text_0".equals(tag)) {
          return new ItemImFriendTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_friend_text is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/item_im_group_friend_picture_0".equals(tag)) {
          return new ItemImGroupFriendPictureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_group_friend_picture is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/item_im_group_friend_text_0".equals(tag)) {
          return new ItemImGroupFriendTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_group_friend_text is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/item_im_group_mine_picture_0".equals(tag)) {
          return new ItemImGroupMinePictureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_group_mine_picture is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/item_im_group_mine_text_0".equals(tag)) {
          return new ItemImGroupMineTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_group_mine_text is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/item_im_group_system_0".equals(tag)) {
          return new ItemImGroupSystemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_group_system is invalid. Received: " + tag);
      }
      // From 409 to 418 the names run on alphabetically within the item_im_mine_ prefix. So
      // item_im_mine_times_group (417) comes before item_im_mine_timestamp (418), because "_"
      // sorts before "s".
      case  409: {
        if ("layout/item_im_mine_earn_0".equals(tag)) {
          return new ItemImMineEarnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_earn is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/item_im_mine_envelope_0".equals(tag)) {
          return new ItemImMineEnvelopeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_envelope is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/item_im_mine_envelope_tip_0".equals(tag)) {
          return new ItemImMineEnvelopeTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_envelope_tip is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/item_im_mine_order_0".equals(tag)) {
          return new ItemImMineOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_order is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/item_im_mine_order_result_0".equals(tag)) {
          return new ItemImMineOrderResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_order_result is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/item_im_mine_picture_0".equals(tag)) {
          return new ItemImMinePictureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_picture is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/item_im_mine_system_0".equals(tag)) {
          return new ItemImMineSystemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_system is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/item_im_mine_text_0".equals(tag)) {
          return new ItemImMineTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_text is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/item_im_mine_times_group_0".equals(tag)) {
          return new ItemImMineTimesGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_times_group is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/item_im_mine_timestamp_0".equals(tag)) {
          return new ItemImMineTimestampBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_timestamp is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/item_income_record_0".equals(tag)) {
          return new ItemIncomeRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_income_record is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/item_instant_a_digit_0".equals(tag)) {
          return new ItemInstantADigitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_digit is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/item_instant_a_single_0".equals(tag)) {
          return new ItemInstantASingleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_single is invalid. Received: " + tag);
      }
      // item_instant_a_square_digit (422) precedes digit2 (423) and digit3 (424), since the
      // shorter name sorts first. The three bindings are separate classes and must not share a
      // case.
      case  422: {
        if ("layout/item_instant_a_square_digit_0".equals(tag)) {
          return new ItemInstantASquareDigitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_square_digit is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/item_instant_a_square_digit2_0".equals(tag)) {
          return new ItemInstantASquareDigit2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_square_digit2 is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/item_instant_a_square_digit3_0".equals(tag)) {
          return new ItemInstantASquareDigit3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_square_digit3 is invalid. Received: " + tag);
      }
      case  425: {
        if ("layout/item_instant_a_units_0".equals(tag)) {
          return new ItemInstantAUnitsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_units is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/item_instant_b_number_digit_0".equals(tag)) {
          return new ItemInstantBNumberDigitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_b_number_digit is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/item_instant_b_number_info_0".equals(tag)) {
          return new ItemInstantBNumberInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_b_number_info is invalid. Received: " + tag);
      }
      // item_instant_b_number_info_rapid3 is its own layout at 428 and is not a variant of 427;
      // the tag check tells the two apart.
      case  428: {
        if ("layout/item_instant_b_number_info_rapid3_0".equals(tag)) {
          return new ItemInstantBNumberInfoRapid3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_b_number_info_rapid3 is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/item_instant_b_number_text_0".equals(tag)) {
          return new ItemInstantBNumberTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_b_number_text is invalid. Received: " + tag);
      }
      // item_instant_b_number_text_empty (430) follows item_instant_b_number_text (429) for the
      // same reason: a prefix sorts before its longer forms.
      case  430: {
        if ("layout/item_instant_b_number_text_empty_0".equals(tag)) {
          return new ItemInstantBNumberTextEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_b_number_text_empty is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/item_instant_mark_info_0".equals(tag)) {
          return new ItemInstantMarkInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_mark_info is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/item_instant_mark_shortcut_0".equals(tag)) {
          return new ItemInstantMarkShortcutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_mark_shortcut is invalid. Received: " + tag);
      }
      // The item_instantb_ layouts (433, 434) sort after all item_instant_ names, because "b"
      // comes after "_" in this ordering. This is why they sit after the mark entries and not
      // beside the item_instant_b_ group.
      case  433: {
        if ("layout/item_instantb_header_0".equals(tag)) {
          return new ItemInstantbHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instantb_header is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/item_instantb_result_0".equals(tag)) {
          return new ItemInstantbResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instantb_result is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/item_jgj_apply_record_0".equals(tag)) {
          return new ItemJgjApplyRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jgj_apply_record is invalid. Received: " + tag);
      }
      case  436: {
        if ("layout/item_jgj_fengl_record_0".equals(tag)) {
          return new ItemJgjFenglRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jgj_fengl_record is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/item_jgj_home_salary_0".equals(tag)) {
          return new ItemJgjHomeSalaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jgj_home_salary is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/item_jgj_level_detail_0".equals(tag)) {
          return new ItemJgjLevelDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jgj_level_detail is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/item_jiebei_loan_0".equals(tag)) {
          return new ItemJiebeiLoanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jiebei_loan is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/item_jiebei_repayment_0".equals(tag)) {
          return new ItemJiebeiRepaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jiebei_repayment is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/item_keno_a_result_0".equals(tag)) {
          return new ItemKenoAResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keno_a_result is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/item_keno_b_number_digit_0".equals(tag)) {
          return new ItemKenoBNumberDigitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keno_b_number_digit is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/item_keno_b_number_figure_0".equals(tag)) {
          return new ItemKenoBNumberFigureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keno_b_number_figure is invalid. Received: " + tag);
      }
      case  444: {
        if ("layout/item_keno_b_result_0".equals(tag)) {
          return new ItemKenoBResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keno_b_result is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/item_kpi_detail_0".equals(tag)) {
          return new ItemKpiDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kpi_detail is invalid. Received: " + tag);
      }
      // The item_line35_ entries (446 to 448) keep the digits as written in the layout names, and
      // the binding classes are named to match, such as ItemLine35ResultHeaderBinding.
      case  446: {
        if ("layout/item_line35_lottery_0".equals(tag)) {
          return new ItemLine35LotteryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line35_lottery is invalid. Received: " + tag);
      }
      case  447: {
        if ("layout/item_line35_result_0".equals(tag)) {
          return new ItemLine35ResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line35_result is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/item_line35_result_header_0".equals(tag)) {
          return new ItemLine35ResultHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line35_result_header is invalid. Received: " + tag);
      }
      case  449: {
        if ("layout/item_lobby_game_0".equals(tag)) {
          return new ItemLobbyGameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lobby_game is invalid. Received: " + tag);
      }
      // Last id in this slice. The next layout in order belongs to the following range handler,
      // not to this switch.
      case  450: {
        if ("layout/item_lobby_group_0".equals(tag)) {
          return new ItemLobbyGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lobby_group is invalid. Received: " + tag);
      }
    }
    // Reached only for a layoutId outside 401 to 450, since every listed case either returns or
    // throws. A caller that splits work by id range can read null as "not in this slice" rather
    // than as an error.
    return null;
  }

}
