/*
 * Base fragment for a game screen's list of plays: it loads them, restores the saved choice, and
 * reacts when the user taps a play. setupRecyclerView wires the shared adapter and loads items
 * through the model and gameModel. On the first non-empty result it fills the adapter, picks a
 * position, names the play and sets isPlayReady. The click listener moves the selection flag
 * between items, calls updatePlayName to select the play on the model, and for non-zero kinds
 * switches the BetBFragment between hot-miss, quick and normal modes. showBetNumbers fetches the
 * order history once, caches it in historyList and hands it, with per-play bet numbers, to
 * gameModel. All subscriptions it keeps are tied to onDestroyComposite.
 */
package com.briderix.pie.ui.game.core.play

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.initRecyclerView
import com.briderix.arch.holder.AdapterUtils
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.holder.BindableItem as SimpleRecyclerItem
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.observableIoToMain
import com.briderix.arch.rx.scheduleNewThread
import com.briderix.pie.MyApp
import com.briderix.pie.data.bean.lottery.UserBetCountAndBetAmountSummary
import com.briderix.pie.data.bean.order.queryOrderHistorySummary
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.CommonBase
import com.briderix.pie.ui.game.LotteryHelper
import com.briderix.pie.ui.game.core.BetBFragment
import com.briderix.pie.ui.game.core.BetFragment
import com.briderix.pie.ui.game.core.GameFragment
import com.briderix.pie.ui.game.core.GameLayoutBase
import com.briderix.pie.ui.game.core.GameModel.GameConfigHolder
import com.briderix.pie.ui.game.core.TableBFragment
import com.tencent.mmkv.MMKV
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.channels.ticker

abstract class PlayFragment : GameFragment()
{
    /**
     * One adapter lives for the fragment's whole lifetime: its click listener is set in onCreate
     * and it is released in onDestroy.
     */
    val adapter: ArchResult =ArchResult()

    /**
     * -1 means nothing is selected yet; code that indexes the adapter with it first checks that it
     * lies in 0 until itemCount.
     */
    private var playItemPosition = -1 // 当前选中玩法的位置

    /**
     * Resolved on first use, so the activity's tableFragment must exist by the time
     * setupRecyclerView or showBetNumbers reads this.
     */
    protected val gameModel: GameLayoutBase by lazy {
        myActivity.tableFragment.header
    }

    /**
     * Written only by updatePlayName, and only for PlayNavAItem; stays empty until such an item is
     * selected.
     */
    var playName: String ="" // 选中的玩法名称
        private set

    /**
     * Becomes true only after a non-empty play list has been applied in setupRecyclerView; a
     * failed or empty load leaves it false.
     */
    var isPlayReady = false // 全局玩法是否准备好了
        protected set

    /**
     * Reset to false on every setupRecyclerView call and set to true only when the expert plan is
     * open; the click handler enters its hot-miss branch only when this is true.
     */
    private var hotMissEnabled = false

    /**
     * Cache for showBetNumbers; while it is empty, every call queries the order history again.
     */
    private var historyList: List<queryOrderHistorySummary> =emptyList()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // Only play navigation items react. Tapping a different item moves the selection. Tapping
        // the already selected item just calls onBackPressed.
        adapter.setOnClickListener(View.OnClickListener { v ->

            val holder =AdapterUtils.getHolder(v)
            val item =holder.getItem<SimpleRecyclerItem>()

            if (item is PlayNavAItem || item is PlayNavBItem)
            {
                if (playItemPosition !=holder.adapterPosition)
                {
                    // The bounds check covers the initial -1 and a list that shrank after the old
                    // position was stored.
                    if (playItemPosition >= 0 && playItemPosition < adapter.itemCount)
                    {
                        (adapter.get(playItemPosition) as CommonBase).visible =false
                        // The false/true payloads let the adapter rebind only the selection state
                        // of the old and new items.
                        adapter.notifyItemChanged(playItemPosition, false)
                    }

                    (adapter.get(holder.adapterPosition) as CommonBase).visible =true

                    adapter.notifyItemChanged(holder.adapterPosition, true)

                    // Must be stored before updatePlayName runs, because a PlayNavBItem selection
                    // reads playItemPosition, not a field of the item.
                    playItemPosition =holder.adapterPosition

                    // For kind 0, the fragment closes itself before applying the choice. Other
                    // kinds stay open and set the bet fragment's mode from the tapped holder's
                    // flags.
                    if (GameConfigHolder.kind() ==0)
                    {
                        onBackPressed()

                        updatePlayName(item)

                        myActivity.tableFragment.betFragment.setTableLoading(true)
                    }
                    else
                    {
                        updatePlayName(item)

                        // Hot-miss mode stops the countdown, disables betting, turns hot-miss on
                        // and hides the checkbox. Quick mode restarts the countdown and enables
                        // betting. Every other item stops the countdown, disables betting and
                        // shows the checkbox.
                        if (holder.isHotMissItem && hotMissEnabled)
                        {
                            if (BetFragment.currentInstance is BetBFragment)
                            {
                                val bet =BetFragment.currentInstance as BetBFragment

                                bet.countdown.disposable.cancel()
                                bet.setBetEnabled(false)
                                bet.setHotMiss(true)

                                if (myActivity.tableFragment is TableBFragment)
                                {
                                    val tableB =myActivity.tableFragment as TableBFragment
                                    tableB.binding.chkHotMiss.visibility = View.GONE
                                }
                            }
                        }
                        else if (holder.isQuickItem)
                        {
                            if (BetFragment.currentInstance is BetBFragment)
                            {
                                val bet =BetFragment.currentInstance as BetBFragment
                                // kotlinx ticker(10000, 0): ticks every 10000 ms, with the first
                                // tick right away.
                                bet.countdown.setTimer(ticker((10 * 1000).toLong(), 0L))
                                bet.countdown.restart()
                                bet.setBetEnabled(true)
                                bet.setHotMiss(false)
                                if (myActivity.tableFragment is TableBFragment)
                                {
                                    val tableB =myActivity.tableFragment as TableBFragment
                                    tableB.binding.chkHotMiss.visibility = View.GONE
                                }
                            }
                        }
                        else
                        {
                            if (BetFragment.currentInstance is BetBFragment)
                            {
                                val bet =BetFragment.currentInstance as BetBFragment

                                bet.countdown.disposable.cancel()
                                bet.setBetEnabled(false)
                                bet.setHotMiss(false)
                                if (myActivity.tableFragment is TableBFragment)
                                {
                                    val tableB =myActivity.tableFragment as TableBFragment
                                    tableB.binding.chkHotMiss.visibility = View.VISIBLE
                                }
                            }
                        }

                        // Both branches mark the table as loading once the new play is chosen.
                        myActivity.tableFragment.betFragment.setTableLoading(true)
                    }
                }
                else
                {
                    onBackPressed()
                }
            }
        })
    }

    /**
     * The history is fetched when no bet numbers are given or nothing is cached yet; otherwise the
     * cache is reused on the caller's thread. For example, the first summary response finds an
     * empty cache and fetches, then a later call with numbers reuses the cached list.
     */
    fun showBetNumbers(betNumbers: List<UserBetCountAndBetAmountSummary.PlayBetNumberSummaryList>? = null)
    {
        if (betNumbers ==null ||historyList.isEmpty())
        {
            val disposable =model.queryOrderHistorySummary(GameConfigHolder.lotteryId())
                .subscribe(
                        object :Consumer<List<queryOrderHistorySummary>>
                {
                    override fun accept(list: List<queryOrderHistorySummary>)
                    {
                        // The runnable captures list itself rather than historyList, so assigning
                        // the cache after scheduling does not change what gameModel receives.
                        Runnable { gameModel.updateBetNumbers(list, betNumbers) }.scheduleNewThread(onDestroyComposite)

                        historyList =list
                    }
                }, PlayErrorLogger)

            disposable.addTo(onDestroyComposite)
        }
        else
        {
            // Uses the cached history, so this call never waits on the network.
            gameModel.updateBetNumbers(historyList, betNumbers)
        }
    }

    /** Reloads the user's bets on the plays, after an order or a draw. */
    fun setHistoryList()
    {
        // Passing no bet numbers forces a fresh history query and hands null bet numbers to
        // gameModel.
        showBetNumbers()
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // Called after super.onDestroy so the fragment's own teardown finishes first.
        adapter.release()
    }

    /**
     * Hot-miss state is worked out again on each call, so a lottery that has no expert plan ends
     * up with hot-miss off.
     */
    protected open fun setupRecyclerView(recyclerView: RecyclerView)
    {
        hotMissEnabled =false

        if (LotteryHelper.isExpertPlanOpen())
        {
            hotMissEnabled =true

            val betFragment =myActivity.tableFragment.betFragment

            if (betFragment is BetBFragment)
            {
                betFragment.setHotMiss(true)
            }

            if (myActivity.tableFragment is TableBFragment)
            {
                val tableB =myActivity.tableFragment as TableBFragment
                tableB.binding.chkHotMiss.visibility = View.GONE
            }
        }

        val layout =gameModel

        // The layout manager comes from gameModel, so the play grid's shape depends on the game
        // layout in use.
        initRecyclerView(recyclerView)
        recyclerView.layoutManager =layout.createLayoutManager()
        recyclerView.adapter =adapter

        // If bet items already exist and the adapter holds items, the list is only reset and
        // nothing is emitted. The subscriber below then never runs and the current items and
        // selection stay. Otherwise loadPlayItems emits the items paired with a default position.
        val playList = model.loadPlay()
            .flatMap {

                if (model.betItems().isNotEmpty() && !adapter.isEmpty)
                {
                    layout.resetPlayList()

                    Observable.empty<Pair<List<SimpleRecyclerItem>, Int>>()
                }
                else
                {
                    layout.loadPlayItems()
                }
            }
            .doOnNext {

                // For non-zero kinds, each emitted pair also starts a request for the user's bet
                // count and amount summary. Only a successful response with non-null data reaches
                // showBetNumbers; other responses are ignored and errors go to ErrorConsumer.
                if (GameConfigHolder.kind() !=0)
                {
                    MyApp.appComponent.api()
                        .queryUserBetCountAndBetAmountSummary(UserBetCountAndBetAmountSummary.Req(GameConfigHolder.lotteryId()).toApiRequest())
                        .observableIoToMain()
                        .subscribe(object :Consumer<ApiResponse<UserBetCountAndBetAmountSummary>>
                        {
                            override fun accept(response: ApiResponse<UserBetCountAndBetAmountSummary>)
                            {
                                if (response.status() && response.data() !=null)
                                {
                                    showBetNumbers(response.data()!!.playBetNumberSummaryList)
                                }
                            }
                        }, ErrorConsumer)
                }
            }

        val disposable =playList
            .observableIoToMain()
            .subscribe(object : Consumer<Pair<List<SimpleRecyclerItem>, Int>>
        {
            override fun accept(pair: Pair<List<SimpleRecyclerItem>, Int>)
            {
                // If the model holds no play items, nothing is applied and isPlayReady stays
                // false.
                if (model.playItems().isEmpty())
                {
                    return
                }

                adapter.setItems(pair.first)

                val kv = MMKV.defaultMMKV()
                // The saved play id is stored per lottery: the key is this prefix plus the lottery
                // id, and -1 is returned when nothing is saved.
                val playItemId = kv.decodeInt("MMKV_PLAYITEMID" + GameConfigHolder.lotteryId(), -1)

                var index = -1

                // Takes the first PlayNavAItem whose column equals the saved id. For example, a
                // saved id of 5 and an item at index 3 with column 5 give index 3; with no match,
                // the default from pair.second is used.
                if (playItemId != -1)
                {
                    for (i in 0 until pair.first.size)
                    {
                        if (pair.first[i] is PlayNavAItem &&
                                (pair.first[i] as PlayNavAItem).column == playItemId)
                        {
                            index = i
                            break
                        }
                    }
                }

                playItemPosition = if (index != -1) index else pair.second
                // Selecting anything but the first item on a TableBFragment turns hot-miss off and
                // hides its checkbox.
                if (playItemPosition != 0 && myActivity.tableFragment is TableBFragment)
                {
                    val bet = BetFragment.currentInstance as BetBFragment
                    bet.setHotMiss(false)
                    val tableB = myActivity.tableFragment as TableBFragment
                    tableB.binding.chkHotMiss.visibility = View.GONE
                }
                // Scrolls only for positions past 10: position 12 scrolls, position 7 does not.
                if (playItemPosition > 10)
                {
                    recyclerView.scrollToPosition(playItemPosition)
                }

                // Guards against a fallback position that lies outside the list that was just set.
                if (playItemPosition >= 0 && playItemPosition < adapter.itemCount)
                {
                    updatePlayName(adapter.get(playItemPosition) as SimpleRecyclerItem)
                }

                myActivity.tableFragment.betFragment.setTableLoading(true)

                isPlayReady =true

                // Scrolls only once the model reports the plays as loaded.
                if (model.isPlayLoaded())
                {
                    (layout).scrollToSelected()
                }

                Runnable { layout.resetPlayList() }.scheduleNewThread(onDestroyComposite)
            }
        }, PlayErrorIgnorer)

        disposable.addTo(onDestroyComposite)
    }

    /**
     * A PlayNavAItem selects its column on the model and builds a display name. A PlayNavBItem
     * selects by the current position and passes its ids on as bet numbers.
     */
    private fun updatePlayName(item: SimpleRecyclerItem)
    {
        if (item is PlayNavAItem)
        {
            model.selectPlayId(item.column)

            // 拼接玩法标题，尽量去掉重复的部分
            val title = StringBuffer("")
            // Builds the title so names are not repeated. For example, lv1Name "AB", type.name
            // "ABC" and name "B": lv1Name contains name, and type.name contains name, so the title
            // is "ABC".
            if (item.type.lv1Name.contains(item.name) || item.name.contains(item.type.lv1Name))
            {
                if (item.type.name.contains(item.name))
                {
                    title.append(item.type.name)
                }
                else if (item.name.contains(item.type.name))
                {
                    title.append(item.name)
                }
                else
                {
                    title.append(item.type.name)
                    title.append(item.name)
                }
            }
            else if (item.type.lv1Name.contains(item.type.name))
            {
                title.append(item.type.lv1Name)
                title.append(item.name)
            }
            else if (item.type.name.contains(item.type.lv1Name))
            {
                title.append(item.type.name)
                title.append(item.name)
            }
            else if (item.name.contains(item.type.name))
            {
                title.append(item.type.lv1Name)
                title.append(item.name)
            }
            else if (hasSuffixPrefixOverlap(item.type.name, item.name))
            {
                title.append(item.type.lv1Name)
                title.append(item.name)
            }
            else
            {
                // When no overlap is found, length decides. A total of 3+4+3=10 drops lv1Name and
                // gives type.name+name; a total of 2+3+3=8 keeps all three names.
                val length = item.type.lv1Name.length + item.type.name.length + item.name.length
                if (length >= 10)
                {
                    title.append(item.type.name)
                    title.append(item.name)
                }
                else
                {
                    title.append(item.type.lv1Name)
                    title.append(item.type.name)
                    title.append(item.name)
                }
            }

            // Specific play codes override the built title: some get fixed names, and codes in the
            // three ranges get item.name plus a suffix. The title is still built first, even when
            // it is then ignored.
            when(GameConfigHolder.playCode())
            {
                6047-> playName = "五星和值大小单双"

                6048-> playName = "前三和值大小单双"
                6066-> playName = "P5定位胆大小单双"

                6545-> playName = "三星一码不定位"
                6546-> playName = "三星二码不定位"

                in 1052..1059-> playName = item.name + "复式"
                in 1060..1067-> playName = item.name + "单式"
                in 1068..1074-> playName = item.name + "胆拖"

                177->playName = "一帆风顺"
                178->playName = "好事成双"
                179->playName = "三星报喜"
                180->playName = "四季发财"
                181->playName = "梭哈"

                else-> playName = title.toString()
            }

            // Sends the final name to the table fragment and redraws its primary list so that the
            // name shows up.
            myActivity.tableFragment.onMessage(playName)
            myActivity.tableFragment.primaryAdapter.notifyDataSetChanged()
        }
        else if (item is PlayNavBItem)
        {
            // This relies on playItemPosition having already been updated by the caller.
            model.selectPlayId(playItemPosition)
            model.setBetNumbers(item.ids)
        }
    }

    // 前者的末两位与后者的前两位相同
    private fun hasSuffixPrefixOverlap(suffix: String, prefix: String): Boolean
    {
        val overlapLength = 2
        // Both strings must be longer than 2 characters. For example, "abcd" and "cdxy" match on
        // "cd", but "ab" and "abc" give false because "ab" is only 2 long.
        return suffix.length >overlapLength &&prefix.length >overlapLength &&suffix.subSequence(suffix.length - overlapLength, suffix.length) ==prefix.subSequence(0, overlapLength)
    }

    companion object
    {
        @JvmStatic
        fun create(): PlayFragment?
        {
            // Picks the subclass from the game kind. Kind 0 gives A, or C when groupId is 18; kind
            // 1 gives B; kind 2 and every other value give D.
            return when (GameConfigHolder.kind())
            {
                0 ->
                {
                    if (GameConfigHolder.groupId() != 18)
                    {
                        PlayAFragment.create()
                    }
                    else
                    {
                        PlayCFragment.create()
                    }
                }

                1 ->
                {
                    PlayBFragment.create()
                }

                2 ->
                {
                    PlayDFragment.create()
                }

                else ->
                {
                    PlayDFragment.create()
                }
            }
        }
    }

    /**
     * Implemented by each subclass returned from create; this class does not call it.
     */
    abstract fun initPlay()
}
