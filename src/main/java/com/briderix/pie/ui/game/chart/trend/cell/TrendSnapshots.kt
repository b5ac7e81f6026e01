/*
 * Holds lists of per-period statistic snapshots as strings, which splitByString turns into value
 * lists, plus the current miss count per entry. Each last* property reads the final element of its
 * list, so an empty list throws when read. buildRows makes one row per header from three hot-total
 * snapshots and the miss counts, and the caller's creator builds each item.
 */
package com.briderix.pie.ui.game.chart.trend.cell

import com.briderix.arch.holder.BindableItem
import com.briderix.pie.ui.common.splitByString

class TrendSnapshots(
	// 遗漏值
	private val miss: Array<Int>,
	val missSnapshots: ArrayList<Triple<String, String, String>>,
	// 热出
	private val hotSnapshots: ArrayList<String>,
	// 遗漏总和
	private val missTotalSnapshots: ArrayList<String>,
	// 热出总和
	private val hotTotalSnapshots: ArrayList<String>,
	private val hitSnapshots: ArrayList<String>,
	// 遗漏的平均值
	private val averageMissSnapshots: ArrayList<String>,
	// 最大遗漏
	private val maxMissSnapshots: ArrayList<String>,
	// 最大热出
	private val maxHotSnapshots: ArrayList<String>
) {

	@Suppress("MemberVisibilityCanBePrivate")
	class SnapshotRow(
		val index: Int,
		val missSnapshot: Triple<String, String, String>,
		private val hotTotalSnapshot: String,
		val hitSnapshot: String,
	)
	
	/**
	 * 最近一期的hotTotal
	 */
	val lastHotTotal: List<String>
		get() = hotTotalSnapshots[hotTotalSnapshots.size - 1].splitByString()
	
	/**
	 * 最近一期的平均遗漏
	 */
	val lastAverageMiss: List<String>
		get() = averageMissSnapshots[averageMissSnapshots.size - 1].splitByString()
	
	/**
	 * 最近一期的最大遗漏
	 */
	val lastMaxMiss: List<String>
		get() = maxMissSnapshots[maxMissSnapshots.size - 1].splitByString()
	
	/**
	 * 最近一期的最大热出
	 */
	val lastMaxHot: List<String>
		get() = maxHotSnapshots[maxHotSnapshots.size - 1].splitByString()
	
	fun buildRows(
		rowHeaders: Array<String>,
		creator: (
			index: Int,
			args: Array<String>
		) -> BindableItem
	): ArrayList<BindableItem> {
		val hotTotals = ArrayList<List<String>>()
		/**
		 * Reads indexes 29, 49 and 99, and a shorter list repeats its deepest available pick. With
		 * 60 entries it reads 29, 49 and 49. With fewer than 30 entries all three read the last
		 * entry, and an empty list gives index -1 and throws.
		 */
		if (hotTotalSnapshots.size >= 100) {
			hotTotals.add(hotTotalSnapshots[29].splitByString())
			hotTotals.add(hotTotalSnapshots[49].splitByString())
			hotTotals.add(hotTotalSnapshots[99].splitByString())
		} else if (hotTotalSnapshots.size >= 50) {
			hotTotals.add(hotTotalSnapshots[29].splitByString())
			hotTotals.add(hotTotalSnapshots[49].splitByString())
			hotTotals.add(hotTotalSnapshots[49].splitByString())
		} else if (hotTotalSnapshots.size >= 30) {
			hotTotals.add(hotTotalSnapshots[29].splitByString())
			hotTotals.add(hotTotalSnapshots[29].splitByString())
			hotTotals.add(hotTotalSnapshots[29].splitByString())
		} else {
			hotTotals.add(hotTotalSnapshots[hotTotalSnapshots.size - 1].splitByString())
			hotTotals.add(hotTotalSnapshots[hotTotalSnapshots.size - 1].splitByString())
			hotTotals.add(hotTotalSnapshots[hotTotalSnapshots.size - 1].splitByString())
		}
		val rows = ArrayList<BindableItem>()
		/**
		 * Row it takes header it, element it of each split hot total, and miss[it]. So every split
		 * list and miss need at least rowHeaders.size values.
		 */
		repeat(rowHeaders.size) {
			rows.add(
				creator(it, arrayOf(rowHeaders[it],
					hotTotals[0][it],
					hotTotals[1][it],
					hotTotals[2][it],
					miss[it].toString()
				))
			)
		}
		return rows
	}

}
