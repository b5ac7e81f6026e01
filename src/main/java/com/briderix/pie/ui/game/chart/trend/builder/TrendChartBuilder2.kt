/*
 * Turns a list of draw results into a list of TrendGrid tables for a trend chart: a history table,
 * a ball-axis table with statistic rows, and further tables whose content depends on the mode.
 * Each builder walks the results once, collecting display rows, a period label column and string
 * buckets. The buckets feed TrendReports.buildReport, whose callback emits one row per entry. The
 * report it returns then supplies both the statistic rows and a final rebuilt summary table. Every
 * collection is local to a call, so the object keeps no state between calls.
 */
package com.briderix.pie.ui.game.chart.trend.builder

import com.briderix.arch.commaRegex
import com.briderix.arch.holder.BindableItem
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.chart.ChartTextUtils
import com.briderix.pie.ui.game.chart.trend.TrendConstants
import com.briderix.pie.ui.game.chart.trend.TrendReports
import com.briderix.pie.ui.game.chart.trend.cell.BallRowTypes
import com.briderix.pie.ui.game.chart.trend.cell.ChartItems
import com.briderix.pie.ui.game.chart.trend.cell.EmptyRow
import com.briderix.pie.ui.game.chart.trend.cell.LabelCell
import com.briderix.pie.ui.game.chart.trend.cell.TrendGrid
import com.briderix.pie.ui.game.chart.trend.cell.TrendSnapshots
import com.briderix.pie.ui.game.core.GResult

object TrendChartBuilder2 {

    /**
     * Gives the same result as buildModeSections with code 2067, the main layout.
     */
    fun buildSections(results: List<GResult>): List<TrendGrid> {
        return buildMainSections(results)
    }

    /** 按玩法编号选择要生成的走势表 */
    fun buildModeSections(results: List<GResult>, mode: Int): List<TrendGrid> {
        // Codes map to the internal mode argument: 2073 to 2, 2075 to -2 and 2067 to the main
        // layout. Every other code, unknown ones included, falls to 3.
        return when (mode) {
            2073 -> buildSectionsForMode(2, results)
            2075 -> buildSectionsForMode(-2, results)
            2067 -> buildMainSections(results)
            else -> buildSectionsForMode(3, results)
        }
    }

    /**
     * Builds four tables in order: history, ball axis with four statistic rows, sum axis with
     * per-entry miss values, and a summary rebuilt from the sum report.
     */
    private fun buildMainSections(list:List<GResult>): List<TrendGrid> {
        val sections = mutableListOf<TrendGrid>()
        val dm = mutableListOf<BindableItem>()
        val numberBuckets = Array(2) { ArrayList<String>() }
        val regionRows = mutableListOf<BindableItem>()
        val argsDigits = mutableListOf<Array<String>>()



        // period is the last four characters of entry.numbers and labels the entry's row in every
        // table.
        list.forEach { entry ->
            val period = TrendTableBuilder.lastFourChars(entry.numbers)
            regionRows.add(LabelCell(period))
            val raw = entry.gameId
            // An empty result still adds an empty array to argsDigits and an EmptyRow to dm, and
            // appendEmptyToEach is applied to the buckets, so a lookup by x.index later still
            // finds a slot for this entry.
            if(raw.isNullOrEmpty()) {
                ChartTextUtils.appendEmptyToEach(numberBuckets)
                argsDigits.add(emptyArray())
                dm.add(EmptyRow())
            }else{
                val digs = splitByRegex(raw, commaRegex)
                val total = ChartTextUtils.sumList(digs)
                // The header row shows period, the numbers with spaces in place of commas, the
                // digit sum, a size label from comparing the sum with 11, and a parity label. For
                // example, raw "2,3,5" sums to 10, which is below 11.
                dm.add(ChartItems.HeaderRow(arrayOf(period, ChartTextUtils.replaceCommaWithSpace(raw), total.toString(), ChartTextUtils.greaterOrEqualLabel(total, 11), ChartTextUtils.parityLabel(total))))
                numberBuckets[0].add(raw)
                numberBuckets[1].add(total.toString())
                // argsDigits keeps period, spaced numbers, sum and spread for the ArgsRow built in
                // table 2.
                argsDigits.add(arrayOf(period, ChartTextUtils.replaceCommaWithSpace(raw), total.toString(), ChartTextUtils.spreadOf(digs).toString()))
            }
        }

        // Summary items are appended only after all period labels, so they follow the last entry
        // when regionRows heads table 3.
        TrendReports.addSummaryItems(regionRows)

        // Table 1: 历史开奖
        sections += TrendGrid(
            columnHeaders = arrayOf("期号", "开奖号", "和值","大小","单双"),
            cells = dm
        )

        // Table 2: 跨度
        val grid2 = mutableListOf<BindableItem>()
        // The report runs over the raw number strings against the ball axis and calls back per
        // entry. x.index picks the matching argsDigits row, and the miss and hit snapshots fill
        // columns 1 to 6.
        val rb2 = TrendReports.buildReport(numberBuckets[0], TrendConstants.ballAxis()) { x ->

            grid2.add(ChartItems.ArgsRow(argsDigits[x.index], x.missSnapshot, x.hitSnapshot))
        }
        // Mode 7 appends the four statistic rows as OmitStatRow after the per-entry rows.
        addStatRows(grid2, rb2, 7)
        sections += TrendGrid(
            columnHeaders = arrayOf("期号", "开奖号", "和值", "跨度", "1", "2", "3", "4", "5", "6"),
            cells = grid2
        )

        // Table 3: 出现次数
        val axisSingle = TrendConstants.sumAxis()
        val grid3 = mutableListOf<BindableItem>()
        // Table 3 reports on the digit sums against the sum axis, and each row shows the miss
        // snapshot converted by tripleToArray.
        val rb3 = TrendReports.buildReport(numberBuckets[1], axisSingle) { x ->
            grid3.add(ChartItems.ValueRow(ChartTextUtils.tripleToArray(x.missSnapshot)))
        }
        // addRows with 16 appends the closing rows for this report. cellLists also hands the
        // report's missSnapshots to the grid.
        TrendReports.addRows(grid3, rb3, 16)
        sections += TrendGrid(
            columnHeaders = axisSingle,
            rowHeaders = regionRows,
            cells = grid3,
            cellLists = arrayOf(rb3.missSnapshots)
        )

        // Table 4: 计数统计
        val rebuilt4 = rb3.buildRows(axisSingle) { _, obj -> BallRowTypes.BallRow(obj) }


        // The rows rebuilt from rb3 appear under the summary headers with no row headers.
        val axisPeriods = TrendConstants.summaryHeaders()

        sections += TrendGrid(
            columnHeaders = axisPeriods,
            rowHeaders = emptyList(),
            cells = rebuilt4,
            cellLists = arrayOf()

        )

        return sections

    }

    /**
     * mode is 3, 2 or -2, the only values buildModeSections passes. It picks the label put in
     * numberBuckets[1] and the layout of tables 3 and 4. Tables 1 and 2 are built the same way for
     * every mode.
     */
    private fun buildSectionsForMode(mode: Int, list:List<GResult>): List<TrendGrid> {


        val sections = mutableListOf<TrendGrid>()
        val dm = mutableListOf<BindableItem>()
        val numberBuckets = Array(2) { ArrayList<String>() }
        val regionRows = mutableListOf<BindableItem>()
        val periodRows = mutableListOf<BindableItem>()
        val argsDigits = mutableListOf<Array<String>>()

        list.forEach { entry ->
            val period = TrendTableBuilder.lastFourChars(entry.numbers)
            regionRows.add(LabelCell(period))
            // periodRows pairs each period with its spaced numbers. Only the -2 layout uses it as
            // row headers.
            periodRows.add(ChartItems.SummaryRow(period, ChartTextUtils.replaceCommaWithSpace(entry.gameId)))
            val raw = entry.gameId
            if(raw.isNullOrEmpty()) {
                ChartTextUtils.appendEmptyToEach(numberBuckets)
                argsDigits.add(emptyArray())
                dm.add(EmptyRow())
            }else{
                val digs = splitByRegex(raw, commaRegex)
                dm.add(ChartItems.ModeRow(arrayOf(period, ChartTextUtils.replaceCommaWithSpace(raw), ChartTextUtils.consecutiveLabel(digs))))
                argsDigits.add(arrayOf(period, ChartTextUtils.replaceCommaWithSpace(raw), ChartTextUtils.sumList(digs).toString(), ChartTextUtils.spreadOf(digs).toString()))
                numberBuckets[0].add(raw)
                // The second bucket holds one label per entry derived from the digits:
                // distinctLabel for 3, pairLabel for 2 and sortedPairLabel for -2. These labels
                // are reported against the axis of table 3.
                when(mode){
                    3-> numberBuckets[1].add( ChartTextUtils.distinctLabel(digs))
                    2-> numberBuckets[1].add(ChartTextUtils.pairLabel(digs))
                    -2-> numberBuckets[1].add( ChartTextUtils.sortedPairLabel(digs))


                }

            }
        }

        // Both label columns get summary items, so either one can head a table that ends with
        // statistic rows.
        TrendReports.addSummaryItems(regionRows)
        TrendReports.addSummaryItems(periodRows)

        // Table 1: 历史开奖
        sections += TrendGrid(
            columnHeaders = arrayOf("期号", "开奖号", "形态"),
            cells = dm
        )

        // Table 2: 跨度
        val axisBalls = TrendConstants.ballAxis()
        val grid2 = mutableListOf<BindableItem>()
        val rb2 = TrendReports.buildReport(numberBuckets[0], axisBalls) { x ->

            grid2.add(ChartItems.ArgsRow(argsDigits[x.index], x.missSnapshot, x.hitSnapshot))
        }
        addStatRows(grid2, rb2, 7)
        sections += TrendGrid(
            columnHeaders = arrayOf("期号", "开奖号", "和值", "跨度", "1", "2", "3", "4", "5", "6"),
            cells = grid2
        )

        when (mode) {
            3 -> {
                // Table 3: 计数统计
                val axisSingle = arrayOf("三同号","三不同","二同号","二不同")
                val grid3 = mutableListOf<BindableItem>()

                val rb3 = TrendReports.buildReport(numberBuckets[1], axisSingle) { x->
                    grid3.add(ChartItems.TripleStatRow(argsDigits[x.index], x.missSnapshot))
                }
                addStatRows(grid3, rb3, 5)
                // Each row carries argsDigits and the miss snapshot over the four shape labels.
                // Mode 5 adds the statistics as CountStatRow.
                sections += TrendGrid(arrayOf("期号", "开奖号", "三同号",  "三不同","二同号", "二不同"), regionRows, grid3, arrayOf())



                // Table 4: 计数统计
                val rebuilt4 = rb3.buildRows(axisSingle) { _, obj -> BallRowTypes.BallRow(obj) }
                val axisPeriods = TrendConstants.summaryHeaders()
                sections += TrendGrid(columnHeaders =axisPeriods, rowHeaders = emptyList(), cells =rebuilt4, cellLists = arrayOf())

            }

            2 -> {
                // Table 3: 计数统计
                val axisSingle = arrayOf("11", "22", "33", "44","55","66")
                val grid3 = mutableListOf<BindableItem>()
                val rb3 = TrendReports.buildReport(numberBuckets[1], axisSingle) { x ->
                    grid3.add(ChartItems.DoubleStatRow(argsDigits[x.index], x.missSnapshot))
                }
                // The six axis labels are the doubled digits 11 to 66. The statistics use
                // MaxOmitStatRow through mode 72.
                val rebuilt3 = rb3.buildRows(axisSingle) { _, obj -> BallRowTypes.BallRow(obj) }
                addStatRows(grid3, rb3, 72)
                sections += TrendGrid(arrayOf("期号", "开奖号", "11", "22", "33", "44","55","66"), regionRows, grid3, arrayOf())

                // Table 4: 计数统计
                val axisPeriods = TrendConstants.summaryHeaders()
                sections += TrendGrid(columnHeaders = axisPeriods, rowHeaders = emptyList(), cells = rebuilt3, cellLists = arrayOf())
            }

            -2 -> {
                // The axis lists every pair of distinct digits from 1 to 6 with the smaller digit
                // first, which gives 15 labels.
                val axisSingle = arrayOf("12", "13", "14", "15", "16", "23", "24","25", "26", "34","35","36","45","46","56")
                val grid3 = mutableListOf<BindableItem>()
                val rb3 = TrendReports.buildReport(numberBuckets[1], axisSingle) { x ->
                    grid3.add(ChartItems.PairRow(argsDigits[x.index], x.missSnapshot))
                }
                // Unlike modes 3 and 2, this layout closes table 3 with addRows(15) instead of
                // addStatRows, and it is headed by periodRows.
                TrendReports.addRows(grid3, rb3, 15)
                val rebuilt3 = rb3.buildRows(axisSingle) { _, obj -> BallRowTypes.BallRow(obj) }
                sections += TrendGrid(axisSingle, periodRows, grid3, arrayOf())

                // Table 4: 计数统计
                val axisPeriods = TrendConstants.summaryHeaders()
                sections += TrendGrid(columnHeaders = axisPeriods, rowHeaders = emptyList(), cells = rebuilt3, cellLists = arrayOf())
            }
        }



        return sections
    }

    /**
     * 统计榜单：
     * 1) 最后 4 行
     * 2) 出现次数 -  平均遗漏 -  最大遗漏 -  最大连出
     */
    private fun addStatRows(
        target: MutableList<BindableItem>,
        rb: TrendSnapshots,
        mode: Int
    ) {
        // idx numbers the rows 1 to 4 in the order they are added.
        var idx = 1
        // mode only selects the row type, and each branch adds the same four statistics in the
        // same order. Any other mode adds nothing.
        when (mode) {
            7 -> {
                target.add(ChartItems.OmitStatRow(TrendReports.toStringArrayWithHeader(rb.lastHotTotal, "出现次数"), idx++))
                target.add(ChartItems.OmitStatRow(TrendReports.toStringArrayWithHeader(rb.lastAverageMiss, "平均遗漏"), idx++))
                target.add(ChartItems.OmitStatRow(TrendReports.toStringArrayWithHeader(rb.lastMaxMiss, "最大遗漏"), idx++))
                target.add(ChartItems.OmitStatRow(TrendReports.toStringArrayWithHeader(rb.lastMaxHot, "最大连出"), idx++))
            }
            72 -> {
                target.add(ChartItems.MaxOmitStatRow(TrendReports.toStringArrayWithHeader(rb.lastHotTotal, "出现次数"), idx++))
                target.add(ChartItems.MaxOmitStatRow(TrendReports.toStringArrayWithHeader(rb.lastAverageMiss, "平均遗漏"), idx++))
                target.add(ChartItems.MaxOmitStatRow(TrendReports.toStringArrayWithHeader(rb.lastMaxMiss, "最大遗漏"), idx++))
                target.add(ChartItems.MaxOmitStatRow(TrendReports.toStringArrayWithHeader(rb.lastMaxHot, "最大连出"), idx++))
            }
            5 -> {
                target.add(ChartItems.CountStatRow(TrendReports.toStringArrayWithHeader(rb.lastHotTotal, "出现次数"), idx++))
                target.add(ChartItems.CountStatRow(TrendReports.toStringArrayWithHeader(rb.lastAverageMiss, "平均遗漏"), idx++))
                target.add(ChartItems.CountStatRow(TrendReports.toStringArrayWithHeader(rb.lastMaxMiss, "最大遗漏"), idx++))
                target.add(ChartItems.CountStatRow(TrendReports.toStringArrayWithHeader(rb.lastMaxHot, "最大连出"), idx++))
            }
        }
    }

}
