/*
 * Builds the pages of a trend-chart pager, both the tab titles and the fragment for each tab, from
 * the shared ChartState.category and ChartState.playId. Titles are computed in init and again on
 * every notifyDataSetChanged, and getCount is the size of that title array, so the title tables
 * alone decide how many pages exist. A separate table in createTrendFragment decides whether each
 * page is a TrendFragment or a TrendFragment2. ChartState must be updated before
 * notifyDataSetChanged is called, because getItem reads ChartState whenever a page is created and
 * would otherwise build pages for a selection the titles do not yet reflect.
 */
package com.briderix.pie.ui.game.chart.trend.pager

import androidx.fragment.app.Fragment
import com.briderix.arch.holder.BasePagerAdapter
import com.briderix.pie.ui.game.chart.ChartState
import com.briderix.pie.ui.game.chart.trend.BaseTrendFragment
import com.briderix.pie.ui.game.chart.trend.TrendFragment
import com.briderix.pie.ui.game.chart.trend.TrendFragment2
import com.briderix.pie.ui.game.core.TrendPictureActivity

/**
 * The adapter is bound to the activity's supportFragmentManager, so the fragments it creates
 * belong to that activity.
 */
class TrendPagerAdapter(trendPictureActivity: TrendPictureActivity) : BasePagerAdapter(trendPictureActivity.supportFragmentManager) {
    /**
     * Replaced as a whole by updateTitles. An unknown play id in category 1 yields an empty array
     * and therefore zero pages, while unknown ids in other categories yield one blank title and
     * therefore one page.
     */
    private var titles: Array<String> = arrayOf()

    init {
        // Fills titles during construction so getCount is already correct the first time the pager
        // asks for it.
        updateTitles()
    }

    /**
     * createTrendFragment returns on every path, so the nullable return type is never actually
     * used here.
     */
    override fun getItem(position: Int): Fragment?  = createTrendFragment(position)

    override fun getPageTitle(position: Int): CharSequence? = getTitle(position)

    /**
     * Indexes titles directly, so a position outside 0 until titles.size throws
     * ArrayIndexOutOfBoundsException. The pager only asks for positions below getCount, which is
     * the same array's size.
     */
    fun getTitle(position: Int): String {
        return titles[position]
    }

    /**
     * 标题数量
     */
    override fun getCount(): Int {
        // The page count tracks titles, so a category with a one-element blank title list still
        // shows a single page.
        return titles.size
    }

    // 局部刷新标题及走势图
    override fun notifyDataSetChanged() {
        // Titles must be recomputed before calling super, so that when the pager queries getCount
        // again it sees the size for the new category and play id.
        updateTitles()
        super.notifyDataSetChanged()
    }

    /**
     * 根据玩法ID,创建走势fragment
     */
    fun createTrendFragment(position: Int): BaseTrendFragment {
        // Category 15 or 16 is tested before the per-category table, so those two never reach the
        // inner when.
        val selectCategory = ChartState.category
        when {
            // Every position gets a TrendFragment here, even though updateTitles gives category 15
            // the rank titles and category 16 the zodiac titles.
            selectCategory == 15 || selectCategory == 16 -> {
                return TrendFragment.newInstance(position)
            }
            else -> {
                when (selectCategory) {
                    1 -> when (ChartState.playId) {
                        // For these ids only the first tab uses TrendFragment2. For example, play
                        // id 14 has six titles, so page 0 is a TrendFragment2 and pages 1 to 5 are
                        // TrendFragment.
                        14, 138, 45, 46, 49, 50, 61, 62, 65, 70, 71, 73, 74, 77, 82, 83, 85, 86, 89, 94, 95, in 97..115, 141, 153, 157, 161, in 171..181, in 183..186 -> {
                            return when (position) {
                                0 -> TrendFragment2.newInstance(position)
                                else -> TrendFragment.newInstance(position)
                            }
                        }
                        // For these ids only position 2 is a TrendFragment. For example, play id
                        // 47 has four titles, so pages 0, 1 and 3 are TrendFragment2 and page 2,
                        // the third tab, is TrendFragment.
                        47, 48, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 63, 64, 66, 67, 69, 72, 75, 76, 78, 79, 81, 84, 87, 88, 90, 91, 93, 96, in 142..152, 154, 155, 156, 158, 159, 160, 166, 167, 168 -> {
                            return when (position) {
                                2 -> TrendFragment.newInstance(position)
                                else -> TrendFragment2.newInstance(position)
                            }
                        }
                        else -> {
                            // This also covers category 1 ids that getPlayTitles maps to an empty
                            // array. Those ids have zero pages, so this branch is not reached for
                            // them through getItem.
                            return TrendFragment.newInstance(position)
                        }
                    }
                    2 -> {
                        when (ChartState.playId) {
                            // These ids are exactly the ones getPositionTitles maps to per-digit
                            // tabs, plus 1084. Any other category 2 id, such as the four-tab ids
                            // 1025 to 1074, uses TrendFragment2 on every page.
                            1023, 1028, 1033, 1038, 1043, 1048, 1049, 1024, 1029, 1034, 1039, 1044, 1050, 1084 -> {
                                return when (position) {
                                    0 -> TrendFragment2.newInstance(position)
                                    else -> TrendFragment.newInstance(position)
                                }
                            }
                            else -> {
                                return TrendFragment2.newInstance(position)
                            }
                        }
                    }
                    3 -> when (ChartState.playId) {
                        2067 -> {
                            return when (position) {
                                // Play id 2067 has four titles, so page 2, which is the third tab,
                                // is the only TrendFragment.
                                0, 1, 3 -> TrendFragment2.newInstance(position)
                                else -> TrendFragment.newInstance(position)
                            }
                        }
                        2068, 2070, 2071, 2076, 2079, 2085 -> {
                            // Every page is a TrendFragment2 for these ids.
                            return TrendFragment2.newInstance(position)
                        }
                        2073, 2075 -> {
                            return when (position) {
                                2 -> TrendFragment.newInstance(position)
                                else -> TrendFragment2.newInstance(position)
                            }
                        }
                        else -> {
                            return TrendFragment.newInstance(position)
                        }
                    }
                    // Category 4 uses the eleven rank titles, and every one of those pages is a
                    // TrendFragment.
                    4 -> {
                        return TrendFragment.newInstance(position)
                    }
                    5 -> {
                        // updateTitles has no branch for category 5, so titles becomes a single
                        // blank entry. The result is one page, built as a TrendFragment2.
                        return TrendFragment2.newInstance(position)
                    }
                    6 -> when (ChartState.playId) {
                        // Ids 5013 to 5023 have five titles, giving TrendFragment2 at page 0 and
                        // TrendFragment at pages 1 to 4. The listed ids from 5026 onward have two
                        // titles, giving TrendFragment2 followed by TrendFragment.
                        5013, 5014, 5015, 5016, 5017, 5018, 5019, 5020, 5021, 5022, 5023, 5026, 5032, 5033, 5034, 5035, 5036 -> {
                            return when (position) {
                                0 -> TrendFragment2.newInstance(position)
                                else -> TrendFragment.newInstance(position)
                            }
                        }
                        else -> {
                            return TrendFragment.newInstance(position)
                        }
                    }
                    7 -> {
                        return when (position) {
                            // Category 7 has five colour-ball titles. Pages 0, 3 and 4 are
                            // TrendFragment2 and pages 1 and 2 are TrendFragment.
                            0, 3, 4 -> TrendFragment2.newInstance(position)
                            else -> TrendFragment.newInstance(position)
                        }
                    }
                    // This follows the same two patterns as category 1: the first id group uses
                    // TrendFragment2 only at page 0, and the second group uses TrendFragment only
                    // at page 2.
                    8 -> when (ChartState.playId) {
                        6019, 6020, 6021, 6027, 6028, 6029, 6035, 6036, 6037, 6044, 6045, 6046, 6047, 6048, 6057, 6058, 6064, 6066, 6071, 6075, 6079, 6083 -> {
                            return when (position) {
                                0 -> TrendFragment2.newInstance(position)
                                else -> TrendFragment.newInstance(position)
                            }
                        }
                        6022, 6023, 6024, 6025, 6026, 6030, 6031, 6032, 6033, 6034, 6038, 6039, 6040, 6041, 6042, 6043, 6053, 6054, 6059, 6060, 6061, 6062, 6063, 6067, 6068, 6069, 6070, 6072, 6073, 6074, 6076, 6077, 6078, 6080, 6081, 6082 -> {
                            return when (position) {
                                2 -> TrendFragment.newInstance(position)
                                else -> TrendFragment2.newInstance(position)
                            }
                        }
                        else -> {
                            return TrendFragment.newInstance(position)
                        }
                    }
                    // The two groups appear here in the reverse order from category 8. The first
                    // group uses TrendFragment only at page 2, and the second uses TrendFragment2
                    // only at page 0.
                    9 -> when (ChartState.playId) {
                        6522, 6523, 6524, 6525, 6526, 6530, 6531, 6532, 6533, 6534, 6538, 6539, 6540, 6541, 6542, 6543, 6552, 6553, 6554, 6555, 6556, 6558, 6559, 6560, 6561, 6563, 6564, 6565 -> {
                            return when (position) {
                                2 -> TrendFragment.newInstance(position)
                                else -> TrendFragment2.newInstance(position)
                            }
                        }
                        6519, 6520, 6521, 6527, 6528, 6529, 6535, 6536, 6537, 6544, 6545, 6546, 6547, 6548, 6549, 6550, 6551, 6557, 6562, 6566 -> {
                            return when (position) {
                                0 -> TrendFragment2.newInstance(position)
                                else -> TrendFragment.newInstance(position)
                            }
                        }
                        else -> {
                            return TrendFragment.newInstance(position)
                        }
                    }
                    18 -> {
                        // Category 18 has no title branch, so like category 5 it shows one
                        // blank-titled page, here a TrendFragment2.
                        return TrendFragment2.newInstance(position)
                    }
                    19 -> {
                        // Category 19 uses the eight ball titles, which have no draw-results tab
                        // in front, and all eight pages are TrendFragment.
                        return TrendFragment.newInstance(position)
                    }
                    20 -> {
                        return TrendFragment.newInstance(position)
                    }
                    31 -> {
                        // Category 31 uses the fixed four-tab trend titles, so as with play id
                        // 2067 only page 2 is a TrendFragment.
                        return when (position) {
                            0, 1, 3 -> TrendFragment2.newInstance(position)
                            else -> TrendFragment.newInstance(position)
                        }
                    }
                    32 -> {
                        return when (position) {
                            0 -> TrendFragment2.newInstance(position)
                            else -> TrendFragment.newInstance(position)
                        }
                    }
                    33 -> {
                        return TrendFragment.newInstance(position)
                    }
                    34 -> {
                        return when (position) {
                            0 -> TrendFragment2.newInstance(position)
                            else -> TrendFragment.newInstance(position)
                        }
                    }
                }
            }
        }
        // Reached for any category the inner when does not list, such as 0 or 10. Those categories
        // get one blank title from updateTitles and therefore one page built as a TrendFragment.
        return TrendFragment.newInstance(position)
    }

    /**
     * 根据玩法ID，获取标题
     */
    private fun updateTitles() {
        // Reads category and playId once, so the whole title array is built from one consistent
        // pair.
        val category = ChartState.category
        val playId = ChartState.playId
        // Each branch returns a new array that replaces titles entirely, so no tabs from the
        // previous category are kept.
        titles = when (category) {
            1 -> getPlayTitles(playId)
            2 -> getPositionTitles(playId)
            3 -> getSpecialTitles(playId)
            // Categories 15 and 16 share title tables with 4 and 20, but createTrendFragment gives
            // 15 and 16 their own fragment rule.
            4, 15 -> getRankTitles()
            16, 20 -> getZodiacTitles()
            19 -> getBallTitles()
            6 -> getFourDigitTitles(playId)
            7 -> getColorBallTitles()
            8 -> getGroupTitles(playId)
            9 -> getDigitTitlesCode(playId)
            31 -> getTrendTitles()
            32 -> getDigitTitles()
            33 -> getThreeBallTitles()
            34 -> getNineBallTitles()
            else -> arrayOf("")
        }
    }

    /**
     * In a when, the first matching branch wins, so each id must appear in only one branch. The
     * else branch returns an empty array, which gives zero pages, unlike the other lookups, which
     * fall back to one blank title.
     */
    private fun getPlayTitles(playId: Int): Array<String> {
        return when (playId) {
            14 ->
                arrayOf("开奖", "万位走势", "千位走势", "百位走势", "十位走势", "个位走势")
            138 ->
                arrayOf("开奖", "形态走势")
            45, 46 ->
                arrayOf("开奖", "万位走势", "千位走势")
            47, 51, 55, 59, 63 ->
                arrayOf("开奖", "走势", "和值", "冷热")
            48, 52, 53, 54, 56, 57, 58, 60, 64, 66, 67 ->
                arrayOf("开奖", "走势", "跨度", "冷热")
            49, 50 ->
                arrayOf("开奖", "十位走势", "个位走势")
            61, 62, 65 ->
                arrayOf("开奖", "万位走势", "千位走势", "百位走势")
            69, 75 ->
                arrayOf("开奖", "走势", "和值", "冷热")
            in 70..71 ->
                arrayOf("开奖", "万位走势", "千位走势", "百位走势")
            72, 76, 78, 79 ->
                arrayOf("开奖", "走势", "跨度", "冷热")
            73, 74, 77 ->
                arrayOf("开奖", "千位走势", "百位走势", "十位走势")
            81, 87 ->
                arrayOf("开奖", "走势", "和值", "冷热")
            in 82..83 ->
                arrayOf("开奖", "千位走势", "百位走势", "十位走势")
            84, 88, 90, 91 ->
                arrayOf("开奖", "走势", "跨度", "冷热")
            in 85..86, 89 ->
                arrayOf("开奖", "百位走势", "十位走势", "个位走势")
            93 ->
                arrayOf("开奖", "走势", "和值", "冷热")
            94, 95, 107, 108 ->
                arrayOf("开奖", "百位走势", "十位走势", "个位走势")
            96 ->
                arrayOf("开奖", "走势", "跨度", "冷热")
            in 97..98, in 111..112 ->
                arrayOf("开奖", "千位走势", "百位走势", "十位走势", "个位走势")
            in 99..100, 113, 114, 115 ->
                arrayOf("开奖", "万位走势", "千位走势", "百位走势", "十位走势", "个位走势")
            101, 102, 103, 104 ->
                arrayOf("开奖", "形态走势")
            105, 106 ->
                arrayOf("开奖", "万位走势", "千位走势", "百位走势")
            109, 110 ->
                arrayOf("开奖", "万位走势", "千位走势", "百位走势", "十位走势")
            141 ->
                arrayOf("开奖", "形态走势")
            142, 144, 146, 148, 150, 152, 154, 156, 158, 160 ->
                arrayOf("开奖", "走势", "和值", "冷热")
            143, 145, 147, 149, 151, 155, 159 ->
                arrayOf("开奖", "走势", "跨度", "冷热")
            153 ->
                arrayOf("开奖", "万位走势", "千位走势", "百位走势")
            157 ->
                arrayOf("开奖", "千位走势", "百位走势", "十位走势")
            161 ->
                arrayOf("开奖", "百位走势", "十位走势", "个位走势")
            166, 167, 168 ->
                arrayOf("开奖", "走势", "跨度", "冷热")
            in 171..181 ->
                arrayOf("开奖", "万位走势", "千位走势", "百位走势", "十位走势", "个位走势")
            in 183..186 ->
                arrayOf("开奖", "千位走势", "百位走势", "十位走势", "个位走势")
            else ->
                arrayOf()
        }
    }

    private fun getRankTitles(): Array<String> {
        // Eleven entries, a draw-results tab followed by ten rank tabs, so category 4 or 15 always
        // has eleven pages.
        return arrayOf("开奖", "冠军", "亚军", "季军", "第四名", "第五名", "第六名", "第七名", "第八名", "第九名", "第十名")
    }

    private fun getColorBallTitles(): Array<String> {
        // Five entries, matching the positions 0 to 4 used for category 7 in createTrendFragment.
        return arrayOf("开奖", "红球走势", "蓝球走势", "红球冷热", "蓝球冷热")
    }

    private fun getZodiacTitles(): Array<String> {
        // Eight tabs, shared by categories 16 and 20.
        return arrayOf("开奖", "生肖走势", "号码走势", "特码走势", "单双走势", "尾数走势", "波色走势", "半波走势")
    }

    private fun getBallTitles(): Array<String> {
        // This is the only title list without a leading draw-results entry, so position 0 is
        // already the first ball.
        return arrayOf("第一球", "第二球", "第三球", "第四球", "第五球", "前三和值", "中三和值", "后三和值")
    }

    private fun getThreeBallTitles(): Array<String> {
        return arrayOf("开奖", "第一球", "第二球", "第三球")
    }

    private fun getNineBallTitles(): Array<String> {
        return arrayOf("开奖", "第一球", "第二球", "第三球", "第四球", "第五球", "第六球", "第七球", "第八球")
    }

    private fun getPositionTitles(playId: Int): Array<String> {
        // Per-digit ids list one tab for each digit after the draw tab. Play id 1084 has just two
        // tabs.
        return when (playId) {
            1025, 1026, 1027, 1030, 1031, 1032, 1035, 1036, 1037, 1040, 1041, 1042, 1045, 1046, 1047, in 1051..1074 ->
                arrayOf("开奖", "走势", "冷热", "形态")
            1023, 1024, 1048 ->
                arrayOf("开奖", "万位", "千位", "百位")
            1028, 1029, 1049 ->
                arrayOf("开奖", "千位", "百位", "十位")
            1033, 1034, 1050 ->
                arrayOf("开奖", "百位", "十位", "个位")
            1038, 1039 ->
                arrayOf("开奖", "万位", "千位")
            1043, 1044 ->
                arrayOf("开奖", "十位", "个位")
            1084 ->
                arrayOf("开奖","形态走势")
            else ->
                arrayOf("")
        }
    }

    private fun getSpecialTitles(playId: Int): Array<String> {
        return when (playId) {
            // Every id listed here has four tabs. The third tab's meaning differs by id group, and
            // that third tab is position 2, the position createTrendFragment checks.
            2067 ->
                arrayOf("开奖", "基本走势", "和值走势", "冷热")
            2068, 2070 ->
                arrayOf("开奖", "基本走势", "形态走势", "冷热")
            2071, 2076, 2079, 2085 ->
                arrayOf("开奖", "基本走势", "形态", "冷热")
            2073, 2075 ->
                arrayOf("开奖", "基本走势", "号码分布", "冷热")
            else ->
                arrayOf("")
        }
    }

    private fun getDigitTitles(): Array<String> {
        return arrayOf("开奖", "万位走势", "千位走势", "百位走势", "十位走势", "个位走势")
    }

    private fun getDigitTitlesCode(playId: Int): Array<String> {
        return when (playId) {
            // The ids split into a sum-based four-tab group, a span-based four-tab group,
            // per-digit groups with two or three digit tabs, and a two-tab group.
            6522, 6526, 6530, 6534, 6538, 6543, 6554, 6556, 6558, 6561, 6563, 6565 ->
                arrayOf("开奖", "走势", "和值", "冷热")
            6523, 6524, 6525, 6531, 6532, 6533, 6539, 6540, 6541, 6542, 6552, 6553,
            6555, 6559, 6560, 6564 ->
                arrayOf("开奖", "走势", "跨度", "冷热")
            6519, 6536, 6537, 6544, 6545, 6546, 6562 ->
                arrayOf("开奖", "百位", "十位", "个位")
            6520, 6521, 6527, 6557 ->
                arrayOf("开奖", "百位", "十位")
            6528, 6529, 6535, 6566 ->
                arrayOf("开奖", "十位", "个位")
            6547, 6548, 6549, 6550, 6551 ->
                arrayOf("开奖", "形态走势")
            else ->
                arrayOf("")
        }
    }

    private fun getTrendTitles(): Array<String> {
        return arrayOf("开奖", "基本走势", "和值走势", "冷热")
    }

    private fun getFourDigitTitles(playId: Int): Array<String> {
        // Ids 5013 to 5023 give one tab per each of four positions after the draw tab.
        return when (playId) {
            in 5013..5023 ->
                arrayOf("开奖", "第一位", "第二位", "第三位", "第四位")
            5026, 5032, 5033, 5034, 5035, 5036 ->
                arrayOf("开奖", "形态走势")
            else ->
                arrayOf("")
        }
    }

    private fun getGroupTitles(playId: Int): Array<String> {
        // Play id 6019 gives six tabs, covering five digit positions.
        return when (playId) {
            6019 ->
                arrayOf("开奖", "万位", "千位", "百位", "十位", "个位")
            6020, 6021, 6027, 6075 ->
                arrayOf("开奖", "万位走势", "千位走势")
            // The ids in this list are not in sorted order. Because the first matching branch
            // wins, any id added here must not also appear in another branch.
            6022, 6026, 6030, 6034, 6038, 6043, 6059, 6063, 6067, 6070, 6072, 6074, 6076, 6080 ,6078,6082->
                arrayOf("开奖", "走势", "和值", "冷热")
            6036, 6045,6037, 6044,6071,6046->
                arrayOf("开奖", "万位走势", "千位走势", "百位走势")
            6047,6048,6066 ->
                arrayOf("开奖", "形态走势")
            6057,6058,6064,6083 ->
                arrayOf("开奖", "十位走势", "个位走势")
            6023, 6024, 6025, 6031, 6032, 6033, 6039, 6040, 6041, 6042, 6053, 6054, 6060, 6061, 6062, 6068,
            6069, 6073,6077, 6081 ->
                arrayOf("开奖", "走势", "跨度", "冷热")
            6028, 6029, 6035, 6079 ->
                arrayOf("开奖", "千位走势", "百位走势")
            else ->
                arrayOf("")
        }
    }
}
