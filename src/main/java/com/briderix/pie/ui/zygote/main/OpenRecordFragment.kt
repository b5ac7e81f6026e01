/*
 * Shows the latest draw result of each lottery as a list of rows, with a collapsible panel for
 * choosing which lotteries appear. After the lazy load, the view model's filter config rebuilds
 * the filter list, and its open-record list rebuilds the issue rows; a pull to refresh asks the
 * view model for new records. MQTT events pushed through RxBus update a matching issue row in
 * place. buildOpenRecordItems turns a result string and a type code into the ball items that make
 * up a row. Issue rows are disposed whenever they are replaced, the page is hidden, or the
 * fragment is destroyed.
 */
package com.briderix.pie.ui.zygote.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.rx.RxBus
import com.briderix.pie.R
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.data.bean.MqttOpen
import com.briderix.pie.data.bean.openrecord.LastOpenNumberQueryResp
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.universal.OpenRecordActivity
import com.briderix.pie.ui.zygote.main.numbers.KenoNumberItem
import com.briderix.pie.ui.zygote.main.numbers.K3NumberItem
import com.briderix.pie.ui.zygote.main.numbers.LiuHeNumberItem
import com.briderix.pie.ui.zygote.main.numbers.LiuHeSpecialNumberItem
import com.briderix.pie.ui.zygote.main.numbers.PlusNumberItem
import com.briderix.pie.ui.zygote.main.numbers.RectangleNumberItem
import com.briderix.pie.ui.zygote.main.numbers.RedBallBlueItem
import com.briderix.pie.ui.zygote.main.numbers.RedBallGrayItem
import com.briderix.pie.ui.zygote.main.numbers.RedBallPlainItem
import com.briderix.pie.ui.zygote.main.numbers.ScoreRedBallItem
import com.briderix.pie.utils.tools.c.SelectionManager as CheckableGroup
import com.briderix.pie.utils.tools.c.SelectMode
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

import java.io.IOException

/**
 * Shares the inherited lock flag between the pull listener, which sets it, and the records
 * observer, which clears it, so only one refresh is in flight at a time.
 */
class OpenRecordFragment : BaseFragment() {

    /**
     * Once a config arrives, group 0 is the SelectAllItem and group 1 is the selection manager;
     * other methods read these groups by index.
     */
    private val filterAdapter = GroupAdapter<ViewHolder>()
    /**
     * Holds a NoResultItem placeholder until the first record list arrives, then ZygoteIssueItem
     * rows or a NoResultItem again.
     */
    private val issueAdapter = GroupAdapter<ViewHolder>()

    val vm: LotteryFilterViewModel by fragmentViewModel(LotteryFilterViewModel::class.java)

    companion object {
        @JvmStatic
        fun newInstance(): OpenRecordFragment {
            return OpenRecordFragment()
        }

        // Picks a layout from the type code and builds one item per element of the split result
        // string. Any code not listed, or an empty string, leaves the list empty, so it returns a
        // single WaitForResultItem.
        fun buildOpenRecordItems(lastOpenNumber: String, type: Int, createTime: String? = null): MutableList<Item> {
            val items = ArrayList<Item>()
            // Each local helper below maps every split element to one item type and adds nothing
            // when the string is empty.
            fun plainTail() {
                if (lastOpenNumber.isNotEmpty())
                    items.addAll(lastOpenNumber.splitByRegex().map { RedBallPlainItem(it) })
            }

            fun kenoTail() {
                if (lastOpenNumber.isNotEmpty())
                    items.addAll(lastOpenNumber.splitByRegex().map { KenoNumberItem(it) })
            }

            fun k3Tail() {
                if (lastOpenNumber.isNotEmpty())
                    items.addAll(lastOpenNumber.splitByRegex().map { K3NumberItem(it) })
            }

            fun rectangleTail() {
                if (lastOpenNumber.isNotEmpty())
                    items.addAll(lastOpenNumber.splitByRegex().map { RectangleNumberItem(it) })
            }

            fun liuHeTail() {
                if (lastOpenNumber.isNotEmpty()) {
                    val splitByRegex = lastOpenNumber.splitByRegex()
                    // Every element except the last becomes a regular ball, and the last is then
                    // added as the special ball below.
                    items.addAll(splitByRegex.dropLast(1).map { LiuHeNumberItem(createTime, it) })
                    // With seven elements, six regular balls fill indices 0 to 5 and the special
                    // ball goes to index 6.
                    items.add(LiuHeSpecialNumberItem(createTime, splitByRegex.last()))
                    // Inserting at index 6 moves the special ball to index 7, so the plus sign
                    // sits between the sixth regular ball and the special ball.
                    items.add(6, PlusNumberItem())
                }
            }

            when (type) {
                1, 2, 8, 9, 19, 32 -> plainTail()
                3, 31 -> k3Tail()
                4, 15 -> rectangleTail()
                5, 18 -> kenoTail()
                16, 20 -> liuHeTail()
                // The first four elements are shown as plain balls and every later element as a
                // gray ball; subList(0, 4) needs at least four elements.
                6 -> {
                    if (lastOpenNumber.isNotEmpty()) {
                        val splitByRegex = lastOpenNumber.splitByRegex()
                        items.addAll(splitByRegex.subList(0, 4).map { RedBallPlainItem(it) })
                        items.addAll(splitByRegex.subList(4, splitByRegex.size).map { RedBallGrayItem(it) })
                    }
                }
                // The first six elements become plain balls and the last becomes a blue ball. With
                // seven elements, indices 0 to 5 are plain and 6 is blue.
                7 -> {
                    if (lastOpenNumber.isNotEmpty()) {
                        val splitByRegex = lastOpenNumber.splitByRegex()
                        items.addAll(splitByRegex.subList(0, 6).map { RedBallPlainItem(it) })
                        items.add(RedBallBlueItem(splitByRegex.last()))
                    }
                }
                // Adds the elements and their sum, then inserts the signs. Elements 1, 2 and 3
                // first give [1, 2, 3, 6], and after the three insertions the row reads 1 + 2 + 3
                // = 6. toInt throws NumberFormatException on any non-numeric element.
                33 -> {
                    if (lastOpenNumber.isNotEmpty()) {
                        items.addAll(lastOpenNumber.splitByRegex().map { RedBallPlainItem(it) })
                        val sum = lastOpenNumber.splitByRegex().map { it.toInt() }.sum()
                        items.add(RedBallPlainItem(sum.toString()))

                        // The three insertions run in this order because each one shifts the later
                        // items; index 5 lands between the last number and the sum.
                        items.add(1, PlusNumberItem())
                        items.add(3, PlusNumberItem())
                        items.add(5, PlusNumberItem(R.drawable.game_b_equal))
                    }
                }
                34 -> {
                    if (lastOpenNumber.isNotEmpty()) {
                        items.addAll(lastOpenNumber.splitByRegex().map { ScoreRedBallItem(it) })
                    }
                }
            }
            // Covers an empty result string and any unmatched type code alike.
            if (items.isEmpty())
                items.add(WaitForResultItem())
            return items

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_open_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the empty-state row before lazy loading has attached the adapter to its
        // RecyclerView.
        issueAdapter.add(NoResultItem())
    }

    /**
     * Listeners and observers are attached here rather than in onViewCreated, so nothing loads
     * until the lazy load runs.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        initListeners()
        initFilterList()
        initIssueList()

        requireView().findViewById<PiePullRefreshLayout>(R.id.pull_to_refresh)
                .setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
                    override fun onMoveTarget(offset: Int) {

                    }

                    override fun onMoveRefreshView(offset: Int) {

                    }

                    // A pull that arrives while lock is still set is ignored. showLastOpenNumbers
                    // clears the flag when the next list arrives.
                    override fun onRefresh() {
                        if (lock) return
                        lock = true
                        vm.refreshOpenRecords()
                    }
                })

        // The back arrow appears only when the host is OpenRecordActivity, and it finishes
        // whichever activity hosts the fragment.
        requireView().findViewById<ImageView>(R.id.back).apply {
            visibility = when {
                requireActivity() is OpenRecordActivity -> View.VISIBLE
                else -> View.GONE
            }
            setOnClickListener { requireActivity().finish() }
        }

    }

    /**
     * Does nothing before the lazy load. Afterwards, becoming visible reloads lotteries, and
     * becoming hidden disposes the current issue rows.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isLazyDone())
            if (isVisibleToUser) {
                vm.loadLotteries()
            } else {
                resetIssueRecords()
            }
    }

    /**
     * Only ZygoteIssueItem rows hold something to dispose; other row types are skipped.
     */
    private fun resetIssueRecords() {
        (0 until issueAdapter.itemCount).map { issueAdapter.getItem(it) }.filterIsInstance<ZygoteIssueItem>().forEach { it.dispose() }
    }

    @Throws(IOException::class)
    override fun onRxBus(event: RxBus.Event) {
        super.onRxBus(event)
        when (event.id) {
            // MQTT push carrying a newly opened result
            1024 -> {
                // Assumes that any event with this id carries an MqttResponse whose body data is a
                // non-null MqttOpen; otherwise the cast or the !! throws.
                val mqttOpenResponse = event.data as MqttResponse<*>
                val mqttOpen = mqttOpenResponse.body.data!! as MqttOpen

                // A push without an open number leaves every row unchanged.
                if (mqttOpen.getOpenNumber().isEmpty()) return

                // Only the first row whose lottery id matches is updated; if no row matches, the
                // push is dropped.
                val items = (0 until issueAdapter.itemCount).map { issueAdapter.getItem(it) }
                items.firstOrNull { it is ZygoteIssueItem && it.lastResult.lotteryId == mqttOpen.lotteryId }
                        ?.let { (it as ZygoteIssueItem).applyMqttUpdate(mqttOpen) }
            }
        }
    }

    private fun initListeners() {
        // Returning true consumes every touch on the panel, so it does not reach the views
        // beneath; only ACTION_DOWN collapses it.
        requireView().findViewById<ExpandableLayout2>(R.id.layout_expandable).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN)
                requireView().findViewById<ExpandableLayout2>(R.id.layout_expandable).collapse()
            true
        }
        // State 0 commits the selection and state 3 changes the toolbar label. Other states only
        // update the background, which is dimmed in state 3 and transparent otherwise.
        requireView().findViewById<ExpandableLayout2>(R.id.layout_expandable).setOnExpansionUpdateListener { fraction, state ->
            when (state) {
                // panel closed: apply the lotteries selected in the filter
                0 -> {
                    // getGroup(1) throws IndexOutOfBoundsException until the first config has
                    // built the filter list; the exception is swallowed, so the filter ids stay
                    // unchanged.
                    try {
                        (filterAdapter.getGroup(1) as CheckableGroup)
                                .run { (0 until getItemCount()).map { getItem(it) }.filter { isSelected(it) } }
                                .filterIsInstance<LotteryFilterItem>()
                                .map { it.data.id }
                                .let { vm.setFilterLotteryIds(it) }
                    } catch (e: IndexOutOfBoundsException) {
                    }
                    requireView().findViewById<TextView>(R.id.txt_toolbar_action_right).text = "筛选"
                }
                // panel open
                3 -> {
                    requireView().findViewById<TextView>(R.id.txt_toolbar_action_right).text = "保存"
                }
            }
            requireView().findViewById<ExpandableLayout2>(R.id.layout_expandable)

                    .setBackgroundResource(when (state) {
                        3 -> R.color.dim_light
                        else -> android.R.color.transparent
                    })
        }
        // The toolbar action toggles the panel, and the expansion listener above then relabels it
        // and applies the filter on close.
        requireView().findViewById<TextView>(R.id.txt_toolbar_action_right).setOnClickListener { v ->
            requireView().findViewById<ExpandableLayout2>(R.id.layout_expandable).toggle()
        }

        filterAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(item: com.xwray.groupie.Item<*>, view: View) {
                // Selecting or clearing all goes through the manager in group 1, whose selection
                // listener then redraws the SelectAllItem.
                if (item is SelectAllItem) {
                    try {
                        (filterAdapter.getGroup(1) as CheckableGroup).toggleAll()
                    } catch (e: IndexOutOfBoundsException) {
                    }
                }
            }

        })
    }

    private fun initFilterList() {
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = filterAdapter
        // Each config rebuilds the list from scratch, in the same group order that getGroup(0) and
        // getGroup(1) elsewhere rely on.
        vm.filterConfigLiveData.observe(viewLifecycleOwner, Observer { config ->

            filterAdapter.clear()

            filterAdapter.add(SelectAllItem())

            // Multiple selection; each time the selection changes, its state is copied into the
            // SelectAllItem in group 0, which is then redrawn.
            CheckableGroup(SelectMode.Multiple).let { manager ->
                manager.setSelectionListener { state ->
                    val allItem = filterAdapter.getGroup(0) as SelectAllItem
                    allItem.state = state
                    allItem.notifyChanged()
                }
                filterAdapter.add(manager)
                // Keeps only the lotteries whose id appears in the fixed id list. Each one starts
                // selected when the config's lotteryIds already contains its id.
                GameModel.allLotteries()
                        .filter { listOf(801, 803, 161, 166, 168, 169, 753, 251, 301, 351, 401, 703, 704, 851, 920, 925, 912, 1051, 1052, 919, 922, 908,
                            170, 165, 909, 705, 923, 921, 805, 804, 914, 942, 802, 751, 916, 917, 34, 918, 924, 915, 754,
                            920, 752, 753, 851, 702, 703, 704, 101, 944, 913)
                                .contains(it.id) }
                        .forEach { lottery ->
                            manager.add(LotteryFilterItem(lottery, config.lotteryIds.contains(lottery.id)))
                        }
            }
        })
    }

    private fun initIssueList() {
        requireView().findViewById<RecyclerView>(R.id.issue_rv).adapter = issueAdapter
        // The observer replaces the issue rows on every emission of the open-record list.
        vm.openRecordsLiveData.observe(viewLifecycleOwner, LastOpenNumbersObserver())
    }

    /**
     * Disposes rows that may still be held after the view is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        resetIssueRecords()
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class LastOpenNumbersObserver : Observer<List<LastOpenNumberQueryResp>> {
        override fun onChanged(it: List<LastOpenNumberQueryResp>) = showLastOpenNumbers(it)

        fun showLastOpenNumbers(it: List<LastOpenNumberQueryResp>) {
            // Old rows are disposed before they are removed from the adapter.
            resetIssueRecords()
            issueAdapter.clear()
            // An empty list turns pull to refresh off, so the empty state cannot be refreshed by
            // pulling.
            requireView().findViewById<PiePullRefreshLayout>(R.id.pull_to_refresh).let { it1 -> it1.isEnabled = !it.isEmpty() }

            if (it.isEmpty()) {
                issueAdapter.add(NoResultItem())
            } else {
                (requireView().findViewById<RecyclerView>(R.id.issue_rv).layoutManager as LinearLayoutManager).initialPrefetchItemCount = it.size
                requireView().findViewById<RecyclerView>(R.id.issue_rv).setItemViewCacheSize(it.size)
                // Each row is stamped with the time it was created here, and tapping it asks the
                // view model to toggle the lottery's pinned position.
                issueAdapter.addAll(it.map { resp ->
                    ZygoteIssueItem(resp, System.currentTimeMillis(), View.OnClickListener { vm.toggleTopLottery(resp) })
                }
                )
            }
            // Runs for both empty and non-empty lists, so any pending pull is always released and
            // its spinner stopped.
            lock = false
            requireView().findViewById<PiePullRefreshLayout>(R.id.pull_to_refresh).finishRefresh()
        }
    }
}
