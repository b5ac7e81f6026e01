/*
 * Base fragment for a lottery table screen. It inflates the table layout, fills the title, issue,
 * state and countdown texts, and binds two result lists: one shows only the newest result, the
 * other shows the full history framed by header and footer rows from the layout model. It hosts
 * three child pages (bet, today's orders, chat) that stay added and are switched by show/hide,
 * plus a panel for the play and cart pages. Results reach the bet page through setLotteryResult,
 * fed by a last-result timer started in onCreate and by RxBus events 126, 149, 137 and 1028.
 * Subclasses supply the abstract hooks, and createTable picks which subclass to build. Event
 * handlers that touch betFragment depend on onViewCreated having run first.
 */
package com.briderix.pie.ui.game.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.holder.BindableItem as AdapterItem
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.holder.BaseFragmentPagerAdapter
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.MqttOpen
import com.briderix.pie.data.bean.lottery.QueryById
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.ui.ensureWechatLogin
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.ui.game.LotteryHelper
import com.briderix.pie.ui.game.LotteryTimerResponse
import com.briderix.pie.ui.game.core.cart.CartFragment
import com.briderix.pie.ui.game.core.play.PlayFragment
import com.briderix.pie.ui.im.ImFragment
import com.briderix.pie.ui.report.TodayBuyLogFragment
import com.briderix.pie.ui.setting.sound.SoundPlayer
import com.briderix.pie.ui.setting.sound.SoundResources
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Abstract table. createTable builds one of four subclasses (A, B, C or D), and the type checks in
 * refreshPlayFragment and event 1028 treat C and D differently. switchPage calls onPageSelected
 * directly, so page changes go through the same listener method that a pager would call.
 */
abstract class TableFragment : GameFragment(), ViewPager.OnPageChangeListener {

    /**
     * The three page fragments are lateinit and assigned in onViewCreated. Reading them earlier
     * throws UninitializedPropertyAccessException; isBetFragmentInitialized is the check for
     * betFragment.
     */
    lateinit var betFragment: BetFragment
    lateinit var todayOrderFragment: TodayBuyLogFragment
    lateinit var imFragment: ImFragment
    /**
     * Set to this in onViewCreated and used by event 1028 to test which subclass is running.
     */
    lateinit var tableFragment: TableFragment
    /**
     * Nothing in this class assigns it, so it must be set before it is read or the read throws.
     */
    protected lateinit var behavior: BottomSheetBehavior<View>

    /**
     * primaryAdapter holds only the newest history row (see showResults) and backs
     * table_last_result. secondaryAdapter holds all rows plus a header and a footer and backs
     * table_results. Both are cleared in onDestroy.
     */
    val primaryAdapter = ArchResult()
    val secondaryAdapter = ArchResult()

    /**
     * Built from myActivity on first use, which is in onViewCreated. The !! throws if
     * GameLayoutBase.from returns null for that activity.
     */
    private val headerLazy by lazy { GameLayoutBase.from(myActivity)!! }
    val header: GameLayoutBase get() = headerLazy

    /**
     * Created with the fragment but added to the child manager only the first time showPanel
     * receives them.
     */
    val playFragment = PlayFragment.create()
    val cartFragment = CartFragment.create()

    /**
     * True between onResume and onPause. It starts true, so it also reads true before the first
     * resume.
     */
    private var resumed = true

    /**
     * Returning true from onInterceptTouchEvent takes every gesture away from the RecyclerView's
     * children and its scrolling. Each ACTION_DOWN is reported as onTouch(1), and every other
     * action is dropped.
     */
    private val touchListenerLazy by lazy {
        object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent) = true

            override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    onTouch(1)
                }
            }
        }
    }

    /**
     * Built lazily once, so every attach or remove uses the same listener instance.
     */
    protected val touchListener: RecyclerView.SimpleOnItemTouchListener get() = touchListenerLazy

    /** The layout of the open lottery, which counts, describes and pays the bets. */
    val tableModel: GameLayoutBase get() = header

    /** The bet page's number list, under the names the play presenters reach it by. */
    val numbers = NumberList()
    /**
     * Each of these aliases returns the same single NumberList, so whichever name a caller uses,
     * it reaches the same bet page list.
     */
    val fragmentView get() = numbers
    val binder get() = numbers
    val contentHolder get() = numbers
    /**
     * Resolved on every read, so betFragment must already be set.
     */
    val adapter: ArchResult get() = betFragment.itemAdapter
    fun numberView() = numbers
    fun numberList() = numbers
    fun viewModel() = numbers
    fun tableAdapter() = numbers
    fun table() = numbers
    fun recycler() = numbers

    /**
     * An inner class with no state of its own. Every accessor reads betFragment.itemAdapter again,
     * so it always reflects the current bet page and throws if betFragment has not been assigned
     * yet.
     */
    inner class NumberList {
        val adapter: ArchResult get() = betFragment.itemAdapter
        fun adapter(): ArchResult = betFragment.itemAdapter
        fun numberAdapter(): ArchResult = adapter()
        fun getArchResult(): ArchResult = adapter()
        fun view(): ArchResult = adapter()
        /**
         * Returns the adapter's items. groupItems and getMissCount return that same list.
         */
        fun items(): List<BindableItem> = adapter().items
        fun groupItems(): List<BindableItem> = items()
        fun getMissCount(): List<BindableItem> = items()
    }

    /** Layout of the table; the four tables share one set of view ids. */
    protected open val layoutRes: Int = R.layout.fragment_table_a

    /**
     * These are nullable because a subclass layout may lack an id. findViewById then gives null
     * and the ?. calls below do nothing.
     */
    protected var txtTitle: TextView? = null
    protected var txtIssue: TextView? = null
    protected var txtState: TextView? = null
    protected var txtCountdown: TextView? = null
    protected var loadingView: View? = null

    /**
     * Inflates the layout chosen by the subclass. attachToRoot is false because the fragment
     * manager attaches the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tableFragment = this
        txtTitle = view.findViewById(R.id.table_title)
        txtIssue = view.findViewById(R.id.table_issue)
        txtState = view.findViewById(R.id.table_state)
        txtCountdown = view.findViewById(R.id.table_countdown)
        loadingView = view.findViewById(R.id.table_loading)
        // The title comes from GameHolder once per view creation and is not refreshed later.
        txtTitle?.text = GameHolder.getTableName()
        // Each list is wired only if the layout contains it. The history list gets its layout
        // manager from the header model.
        view.findViewById<RecyclerView>(R.id.table_results)?.let {
            it.layoutManager = header.createLinearLayoutManager()
            it.adapter = secondaryAdapter
        }
        view.findViewById<RecyclerView>(R.id.table_last_result)?.let {
            // A default LinearLayoutManager is vertical.
            it.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
            it.adapter = primaryAdapter
        }
        // New page fragments are built on every view creation, replacing the references held
        // before.
        betFragment = BetFragment.getInstance()
        todayOrderFragment = TodayBuyLogFragment()
        imFragment = ImFragment()
        // All three pages share the table_pages container, and all but the bet page start hidden.
        // commitNow attaches them before onBind and switchPage run. The AllowingStateLoss variant
        // does not throw if state was already saved.
        childFragmentManager.beginTransaction()
            .add(R.id.table_pages, betFragment)
            .add(R.id.table_pages, todayOrderFragment)
            .add(R.id.table_pages, imFragment)
            .hide(todayOrderFragment)
            .hide(imFragment)
            .commitNowAllowingStateLoss()
        // Index 0 is the bet page and 1 is orders. Chat goes through enterChat, which may refuse
        // entry.
        view.findViewById<View>(R.id.table_btn_bet)?.setOnClickListener { switchPage(0) }
        view.findViewById<View>(R.id.table_btn_orders)?.setOnClickListener { switchPage(1) }
        view.findViewById<View>(R.id.table_btn_chat)?.setOnClickListener { enterChat() }
        view.findViewById<View>(R.id.table_btn_play)?.setOnClickListener { showPanel(playFragment) }
        view.findViewById<View>(R.id.table_btn_cart)?.setOnClickListener { showPanel(cartFragment) }
        // onBind runs last, once the views, adapters and child pages all exist.
        onBind()
    }

    /** Shows the play or cart page over the table; its back closes it again. */
    fun showPanel(fragment: Fragment?) {
        // A null fragment, a missing view or a layout without table_panel makes this a no-op.
        if (fragment == null) return
        val panel = view?.findViewById<View>(R.id.table_panel) ?: return
        panel.visibility = View.VISIBLE
        val tx = childFragmentManager.beginTransaction()
        // The first call adds the fragment to the panel. Later calls only show the same instance
        // again.
        if (fragment.isAdded) tx.show(fragment) else tx.add(R.id.table_panel, fragment)
        tx.commitNowAllowingStateLoss()
        // The activity keeps the shown fragment only when it is the cart. Showing the play page
        // sets the field to null.
        myActivity.showCartFragment = fragment as? CartFragment
    }

    fun hidePanel(fragment: Fragment?) {
        // A fragment that was never added is ignored, and the panel stays as it is.
        if (fragment == null || !fragment.isAdded) return
        childFragmentManager.beginTransaction().hide(fragment).commitNowAllowingStateLoss()
        view?.findViewById<View>(R.id.table_panel)?.visibility = View.GONE
        // The cart reference is cleared only when the cart itself is hidden.
        if (fragment is CartFragment) myActivity.showCartFragment = null
    }

    /** The history rows, newest first; the newest one also heads the table. */
    fun showResults(list: List<BindableItem>) {
        // An empty list leaves the previous newest row in place. Example: 10 rows put row 0 in
        // primaryAdapter, and 10 rows plus header and footer (12 items) in secondaryAdapter.
        if (list.isNotEmpty()) {
            primaryAdapter.setItems(list.subList(0, 1))
        }
        updateResults(list)
    }

    fun setLoading(loading: Boolean) {
        // true shows the loading view and false removes it from layout (GONE, not INVISIBLE).
        loadingView?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun updateStatus(state: Int) {
        // The text changes only when the state view exists, but onStateChanged runs in every case
        // and gets true only for state 1.
        txtState?.let { setStatusText(state, it) }
        onStateChanged(state == 1)
    }

    /** Seconds left of the running phase. */
    fun setCountdown(seconds: Long) {
        // seconds is cut to an Int for formatting, while setTimeLeft receives the original Long.
        txtCountdown?.text = com.briderix.pie.ui.game.TimeFormatUtil.formatSeconds(seconds.toInt())
        setTimeLeft(seconds)
    }

    fun resetCountdown() {
        // This clears only the text; setTimeLeft is not called.
        txtCountdown?.text = ""
    }

    fun setDrawing(drawing: Boolean) {
        // false leaves the current state text alone; a later updateStatus restores it.
        if (drawing) txtState?.setText(R.string.game_status_drawing)
    }

    /** The issue on sale and the last drawn one. */
    fun showStatus(current: GResult, last: GResult) {
        // The issue label shows simpleIssueNo of the current issue only. last is used only for the
        // history below.
        txtIssue?.text = com.briderix.pie.ui.game.IssueNumberUtils.toIssueLabel(current.simpleIssueNo)
        // the last drawn issue joins the history once the history is loaded
        if (last.gameId.isNotEmpty() && model.results().isNotEmpty()) setLotteryResult(last)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs a loop on its own new thread, so Thread.sleep never blocks the main thread. The
        // loop ends when lifecycleScope is cancelled.
        lifecycleScope.launch {
            withContext(Schedulers.newThread().asCoroutineDispatcher()) {
                while (isActive) {
                    // 未配置拉取间隔时等待后重试
                    if (model.lotteryConfig().pullOpenNumberIntervalTime == -1) {
                        try {
                            Thread.sleep(1000)
                        } catch (ignored: Exception) {
                        }
                        continue
                    }

                    // Subscribed once the pull interval is configured. observableIoToMain delivers
                    // on the main thread, and results for any issue other than the current one are
                    // dropped. The subscription is held by onDestroyComposite.
                    model.startLastTimer().observableIoToMain()
                        .subscribe({
                            if (it.issue == GameHolder.currentIssue()) {
                                setLotteryResult(it.toGResult())
                            }
                        }, {
                            //ignored
                        }).addTo(onDestroyComposite)
                    // Stops the loop after one subscription. The subscription lives on after the
                    // coroutine ends.
                    break
                }
            }
        }
        // Pushes an already known global timer to the subclass right away; null is skipped. This
        // runs before onCreateView, so onTimerUpdate is called before any view exists.
        AppGlobals.globe.lotteryTimer?.let(::onTimerUpdate)
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    protected fun refreshPlayFragment() {
        if (this !is TableDFragment) {
            // Nothing is refreshed until the primary adapter holds a ResultItem at position 0.
            // TableDFragment is excluded from the check.
            val historyList = (primaryAdapter.takeIf { it.itemCount > 0 }?.getItem(0) as? ResultItem)
                ?.result?.simpleIssueNo ?: return
            // historyList is the issue number of the newest row. Example: issue "123" with bet
            // items present refreshes the play history. An empty issue or an empty bet list
            // refreshes nothing.
            if (historyList.isNotEmpty() && betFragment.itemAdapter.itemCount > 0) {
                playFragment?.takeIf { it.isAdded }?.setHistoryList()
            }
        }
    }

    @Throws(IOException::class)
    override fun onRxBus(event: RxBus.Event) {
        // The superclass handles the event first, then this class reacts to specific ids.
        super.onRxBus(event)
        when (event.id) {
            // Event 126: the play history is reloaded if the play page is added, and the orders
            // page is refreshed only while selectedTab is 1.
            126 -> {
                playFragment?.takeIf { it.isAdded }?.setHistoryList()
                if (selectedTab == 1) {
                    todayOrderFragment.refresh()
                }
            }
            149 -> {
                // Event 149 applies the stored lastResult, which can be null, then refreshes the
                // play page and posts event 153.
                applyResult(lastResult)
                refreshPlayFragment()
                RxBus.post(153)
            }
            137 -> {
                // Event 137 acts only once betFragment exists and has not yet received a status.
                // The global timer is read with !!, so it throws if the timer is null.
                if (isBetFragmentInitialized()) {
                    if (!betFragment.statusReceived) {
                        onTimerUpdate(AppGlobals.globe.lotteryTimer!!)
                        // Example: left 50 and sealSeconds 10 with status 1 start an open
                        // countdown of 40 with 10. Status 2 to 4 starts a lock countdown of 40.
                        // left 8 gives -2, so the lock countdown falls back to 8. Other statuses
                        // start nothing.
                        when (AppGlobals.globe.lotteryTimer!!.status) {
                            // 已封盘,计算出距离下期开奖剩余时间
                            1 -> betFragment.startOpenCountdown(
                                AppGlobals.globe.lotteryTimer!!.left - AppGlobals.globe.lotteryTimer!!.sealSeconds,
                                AppGlobals.globe.lotteryTimer!!.sealSeconds
                            )

                            // 开盘 正在下注
                            2, 3, 4 -> {
                                val realTime = AppGlobals.globe.lotteryTimer!!.left - AppGlobals.globe.lotteryTimer!!.sealSeconds
                                if (realTime > 0) {
                                    betFragment.startLockCountdown(
                                        AppGlobals.globe.lotteryTimer!!.left - AppGlobals.globe.lotteryTimer!!.sealSeconds
                                    )
                                } else {
                                    betFragment.startLockCountdown(AppGlobals.globe.lotteryTimer!!.left)
                                }
                            }
                        }
                    }
                }
            }
            1028 -> {
                // The body data must be a non-null MqttOpen; otherwise !! or the cast throws.
                // Opens for other lotteries are ignored.
                val openingId = (event.getData<MqttResponse<*>>().body.data!! as MqttOpen).lotteryId
                if (openingId != GameHolder.lotteryId()) {
                    return
                }
                // The animation setting defaults to true when unset.
                val isAnimOpen = GameHelper.getSettingBoolean("isopenanimationopen", true)
                // For a special play id with animation on, tables A and B skip the refresh here; C
                // and D still refresh.
                if ((GameHelper.isSpecialPlayId(GameHolder.lotteryId()) && isAnimOpen)
                    && (tableFragment !is TableCFragment && tableFragment !is TableDFragment)
                ) {
                   return
                }
                refreshPlayFragment()
            }
        }
    }

    /**
     * The last result given to setLotteryResult, kept so event 149 can apply it again later.
     */
    private var lastResult: GResult? = null

    @CallSuper
    open fun updateResults(results: List<BindableItem>) {
        if (results.isNotEmpty()) {
            val h = header
            // 刷新历史开奖信息
            secondaryAdapter.setItems(results as List<AdapterItem>)
            // After setItems with a non-empty list, itemCount is positive, so the header goes in
            // at position 0. Example: 5 results give header + 5 + footer = 7 items.
            if (secondaryAdapter.itemCount > 0) {
                secondaryAdapter.add(0, h.headerItem() as AdapterItem)
            } else {
                secondaryAdapter.add(h.headerItem() as AdapterItem)
            }
            secondaryAdapter.add(h.footerItem() as AdapterItem)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the rows held by both adapters; the adapters themselves outlive the view.
        secondaryAdapter.clear()
        primaryAdapter.clear()
    }

    /**
     * Holds the selected page index. This class only reads it (event 126).
     */
    protected var selectedTab = 0

    @CallSuper
    open fun setBetState(state: Int) {
        // The model is updated before the bet page, so the bet page sees the new state if it reads
        // the model.
        model.updateBetState(state)
        betFragment.setBetStatus(state)
    }

    fun switchPage(index: Int) {
        // Every switch, including re-selecting the same page, resets startAppendForm to -1.
        AppGlobals.globe.startAppendForm = -1
        // 0 shows bet, 1 shows orders, and any other index shows chat. commitAllowingStateLoss is
        // asynchronous, so refresh and onShow run before the show is applied.
        when (index) {
            0 -> {
                childFragmentManager.beginTransaction()
                    .show(betFragment)
                    .hide(todayOrderFragment)
                    .hide(imFragment)
                    .commitAllowingStateLoss()
            }
            1 -> {
                childFragmentManager.beginTransaction()
                    .show(todayOrderFragment)
                    .hide(betFragment)
                    .hide(imFragment)
                    .commitAllowingStateLoss()
                todayOrderFragment.refresh()
            }
            else -> {
                childFragmentManager.beginTransaction()
                    .show(imFragment)
                    .hide(betFragment)
                    .hide(todayOrderFragment)
                    .commitAllowingStateLoss()
                imFragment.onShow()
            }
        }
        // Notifies the page listener with the same index after the transaction is queued.
        onPageSelected(index)
    }

    /**
     * Pager scroll callbacks are not used.
     */
    override fun onPageScrollStateChanged(arg0: Int) {
    }

    override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
    }

    /**
     * Fades the bet page in over 250 ms while sliding the visible chat or orders page right by its
     * own width. When the slide ends, it clicks the given view.
     */
    fun playTransition(view: View) {
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 250
        }

        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 250
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    view.performClick()
                }

            })
        }

        // Chat is checked before orders. If neither is visible, no slide runs, so
        // view.performClick never happens.
        if (imFragment.view?.visibility == View.VISIBLE) {
            imFragment.view?.startAnimation(translateAnimation)
        } else if (todayOrderFragment.view?.visibility == View.VISIBLE) {
            todayOrderFragment.view?.startAnimation(translateAnimation)
        }
        betFragment.view?.startAnimation(alphaAnimation)
    }

    protected fun enterChat() {

        // Chat is open only when pieConfig.chat is exactly "1". Any other value, null included,
        // shows the closed alert.
        if (AppGlobals.globe.pieConfig.chat != "1") {
            showDefault(R.string.alert_chat_closed)
            onChatBlocked()
            return
        }
        val imConfig = AppGlobals.globe.imConfig
        // Strategy 0 always enters. Strategy 1 needs a WeChat login and a VIP level at or above
        // the configured one: with level 3 required, a user at 3 enters and a user at 2 is
        // refused. Other strategies count as closed.
        when (imConfig.intoChatStrategy) {
            0 -> {
                setLock(true)
                switchPage(2) // 直接进入聊天
            }
            1 -> {//VIP聊天
                if (ensureWechatLogin(this@TableFragment)) {
                    val vipLevel = AppGlobals.globe.imConfig.intoChatVipLevel
                    val userVipLevel: Int = AppGlobals.globe.user.vipLevel
                    if (userVipLevel >= vipLevel) {
                        setLock(true)
                        switchPage(2)
                    } else {
                        showDefault("VIP等级${vipLevel}及以上等级才能进入聊天室")
                        onChatBlocked()
                    }
                } else {
                    onChatBlocked()
                }
            }
            else -> {
                showDefault(R.string.alert_chat_closed)
                onChatBlocked()
            }
        }
    }

    /**
     * 无法进入聊天时调用
     */
    abstract fun onChatBlocked()

    /**
     * This class calls onTouch, onStateChanged, setTimeLeft, onTimerUpdate, onResult,
     * onChatBlocked and onBind. The other hooks are not called anywhere in this class.
     */
    abstract fun setProgress(progress: Float)

    abstract fun setTimeLeft(timeLeft: Long)

    abstract fun onQueryResult(queryById: QueryById)

    abstract fun onTimerUpdate(timerData: LotteryTimerResponse.LotteryTimerData)

    abstract fun onResult(result: GResult)

    abstract fun onResultChanged(oldResult: GResult, newResult: GResult)

    abstract fun onMessage(message: String)

    /**
     * Has an empty default, so subclasses override it only when needed.
     */
    open fun onReset() {

    }

    abstract fun onLockChanged(lock: Boolean)

    abstract fun onTouch(action: Int)

    abstract fun onStateChanged(enabled: Boolean)

    abstract fun onClose()

    abstract fun onRefresh()

    abstract fun onBind()

    /**
     * onResult runs before lastResult is stored. When the setting is on and result.issueIndex is
     * in the animated list, nothing is applied here; event 149 applies lastResult. Otherwise the
     * result goes straight to the bet page.
     */
    fun setLotteryResult(result: GResult) {
        onResult(result)
        lastResult = result

        if (GameHelper.getSettingBoolean("isopenanimationopen", true)
            && isLotteryWithAnimation(result.issueIndex)
        ) { // 彩种开了动画
        } else { // 彩种未开动画
            applyResult(lastResult)
        }
    }


    /**
     * Becomes true only once onViewCreated has assigned betFragment.
     */
    fun isBetFragmentInitialized() = ::betFragment.isInitialized

    /**
     * Consumed by applyResult: the next result with a non-empty gameId plays the sound once and
     * clears the flag.
     */
    var pushLotteryPending = false

    private fun applyResult(result: GResult?) {
        // The bet page receives the result even when it is null. The checks below are skipped for
        // null.
        betFragment.addResult(result)
        result?.let {
            // A testNumber of 1 makes the bet page fetch its status again.
            if (it.testNumber == 1) {
                betFragment.fetchStatus()
            }
            // The flag is cleared before playing, so a repeated result does not play the sound
            // twice.
            if (result.gameId.isNotEmpty() && pushLotteryPending) {
                pushLotteryPending = false
                SoundPlayer.play(SoundResources.SoundEffect.PUSHLOTTERY)
            }
        }
    }

    /**
     * A plain membership test against a fixed set of ids; any id not listed returns false.
     */
    fun isLotteryWithAnimation(lotteryId: Int): Boolean {
        return when (lotteryId) {
            908,
            919,
            942,
            909,
            925,
            944,
            803,
            804,
            805,
            703,
            704,
            705,
            1051,
            1052,

            166,
            168,
            170,

            911,
            927,
            808,
            708,
            1054,

            173,

            1066,
            1067,
            1068,
            1069,
            1070,

            960,
            806,
            171,
            1000,
            1050,
            706,

            1151,
            1149,
            1147,

            1153,
            1154,

            1144,
            1145,

            111,
            110,
            112,
            58,
            57,
            59,
            10,
            11,
            12,
            154,
            155,
            157,
            115,
            62,
            15,
            160,

            1150,
            1148,
            158,
            13,
            60,
            113,
            1146,
            1143
            -> true
            else -> false
        }
    }

    /**
     * Each of the title helpers below sets one fixed background drawable on the given image.
     */
    protected fun setRapid3Title(imgTitle: ImageView) {
        imgTitle.setImageResource(R.drawable.game_rapid3_title_bg)
    }

    protected fun setSscTitle(imgTitle: ImageView) {
        imgTitle.setImageResource(R.drawable.game_ssc_title_bg)
    }

    protected fun setFive11Title(imgTitle: ImageView) {
        imgTitle.setImageResource(R.drawable.game_five11_title_bg)
    }

    protected fun setHongkongTitle(imgTitle: ImageView) {
        imgTitle.setImageResource(R.drawable.game_hongkong_title_bg)
    }

    protected fun setK8Title(imgTitle: ImageView) {
        imgTitle.setImageResource(R.drawable.game_k8_title_bg)
    }

    protected fun setHainanTitle(imgTitle: ImageView) {
        imgTitle.setImageResource(R.drawable.game_hainan_title_bg)
    }

    protected fun setDoubleBallTitle(imgTitle: ImageView) {
        imgTitle.setImageResource(R.drawable.game_doubleball_title_bg)
    }

    protected fun setSort35Title(imgTitle: ImageView) {
        imgTitle.setImageResource(R.drawable.game_sort35_title_bg)
    }

    protected fun setFc3dTitle(imgTitle: ImageView) {
        imgTitle.setImageResource(R.drawable.game_fc3d_title_bg)
    }

    protected fun setK10Title(imgTitle: ImageView) {
        imgTitle.setImageResource(R.drawable.game_k10_title_bg)
    }

    protected fun setBj28Title(imgTitle: ImageView) {
        imgTitle.setImageResource(R.drawable.game_bj28_title_bg)
    }

    protected fun updateLotteryInfo(lotteryLayout: View, lotteryState: TextView, data: GResult) {
        // For categories where isTwentyOrSixteen is true, the info row is always hidden. INVISIBLE
        // keeps its space in the layout.
        if (LotteryHelper.isTwentyOrSixteen(GameHolder.categoryId())) {
            lotteryLayout.visibility = View.INVISIBLE
        } else {
            // Shown only when all four conditions hold. contents!! throws if additionalInfo exists
            // but has null contents.
            if (data.additionalInfo != null
                && data.additionalInfo!!.contents!!.isNotEmpty()
                && data.gameId.isNotEmpty()
                && (GameHolder.playMode() == 1 || GameHolder.playMode() == 4 || GameHolder.playMode() == 5)
            ) {
                lotteryLayout.visibility = View.VISIBLE
                data.additionalInfo!!.contents!!.let {
                    setContentText(lotteryState, it)
                }
            } else {
                lotteryLayout.visibility = View.INVISIBLE
            }
        }
    }

    private fun setContentText(view: TextView, list: List<String>) {
        // Joins the entries with two spaces, so ["a", "b"] becomes "a  b".
        view.text = list.joinToString("  ")
    }


    /**
     * tableType 0 with category 18 builds C, and tableType 0 with any other category builds A.
     * tableType 1 builds B, and every other value builds D.
     */
    companion object TableFactory {
        @JvmStatic
        fun createTable(): TableFragment {
            return when (GameHolder.tableType()) {
                0 -> when (GameHolder.categoryId()) {
                    18 -> TableCFragment.newInstance()
                    else -> TableAFragment.newInstance()
                }
                1 -> TableBFragment.newInstance()
                else -> TableDFragment.newInstance()
            }
        }

        @JvmStatic
        fun setStatusText(state: Int, txtState: TextView) {
            when (state) {
                4 -> {
                    txtState.setTextColor(ResourceUtils.getColor(MyApp.getInstance(), R.color.bet_status))
                    txtState.setText(R.string.game_status_stopping)
                }
                3 -> {
                    txtState.setTextColor(ResourceUtils.getColor(MyApp.getInstance(), R.color.bet_status))
                    txtState.setText(R.string.game_status_waiting)
                }
                2 -> {
                    txtState.setTextColor(ResourceUtils.getColor(MyApp.getInstance(), R.color.bet_status))
                    txtState.setText(R.string.game_status_blocking)
                }
                1 -> {
                    txtState.setTextColor(
                        ResourceUtils.getColor(
                            MyApp.getInstance(),
                            R.color.game_status_desc
                        )
                    )
                    txtState.setText(R.string.game_status_opening)
                }
                5 -> {
                    txtState.setTextColor(
                        ResourceUtils.getColor(
                            MyApp.getInstance(),
                            R.color.game_true_amount
                        )
                    )
                    txtState.setText(R.string.game_status_stopping2)
                }
                else -> return
            }
            // Posts event 155 with the text that was just set.
            RxBus.post(155, txtState.text)
        }

        @JvmStatic
        fun toggleSheet(behavior: BottomSheetBehavior<View>, imgResult: ImageView) {
            when (behavior.state) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    imgResult.isSelected = true
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    imgResult.isSelected = false
                }
            }
        }
    }

    /**
     * getCount always reports 3, so the array must hold at least three fragments, or getItem
     * throws for a missing index.
     */
    class TablePagerAdapter(fm: FragmentManager, private val fragments: Array<Fragment>) : BaseFragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return 3
        }

    }

    /**
     * Swaps the arrow image whenever the sheet settles expanded or collapsed, and asks the tab
     * group to lay out again; in-between states change nothing.
     */
    class ResultSheetCallback(private val resultImage: ImageView, private val tabGroup: RadioGroup)
        : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    resultImage.setImageResource(R.drawable.game_result120_down)
                    tabGroup.requestLayout()
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    resultImage.setImageResource(R.drawable.game_result120_up)
                    tabGroup.requestLayout()
                }
                else -> {
                    //no action
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            //no action required
        }
    }
}
