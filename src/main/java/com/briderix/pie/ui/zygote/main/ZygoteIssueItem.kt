/*
 * A Groupie list row that shows one lottery's latest draw result, its next issue number and a live
 * countdown to that draw. bind keeps the view holder, fills every view from lastResult and starts
 * a one-second countdown. The remaining seconds are lastResult.left minus the seconds passed since
 * updateTime. When the countdown ends, the item waits a second, asks the server for this lottery's
 * latest issue, patches or replaces lastResult, resets updateTime, then redraws and restarts.
 * applyMqttUpdate merges pushed results, and dispose cancels the timer and every coroutine started
 * through this scope.
 */
package com.briderix.pie.ui.zygote.main

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.rx.CountdownTimer
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.data.bean.MqttOpen
import com.briderix.pie.data.bean.openrecord.AdditionalInfo
import com.briderix.pie.data.bean.openrecord.LastOpenNumberQueryReq
import com.briderix.pie.data.bean.openrecord.LastOpenNumberQueryResp
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.splitByString
import com.briderix.pie.utils.tools.views.UntouchableRecyclerView
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.GroupAdapter
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.io.Serializable
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ZygoteIssueItem(data: LastOpenNumberQueryResp,updateTime:Long,private val listener: View.OnClickListener) : Item(),CoroutineScope{
    fun applyMqttUpdate(mqttData: MqttOpen){
        // Only a push for the same or a newer simple issue is applied. Both numbers are compared
        // as integers, so "9" counts as older than "10"; a non-numeric value throws
        // NumberFormatException.
        if(lastResult.lastSimpleIssueNo.toInt() <= mqttData.getSimpleIssueNo().toInt()){
            val list = mqttData.getAdditionalInfo().contents?: listOf()
            val typeName = mqttData.getAdditionalInfo().typeName ?: ""
            lastResult = lastResult.copy(
                additionalInfo = AdditionalInfo(list, typeName),
                lastCollectTime = mqttData.getCollectTime(),
                lastIssueNo = mqttData.getIssueNo(),
                lastOpenNumber = mqttData.getOpenNumber(),
                lastSimpleIssueNo = mqttData.getSimpleIssueNo())
            // The adapter rebinds the row, which runs bind again: the views are refilled and the
            // countdown restarts.
            notifyChanged()
        }
    }

    /**
     * lastResult and updateTime belong together: left is the number of seconds to the next draw as
     * of updateTime, in epoch milliseconds.
     */
    var lastResult = data
    var updateTime = updateTime
    private var countdownTimer : CountdownTimer?=null
    /**
     * The parent Job of all coroutines launched here; they run on the main thread, so the views
     * can be touched directly.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Holds the most recently bound holder; the countdown callbacks and fetches write into it, and
     * reading it before the first bind throws.
     */
    lateinit var holder: GroupieViewHolder

    override fun bind(viewHolder: GroupieViewHolder, pos: Int) {
        holder = viewHolder

        renderItem(holder)
        startCountdown()
    }
    private fun fillViews(holder: GroupieViewHolder) = holder.run {
        holder.itemView.findViewById<TextView>(R.id.lottery_tv).text = lastResult.lotteryName
        holder.itemView.findViewById<TextView>(R.id.issue_no).text =
            "第" + lastResult.lastSimpleIssueNo + "期"
        holder.itemView.findViewById<TextView>(R.id.issue_time).text =
            try {
                // Shows only the part after the first space of the collect time. If the value has
                // no space, index 1 is missing and the text is left empty.
                splitByString(lastResult.lastCollectTime, " ")[1]
            } catch (e: Exception) {
                ""
            }
        holder.itemView.findViewById<TextView>(R.id.issue_time).visibility =
            if (lastResult.lastOpenNumber.isNotEmpty()) View.VISIBLE else View.GONE
        holder.itemView.findViewById<TextView>(R.id.next_issue).text =
            "第" + lastResult.currentSimpleIssueNo + "期"
        // The lottery id is kept as the timer view's tag so onTick can check that the view still
        // belongs to this lottery.
        holder.itemView.findViewById<TextView>(R.id.timer).tag = lastResult.lotteryId
        holder.itemView.findViewById<TextView>(R.id.timer).text =
            com.briderix.pie.ui.game.TimeFormatUtil.formatSeconds((lastResult.left-(System.currentTimeMillis()-updateTime)/1000).toInt())
        holder.itemView.findViewById<UntouchableRecyclerView>(R.id.recyclerView)
            .adapter = adapter
        holder.itemView.findViewById<TextView>(R.id.extra_info).visibility =
            if (!lastResult.additionalInfo.contents.isNullOrEmpty() && lastResult.categoryId != 20 && lastResult.categoryId != 16 )
                View.VISIBLE else View.GONE
        // With no title, only the contents are shown, joined by a full-width comma; otherwise the
        // title and a full-width colon come first.
        if(lastResult.additionalInfo.title.isEmpty()){
            holder.itemView.findViewById<TextView>(R.id.extra_info).text =
                lastResult.additionalInfo.contents.joinToString("，")
        }else{
            holder.itemView.findViewById<TextView>(R.id.extra_info).text =
                lastResult.additionalInfo.title+"："+lastResult.additionalInfo.contents.joinToString("，")
        }


        if (lastResult.lastOpenNumber.isNotEmpty()
        ) {
            // Once a result exists, categories 5 and 18 lay the numbers out in a vertical grid of
            // 10 columns; every other case uses a single horizontal row. The layout's manager must
            // be a GridLayoutManager, or the cast throws.
            if(lastResult.categoryId == 5 || lastResult.categoryId == 18){
                (holder
                    .itemView.findViewById<UntouchableRecyclerView>(R.id.recyclerView)
                    .layoutManager as GridLayoutManager)
                    .apply {
                        orientation = LinearLayoutManager.VERTICAL
                        spanCount = 10
                    }
            }else{
                (holder
                    .itemView.findViewById<UntouchableRecyclerView>(R.id.recyclerView)
                    .layoutManager as GridLayoutManager)
                    .apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                        spanCount = 1
                    }
            }

        } else {
            (holder
                .itemView.findViewById<UntouchableRecyclerView>(R.id.recyclerView)
                .layoutManager as GridLayoutManager)
                .apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                    spanCount = 1
                }
        }

        // The pin icon is hidden when the item is pinned, and the label, colour and background
        // switch to match.
        holder.itemView.findViewById<ImageView>(R.id.top_image).visibility = if(lastResult.isTop) View.GONE else View.VISIBLE
        holder.itemView.findViewById<TextView>(R.id.top_text).text = if(lastResult.isTop) "取消置顶" else "置顶"
        holder.itemView.findViewById<TextView>(R.id.top_text).setTextColor(if(lastResult.isTop) Color.parseColor("#ffffff") else Color.parseColor("#999999"))
        holder.itemView.findViewById<FrameLayout>(R.id.top_button).setBackgroundResource(if(lastResult.isTop) R.drawable.bg_top_btn else R.drawable.bg_no_top_btn)
        holder.itemView.findViewById<FrameLayout>(R.id.top_button).setOnClickListener(listener)

        // Clearing first keeps a rebind from adding the drawn numbers a second time.
        adapter.clear()
        adapter.addAll(OpenRecordFragment.buildOpenRecordItems(
            lastResult.lastOpenNumber,
            lastResult.categoryId
        ))
        // Opens the recent-award screen for the lottery with this id from the game config, passed
        // under the key "01". If no lottery matches, the tap does nothing.
        itemView.setOnClickListener { v ->

            com.briderix.pie.ui.game.core.GameModel.GameConfigHolder.allLotteries()
                .find { it.id == (lastResult.lotteryId) }?.let {
                    v.context.startActivity(
                        Intent(
                            v.context,
                            com.briderix.pie.ui.game.core.RecentAwardActivity::class.java
                        ).putExtra("01", it as Serializable)
                    )
                }
        }
    }

    /**
     * Timer errors are dropped without any effect on the row.
     */
    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }
    private fun renderItem(holder: GroupieViewHolder) = holder.run {
        fillViews(holder)
    }
    /**
     * Stops the timer and cancels the job; after that, launch in this scope no longer runs its
     * block.
     */
    fun dispose(){
        countdownTimer?.cancel()
        job.cancel()
    }

    private fun startCountdown(){
        // Cancels any earlier timer so repeated binds or restarts never leave two timers ticking.
        countdownTimer?.cancel()

        // For example, left = 30 with updateTime 40 s ago gives -10, so the fetch branch runs.
        val left = lastResult.left - ((System.currentTimeMillis()-updateTime)/1000)
        if(left <=0){
            // Countdown already over: wait a moment, then fetch the next issue
            launch {
                // The one-second wait spaces out repeated queries while the server still reports
                // no time left.
                delay(1000)
                try {
                val requestBody = LastOpenNumberQueryReq(listOf(lastResult.lotteryId)).toApiRequest()
                val resp = MyApp.appComponent.dataService()
                    .queryAllLastIssueOpenNumber(requestBody)
                if (resp.body.code == 1) {
                    if(resp.body.data?.isNotEmpty() == true){
                        // If the server's last issue is no newer than the one shown, the new draw
                        // isn't published yet. Only the current issue and its time left are taken,
                        // and the shown result stays.
                        if(resp.body.data.first().lastSimpleIssueNo.toInt() <= lastResult.lastSimpleIssueNo.toInt()){
                            lastResult = lastResult.copy(
                                currentIssueNo = resp.body.data.first().currentIssueNo,
                                currentSimpleIssueNo = resp.body.data.first().currentSimpleIssueNo,
                                left = resp.body.data.first().left)
                            updateTime = System.currentTimeMillis()
                            renderItem(holder)
                            // Restarting re-enters this method. If the returned left is still 0 or
                            // less, another fetch follows a second later.
                            startCountdown()
                        }else{
                            // A newer draw replaces the whole record, but the local pinned state
                            // is kept.
                            lastResult = resp.body.data.first().copy(isTop = lastResult.isTop)
                            updateTime = System.currentTimeMillis()
                            renderItem(holder)
                            startCountdown()
                        }
                    }
                } else showDefault(resp.body.message)
            }catch (e:Exception){

            }
            }
            return
        }
        // Counts down `left` ticks, one per second. When they run out, onComplete fetches the next
        // issue.
        countdownTimer = CountdownTimer.builder()
            .totalCount(left)
            .period(1)
            .unit(TimeUnit.SECONDS)
            .onComplete(object : Action {
                override fun run() {
                    // The timer is paused before the fetch. startCountdown later cancels it and
                    // builds a new one.
                    countdownTimer?.pause()
                    launch {
                        delay(1000)
                        try {
                            val requestBody = LastOpenNumberQueryReq(listOf(lastResult.lotteryId)).toApiRequest()
                            val resp = MyApp.appComponent.dataService()
                                .queryAllLastIssueOpenNumber(requestBody)
                            if (resp.body.code == 1) {
                                if(resp.body.data?.isNotEmpty() == true){
                                    // Same rule as the branch above: an issue that isn't newer
                                    // only refreshes the current issue and its countdown, and a
                                    // newer one replaces the record while keeping isTop.
                                    if(resp.body.data.first().lastSimpleIssueNo.toInt() <= lastResult.lastSimpleIssueNo.toInt()){
                                        lastResult = lastResult.copy(currentIssueNo = resp.body.data.first().currentIssueNo,
                                            currentSimpleIssueNo = resp.body.data.first().currentSimpleIssueNo,
                                            left = resp.body.data.first().left)
                                        updateTime = System.currentTimeMillis()
                                        renderItem(holder)
                                        startCountdown()
                                    }else{
                                        lastResult = resp.body.data.first().copy(isTop = lastResult.isTop)
                                        updateTime = System.currentTimeMillis()
                                        renderItem(holder)
                                        startCountdown()
                                    }
                                }
                            } else showDefault(resp.body.message)
                        }catch (e:Exception){

                        }
                    }


                }
            })
            .onError(IgnoreErrorConsumer)
            .onTick(Consumer<Long> { t ->
                val id = lastResult.lotteryId
                val tag = holder.itemView.findViewById<TextView>(R.id.timer).tag
                // The view may have been recycled for another lottery
                if (tag is Int && id == tag) {
                    // Writes the tick value t, formatted as seconds, to the timer text.
                    holder.itemView.findViewById<TextView>(R.id.timer).text = com.briderix.pie.ui.game.TimeFormatUtil.formatSeconds(
                        t.toInt())
                }
            })
            .build()
            .start()
    }

    override fun getLayout(): Int {
        // The row layout must contain every view id looked up in fillViews, including a
        // RecyclerView that uses a GridLayoutManager.
        return R.layout.item_issue_record
    }



}
