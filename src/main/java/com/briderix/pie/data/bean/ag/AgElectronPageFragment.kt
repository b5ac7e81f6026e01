/*
 * Shows one tab of a paged, filtered grid of third-party games and opens a game when one is
 * tapped. onCreateView, onRefresh and searchData set currentPage to 1 and call loadData, which
 * clears the adapter for page 1, requests that page and appends one AgElectronItem per record.
 * loadData also stores the server's page numbers and posts the tab's item count over RxBus. The
 * scroll listener moves currentPage forward while it is below totalPage and calls loadMore, which
 * repeats the stored searchText. A tap passes login, user-type and phone checks, stores the game
 * codes in AppGlobals.globe, asks MainViewModel for a login link and opens it in one of three
 * ways.
 */
package com.briderix.pie.data.bean.ag

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.common.widget.LoadMoreListener
import com.briderix.arch.presentation.HostScope
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.presentation.inflateBinding
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.databinding.AgElectronPageBinding
import com.briderix.pie.ui.common.isUserTypeMinus1
import com.briderix.pie.ui.ensureWechatLogin
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.ui.game.chart.trend.item.AgElectronItem
import com.briderix.pie.ui.startBindPhone
import com.briderix.pie.ui.startThirdGameActivity
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.zygote.main.MainViewModel
import com.briderix.pie.utils.tools.ErrorReporter
import com.briderix.pie.utils.tools.ThirdGameHelper
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.functions.Consumer

/**
 * One page of a tabbed game list; currentTag picks the filter (0 hot, 1 collected, 2 all) and code
 * is passed with every page request. Both are kept in the arguments, so a page that the system
 * recreates (through the no-argument constructor) keeps them.
 */
class AgElectronPageFragment(currentTag: Int = 0, code: String = "") : UniversalFragment(), QMUIPullRefreshLayout.OnPullListener {

    init {
        arguments = Bundle().apply { putInt("currentTag", currentTag); putString("code", code) }
    }

    /**
     * Safe to require, because init always sets the arguments; a missing code reads back as an
     * empty string.
     */
    val currentTag: Int get() = requireArguments().getInt("currentTag")
    val code: String get() = requireArguments().getString("code", "")

    override fun viewModelSource(): HostScope = HostScope.NONE
    private lateinit var binding : AgElectronPageBinding

    private val modelMain: MainViewModel by fragmentViewModel(MainViewModel::class.java)

    /**
     * Each holds the adapter's total item count after a load of that tab, so earlier pages are
     * included.
     */
    private var allSum = 0
    private var collectSum = 0
    private var hotSum = 0

    /**
     * currentPage is the next page to request and is overwritten by the server's pageNo on
     * success. totalPage starts at 1, so no load-more happens before the first response.
     */
    private var currentPage = 1
    private var totalPage = 1

    /** The search text of the last request; a refresh or a new view loads with none. */
    private var searchText = ""

    /**
     * mFristInit turns true after the first setUserVisibleHint call, and mIsFrist turns true in
     * every onCreateView; setUserVisibleHint refreshes only when both are true.
     */
    var mFristInit = false
    var mIsFrist = false

    private val dataService: DataService = MyApp.appComponent.dataService()
    /**
     * One adapter lives as long as the fragment, so a reused view keeps the items it already
     * shows.
     */
    private val tabAdapter = GroupAdapter<GroupieViewHolder>()
    override fun onClick(v: View?) {

    }
    /**
     * The pull listener's offset callbacks need no action here; only onRefresh reacts to a pull.
     */
    override fun onMoveTarget(offset: Int) {

    }

    override fun onMoveRefreshView(offset: Int) {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Each view creation reloads page 1, even when the earlier view is returned.
        mIsFrist = true
        currentPage = 1
        // Tag 0 sends hot "1", tag 1 sends collected "1" and tag 2 sends no filter; any other tag
        // loads nothing. The same mapping repeats in onRefresh, loadMore and searchData.
        when (currentTag){
            0-> loadData("1", "", "")
            1-> loadData("", "1", "")
            2-> loadData("", "", "")
        }

        // The layout is inflated only once; later calls return the same root, so the adapter, pull
        // listener and initView are set up once.
        if (reusedView == null) {
            binding = inflater.inflateBinding(R.layout.fragment_ag_electron_page, container)
            binding.rv.adapter = tabAdapter
            binding.layoutRefresh.setOnPullListener(this)
            reusedView = binding.root
            initView()
        }
        return reusedView
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)


        // The first hint only sets mFristInit. A later hint with isVisibleToUser true reloads page
        // 1, and the search is dropped.
        if (mFristInit && isVisibleToUser && mIsFrist) {
            onRefresh()
        }
        if (!mFristInit) {
            mFristInit = true
        }
    }

    private fun loadData(hot:String, collected:String, searchStr:String) {
        // Kept so that loadMore can repeat the same search for later pages.
        searchText = searchStr
        //加载动画
        myActivity.showLoading()
        //获取数据
        if (currentPage == 1) {
            // Page 1 replaces the list; any later page is appended to it.
            tabAdapter.clear()
        }
        dataService.pageQueryPlatformThirdSubGameConfig(
            PageQueryPlatformThirdSubGameConfig.Req(currentPage, hot, collected, searchStr, 20, 13, 1, code).toApiRequest())
            .observableIoToMain().subscribe(Consumer {
                // Both the success and error paths stop the pull spinner and hide the loading
                // dialog.
                binding.layoutRefresh.finishRefresh()
                myActivity.dismissLoading()
                if (it.status()) {
                    if (it.data()!=null){
                        val body = it.data()!!
                        if (body.records.isNotEmpty()) {
                            binding.layoutRefresh.visibility = View.VISIBLE
                            binding.tvNoData.visibility = View.GONE


                                // The scroll listener reads these values; for example, pageNo 2
                                // with totalPage 3 allows one more scroll load, for page 3.
                                currentPage = body.pageNo
                                totalPage = body.totalPage
                                //添加当前数据
                                for (record in body.records) {
                                    tabAdapter.add(AgElectronItem(record))
                                }

                            // The posted count is the adapter total; for example, pages of 20 and
                            // 5 records post 25.
                            when(currentTag){
                                0-> {
                                    hotSum = tabAdapter.itemCount
                                    RxBus.post(158,hotSum)
                                }
                                1-> {
                                    collectSum = tabAdapter.itemCount
                                    RxBus.post(159,collectSum)
                                }
                                2->{
                                    allSum = tabAdapter.itemCount
                                    RxBus.post(160,allSum)
                                }
                            }

                        } else {
                            binding.layoutRefresh.visibility = View.GONE
                            binding.tvNoData.visibility = View.VISIBLE
                        }
                    }else{
                        // With no data, the tab's count is reset to 0 and posted, and the no-data
                        // text replaces the list.
                        when(currentTag){
                            0-> {
                                hotSum = 0
                                RxBus.post(158,hotSum)
                            }
                            1-> {
                                collectSum = 0
                                RxBus.post(159,collectSum)
                            }
                            2->{
                                allSum = 0
                                RxBus.post(160,allSum)
                            }
                        }
                        binding.layoutRefresh.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                } else {
                    // On a failed status, only the message is shown; the list, visibility and
                    // counts stay as they were.
                    showDefault(it.message())
                }
            }, Consumer {
                // On error, the list keeps the items it already had, and the error is reported.
                myActivity.dismissLoading()
                binding.layoutRefresh.finishRefresh()
                ErrorReporter.report(it)
            })

    }

    /**
     * A refresh passes empty search text, so any earlier search is cleared.
     */
    override fun onRefresh() {
        currentPage = 1
        when (currentTag) {
            0 -> loadData("1", "", "")
            1 -> loadData("", "1", "")
            2 -> loadData("", "", "")
        }
    }

    /**
     * Uses the currentPage that the scroll listener has already advanced, and the search text of
     * the first page, so a searched list goes on with the same search.
     */
    fun loadMore() {
        // currentPage is not reset here; the caller has already moved it to the next page.
        when (currentTag) {
            0 -> loadData("1", "", searchText)
            1 -> loadData("", "1", searchText)
            2 -> loadData("", "", searchText)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        (binding.rv.layoutManager as GridLayoutManager).spanSizeLookup = tabAdapter.spanSizeLookup
        binding.rv.isNestedScrollingEnabled = false
        // The check keeps requests within totalPage. For example, with currentPage 1 and totalPage
        // 2, a scroll asks for page 2; once the server returns pageNo 2, further scrolls do
        // nothing.
        binding.rv.addOnScrollListener(LoadMoreListener(binding.rv.layoutManager!!) { _, _ ->
            if (currentPage < totalPage) {
                currentPage++
                loadMore()
            }
        })
        //设置一级点击监听，点击直接跳转第三方游戏
        tabAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(item: Item<*>, view: View) {
                // The tap does nothing unless the host is a UniversalActivity and
                // ensureWechatLogin returns true.
                val activity = myActivity
                if (activity is UniversalActivity) {
                    if (ensureWechatLogin(activity)) {
                        if (isUserTypeMinus1()) {
                            showDefault(getString(R.string.internal_beta_users_cannot_play_third_party_games))
                            return
                        }
                        // A bound phone is required only when this config flag is 1, and then only
                        // for third-party users whose isBindMobile is 0.
                        if (AppGlobals.globe.shareConfig.isJumpThirdGameBindPhoneEnabled == 1) {
                            if (GameHelper.isThirdPartyUser() && AppGlobals.globe.user.isBindMobile == 0) {
                                startBindPhone(activity)
                                return
                            }
                        }

                        // tLoginGame is given these global codes; a tapped item of any other type
                        // reuses the codes stored earlier.
                        if (item is AgElectronItem) {
                            AppGlobals.globe.thirdGameCode = item.record.thirdGameCode
                            AppGlobals.globe.gameCode = item.record.gameCode
                            AppGlobals.globe.thirdGameTitle = item.record.gameName
                        }
                        //加载动画
                        activity.showLoading()
                        //请求第三方游戏跳转地址
                        val thirdPartyGameUrlObs = modelMain.tLoginGame(TGame.Req(AppGlobals.globe.thirdGameCode, AppGlobals.globe.gameCode))
                        //处理接口回调
                        thirdPartyGameUrlObs.subscribe(Consumer {
                            // The subscription is added to the activity's onDestroyComposite, so
                            // it ends with the activity and not with this fragment.
                            activity.dismissLoading()
                            if (it.status()) {
                                it.body.data?.let { result ->
                                    //部分平台以内嵌网页打开
                                    if (ThirdGameHelper.isPgDz(AppGlobals.globe.thirdGameCode)) {
                                        it.body.data?.thirdGameLoginHtml?.let { it2 -> ThirdGameHelper.openHtmlPage((item as AgElectronItem).record.gameName, it2, requireContext()) }
                                    } else {
                                        // The login URL is stored globally because the external
                                        // browser and startThirdGameActivity both read it from
                                        // there; with no URL nothing opens, as with no HTML above.
                                        AppGlobals.globe.thirdGameLoginUrl = result.thirdGameLoginUrl ?: return@let
                                        //CQ9ZR 平台使用外部浏览器打开
                                        if (AppGlobals.globe.thirdGameCode.contains("CQ9ZR")) {
                                            //跳转外部浏览器
                                            val intent = Intent()
                                            // A VIEW intent with the stored URL lets the system
                                            // pick an external app for codes containing CQ9ZR.
                                            intent.action = "android.intent.action.VIEW"
                                            intent.data = Uri.parse(AppGlobals.globe.thirdGameLoginUrl)
                                            startActivity(intent)
                                        } else {
                                            //内部网页打开页面
                                            activity.startThirdGameActivity()
                                        }
                                    }
                                }
                            } else {
                                // On a failed status, only the message is shown and nothing opens.
                                showDefault(it.message())
                            }
                        }, Consumer {
                            activity.dismissLoading()
                            ErrorReporter.report(it)
                        }).addTo(activity.onDestroyComposite)
                    }
                }
            }
        })
    }

    fun searchData(strSearch: String){
        // Empty text is ignored, so the current list and searchText stay unchanged.
        if (strSearch.isEmpty()){
            return
        }
        // Starting again from page 1 makes the search results replace the list instead of adding
        // to it.
        currentPage = 1
        when (currentTag) {
            0 -> loadData("1", "", strSearch)
            1 -> loadData("", "1", strSearch)
            2 -> loadData("", "", strSearch)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
