/*
 * Lottery id helpers: lotteryNameOf resolves an id from a fixed table, then from the loaded game
 * config. The isInGroup checks test membership in fixed id lists, and the remaining predicates
 * compare a code against constants. isExpertPlanOpen combines the config holder's current mode
 * with a global config switch.
 */
package com.briderix.pie.ui.game

import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.game.core.GameModel

/**
 * 彩种ID判断工具。
 */
object LotteryHelper {

    /**
     * Hard-coded names win over config: an id listed here never reaches findLotteryName, so 301
     * always returns its table name, whatever the config holds.
     */
    @JvmStatic
    fun lotteryNameOf(id: Int): String = when (id) {
        0 -> "全部"
        1 -> "重庆时时彩A盘"
        7 -> "快乐时时彩A盘"
        10 -> "澳洲时时彩A盘"
        11 -> "加州时时彩A盘"
        12 -> "5分时时彩A盘"
        50 -> "广东11选5"
        52 -> "山东11选5"
        53 -> "江西11选5"
        54 -> "北京11选5"
        55 -> "快乐11选5"
        57 -> " 澳洲11选5"
        58 -> "加州11选5"
        59 -> "5分11选5A盘"
        101 -> "江苏快三"
        103 -> "湖北快三"
        104 -> "福建快三"
        105 -> "吉林快三"
        107 -> "快乐快三"
        109 -> "北京快三"
        110 -> "澳洲快三"
        111 -> "加州快三"
        112 -> "5分快三"
        151 -> "北京赛车A盘"
        153 -> "快乐快艇A盘"
        154 -> "澳洲F1赛车A盘"
        155 -> "加州F1赛车A盘"
        156 -> "幸运飞艇A盘"
        157 -> "5分F1赛车A盘"
        161 -> "北京赛车B盘"
        165 -> "快乐快艇B盘"
        166 -> "澳洲F1赛车B盘"
        168 -> "加州F1赛车B盘"
        169 -> "幸运飞艇B盘"
        170 -> "5分F1赛车B盘"
        201 -> "北京快乐8"
        203 -> "澳洲ACT快乐8"
        205 -> "加州快乐8"
        207 -> "5分快乐8"
        251 -> "海南七星彩"
        301 -> "双色球"
        351 -> "排列3/5"
        401 -> "福彩3D"
        702 -> "快乐六合"
        703 -> "澳洲六合"
        704 -> "加州六合"
        705 -> "5分六合彩"
        751 -> "北京KENO"
        752 -> "澳洲KENO"
        753 -> "加州KENO"
        754 -> "5分KENO"
        801 -> "重庆时时彩B盘"
        802 -> "快乐时时彩B盘"
        803 -> "澳洲时时彩B盘"
        804 -> "加州时时彩B盘"
        805 -> "5分时时彩B盘"
        851 -> "六合彩"
        853 -> "澳门六合彩"
        942 -> "5分快三B"
        944 -> "5分11选5B盘"
        else -> findLotteryName(id)
    }

    @JvmStatic
    private fun findLotteryName(id: Int): String {
        // Linear scan returning the first matching entry's name; with no match or an empty list,
        // the result is an empty string, which lotteryNameOf passes on.
        GameModel.GameConfigHolder.allLotteries().forEach {
            if (it.id == id) return it.lotteryName
        }
        return ""
    }

    @JvmStatic
    fun isInGroupD(id: Int) = id in listOf(
        110, 112, 115, 113, 1150, 57, 59, 62, 60, 1148, 10, 12, 15, 13, 1146,
        154, 157, 160, 158, 1143
    )

    @JvmStatic
    fun isInGroupE(id: Int) = id in listOf(111, 58, 11, 155)

    @JvmStatic
    fun isInGroupF(id: Int) = id in listOf(
        919, 942, 911, 960, 1151, 925, 944, 927, 1000, 1149,
        803, 805, 808, 806, 1147, 703, 705, 708, 706, 1153,
        1051, 1054, 1050, 1154, 166, 170, 173, 171, 1144,
        1067, 1068, 1069, 1070, 1145
    )

    @JvmStatic
    fun isInGroupG(id: Int) = id in listOf(804, 908, 909, 1052, 168, 1066, 704)

    @JvmStatic
    fun containsId(id: Int, intArray: IntArray): Boolean = intArray.contains(id)

    @JvmStatic
    fun isExpertPlanOpen(): Boolean {
        // Both the current mode and expertPlanConfigSwitch must equal 1; any other value of either
        // gives false.
        return GameModel.GameConfigHolder.currentMode() == 1 &&
                AppGlobals.globe.pieConfig.expertPlanConfigSwitch == 1
    }

    @JvmStatic
    fun isSpecialCode(code: Int): Boolean = when (code) {
        46, 50, 54, 58, 62, 74, 86, 98, 100,
        1024, 1026, 1029, 1031, 1034, 1036, 1039, 1041, 1044, 1046 -> true
        else -> false
    }

    @JvmStatic
    fun isTwentyOrSixteen(code: Int) = code == 20 || code == 16
    @JvmStatic
    fun isFourOrFifteen(code: Int) = code == 4 || code == 15
    @JvmStatic
    fun isEighteen(code: Int) = code == 18
    @JvmStatic
    fun isThreeOrThirtyOne(code: Int) = code == 3 || code == 31
    @JvmStatic
    fun isTwoOrThirtyTwo(code: Int) = code == 2 || code == 32
    @JvmStatic
    fun isSeven(code: Int) = code == 7
    @JvmStatic
    fun isEight(code: Int) = code == 8
    @JvmStatic
    fun isNine(code: Int) = code == 9
    @JvmStatic
    fun isOneOrNineteen(code: Int) = code == 1 || code == 19
    @JvmStatic
    fun isThirtyThree(code: Int) = code == 33
    @JvmStatic
    fun isThirtyFour(code: Int) = code == 34
    @JvmStatic
    fun isFive(code: Int) = code == 5
    @JvmStatic
    fun isSix(code: Int) = code == 6
    @JvmStatic
    fun isSixteenOrTwenty(code: Int) = code == 20 || code == 16
}
