/*
 * Display model for one drawn number in a result row, with `categoryId` choosing how it looks.
 * Each property switches on the category, and a few also on `position`, to pick label text, text
 * color, a ball or digit image, and whether description or plus-sign views show. Categories 3, 4,
 * 15, 16 and 20 parse `openNumber` as an integer to look up images or descriptions, and so does
 * describeText for any category. Because `position` is declared in the body, data-class equality
 * and copy use only categoryId and openNumber.
 */
package com.briderix.pie.data.model

import com.briderix.pie.R
import com.briderix.pie.ui.game.bet4.BallNumbers
import com.briderix.pie.ui.game.odds.PlayItemFactory
import com.briderix.pie.ui.game.payout.BetUtil
import com.briderix.pie.utils.AppContext

data class OpenNumberModel(var categoryId: Int, var openNumber: String) {

    /**
     * Slot index within the row, set by the caller after construction; used by plusVisible and by
     * category 7's image choice.
     */
    var position = 0

    val text: String
        get() {
            when (categoryId) {
                // Every category returns the raw number except 3, 4, 15 and unknown ones, which
                // return an empty label.
                1, 19 -> {
                    return openNumber
                }
                2 -> {
                    return openNumber
                }
                // These categories show the number through their image (see `img`), so the label
                // stays empty.
                3, 4, 15 -> {
                    return ""
                }
                5, 18 -> {
                    return openNumber
                }
                6 -> {
                    return openNumber
                }
                7 -> {
                    return openNumber
                }
                8 -> {
                    return openNumber
                }
                9 -> {
                    return openNumber
                }
                16, 20 -> {
                    return openNumber
                }
                else -> return ""
            }
        }

    val textColor: Int
        get() {
            return when (categoryId) {
                // Categories 5, 16, 18 and 20 use the text1 color; all others use white.
                5,
                16,
                18,
                20 -> {
                    AppContext.application.resources.getColor(R.color.text1)
                }
                else -> AppContext.application.resources.getColor(R.color.white)
            }
        }

    val describeVisible: Boolean
        get() {
            return when (categoryId) {
                // Only categories 16 and 20 show a description, matching the categories whose
                // image comes from BetUtil.
                16, 20 -> true
                else -> false
            }
        }

    val describeText: String
        get() {
            // toInt throws NumberFormatException when openNumber is not an integer string.
            return BetUtil.describe(openNumber.toInt())
        }

    val imgVisible: Boolean
        get() {
            return when (categoryId) {
                // Categories 5 and 18 hide the image; all others show it.
                5, 18 -> false
                else -> true
            }
        }

    val plusVisible: Boolean
        get() {
            return when (categoryId) {
                // Only the seventh slot (position 6) of categories 16 and 20 shows the plus sign.
                20, 16 -> position == 6
                else -> false
            }
        }

    val img: Int
        get() {
            return when (categoryId) {
                1, 2, 19 -> {
                    R.drawable.game_b_instant_digit_blue
                }
                3 -> {
                    // Category 3 maps the parsed number to a drawable via PlayItemFactory; 4 and
                    // 15 use BallNumbers instead.
                    PlayItemFactory.getFastDrawableRes(openNumber.toInt())
                }
                4, 15 -> {
                    BallNumbers.getDrawableRes(openNumber.toInt())
                }
                5, 18 -> {
                    R.drawable.race_number4
                }
                6 -> {
                    R.drawable.game_b_instant_digit_blue
                }
                7 -> {
                    // Category 7 colors the seventh slot blue and earlier ones red, e.g. positions
                    // 0 to 5 get the red digit.
                    if (position == 6) R.drawable.game_b_instant_digit_blue else R.drawable.game_b_instant_digit_red
                }
                8, 9 -> {
                    R.drawable.game_b_instant_digit_blue
                }
                16, 20 -> {
                    // Categories 16 and 20 get a per-number ball image from BetUtil.
                    BetUtil.getBallImage(openNumber.toInt())
                }
                else -> {
                    // Unknown categories fall back to the blue digit background.
                    R.drawable.game_b_instant_digit_blue
                }
            }
        }
}
