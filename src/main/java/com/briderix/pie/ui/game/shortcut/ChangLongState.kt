/*
 * Holds the changing state of one shortcut game panel: the info it was built from, title, indexes,
 * latest results, page count, road statistics and a countdown timer.
 */
package com.briderix.pie.ui.game.shortcut

import android.os.CountDownTimer
import com.briderix.pie.data.bean.order.ChangLongCommonInfo
import com.briderix.pie.ui.common.CommonBase
import com.briderix.pie.ui.game.chart.road.item.RoadStats

abstract class ChangLongState(data: ChangLongCommonInfo) : CommonBase() {

    val commonInfo: ChangLongCommonInfo = data

    var title: String = ""

    /**
     * Both indexes start at -1 until they are assigned.
     */
    var selectedIndex: Int = -1

    var currentIndex: Int = -1

    var results: ArrayList<String>? = null


    var pageCount: Int = -1

    var roadData: RoadStats? = null

    var timer: CountDownTimer? = null

    /**
     * This does nothing when timer is null, and it cancels without clearing the reference.
     */
    fun cancelTimer() {
        timer?.cancel()
    }

}
