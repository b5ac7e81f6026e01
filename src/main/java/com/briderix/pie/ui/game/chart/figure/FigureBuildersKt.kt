/*
 * Turns a list of game results into three bindable items for a chart screen: a road table, a label
 * group and a trailing EmptyFigure. Each per-game builder first fetches road lists per lane. It
 * then builds two kinds of labels. Streak labels count how often the latest cell's text repeats
 * going backwards. Distance labels count how many cells back some other kind last appeared. Both
 * label lists are sorted by descending number. The table has one row per chosen road index and one
 * entry per lane, so the header-cell count equals the entries per row and the side-cell count
 * equals the rows. The streak helpers append a pooled cell to every road they read, so building
 * distance labels before or after them changes which cell is last.
 */
package com.briderix.pie.ui.game.chart.figure

import android.graphics.Point
import com.briderix.arch.holder.BindableItem
import com.briderix.pie.ui.game.chart.figure.item.*
import com.briderix.pie.ui.game.chart.road.*
import com.briderix.pie.ui.game.chart.road.item.RoadCell
import com.briderix.pie.ui.game.chart.road.item.RoadStats
import com.briderix.pie.ui.game.core.GResult

/**
 * Each of the three lanes contributes road indices 1 and 2, and index 0 of a lane is never read
 * here. collectStreaks runs first, so the last cell that getPatternPoint later reads on those
 * roads is the pooled cell collectStreaks appended.
 */
fun buildFiguresForGame1(results: List<GResult>): List<BindableItem> {

    // roads[i] is the road array for lane i, and roads[i][j][0] is the first RoadStats at road
    // index j, which is the only element any builder here reads.
    val roads = arrayOf(
        getRoadColumns(results, 0),
        getRoadColumns(results, 1),
        getRoadColumns(results, 2)
    )
    // labels.indices drives every lane loop below, so this array needs exactly one entry per lane
    // in roads. A shorter array skips lanes, and a longer one indexes past roads.
    val labels = arrayOf("", "", "")

    val labelsList = ArrayList<FigureLabel>()

    // Each collectStreaks call uses its own map, so keys overwrite only within one road index.
    // Both calls append to labelsList, and each re-sorts the whole list.
    collectStreaks(1, labels, roads, labelsList)
    collectStreaks(2, labels, roads, labelsList)

    val mainLabelsList = ArrayList<FigureLabel>()

    for (i in labels.indices) {
        // Per lane, a point label from road 1 and a dash label from road 2, each valued by the
        // distance back to another kind.
        mainLabelsList.add(buildPointLabel(labels[i], getPatternPoint(roads[i][1][0])))
        mainLabelsList.add(buildDashLabel(labels[i], getPatternPoint(roads[i][2][0])))
    }

    sortByValue(mainLabelsList)

    val list1 = ArrayList<RoadStats>()
    val list2 = ArrayList<RoadStats>()

    val list = ArrayList<ArrayList<RoadStats>>()

    // list1 holds each lane's road 1 and list2 its road 2, in lane order, so each row lines up
    // with the three header cells.
    for (i in labels.indices) {
        list1.add(roads[i][1][0])
        list2.add(roads[i][2][0])
    }

    for (road in list1) {
        road.setFlagged()
    }

    for (road in list2) {
        road.setFlagged()
    }

    list.add(list1)
    list.add(list2)

    // There are three header cells for three lanes and two side cells for two rows, and the first
    // of each is marked highlighted.
    val headerColumns = ArrayList<HeaderCell>()
    headerColumns.add(HeaderCell("").also { it.highlighted = true })
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))

    val leftColumns = ArrayList<SideCell>()
    leftColumns.add(SideCell("").also { it.highlighted = true })
    leftColumns.add(SideCell(""))

    // The streak labels go first in FigureGroup and the distance labels second, the same order
    // every builder here uses.
    return listOf(
        RoadTable("",
            headerColumns,
            list,
            leftColumns),
        FigureGroup(labelsList, mainLabelsList),
        EmptyFigure()
    )
}

/**
 * Same shape as game 1 over six lanes, except lane 0 reads road indices 0 and 1 while lanes 1 to 5
 * read 1 and 2. Streaks go through addStreak into one shared map, so a key produced by two roads
 * or lanes keeps the last count written.
 */
fun buildFiguresForGame2(results: List<GResult>): List<BindableItem> {

    val lanes = arrayOf(
        getBankerRoads(results, 0),
        getBankerRoads(results, 1),
        getBankerRoads(results, 2),
        getBankerRoads(results, 3),
        getBankerRoads(results, 4),
        getBankerRoads(results, 5)
    )
    val labels = arrayOf("", "", "", "", "", "")

    val labelsList = ArrayList<FigureLabel>()

    val streaks = HashMap<String, Int>()

    for (i in labels.indices)
        if (i != 0) {
            addStreak(lanes, i, 1, labels, streaks)
            addStreak(lanes, i, 2, labels, streaks)
        } else {
            addStreak(lanes, i, 0, labels, streaks)
            addStreak(lanes, i, 1, labels, streaks)
        }

    // HashMap iteration order is unspecified, so the labels are sorted right after. Ties keep the
    // map's order.
    for ((key, value) in streaks)
        labelsList.add(FigureLabel(key, value.toString()))

    sortByValue(labelsList)

    val mainLabelsList = ArrayList<FigureLabel>()

    // These run after addStreak, so the last cell each distance is measured from is the pooled
    // cell addStreak appended. The lane 0 split must match the streak loop and the row loop.
    for (i in labels.indices)
        if (i != 0) {
            mainLabelsList.add(buildPointLabel(labels[i], getPatternPoint(lanes[i][1][0])))
            mainLabelsList.add(buildDashLabel(labels[i], getPatternPoint(lanes[i][2][0])))
        } else {
            mainLabelsList.add(buildPointLabel(labels[i], getPatternPoint(lanes[i][0][0])))
            mainLabelsList.add(buildDashLabel(labels[i], getPatternPoint(lanes[i][1][0])))
        }

    sortByValue(mainLabelsList)

    val list1 = ArrayList<RoadStats>()
    val list2 = ArrayList<RoadStats>()

    val list = ArrayList<ArrayList<RoadStats>>()

    // The rows take the same per-lane road choice as the labels, giving six entries per row to
    // match six header cells.
    for (i in labels.indices)
        if (i != 0) {
            list1.add(lanes[i][1][0])
            list2.add(lanes[i][2][0])
        } else {
            list1.add(lanes[i][0][0])
            list2.add(lanes[i][1][0])
        }

    for (road in list1) {
        road.setFlagged()
    }

    for (road in list2) {
        road.setFlagged()
    }

    list.add(list1)
    list.add(list2)

    val headerColumns = ArrayList<HeaderCell>()
    headerColumns.add(HeaderCell("").also { it.highlighted = true })
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))

    val leftColumns = ArrayList<SideCell>()
    leftColumns.add(SideCell("").also { it.highlighted = true })
    leftColumns.add(SideCell(""))

    return listOf(
        RoadTable("",
            headerColumns,
            list,
            leftColumns),
        FigureGroup(labelsList, mainLabelsList),
        EmptyFigure()
    )
}

/**
 * Mirrors game 2 step for step, and only the road source getLaneRoads differs.
 */
fun buildFiguresForGame3(results: List<GResult>): List<BindableItem> {

    val lanes = arrayOf(
        getLaneRoads(results, 0),
        getLaneRoads(results, 1),
        getLaneRoads(results, 2),
        getLaneRoads(results, 3),
        getLaneRoads(results, 4),
        getLaneRoads(results, 5)
    )
    val labels = arrayOf("", "", "", "", "", "")

    val labelsList = ArrayList<FigureLabel>()

    val streaks = HashMap<String, Int>()

    for (i in labels.indices)
        if (i != 0) {
            addStreak(lanes, i, 1, labels, streaks)
            addStreak(lanes, i, 2, labels, streaks)
        } else {
            addStreak(lanes, i, 0, labels, streaks)
            addStreak(lanes, i, 1, labels, streaks)
        }

    for ((key, value) in streaks)
        labelsList.add(FigureLabel(key, value.toString()))

    sortByValue(labelsList)

    val mainLabelsList = ArrayList<FigureLabel>()

    for (i in labels.indices)
        if (i != 0) {
            mainLabelsList.add(buildPointLabel(labels[i], getPatternPoint(lanes[i][1][0])))
            mainLabelsList.add(buildDashLabel(labels[i], getPatternPoint(lanes[i][2][0])))
        } else {
            mainLabelsList.add(buildPointLabel(labels[i], getPatternPoint(lanes[i][0][0])))
            mainLabelsList.add(buildDashLabel(labels[i], getPatternPoint(lanes[i][1][0])))
        }

    sortByValue(mainLabelsList)

    val list1 = ArrayList<RoadStats>()
    val list2 = ArrayList<RoadStats>()

    val list = ArrayList<ArrayList<RoadStats>>()

    for (i in labels.indices)
        if (i != 0) {
            list1.add(lanes[i][1][0])
            list2.add(lanes[i][2][0])
        } else {
            list1.add(lanes[i][0][0])
            list2.add(lanes[i][1][0])
        }

    for (road in list1) {
        road.setFlagged()
    }

    for (road in list2) {
        road.setFlagged()
    }

    list.add(list1)
    list.add(list2)

    val headerColumns = ArrayList<HeaderCell>()
    headerColumns.add(HeaderCell("").also { it.highlighted = true })
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))

    val leftColumns = ArrayList<SideCell>()
    leftColumns.add(SideCell("").also { it.highlighted = true })
    leftColumns.add(SideCell(""))

    return listOf(
        RoadTable("",
            headerColumns,
            list,
            leftColumns),
        FigureGroup(labelsList, mainLabelsList),
        EmptyFigure()
    )
}

/**
 * Four lanes reading road indices 0 and 1, otherwise laid out like game 1, including streaks being
 * collected before the distance labels.
 */
fun buildFiguresForGame4(results: List<GResult>): List<BindableItem> {

    val roads = arrayOf(
        getSplitRoads(results, 0),
        getSplitRoads(results, 1),
        getSplitRoads(results, 2),
        getSplitRoads(results, 3)
    )
    val labels = arrayOf("", "", "", "")

    val labelsList = ArrayList<FigureLabel>()

    collectStreaks(0, labels, roads, labelsList)
    collectStreaks(1, labels, roads, labelsList)

    val mainLabelsList = ArrayList<FigureLabel>()

    for (i in labels.indices) {
        mainLabelsList.add(buildPointLabel(labels[i], getPatternPoint(roads[i][0][0])))
        mainLabelsList.add(buildDashLabel(labels[i], getPatternPoint(roads[i][1][0])))
    }

    sortByValue(mainLabelsList)

    val list1 = ArrayList<RoadStats>()
    val list2 = ArrayList<RoadStats>()

    val list = ArrayList<ArrayList<RoadStats>>()

    for (i in labels.indices) {
        list1.add(roads[i][0][0])
        list2.add(roads[i][1][0])
    }

    for (road in list1) {
        road.setFlagged()
    }

    for (road in list2) {
        road.setFlagged()
    }

    list.add(list1)
    list.add(list2)

    val headerColumns = ArrayList<HeaderCell>()
    headerColumns.add(HeaderCell("").also { it.highlighted = true })
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))

    val leftColumns = ArrayList<SideCell>()
    leftColumns.add(SideCell("").also { it.highlighted = true })
    leftColumns.add(SideCell(""))

    return listOf(
        RoadTable("",
            headerColumns,
            list,
            leftColumns),
        FigureGroup(labelsList, mainLabelsList),
        EmptyFigure()
    )
}

// Records, per lane, how often the latest cell of road idx repeats backwards
private fun collectStreaks(
    idx: Int,
    labels: Array<String>,
    roads: Array<Array<ArrayList<RoadStats>>>,
    labelsList: ArrayList<FigureLabel>
) {
    // The map is local to this call, so within one road index a later lane with the same label and
    // cell text replaces an earlier count. All entries are appended to labelsList, which is then
    // re-sorted as a whole.
    val streaks = HashMap<String, Int>()

    for (i in labels.indices) {
        // Precondition: the road has at least one cell. The pooled cell stays in the caller's
        // list, so a second call on the same road treats the first appended cell as the latest.
        val points = roads[i][idx][0].points
        // the appended cell moves the latest real cell to size - 2
        points.add(RoadCell.RoadCellPool.acquire())
        val converted = points[points.size - 2].text
        var count = 1

        // Walks back from the cell before the latest. Example: texts A, B, B, B plus the appended
        // cell give size 5 and converted B. Indices 2 and 1 match, making count 3, and index 0
        // differs, so 3 is stored. A single real cell leaves the loop empty with count 1, so
        // nothing is stored.
        for (index in points.size - 3 downTo 0)
            if (converted == points[index].text) {
                count++
            } else {
                // Runs of length 1 are never recorded, and the first mismatch ends the walk.
                if (count >= 2)
                    streaks["${labels[i]}-$converted"] = count

                break
            }
        // every earlier cell matched: the streak runs back to the first cell
        if (count == points.size - 1 && count >= 2) streaks["${labels[i]}-$converted"] = count
    }

    for ((key, value) in streaks)
        labelsList.add(FigureLabel(key, value.toString()))

    sortByValue(labelsList)
}

/**
 * Counts the same backward run as collectStreaks for one road j of lane i. It writes into the
 * caller's map, so entries from several roads and lanes merge before the caller turns them into
 * labels and sorts them. It also appends one pooled cell to that road.
 */
private fun addStreak(
    roads: Array<Array<ArrayList<RoadStats>>>,
    i: Int,
    j: Int,
    labels: Array<String>,
    streaks: MutableMap<String, Int>
) {
    val points = roads[i][j][0].points
    points.add(RoadCell.RoadCellPool.acquire())
    val converted = points[points.size - 2].text
    var count = 1

    for (index in points.size - 3 downTo 0)
        if (converted == points[index].text) {
            count++
        } else {
            if (count >= 2)
                streaks["${labels[i]}-$converted"] = count

            break
        }
    // every earlier cell matched: the streak runs back to the first cell
    if (count == points.size - 1 && count >= 2) streaks["${labels[i]}-$converted"] = count
}

/**
 * Counts the same run as addStreak, and only the key differs: road indices 2 and 3 join label and
 * text with no hyphen, while every other index, 5 included, keeps the hyphen.
 */
private fun addSeparatedStreak(
    roads: Array<Array<ArrayList<RoadStats>>>,
    i: Int,
    j: Int,
    labels: Array<String>,
    streaks: MutableMap<String, Int>
) {
    val points = roads[i][j][0].points
    points.add(RoadCell.RoadCellPool.acquire())
    val converted = points[points.size - 2].text
    var count = 1

    for (index in points.size - 3 downTo 0)
        if (converted == points[index].text) {
            count++
        } else {
            if (count >= 2) {
                when (j) {
                    2 -> streaks["${labels[i]}$converted"] = count
                    3 -> streaks["${labels[i]}$converted"] = count
                    5 -> streaks["${labels[i]}-$converted"] = count
                    else -> streaks["${labels[i]}-$converted"] = count
                }
            }

            break
        }
    // every earlier cell matched: the streak runs back to the first cell
    if (count == points.size - 1 && count >= 2) streaks[if (j == 2 || j == 3) "${labels[i]}$converted" else "${labels[i]}-$converted"] = count
}

/**
 * One column with three rows taken from road indices 0, 1 and 2 of getTripleRoads. Streaks are
 * counted on the result of a second getTripleRoads call, wrapped as a one-lane array for
 * collectStreaks, while the distance and run labels read roads from the first call.
 */
fun buildFiguresForGame5(results: List<GResult>): List<BindableItem> {

    val roads = getTripleRoads(results)

    val labelsList = ArrayList<FigureLabel>()

    val mainRoads = arrayOf(getTripleRoads(results))
    val mainLabels = arrayOf("")

    val mainLabelsList = ArrayList<FigureLabel>()

    collectStreaks(0, mainLabels, mainRoads, mainLabelsList)
    collectStreaks(1, mainLabels, mainRoads, mainLabelsList)
    collectStreaks(2, mainLabels, mainRoads, mainLabelsList)

    // Road 0 uses the centered distance, which keeps the longer of the distances to the two other
    // kinds. Road 2 gets the run label in place of a distance.
    labelsList.add(buildCenteredLabel("", getPatternPoint(roads[0][0], true)))
    labelsList.add(buildDashLabel("", getPatternPoint(roads[1][0])))
    labelsList.add(buildRunLabel(roads[2][0]))

    sortByValue(labelsList)

    val list1 = ArrayList<RoadStats>()
    val list2 = ArrayList<RoadStats>()
    val list3 = ArrayList<RoadStats>()

    val list = ArrayList<ArrayList<RoadStats>>()

    list1.add(roads[0][0])
    list2.add(roads[1][0])
    list3.add(roads[2][0])

    // Each row gets its own treatment (recount(true), setFlagged, summarizeTwelve), and getRoads
    // repeats this same sequence.
    list1[0].recount(true)
    list2[0].setFlagged()
    list3[0].summarizeTwelve()

    list.add(list1)
    list.add(list2)
    list.add(list3)

    val headerColumns = ArrayList<HeaderCell>()
    headerColumns.add(HeaderCell("").also { it.highlighted = true })

    val leftColumns = ArrayList<SideCell>()
    leftColumns.add(SideCell("").also { it.highlighted = true })
    leftColumns.add(SideCell(""))
    leftColumns.add(SideCell(""))

    return listOf(
        RoadTable("",
            headerColumns,
            list,
            leftColumns),
        FigureGroup(mainLabelsList, labelsList),
        EmptyFigure()
    )
}

/**
 * Seven lanes scanned with addSeparatedStreak. Only lane 0 feeds road indices 5 and 6, so the
 * table is a WideRoadTable with seven rows and seven wide side cells. mainLabelsList is never
 * filled, so the second FigureGroup list is empty.
 */
fun buildFiguresForGame6(results: List<GResult>): List<BindableItem> {

    val roads = arrayOf(
        getColumnRoads(results, 0),
        getColumnRoads(results, 1),
        getColumnRoads(results, 2),
        getColumnRoads(results, 3),
        getColumnRoads(results, 4),
        getColumnRoads(results, 5),
        getColumnRoads(results, 6)
    )
    val labels = arrayOf("", "", "", "", "", "", "")

    val mainLabelsList = ArrayList<FigureLabel>()

    val labelsList = ArrayList<FigureLabel>()

    val streaks = HashMap<String, Int>()

    for (i in labels.indices) {
        addSeparatedStreak(roads, i, 0, labels, streaks)
        addSeparatedStreak(roads, i, 1, labels, streaks)
        addSeparatedStreak(roads, i, 2, labels, streaks)
        addSeparatedStreak(roads, i, 3, labels, streaks)

        // Lane 0 adds streaks for indices 4, 5 and 6, and the other lanes add only index 4.
        if (i == 0) {
            addSeparatedStreak(roads, i, 4, labels, streaks)
            addSeparatedStreak(roads, i, 5, labels, streaks)
            addSeparatedStreak(roads, i, 6, labels, streaks)
        } else {
            addSeparatedStreak(roads, i, 4, labels, streaks)
        }
    }

    for ((key, value) in streaks)
        labelsList.add(FigureLabel(key, value.toString()))

    sortByValue(labelsList)

    val list = ArrayList<ArrayList<RoadStats>>()

    val list1 = ArrayList<RoadStats>()
    val list2 = ArrayList<RoadStats>()
    val list3 = ArrayList<RoadStats>()
    val list4 = ArrayList<RoadStats>()
    val list5 = ArrayList<RoadStats>()
    val list6 = ArrayList<RoadStats>()
    val list7 = ArrayList<RoadStats>()

    // The recount, setFlagged and summarize calls are used as values here, so each returns the
    // RoadStats added to the row.
    list1.add(roads[0][0][0].recount(true))
    list2.add(roads[0][1][0].recount(true))
    list3.add(roads[0][2][0].recount(true))
    list4.add(roads[0][3][0].recount(true))
    list5.add(roads[0][4][0].setFlagged())
    list6.add(roads[0][5][0].summarizeThree())
    list7.add(roads[0][6][0].summarizeFive())

    // lanes after the first only fill the fifth and seventh rows with blank roads
    for (i in 1 until roads.size) {
        list1.add(roads[i][0][0].recount(true))
        list2.add(roads[i][1][0].recount(true))
        list3.add(roads[i][2][0].recount(true))
        list4.add(roads[i][3][0].recount(true))
        list5.add(RoadStats(2, 0, ArrayList(), IntArray(0), emptyList<Triple<Int, String, String>>()))
        // Row six takes each later lane's index 4 road through summarizeThree, while lane 0 filled
        // that row from its index 5 road.
        list6.add(roads[i][4][0].summarizeThree())
        list7.add(RoadStats(2, 0, ArrayList(), IntArray(0), emptyList<Triple<Int, String, String>>()))
    }

    list.add(list1)
    list.add(list2)
    list.add(list3)
    list.add(list4)
    list.add(list5)
    list.add(list6)
    list.add(list7)

    val headerColumns = ArrayList<HeaderCell>()
    headerColumns.add(HeaderCell("").also { it.highlighted = true })
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))

    val leftColumns = ArrayList<WideSideCell>()
    leftColumns.add(WideSideCell("").also { it.highlighted = true })
    leftColumns.add(WideSideCell(""))
    leftColumns.add(WideSideCell(""))
    leftColumns.add(WideSideCell(""))
    leftColumns.add(WideSideCell(""))
    leftColumns.add(WideSideCell(""))
    leftColumns.add(WideSideCell(""))

    return listOf(
        WideRoadTable("",
            headerColumns,
            list,
            leftColumns),
        FigureGroup(labelsList, mainLabelsList),
        EmptyFigure()
    )
}

/**
 * Eleven lanes: lane 0 reads indices 0 and 1, lanes 1 to 5 read 1, 2 and 3, and lanes 6 to 10 read
 * 1 and 2. Distance labels are built before addStreak, so they measure from each road's own last
 * cell.
 */
fun buildFiguresForGame8(results: List<GResult>): List<BindableItem> {

    val roads = arrayOf(
        getWideRoads(results, 0),
        getWideRoads(results, 1),
        getWideRoads(results, 2),
        getWideRoads(results, 3),
        getWideRoads(results, 4),
        getWideRoads(results, 5),
        getWideRoads(results, 6),
        getWideRoads(results, 7),
        getWideRoads(results, 8),
        getWideRoads(results, 9),
        getWideRoads(results, 10)
    )
    val labels = arrayOf("", "", "", "", "", "", "", "", "", "", "")

    val mainLabelsList = ArrayList<FigureLabel>()

    for (i in labels.indices) {
        // Branch order matters: 0 is tested first, so lane 0 never reaches the !in 1..5 branch
        // that lanes 6 to 10 take.
        when (i) {
            0 -> {
                mainLabelsList.add(buildPointLabel(labels[i], getPatternPoint(roads[i][0][0])))
                mainLabelsList.add(buildDashLabel(labels[i], getPatternPoint(roads[i][1][0])))
            }

            !in 1..5 -> {
                mainLabelsList.add(buildPointLabel(labels[i], getPatternPoint(roads[i][1][0])))
                mainLabelsList.add(buildDashLabel(labels[i], getPatternPoint(roads[i][2][0])))
            }

            else -> {
                mainLabelsList.add(buildPointLabel(labels[i], getPatternPoint(roads[i][1][0])))
                mainLabelsList.add(buildDashLabel(labels[i], getPatternPoint(roads[i][2][0])))
                mainLabelsList.add(buildSpacedLabel(labels[i], getPatternPoint(roads[i][3][0])))
            }
        }
    }

    sortByValue(mainLabelsList)

    val labelsList = ArrayList<FigureLabel>()

    val streaks = HashMap<String, Int>()

    // The three when blocks in this builder share one lane split, so labels and rows refer to the
    // same roads. Changing one block without the others mismatches them.
    for (i in labels.indices) {
        when (i) {
            0 -> {
                addStreak(roads, i, 0, labels, streaks)
                addStreak(roads, i, 1, labels, streaks)
            }

            !in 1..5 -> {
                addStreak(roads, i, 1, labels, streaks)
                addStreak(roads, i, 2, labels, streaks)
            }

            else -> {
                addStreak(roads, i, 1, labels, streaks)
                addStreak(roads, i, 2, labels, streaks)
                addStreak(roads, i, 3, labels, streaks)
            }
        }
    }

    for ((key, value) in streaks)
        labelsList.add(FigureLabel(key, value.toString()))

    sortByValue(labelsList)

    val list = ArrayList<ArrayList<RoadStats>>()

    val list1 = ArrayList<RoadStats>()
    val list2 = ArrayList<RoadStats>()
    val list3 = ArrayList<RoadStats>()

    for (i in labels.indices) {
        when (i) {
            0 -> {
                list1.add(roads[i][0][0])
                list2.add(roads[i][1][0])
                // Lanes with no third road get a blank RoadStats, so row three still has eleven
                // entries, one per header cell.
                list3.add(RoadStats(2, 0, ArrayList(), IntArray(0), emptyList<Triple<Int, String, String>>()))
            }

            !in 1..5 -> {
                list1.add(roads[i][1][0])
                list2.add(roads[i][2][0])
                list3.add(RoadStats(2, 0, ArrayList(), IntArray(0), emptyList<Triple<Int, String, String>>()))
            }

            else -> {
                list1.add(roads[i][1][0])
                list2.add(roads[i][2][0])
                list3.add(roads[i][3][0])
            }
        }
    }

    for (road in list1) {
        road.setFlagged()
    }

    for (road in list2) {
        road.setFlagged()
    }

    // setFlagged also runs on the blank entries added to row three.
    for (road in list3) {
        road.setFlagged()
    }

    list.add(list1)
    list.add(list2)
    list.add(list3)

    val headerColumns = ArrayList<HeaderCell>()
    headerColumns.add(HeaderCell("").also { it.highlighted = true })
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))

    val leftColumns = ArrayList<SideCell>()
    leftColumns.add(SideCell("").also { it.highlighted = true })
    leftColumns.add(SideCell(""))
    leftColumns.add(SideCell(""))

    return listOf(
        RoadTable("",
            headerColumns,
            list,
            leftColumns),
        FigureGroup(labelsList, mainLabelsList),
        EmptyFigure()
    )
}

/**
 * One column with two rows from road indices 0 and 1 of getSummaryRoads. As in game 5, streaks are
 * counted on a second call's result and the distance labels read the first.
 */
fun buildFiguresForGame9(results: List<GResult>): List<BindableItem> {

    val roads = getSummaryRoads(results)

    val labelsList = ArrayList<FigureLabel>()

    labelsList.add(buildPointLabel("", getPatternPoint(roads[0][0])))
    labelsList.add(buildDashLabel("", getPatternPoint(roads[1][0])))

    sortByValue(labelsList)

    val mainRoads = arrayOf(getSummaryRoads(results))
    val mainLabels = arrayOf("")

    val mainLabelsList = ArrayList<FigureLabel>()

    collectStreaks(0, mainLabels, mainRoads, mainLabelsList)
    collectStreaks(1, mainLabels, mainRoads, mainLabelsList)

    val list1 = ArrayList<RoadStats>()
    val list2 = ArrayList<RoadStats>()

    val list = ArrayList<ArrayList<RoadStats>>()

    list1.add(roads[0][0])
    list2.add(roads[1][0])

    for (road in list1) {
        road.setFlagged()
    }

    for (road in list2) {
        road.setFlagged()
    }

    list.add(list1)
    list.add(list2)

    val headerColumns = ArrayList<HeaderCell>()
    headerColumns.add(HeaderCell("").also { it.highlighted = true })

    val leftColumns = ArrayList<SideCell>()
    leftColumns.add(SideCell("").also { it.highlighted = true })
    leftColumns.add(SideCell(""))

    return listOf(
        RoadTable("",
            headerColumns,
            list,
            leftColumns),
        FigureGroup(mainLabelsList, labelsList),
        EmptyFigure()
    )
}

/**
 * Nine lanes: lane 0 reads indices 0, 1 and 2, with a centered distance on 0 and an alt label on
 * 2. Lanes 1 to 4 read 0, 1 and 2, with a spaced label on 2. Lanes 5 to 8 read 0 and 1 and get a
 * blank third-row entry.
 */
fun buildFiguresForGame16(results: List<GResult>): List<BindableItem> {

    val roads = arrayOf(
        getDragonRoads(results, 0),
        getDragonRoads(results, 1),
        getDragonRoads(results, 2),
        getDragonRoads(results, 3),
        getDragonRoads(results, 4),
        getDragonRoads(results, 5),
        getDragonRoads(results, 6),
        getDragonRoads(results, 7),
        getDragonRoads(results, 8)
    )
    val labels = arrayOf("", "", "", "", "", "", "", "", "")

    val labelsList = ArrayList<FigureLabel>()

    for (i in labels.indices) {
        when (i) {
            0 -> {
                // With centered set, a last kind of -101 also gets a distance, whereas the plain
                // form returns Point(0, 0) for it.
                labelsList.add(buildCenteredLabel(labels[i], getPatternPoint(roads[i][0][0], true)))
                labelsList.add(buildDashLabel(labels[i], getPatternPoint(roads[i][1][0])))
                labelsList.add(buildAltLabel(labels[i], getPatternPoint(roads[i][2][0])))
            }

            !in 1..4 -> {
                labelsList.add(buildPointLabel(labels[i], getPatternPoint(roads[i][0][0])))
                labelsList.add(buildDashLabel(labels[i], getPatternPoint(roads[i][1][0])))
            }

            else -> {
                labelsList.add(buildPointLabel(labels[i], getPatternPoint(roads[i][0][0])))
                labelsList.add(buildDashLabel(labels[i], getPatternPoint(roads[i][1][0])))
                labelsList.add(buildSpacedLabel(labels[i], getPatternPoint(roads[i][2][0])))
            }
        }
    }

    sortByValue(labelsList)

    val streakLabels = ArrayList<FigureLabel>()

    val streaks = HashMap<String, Int>()

    for (i in labels.indices) {
        when (i) {
            0 -> {
                addStreak(roads, i, 0, labels, streaks)
                addStreak(roads, i, 1, labels, streaks)
                addStreak(roads, i, 2, labels, streaks)
            }

            !in 1..4 -> {
                addStreak(roads, i, 0, labels, streaks)
                addStreak(roads, i, 1, labels, streaks)
            }

            else -> {
                addStreak(roads, i, 0, labels, streaks)
                addStreak(roads, i, 1, labels, streaks)
                addStreak(roads, i, 2, labels, streaks)
            }
        }
    }

    for ((key, value) in streaks)
        streakLabels.add(FigureLabel(key, value.toString()))

    sortByValue(streakLabels)

    val list1 = ArrayList<RoadStats>()
    val list2 = ArrayList<RoadStats>()
    val list3 = ArrayList<RoadStats>()

    val list = ArrayList<ArrayList<RoadStats>>()

    for (i in labels.indices) {
        when (i) {
            0 -> {
                list1.add(roads[i][0][0])
                list2.add(roads[i][1][0])
                list3.add(roads[i][2][0])
            }

            !in 1..4 -> {
                list1.add(roads[i][0][0])
                list2.add(roads[i][1][0])
                list3.add(RoadStats(2, 0, ArrayList(), IntArray(0), emptyList<Triple<Int, String, String>>()))
            }

            else -> {
                list1.add(roads[i][0][0])
                list2.add(roads[i][1][0])
                list3.add(roads[i][2][0])
            }
        }
    }

    for (road in list1) {
        road.setFlagged()
    }

    for (road in list2) {
        road.setFlagged()
    }

    for (road in list3) {
        road.setFlagged()
    }

    list.add(list1)
    list.add(list2)
    list.add(list3)

    val headerColumns = ArrayList<HeaderCell>()
    headerColumns.add(HeaderCell("").also { it.highlighted = true })
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))

    val leftColumns = ArrayList<SideCell>()
    leftColumns.add(SideCell("").also { it.highlighted = true })
    leftColumns.add(SideCell(""))
    leftColumns.add(SideCell(""))

    // Here labelsList holds the distance labels, so streakLabels goes first.
    return listOf(
        RoadTable("",
            headerColumns,
            list,
            leftColumns),
        FigureGroup(streakLabels, labelsList),
        EmptyFigure()
    )
}

/**
 * Six lanes: lane 0 reads indices 0, 1 and 2, with an X label from a centered distance on 2. Lanes
 * 1 to 5 read 1 and 2 and get a blank third-row entry. Distance labels are built before addStreak.
 */
fun buildFiguresForGame34(results: List<GResult>): List<BindableItem> {

    val lanes = arrayOf(
        getRoadLanes(results, 0),
        getRoadLanes(results, 1),
        getRoadLanes(results, 2),
        getRoadLanes(results, 3),
        getRoadLanes(results, 4),
        getRoadLanes(results, 5)
    )
    val labels = arrayOf("", "", "", "", "", "")

    val mainLabelsList = ArrayList<FigureLabel>()

    for (i in labels.indices)
        if (i != 0) {
            mainLabelsList.add(buildPointLabel(labels[i], getPatternPoint(lanes[i][1][0])))
            mainLabelsList.add(buildDashLabel(labels[i], getPatternPoint(lanes[i][2][0])))
        } else {
            mainLabelsList.add(buildPointLabel(labels[i], getPatternPoint(lanes[i][0][0])))
            mainLabelsList.add(buildDashLabel(labels[i], getPatternPoint(lanes[i][1][0])))
            mainLabelsList.add(buildXLabel(labels[i], getPatternPoint(lanes[i][2][0], true)))
        }

    sortByValue(mainLabelsList)

    val labelsList = ArrayList<FigureLabel>()

    val streaks = HashMap<String, Int>()

    for (i in labels.indices)
        if (i != 0) {
            addStreak(lanes, i, 1, labels, streaks)
            addStreak(lanes, i, 2, labels, streaks)
        } else {
            addStreak(lanes, i, 0, labels, streaks)
            addStreak(lanes, i, 1, labels, streaks)
            addStreak(lanes, i, 2, labels, streaks)
        }

    for ((key, value) in streaks)
        labelsList.add(FigureLabel(key, value.toString()))

    sortByValue(labelsList)

    val list1 = ArrayList<RoadStats>()
    val list2 = ArrayList<RoadStats>()
    val list3 = ArrayList<RoadStats>()

    val list = ArrayList<ArrayList<RoadStats>>()

    for (i in labels.indices)
        if (i != 0) {
            list1.add(lanes[i][1][0].setFlagged())
            list2.add(lanes[i][2][0].setFlagged())
            list3.add(RoadStats(2, 0, ArrayList(), IntArray(0), emptyList<Triple<Int, String, String>>()))
        } else {
            list1.add(lanes[i][0][0].setFlagged())
            list2.add(lanes[i][1][0].setFlagged())
            // Lane 0's third row goes through recount(true) before the row-wide setFlagged loop
            // below.
            list3.add(lanes[i][2][0].recount(true))
        }

    for (road in list1) {
        road.setFlagged()
    }

    for (road in list2) {
        road.setFlagged()
    }

    for (road in list3) {
        road.setFlagged()
    }

    list.add(list1)
    list.add(list2)
    list.add(list3)

    val headerColumns = ArrayList<HeaderCell>()
    headerColumns.add(HeaderCell("").also { it.highlighted = true })
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))
    headerColumns.add(HeaderCell(""))

    val leftColumns = ArrayList<SideCell>()
    leftColumns.add(SideCell("").also { it.highlighted = true })
    leftColumns.add(SideCell(""))
    leftColumns.add(SideCell(""))

    return listOf(
        RoadTable("",
            headerColumns,
            list,
            leftColumns),
        FigureGroup(labelsList, mainLabelsList),
        EmptyFigure()
    )
}

/**
 * Returns the three main roads of getTripleRoads, treated as in game 5, or an empty list. The flag
 * setting is forced to true while the roads are built and fetched, and the earlier value is put
 * back before returning.
 */
fun getRoads(results: List<GResult>): List<RoadStats> {

    // This is read before the change so the same value can be restored at the end.
    val flagSet = getFlagSet()
    setFlagSet(true)

    val roads = getTripleRoads(results)

    val mainRoads = mutableListOf<RoadStats>()

    if (roads.isNotEmpty())
        // The list is filled all or nothing, so the non-empty check below implies exactly three
        // entries.
        if (roads[0].isNotEmpty() && roads[1].isNotEmpty() && roads[2].isNotEmpty()) {
            mainRoads.add(roads[0][0])
            mainRoads.add(roads[1][0])
            mainRoads.add(roads[2][0])
        }

    if (mainRoads.isNotEmpty()) {
        mainRoads[0].recount(true)
        mainRoads[1].setFlagged()
        mainRoads[2].summarizeTwelve()
    }

    setFlagSet(flagSet)
    return mainRoads
}

// Distance back to the opposite result of the latest cell; centered compares two rivals and keeps the longer one
@JvmOverloads
private fun getPatternPoint(road: RoadStats, centered: Boolean = false): Point {
    // Precondition: road.points is non-empty, otherwise index -1 throws. Only the last cell's kind
    // picks the branch. The resulting x names the kind searched for and y the distance.
    val colListSize = road.points.size
    val colIndex = colListSize - 1

    if (centered) {
        // Example: a last kind of -100 measures back to -102 and to -101 and keeps the larger y.
        // On a tie the first argument, here the distance to -102, wins.
        return when (road.points[colIndex].kind) {
            -102 -> higherPoint(
                countDistanceTo(
                    road.points,
                    -100
                ), countDistanceTo(road.points, -101)
            )
            -101 -> higherPoint(
                countDistanceTo(
                    road.points,
                    -100
                ), countDistanceTo(road.points, -102)
            )
            -100 -> higherPoint(
                countDistanceTo(
                    road.points,
                    -102
                ), countDistanceTo(road.points, -101)
            )
            else -> Point(0, 0)
        }
    } else {
        // The plain mode handles only -102 and -100. Any other kind, -101 included, yields
        // Point(0, 0), which labels show as value 0.
        return when (road.points[colIndex].kind) {
            -102 -> countDistanceTo(road.points, -100)
            -100 -> countDistanceTo(road.points, -102)
            else -> Point(0, 0)
        }
    }
}

/**
 * Starts one cell before the last and counts steps back until a cell of the given kind. Example:
 * kinds X, T, Y, Y, Z searching for T: indices 3 and 2 add one each and index 1 matches, giving y
 * = 3, the gap from last index 4. With no match y equals the list size, and an empty list gives 1.
 */
private fun countDistanceTo(road: List<RoadCell>, type: Int): Point {
    val colListSize = road.size
    val colIndex = colListSize - 2
    var i = colIndex
    var counter = 1

    while (i >= 0) {
        if (road[i].kind == type)
            break
        else {
            counter++
            i--
        }
    }

    return Point(type, counter)
}

/**
 * Keeps a unless b's distance is strictly larger, so ties favor the first argument.
 */
private fun higherPoint(a: Point, b: Point): Point {
    return if (a.y < b.y) b else a
}

/**
 * The text comes from the centered argument, and the value is the distance y as a decimal string,
 * which is what sortByValue parses and orders by.
 */
private fun buildPointLabel(centered: String, subtext: Point): FigureLabel {
    return FigureLabel(
        when (subtext.x) {
            -100 -> "$centered"
            else -> "$centered"
        },
        "${subtext.y}"
    )
}

/**
 * Called only with centered points (game 5 road 0, game 16 lane 0), whose x can be any of the
 * three kinds getPatternPoint handles.
 */
private fun buildCenteredLabel(centered: String, subtext: Point): FigureLabel {
    return FigureLabel(
        when (subtext.x) {
            -100 -> "$centered"
            -102 -> "$centered"
            else -> "$centered"
        },
        "${subtext.y}"
    )
}

private fun buildAltLabel(centered: String, subtext: Point): FigureLabel {
    return FigureLabel(
        when (subtext.x) {
            -100 -> "$centered"
            -102 -> "$centered"
            else -> "$centered"
        },
        "${subtext.y}"
    )
}

private fun buildDashLabel(centered: String, subtext: Point): FigureLabel {
    return FigureLabel(
        when (subtext.x) {
            -100 -> "$centered"
            else -> "$centered"
        },
        "${subtext.y}"
    )
}

private fun buildSpacedLabel(centered: String, subtext: Point): FigureLabel {
    return FigureLabel(
        when (subtext.x) {
            -100 -> "$centered"
            else -> "$centered"
        },
        "${subtext.y}"
    )
}

/**
 * Used only for lane 0 of game 34, with a centered distance.
 */
private fun buildXLabel(centered: String, subtext: Point): FigureLabel {
    return FigureLabel(
        when (subtext.x) {
            -102 -> "$centered"
            -100 -> "$centered"
            else -> "$centered"
        },
        "${subtext.y}"
    )
}

/**
 * Sorts in place, largest value first, through ValueComparator. Kotlin's sortWith on a mutable
 * list is stable, so equal values keep their insertion order. Every value must parse as an Int.
 */
private fun sortByValue(hm: ArrayList<FigureLabel>) {
    hm.sortWith(ValueComparator)
}

/**
 * Linear scan starting at the first element, so an empty array throws at cArray[0]. In this file
 * it is called only by buildRunLabel with five counters.
 */
fun maxValue(cArray: IntArray): Int {

    var max = cArray[0]

    for (i in 1 until cArray.size)
        if (max < cArray[i])
            max = cArray[i]

    return max
}

/**
 * Once slot index has seen its kind, the slot freezes. Until then, each cell of another kind adds
 * one, and the matching cell itself is not counted.
 */
private fun updateCounters(cell: RoadCell, flags: BooleanArray, counters: IntArray, index: Int, flag: Int) {
    if (!flags[index])
        if (cell.kind == flag)
            flags[index] = true
        else
            counters[index]++
}

// Walks back until each of the five kinds has been met, counting the cells before each one
private fun buildRunLabel(road: RoadStats): FigureLabel {
    // Example: kinds 1000, 2000, 3000, 4000, 5000 at indices 0 to 4, walked from the end, give
    // counters 4, 3, 2, 1, 0. All flags are set at index 0, so the label takes that cell's text
    // and the value 4.
    val flags = BooleanArray(5)
    val counters = IntArray(5)

    for (i in road.points.size - 1 downTo 0) {
        val cell = road.points[i]
        updateCounters(cell, flags, counters, 0, 1000)
        updateCounters(cell, flags, counters, 1, 2000)
        updateCounters(cell, flags, counters, 2, 3000)
        updateCounters(cell, flags, counters, 3, 4000)
        updateCounters(cell, flags, counters, 4, 5000)

        if (flags.allTrue())
            return FigureLabel("${cell.text}", maxValue(counters).toString())
    }

    // Reached when some kind never appears, including on an empty road.
    return FigureLabel("", "0")
}

/**
 * Returns true for an empty array, but here the array always has five entries.
 */
private fun BooleanArray.allTrue(): Boolean {

    return all {
        it
    }
}
