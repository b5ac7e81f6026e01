package com.briderix.pie;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.databinding.ItemFigureTrendBinding;
import com.briderix.pie.databinding.ItemFigureTrendItemBinding;
import com.briderix.pie.databinding.ItemFive11LotteryBinding;
import com.briderix.pie.databinding.ItemFive11ResultTitleBinding;
import com.briderix.pie.databinding.ItemFive11UnitsWithHeaderBinding;
import com.briderix.pie.databinding.ItemFljListBinding;
import com.briderix.pie.databinding.ItemFljSettlementBinding;
import com.briderix.pie.databinding.ItemFljVipBinding;
import com.briderix.pie.databinding.ItemFollowPlanBinding;
import com.briderix.pie.databinding.ItemGameBigDigitBinding;
import com.briderix.pie.databinding.ItemGameCartBinding;
import com.briderix.pie.databinding.ItemGameCartOrderBinding;
import com.briderix.pie.databinding.ItemGameChangLongBinding;
import com.briderix.pie.databinding.ItemGameChangLongHelpBinding;
import com.briderix.pie.databinding.ItemGameNavBinding;
import com.briderix.pie.databinding.ItemGameNavHeaderBinding;
import com.briderix.pie.databinding.ItemGameOmissionBinding;
import com.briderix.pie.databinding.ItemGamePlayNavBBinding2;
import com.briderix.pie.databinding.ItemGameUnitBinding;
import com.briderix.pie.databinding.ItemGameUnitNumberSquareWithNotxtBinding;
import com.briderix.pie.databinding.ItemGameUnitTextLeftBinding;
import com.briderix.pie.databinding.ItemGameUnitTextMidBinding;
import com.briderix.pie.databinding.ItemGameUnitWithoutChooseBinding;
import com.briderix.pie.databinding.ItemGameUnitWrapcontentBinding;
import com.briderix.pie.databinding.ItemGiftRecordBinding;
import com.briderix.pie.databinding.ItemGiftrecordSummaryBinding;
import com.briderix.pie.databinding.ItemGroupListBinding;
import com.briderix.pie.databinding.ItemGroupUserBinding;
import com.briderix.pie.databinding.ItemGroupUserTwoBinding;
import com.briderix.pie.databinding.ItemGuessDataBinding2;
import com.briderix.pie.databinding.ItemGuessDataFisBinding2;
import com.briderix.pie.databinding.ItemGuidePageBinding;
import com.briderix.pie.databinding.ItemHelpHeaderBinding;
import com.briderix.pie.databinding.ItemHelpTodoBinding;
import com.briderix.pie.databinding.ItemHomeActionBinding;
import com.briderix.pie.databinding.ItemHomeActionSixBinding;
import com.briderix.pie.databinding.ItemHomeBannerPageBinding;
import com.briderix.pie.databinding.ItemHomeGameBinding;
import com.briderix.pie.databinding.ItemHomeGameEmptyBinding;
import com.briderix.pie.databinding.ItemHomeHeaderBinding;
import com.briderix.pie.databinding.ItemHomeMarqueeBinding;
import com.briderix.pie.databinding.ItemHomePart3Binding;
import com.briderix.pie.databinding.ItemHomePromoteBinding;
import com.briderix.pie.databinding.ItemHomeRecentlyGameBinding;
import com.briderix.pie.databinding.ItemHomeThirdGameBinding;
import com.briderix.pie.databinding.ItemHomeThirdGameSubBinding;
import com.briderix.pie.databinding.ItemImFriendEarnBinding;
import com.briderix.pie.databinding.ItemImFriendEnvelopeBinding;
import com.briderix.pie.databinding.ItemImFriendOrderBinding;
import com.briderix.pie.databinding.ItemImFriendOrderResultBinding;

/**
 * Turns a layout index and view into its generated binding. This class holds only the range 351 to
 * 400; it builds nothing outside that range.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // layoutId is the mapper's internal layout index, not an R.layout value
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view, int layoutId,
      Object tag) {

    // Each case checks the view's tag against the expected layout name before building anything.
    // An index paired with a view from another layout throws instead of binding the wrong fields.
    switch (layoutId) {

      // Indexes here run from 351 to 400 with no gaps, one per layout, in the same alphabetical
      // order as the imports. Adding or removing a layout shifts every index after it, so this
      // switch, the caller's index table and the imports have to change together.
      case 351 : {
        // The tag is the string "layout/" plus the layout name plus "_0". The "_0" suffix names
        // the first variant of a layout, and this method accepts no other variant. The string
        // literal comes first in equals, so a null tag counts as a mismatch and throws
        // IllegalArgumentException instead of a NullPointerException.
        if (!"layout/item_figure_trend_0".equals(tag)) {
          // The message quotes the tag it got, so a mix-up between layouts shows up in the stack
          // trace without a debugger.
          throw new IllegalArgumentException("The tag for item_figure_trend is invalid. Received: " + tag);
        }
        // The binding is constructed only after the tag check passes, so a thrown exception leaves
        // no partly built binding behind.
        return new ItemFigureTrendBinding(component, view);
      }

      case 352 : {
        if (!"layout/item_figure_trend_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_figure_trend_item is invalid. Received: " + tag);
        }
        return new ItemFigureTrendItemBinding(component, view);
      }

      case 353 : {
        if (!"layout/item_five11_lottery_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_five11_lottery is invalid. Received: " + tag);
        }
        return new ItemFive11LotteryBinding(component, view);
      }

      case 354 : {
        if (!"layout/item_five11_result_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_five11_result_title is invalid. Received: " + tag);
        }
        return new ItemFive11ResultTitleBinding(component, view);
      }

      case 355 : {
        if (!"layout/item_five11_units_with_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_five11_units_with_header is invalid. Received: " + tag);
        }
        return new ItemFive11UnitsWithHeaderBinding(component, view);
      }

      case 356 : {
        if (!"layout/item_flj_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_flj_list is invalid. Received: " + tag);
        }
        return new ItemFljListBinding(component, view);
      }

      case 357 : {
        if (!"layout/item_flj_settlement_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_flj_settlement is invalid. Received: " + tag);
        }
        return new ItemFljSettlementBinding(component, view);
      }

      case 358 : {
        if (!"layout/item_flj_vip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_flj_vip is invalid. Received: " + tag);
        }
        return new ItemFljVipBinding(component, view);
      }

      case 359 : {
        if (!"layout/item_follow_plan_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_follow_plan is invalid. Received: " + tag);
        }
        return new ItemFollowPlanBinding(component, view);
      }

      case 360 : {
        if (!"layout/item_game_big_digit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_big_digit is invalid. Received: " + tag);
        }
        return new ItemGameBigDigitBinding(component, view);
      }

      case 361 : {
        if (!"layout/item_game_cart_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_cart is invalid. Received: " + tag);
        }
        return new ItemGameCartBinding(component, view);
      }

      case 362 : {
        if (!"layout/item_game_cart_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_cart_order is invalid. Received: " + tag);
        }
        return new ItemGameCartOrderBinding(component, view);
      }

      case 363 : {
        if (!"layout/item_game_chang_long_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_chang_long is invalid. Received: " + tag);
        }
        return new ItemGameChangLongBinding(component, view);
      }

      case 364 : {
        if (!"layout/item_game_chang_long_help_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_chang_long_help is invalid. Received: " + tag);
        }
        return new ItemGameChangLongHelpBinding(component, view);
      }

      case 365 : {
        if (!"layout/item_game_nav_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_nav is invalid. Received: " + tag);
        }
        return new ItemGameNavBinding(component, view);
      }

      case 366 : {
        if (!"layout/item_game_nav_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_nav_header is invalid. Received: " + tag);
        }
        return new ItemGameNavHeaderBinding(component, view);
      }

      case 367 : {
        if (!"layout/item_game_omission_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_omission is invalid. Received: " + tag);
        }
        return new ItemGameOmissionBinding(component, view);
      }

      case 368 : {
        // The tag and layout name end in "_nav_b", but the binding class created here is
        // ItemGamePlayNavBBinding2. A rename has to keep the tag string and the class name matched
        // by hand.
        if (!"layout/item_game_play_nav_b_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_play_nav_b is invalid. Received: " + tag);
        }
        // Note the trailing "2" on the class name. Only this case, 380 and 381 use such a suffix.
        return new ItemGamePlayNavBBinding2(component, view);
      }

      case 369 : {
        if (!"layout/item_game_unit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_unit is invalid. Received: " + tag);
        }
        return new ItemGameUnitBinding(component, view);
      }

      case 370 : {
        // This is the longest tag in the range. The string has to match the layout file name
        // exactly, including "notxt", or every inflation of that layout throws here.
        if (!"layout/item_game_unit_number_square_with_notxt_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_unit_number_square_with_notxt is invalid. Received: " + tag);
        }
        return new ItemGameUnitNumberSquareWithNotxtBinding(component, view);
      }

      case 371 : {
        if (!"layout/item_game_unit_text_left_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_unit_text_left is invalid. Received: " + tag);
        }
        return new ItemGameUnitTextLeftBinding(component, view);
      }

      case 372 : {
        if (!"layout/item_game_unit_text_mid_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_unit_text_mid is invalid. Received: " + tag);
        }
        return new ItemGameUnitTextMidBinding(component, view);
      }

      case 373 : {
        if (!"layout/item_game_unit_without_choose_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_unit_without_choose is invalid. Received: " + tag);
        }
        return new ItemGameUnitWithoutChooseBinding(component, view);
      }

      case 374 : {
        if (!"layout/item_game_unit_wrapcontent_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_unit_wrapcontent is invalid. Received: " + tag);
        }
        return new ItemGameUnitWrapcontentBinding(component, view);
      }

      case 375 : {
        if (!"layout/item_gift_record_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_gift_record is invalid. Received: " + tag);
        }
        return new ItemGiftRecordBinding(component, view);
      }

      case 376 : {
        // "giftrecord" is written as one word here, while case 375 splits it into "gift_record".
        // The two tags differ on purpose and have to stay distinct.
        if (!"layout/item_giftrecord_summary_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_giftrecord_summary is invalid. Received: " + tag);
        }
        return new ItemGiftrecordSummaryBinding(component, view);
      }

      case 377 : {
        if (!"layout/item_group_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_group_list is invalid. Received: " + tag);
        }
        return new ItemGroupListBinding(component, view);
      }

      case 378 : {
        if (!"layout/item_group_user_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_group_user is invalid. Received: " + tag);
        }
        return new ItemGroupUserBinding(component, view);
      }

      case 379 : {
        if (!"layout/item_group_user_two_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_group_user_two is invalid. Received: " + tag);
        }
        return new ItemGroupUserTwoBinding(component, view);
      }

      case 380 : {
        if (!"layout/item_guess_data_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_guess_data is invalid. Received: " + tag);
        }
        // The layout item_guess_data maps to the class ItemGuessDataBinding2, not
        // ItemGuessDataBinding. The tag check still uses the plain layout name.
        return new ItemGuessDataBinding2(component, view);
      }

      case 381 : {
        if (!"layout/item_guess_data_fis_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_guess_data_fis is invalid. Received: " + tag);
        }
        // Like 380, this case maps the layout item_guess_data_fis to a class with a "2" suffix.
        // The tag keeps the unsuffixed name.
        return new ItemGuessDataFisBinding2(component, view);
      }

      case 382 : {
        if (!"layout/item_guide_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_guide_page is invalid. Received: " + tag);
        }
        return new ItemGuidePageBinding(component, view);
      }

      case 383 : {
        if (!"layout/item_help_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_help_header is invalid. Received: " + tag);
        }
        return new ItemHelpHeaderBinding(component, view);
      }

      case 384 : {
        if (!"layout/item_help_todo_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_help_todo is invalid. Received: " + tag);
        }
        return new ItemHelpTodoBinding(component, view);
      }

      case 385 : {
        if (!"layout/item_home_action_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_action is invalid. Received: " + tag);
        }
        return new ItemHomeActionBinding(component, view);
      }

      case 386 : {
        if (!"layout/item_home_action_six_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_action_six is invalid. Received: " + tag);
        }
        return new ItemHomeActionSixBinding(component, view);
      }

      case 387 : {
        if (!"layout/item_home_banner_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_banner_page is invalid. Received: " + tag);
        }
        return new ItemHomeBannerPageBinding(component, view);
      }

      case 388 : {
        if (!"layout/item_home_game_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_game is invalid. Received: " + tag);
        }
        return new ItemHomeGameBinding(component, view);
      }

      case 389 : {
        if (!"layout/item_home_game_empty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_game_empty is invalid. Received: " + tag);
        }
        return new ItemHomeGameEmptyBinding(component, view);
      }

      case 390 : {
        if (!"layout/item_home_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
        }
        return new ItemHomeHeaderBinding(component, view);
      }

      case 391 : {
        if (!"layout/item_home_marquee_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_marquee is invalid. Received: " + tag);
        }
        return new ItemHomeMarqueeBinding(component, view);
      }

      case 392 : {
        // The layout name ends in "part3" with no underscore before the digit, so the tag is
        // "item_home_part3_0" and not "item_home_part_3_0".
        if (!"layout/item_home_part3_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_part3 is invalid. Received: " + tag);
        }
        return new ItemHomePart3Binding(component, view);
      }

      case 393 : {
        if (!"layout/item_home_promote_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_promote is invalid. Received: " + tag);
        }
        return new ItemHomePromoteBinding(component, view);
      }

      case 394 : {
        if (!"layout/item_home_recently_game_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_recently_game is invalid. Received: " + tag);
        }
        return new ItemHomeRecentlyGameBinding(component, view);
      }

      case 395 : {
        if (!"layout/item_home_third_game_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_third_game is invalid. Received: " + tag);
        }
        return new ItemHomeThirdGameBinding(component, view);
      }

      case 396 : {
        if (!"layout/item_home_third_game_sub_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_third_game_sub is invalid. Received: " + tag);
        }
        return new ItemHomeThirdGameSubBinding(component, view);
      }

      case 397 : {
        if (!"layout/item_im_friend_earn_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_im_friend_earn is invalid. Received: " + tag);
        }
        return new ItemImFriendEarnBinding(component, view);
      }

      case 398 : {
        if (!"layout/item_im_friend_envelope_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_im_friend_envelope is invalid. Received: " + tag);
        }
        return new ItemImFriendEnvelopeBinding(component, view);
      }

      case 399 : {
        if (!"layout/item_im_friend_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_im_friend_order is invalid. Received: " + tag);
        }
        return new ItemImFriendOrderBinding(component, view);
      }

      case 400 : {
        if (!"layout/item_im_friend_order_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_im_friend_order_result is invalid. Received: " + tag);
        }
        return new ItemImFriendOrderResultBinding(component, view);
      }
    }
    // Reached for any index outside 351 to 400. Null here means this range has no layout for that
    // index, not that the tag was wrong; a wrong tag always throws above. Callers have to treat
    // null as "not handled here".
    return null;
  }
}
