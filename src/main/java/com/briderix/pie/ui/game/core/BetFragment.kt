/*
 * Base for the bet screens: it keeps the draw-result list, runs the game's status and countdown
 * cycle, and tracks the player's picks. fetchStatus reads the current and previous draw, stores
 * them in the model and starts an open countdown or a lock countdown. The open countdown hands
 * over to the lock countdown, and when the lock countdown ends, fetchStatus runs again two seconds
 * later, so the cycle repeats. Each tick goes to the table fragment and, when present, the cart
 * fragment. The shake detector runs from onStart to onStop, and the companion picks the concrete
 * subclass from the game type and id.
 */
package com.briderix.pie.ui.game.core

import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.holder.ArchResult as RecyclerAdapter
import com.briderix.arch.common.sensor.ShakeDetector
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.runDelayed
import com.briderix.pie.R
import com.briderix.pie.ui.common.isShakeEnabled
import com.briderix.pie.ui.game.core.cart.CartFragment
import com.briderix.pie.utils.tools.reportServerError
import com.briderix.pie.utils.tools.setViewVisibility
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Subclasses supply the tab, number, selection and shake hooks; this class drives them from
 * status, result and shake events.
 */
abstract class BetFragment : GameFragment() {

    open fun onVisibilityChanged(visible: Boolean) {

    }

    fun hearShake() {
        // Game type 0 reacts to a shake even when the shake setting is off; other types need the
        // setting.
        if (isShakeEnabled() || GameConfigHolder.gameType() == 0) {
            onShake()
        }
    }

    abstract fun selectTab(index: Int)

    abstract fun showNumbers(numbers: List<GNumber>)

    abstract fun setBetEnabled(enabled: Boolean)

    abstract fun resetSelection()

    open fun onModeChanged(mode: Int) {

    }

    abstract fun onShake()

    abstract fun updateCount(count: Int)

    /** Reloads the current play's items when [loading] is set. */
    open fun setTableLoading(loading: Boolean) {

    }

    open fun setBetStatus(state: Int) {

    }

    open fun onRefreshRequested() {

    }

    /**
     * The three timers below are the open countdown, the lock countdown and the 30-second re-poll;
     * cancelCountdowns stops all of them, so only one cycle runs at a time.
     */
    private var sensorManager: SensorManager? = null
    private var betDisposable: CountdownTimer? = null
    private var delayDisposable: CountdownTimer? = null
    private var pollDisposable: CountdownTimer? = null
    /**
     * Stays false until the first onResume, so that first resume does not repeat the load done by
     * actualLazyLoad.
     */
    private var resumed: Boolean = false
    /**
     * Time of the last full result request, used to throttle addResult(null) to one request per
     * 1000 ms.
     */
    private var lastResultTime: Long = 0L
    /**
     * Set once any status response has arrived; it is never reset here.
     */
    var statusReceived = false
    /**
     * Created on first use in onStart; every shake goes through hearShake.
     */
    private val client: ShakeDetector by lazy { ShakeDetector(ShakeDetector.OnShakeListener { hearShake() }) }
    val itemAdapter: RecyclerAdapter = RecyclerAdapter()
    /**
     * Resolved lazily from the activity's table fragment, so it must not be read before that
     * fragment exists.
     */
    val tableModel: GameLayoutBase by lazy { myActivity.tableFragment.tableModel }
    var statusText: String = ""
    /**
     * One-shot guard, so the first lazy load fetches results and status only once per fragment.
     */
    private var initialLoadPending: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The string is the platform's sensor service key; the manager is kept for starting the
        // shake detector.
        this.sensorManager = myActivity.getSystemService("sensor") as SensorManager
        this.model.setMode(1)
    }

    override fun onStart() {
        super.onStart()
        val manager = this.sensorManager
        if (manager != null) {
            // The detector only starts when the sensor service was found; onStop stops it
            // unconditionally.
            this.client.start(manager)
        }

    }

    override fun onStop() {
        super.onStop()
        this.client.stop()
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // BetDFragment and CopyPlanFragment skip the initial result and status load entirely.
        if (this !is BetDFragment) {
            val notCopyPlan = this !is CopyPlanFragment
            if (notCopyPlan && this.initialLoadPending) {
                this.initialLoadPending = false
                this.addResult(null)
                this.fetchStatus()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Only resumes after the first one refetch status, for example when returning from another
        // screen; the two excluded subclasses never do.
        if (this.resumed) {
            var shouldFetch = this !is BetDFragment
            if (shouldFetch) {
                shouldFetch = this !is CopyPlanFragment
                if (shouldFetch) {
                    this.fetchStatus()
                    return
                }
            }
        } else {
            this.resumed = true
        }
    }

    /**
     * Synchronized on the fragment, so pushes and the null refresh cannot interleave.
     */
    @Synchronized
    fun addResult(result: GResult?) {
        // A null result asks for the full list from the server, but only while the local list is
        // empty and at least 1000 ms have passed. For example, calls at t=0 and t=500 ms send one
        // request. The time is stored when the request is sent, not when it answers.
        if (result == null) {
            if (this.model.results().size == 0) {
                if (System.currentTimeMillis() - this.lastResultTime >= 1000L) {
                    this.model.fetchResult().subscribe({ list ->
                        val tableFragment = myActivity.tableFragment
                        tableFragment.showResults(list)
                        myActivity.tableFragment.setLoading(false)
                    }, { it.reportServerError() }).addTo(this.onDestroyComposite)
                    this.lastResultTime = System.currentTimeMillis()
                }
            }

            return
        } else {
            // A pushed result needs a non-empty gameId and issue number and must not already be in
            // the list; otherwise it is ignored.
            if (!result.gameId.isNullOrEmpty()) {
                if (!result.simpleIssueNo.isNullOrEmpty() && !this.model.results().contains(result)) {
                    if (result.gameId.length > 0) {
                        synchronized(this.model.results()) {
                            // Only inserted when both the drawn numbers and the issue number
                            // differ from the current head, so a repeat push of the newest draw is
                            // dropped. Nothing is inserted while the result list is still
                            // empty.
                            if (this.model.results().isNotEmpty() && !this.model.results().first().numbers.equals(result.numbers) && !this.model.results().first().simpleIssueNo.equals(result.simpleIssueNo)) {
                                result.resultLingerTime = System.currentTimeMillis() * 10L
                                this.model.results().add(0, result)
                                // The list is capped at 120 entries by dropping the oldest entry
                                // at the end.
                                if (this.model.results().size > 120) {
                                    this.model.results().removeAt(this.model.results().lastIndex)
                                }

                                // Entries without a gameId take it from model.gameIds() at the
                                // previous index, so the head entry is never filled this way.
                                this.model.results().forEachIndexed { index, item ->
                                    if (item.gameId.isNullOrEmpty() && index - 1 >= 0) {
                                        item.gameId = this.model.gameIds()[index - 1]
                                    }

                                    // 相邻两期不连续时重新拉取开奖结果
                                    if (index + 1 < this.model.results().size && item.numbers.toDouble() - this.model.results()[index + 1].numbers.toDouble() >= 2) {
                                        this.model.fetchResult().subscribe({ list ->
                                            val tableFragment = myActivity.tableFragment
                                            tableFragment.showResults(list)
                                            myActivity.tableFragment.setLoading(false)
                                        }, { it.reportServerError() }).addTo(this.onDestroyComposite)
                                        return
                                    }
                                }

                                // Rows are built now and shown 200 ms later through a Handler on
                                // the calling thread's looper, which also clears the table's
                                // loading state.
                                val rows = this.model.toTableRows(this.model.results())
                                Handler().postDelayed({
                                    myActivity.tableFragment.showResults(rows)
                                    myActivity.tableFragment.setLoading(false)
                                }, 200L)
                                return
                            }
                        }
                    }
                }
            }

            return
        }
    }

    fun fetchStatus() {
        // In the response, pair.first is the current draw and pair.second the previous one, whose
        // numbers become the model's last numbers.
        this.model.fetchStatus().subscribe({ pair ->
            model.setStatus(pair.first.status)
            model.setNumbers(pair.first.numbers)
            model.setLastNumbers(pair.second.numbers)
            model.setSimpleIssueNo(pair.first.simpleIssueNo)
            myActivity.tableFragment.showStatus(pair.first, pair.second)
            statusReceived = true
            // Status 3 with both endTime and sealTime at -1 means no countdown is available. The
            // display is zeroed, any running timers are stopped, and the 30-second re-poll below
            // is the only timer left.
            if (pair.first.status == 3 && pair.first.endTime == -1L && pair.first.sealTime == -1L) {
                myActivity.tableFragment.setCountdown(0L)
                cancelCountdowns()
                // 暂无倒计时，30 秒后重新查询状态
                pollDisposable = CountdownTimer.builder().totalCount(30L).period(1).initialDelay(1).unit(TimeUnit.SECONDS)
                    .onComplete(Action {
                        fetchStatus()
                    })
                    .onTick(Consumer<Long> { })
                    .build().start()
                return@subscribe
            }
            // The status-specific branch needs both time and testNumber to be non-zero; otherwise
            // the status is forced to 5 and an open countdown starts.
            if (pair.first.time != 0 && pair.first.testNumber != 0) {
                when (pair.first.status) {
                    // The open phase lasts endTime − leftTime when that is positive, otherwise
                    // endTime, and the lock phase then lasts leftTime. For example, endTime 60 and
                    // leftTime 10 give 50 s open, then 10 s locked.
                    1 -> if (pair.first.endTime - pair.first.leftTime > 0L) {
                        startOpenCountdown(pair.first.endTime - pair.first.leftTime, pair.first.leftTime)
                    } else {
                        startOpenCountdown(pair.first.endTime, pair.first.leftTime)
                    }
                    // For these statuses only a lock countdown runs, with the same length rule;
                    // any other status starts no timer.
                    2, 3, 4 -> if (pair.first.endTime - pair.first.leftTime > 0L) {
                        startLockCountdown(pair.first.endTime - pair.first.leftTime)
                    } else {
                        startLockCountdown(pair.first.endTime)
                    }
                }
            } else {
                model.setStatus(5)
                if (pair.first.endTime - pair.first.leftTime > 0L) {
                    startOpenCountdown(pair.first.endTime - pair.first.leftTime, pair.first.leftTime)
                } else {
                    startOpenCountdown(pair.first.endTime, pair.first.leftTime)
                }
            }
            // After the timers are set, the table and cart redraw from the status held in
            // GameConfigHolder.
            myActivity.tableFragment.updateStatus(GameConfigHolder.status())
            if (myActivity.showCartFragment != null) {
                myActivity.showCartFragment!!.updateStatus(GameConfigHolder.status())
            }
        }, { it.reportServerError() }).addTo(this.onDestroyComposite)
    }

    fun startOpenCountdown(openSeconds: Long, lockSeconds: Long) {
        myActivity.tableFragment.updateStatus(GameConfigHolder.status())
        if (myActivity.showCartFragment != null) {
            myActivity.showCartFragment!!.updateStatus(GameConfigHolder.status())
        }
        // The current selection is broadcast on RxBus event 161 at the start of every open phase.
        RxBus.post(161, GameConfigHolder.currentSelection())
        // Earlier timers are cancelled first, so repeated status responses never leave two
        // countdowns running.
        this.cancelCountdowns()
        // When this countdown completes, both displays go to 0, the status becomes 2 and the lock
        // countdown starts with lockSeconds; each tick sends its value to the table and, if shown,
        // the cart.
        this.betDisposable = CountdownTimer.builder().totalCount(openSeconds).period(1).unit(TimeUnit.SECONDS).onComplete(Action {
            myActivity.tableFragment.setCountdown(0L)
            if (myActivity.showCartFragment != null) {
                myActivity.showCartFragment!!.setCountdown(0L)
            }
            model.setStatus(2)
            startLockCountdown(lockSeconds)
        }).onTick(Consumer<Long> { seconds ->
            val tableFragment = myActivity.tableFragment
            tableFragment.setCountdown(seconds)
            if (myActivity.showCartFragment != null) {
                myActivity.showCartFragment!!.updateStatus(GameConfigHolder.status())
                myActivity.showCartFragment!!.setCountdown(seconds)
            }
        }).build().start()
    }

    fun startLockCountdown(seconds: Long) {
        myActivity.tableFragment.updateStatus(GameConfigHolder.status())
        if (myActivity.showCartFragment != null) {
            myActivity.showCartFragment!!.updateStatus(GameConfigHolder.status())
        }
        this.cancelCountdowns()
        // The table's countdown is reset and shows the full seconds at once, because the timer's
        // first tick only comes after its one-second initial delay.
        myActivity.tableFragment.resetCountdown()
        myActivity.tableFragment.setCountdown(seconds)

        // When the lock countdown completes, the table is marked as drawing and zeroed, and status
        // is fetched again 2000 ms later, which starts the next cycle.
        this.delayDisposable = CountdownTimer.builder().totalCount(seconds).period(1).initialDelay(1).unit(TimeUnit.SECONDS).onComplete(Action {
            myActivity.tableFragment.setDrawing(true)
            myActivity.tableFragment.setCountdown(0L)
            if (myActivity.showCartFragment != null) {
                myActivity.showCartFragment!!.setCountdown(0L)
            }
            Handler().postDelayed({
                fetchStatus()
            }, 2000L)
        }).onTick(Consumer<Long> { remaining ->
            val tableFragment = myActivity.tableFragment
            tableFragment.setCountdown(remaining)
            if (myActivity.showCartFragment != null) {
                myActivity.showCartFragment!!.updateStatus(GameConfigHolder.status())
                myActivity.showCartFragment!!.setCountdown(remaining)
            }
        }).build().start()
    }

    /**
     * Cancels every timer that has been created; timers still null are skipped, and the fields
     * keep their cancelled timers.
     */
    private fun cancelCountdowns() {
        var timer = this.betDisposable
        if (timer != null) {
            timer.cancel()
        }

        timer = this.delayDisposable
        if (timer != null) {
            timer.cancel()
        }

        timer = this.pollDisposable
        if (timer != null) {
            timer.cancel()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        this.cancelCountdowns()
        // Timers are cancelled before the adapter is cleared, so no tick reaches a cleared screen.
        this.itemAdapter.clear()
    }

    /**
     * visible is the per-item selection mark set by selectItem; clearing it deselects the item.
     */
    fun clearSelectedItems() {
        val size = this.itemAdapter.items.size

        for (index in 0 until size) {
            val item = this.itemAdapter.items[index]
            if (item is GNumberItem) {
                if (item.visible) {
                    item.visible = false
                    this.itemAdapter.notifyItemChanged(index)
                } else if (item.data.position == -1) {
                    this.itemAdapter.notifyItemChanged(index)
                }
            } else if (item is GNumberItemGroup) {
                val childCount = item.adapter.items.size

                for (childIndex in 0 until childCount) {
                    val child = item.adapter.items[childIndex]
                    if (child is GNumberItem) {
                        if (child.visible) {
                            child.visible = false
                            item.adapter.notifyItemChanged(childIndex)
                        }
                    }
                }

                // Inside a group, each changed child is notified in the group's adapter, and then
                // the whole outer adapter is refreshed once per group.
                this.itemAdapter.notifyDataSetChanged()
            }
        }

        // The model recomputes its selection after the views change.
        this.model.refreshSelection()
    }

    /**
     * Works like clearSelectedItems but only deselects items whose label equals text; position -1
     * items are still rebound.
     */
    fun deselectByText(text: String) {
        val size = this.itemAdapter.items.size

        for (index in 0 until size) {
            val item = this.itemAdapter.items[index]
            if (item is GNumberItem) {
                if (item.visible) {
                    if (text == item.data.label) {
                        item.visible = false
                        this.itemAdapter.notifyItemChanged(index)
                    }
                } else if (item.data.position == -1) {
                    this.itemAdapter.notifyItemChanged(index)
                }
            } else if (item is GNumberItemGroup) {
                val childCount = item.adapter.items.size

                for (childIndex in 0 until childCount) {
                    val child = item.adapter.items[childIndex]
                    if (child is GNumberItem) {
                        if (child.visible) {
                            if (text == child.data.label) {
                                child.visible = false
                                item.adapter.notifyItemChanged(childIndex)
                            }
                        }
                    }
                }

                this.itemAdapter.notifyDataSetChanged()
            }
        }

        this.model.refreshSelection()
    }

    protected fun scrollToItemIfHidden(view: RecyclerView, position: Int) {
        // A negative position is ignored, and the view's layout manager must be a
        // LinearLayoutManager or the cast fails.
        if (position < 0) return
        val layoutManager = view.layoutManager as LinearLayoutManager
        val firstVisibleView = layoutManager.findViewByPosition(position)
        // No view at that position means it is not laid out, so the list jumps to it.
        if (firstVisibleView == null) {
            // 未显示，滚动至目标位置
            view.scrollToPosition(position)
        } else {
            // Otherwise the list scrolls whenever the layout manager reports the view as partially
            // visible, with end-point hugging counted as visible.
            val partShow = layoutManager.isViewPartiallyVisible(firstVisibleView, false, true)
            if (partShow)
                view.scrollToPosition(position)
        }
    }

    /**
     * Repeated strings count once, for example ["1","1","2"] gives 2.
     */
    private fun countDistinct(items: ArrayList<String>): Int {
        return items.distinct().size
    }

    fun computeBetTotal(): Int {
        val items = model.selectedNumbers(GameConfigHolder.betType())

        // A single pick at position -1 counts its distinct tags, or 0 when there are none; this
        // takes priority over the position buckets.
        if (items.size == 1 && items[0].position == -1) {
            return if (items[0].tags.isNotEmpty()) countDistinct(items[0].tags) else 0
        } else {
            val hzBonsItems = arrayListOf<Int>()
            val ddsBonsItems = arrayListOf<Int>()
            val sszxItems = arrayListOf<Int>()
            val sszuxItems = arrayListOf<Int>()
            val szzxItems = arrayListOf<Int>()
            val szzuxItems = arrayListOf<Int>()
            val exzxItems = arrayListOf<Int>()
            val exzuxItems = arrayListOf<Int>()
            val dsItems = arrayListOf<Int>()
            val qwItems = arrayListOf<Int>()

            // Picks are grouped by position 0 to 9; any other position, including -1 alongside
            // other picks, is left out of the count.
            items.forEach {
                when (it.position) {
                    0 -> hzBonsItems.add(it.value)
                    1 -> ddsBonsItems.add(it.value)
                    2 -> sszxItems.add(it.value)
                    3 -> sszuxItems.add(it.value)
                    4 -> szzxItems.add(it.value)
                    5 -> szzuxItems.add(it.value)
                    6 -> exzxItems.add(it.value)
                    7 -> exzuxItems.add(it.value)
                    8 -> dsItems.add(it.value)
                    9 -> qwItems.add(it.value)
                }
            }

            // The count itself comes from the table model for the current bet type.
            return tableModel.computeBetCount(
                GameConfigHolder.betType(),
                hzBonsItems, ddsBonsItems,
                sszxItems, sszuxItems,
                szzxItems, szzuxItems,
                exzxItems, exzuxItems,
                dsItems, qwItems
            )
        }
    }

    /** Win of the picks at the cart's unit amount, by position 0 to 9 as [computeBetTotal] groups them. */
    fun computeBetAmounts(): DoubleArray {
        // Unlike computeBetTotal, there is no special case for a single tagged pick; positions
        // outside 0 to 9 are simply dropped.
        val lists = List(10) { arrayListOf<Int>() }
        model.selectedNumbers(GameConfigHolder.betType()).forEach { if (it.position in 0..9) lists[it.position].add(it.value) }
        return tableModel.calculateBetAmounts(GameConfigHolder.betType(), lists[0], lists[1], lists[2], lists[3], lists[4], lists[5], lists[6], lists[7], lists[8], lists[9], model3.unitAmount)
    }

    /** The picks as the play writes its bet, by position 0 to 9 as [computeBetTotal] groups them. */
    fun describePicks(): String {
        val lists = List(10) { arrayListOf<Int>() }
        // Same grouping as computeBetAmounts, so both describe the same picks.
        model.selectedNumbers(GameConfigHolder.betType()).forEach { if (it.position in 0..9) lists[it.position].add(it.value) }
        return tableModel.describeBet(GameConfigHolder.betType(), lists[0], lists[1], lists[2], lists[3], lists[4], lists[5], lists[6], lists[7], lists[8], lists[9])
    }

    protected fun selectItem(position: Int, item: GNumberItem) {
        item.visible = true
        // The payload true asks for a partial rebind instead of a full one.
        itemAdapter.notifyItemChanged(position, true)
        model.select(item.data)
        // The cart index is taken after the model registers the pick, then the data is told it
        // changed.
        item.data.cartIndex = CartFragment.nextCartIndex()
        item.data.notifyChange()
    }

    protected fun scrollToPositionDelayed(view: RecyclerView, position: Int) {
        // After 300 ms any running fling is stopped, so it cannot carry the list past the target.
        runDelayed(Runnable {
            view.stopScroll()
            view.scrollToPosition(position)
        }, 300L)
    }

    companion object {
        @JvmField
        var currentInstance: BetFragment = BetAFragment.create() as BetFragment

        /**
         * Each call creates a new fragment: type 0 gives BetCFragment for game id 18 and
         * BetAFragment for other ids, type 1 gives BetBFragment, and any other type gives
         * BetDFragment.
         */
        @JvmStatic fun getInstance(): BetFragment {
            when (GameConfigHolder.gameType()) {
                0 -> {
                    currentInstance = if (GameConfigHolder.gameId() != 18) {
                        BetAFragment.create() as BetFragment
                    } else {
                        BetCFragment.create() as BetFragment
                    }
                }

                1 -> {
                    currentInstance = BetBFragment.create() as BetFragment
                }

                else -> {
                    currentInstance = BetDFragment.create() as BetFragment
                }
            }

            return currentInstance
        }

        /**
         * Statuses 1 and 3 hide the dim layer and clear the text; 2, 4 and 5 show it with a
         * message. Any other value leaves the views unchanged.
         */
        @JvmStatic fun updateStatusView(status: Int, dimLayout: ViewGroup, txtState: TextView) {
            when (status) {
                3 -> {
                    // On SDK 23 and above the helper hides the layer; below that, visibility is
                    // set directly.
                    if (Build.VERSION.SDK_INT >= 23) {
                        setViewVisibility(dimLayout, View.GONE)
                    } else
                        dimLayout.visibility = View.GONE
                    txtState.text = ""
                }
                2 ->
                    if (GameConfigHolder.status() == 3 || GameConfigHolder.status() == 4)
                        return
                    else
                    {
                        setViewVisibility(dimLayout, View.VISIBLE)
                        txtState.setText(R.string.game_status_blocking)
                    }
                4 -> {
                    setViewVisibility(dimLayout, View.VISIBLE)
                    txtState.setText(R.string.game_status_stopping)
                }
                1 ->
                    if (GameConfigHolder.status() == 4) {
                        return
                    } else {
                        if (Build.VERSION.SDK_INT >= 23) {
                            setViewVisibility(dimLayout, View.GONE)
                        } else
                            dimLayout.visibility = View.GONE
                        txtState.text = ""
                    }
                5 -> {
                    setViewVisibility(dimLayout, View.VISIBLE)
                    txtState.setText(R.string.game_status_stopping2)
                }
            }
        }
    }
}
