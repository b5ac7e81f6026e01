/*
 * Shows a list of third-party game groups as a tab row over a game grid, and launches the game a
 * user taps. loadData fetches the groups once, records each group's games in dataMap together with
 * a combined "all" list, and builds one tab per group. mainTabClick then redraws the tabs and grid
 * from that map whenever a tab is chosen. currentTag, the selected tab label, is shared by both
 * paths and by every tab item. A tapped game passes login and phone checks, is stored in
 * AppGlobals, and is opened according to its code after the server login call returns.
 */
package com.briderix.pie.data.bean.ag

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.HostScope
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.presentation.inflateBinding
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.databinding.FragmentJdbbyBinding
import com.briderix.pie.ui.common.isUserTypeMinus1
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.ui.game.chart.trend.cell.PlatformSubGameItem
import com.briderix.pie.ui.ensureWechatLogin
import com.briderix.pie.ui.startBindPhone
import com.briderix.pie.ui.startThirdGameActivity
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.zygote.main.MainViewModel
import com.briderix.pie.utils.RecyclerUtils
import com.briderix.pie.utils.tools.ErrorReporter
import com.briderix.pie.utils.tools.ThirdGameHelper
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.ViewHolder
import io.reactivex.functions.Consumer

class BYElectronFragment : UniversalFragment(),
    QMUIPullRefreshLayout.OnPullListener {
    private lateinit var binding: FragmentJdbbyBinding
    /**
     * Used only by loadData for the group query.
     */
    private val dataService = MyApp.getAppComponent().dataService()
    private val modelMain by fragmentViewModel(MainViewModel::class.java)
    private val byContentAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Keys are group names plus the localized "all" label. If two groups share a name, the later
     * list replaces the earlier one here while both tabs are still shown.
     */
    private var dataMap: HashMap<String, ArrayList<PlatformSubGameItem>> = hashMapOf()
    private val byTabAdapter = GroupAdapter<GroupieViewHolder>()
    private var tabTitle = arrayListOf<String>()
    /**
     * Label of the selected tab. It is compared by string equality with group names and with the
     * "all" label to choose the highlighted tab and the grid contents.
     */
    private var currentTag = ""
    /**
     * Passed unchanged to loadData as the id of the group query.
     */
    private var thirdGameTypeId = 5
    override fun viewModelSource(): HostScope = HostScope.NONE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built only once and then reused. Because of this, initView, and the load it
        // starts, run once per fragment instance rather than on every view creation.
        if (reusedView == null) {
            binding = inflateBinding(inflater, R.layout.fragment_jdbby, container)
            binding.rv.adapter = byContentAdapter
            binding.mainTabRv.adapter = byTabAdapter
            reusedView = binding.root
            initView()
        }
        return reusedView
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        dataMap.clear()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // Casts the layout manager set on the RecyclerView; it must be a GridLayoutManager. The
        // groupie span lookup lets each item choose its own column span.
        val gridLayoutManager = binding.rv.layoutManager as GridLayoutManager
        gridLayoutManager.setSpanSizeLookup(byContentAdapter.getSpanSizeLookup())
        binding.rv.isNestedScrollingEnabled = false
        loadData(thirdGameTypeId)
        byContentAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                item: Item<*>,
                view: View
            ) {
                val activity = myActivity as? UniversalActivity
                // If the host is not a UniversalActivity, or if ensureWechatLogin returns false,
                // the tap does nothing.
                if (activity?.ensureWechatLogin() ?: return) {
                    if (isUserTypeMinus1()) {
                        showDefault(getString(R.string.internal_beta_users_cannot_play_third_party_games))
                        return
                    }
                    // 跳第三方游戏校验是否绑定手机号
                    if (AppGlobals.globe.shareConfig.isJumpThirdGameBindPhoneEnabled == 1 && GameHelper.isThirdPartyUser() && AppGlobals.globe.user.isBindMobile == 0 ) {
                        startBindPhone(activity)
                        return
                    }

                    // For any other item type, the globals keep the previous game's code and
                    // title, and that previous game is the one requested.
                    if(item is PlatformSubGameItem){
                        AppGlobals.globe.thirdGameCode = item.data.thirdGameCode
                        AppGlobals.globe.thirdGameTitle = item.data.gameCode
                    }
                    // Shown here and dismissed in both the success and error callbacks, so the
                    // spinner never outlives the request.
                    activity.showLoading()
                    val disposable =
                        modelMain.tLoginGame(TGame.Req(thirdGameCode = AppGlobals.globe.thirdGameCode, gameCode = AppGlobals.globe.thirdGameTitle))
                            .subscribe(Consumer {
                                activity.dismissLoading()
                                if (it.status()) {
                                    // When the call succeeds but has no data, the spinner is
                                    // hidden and nothing opens.
                                    if(it.body.data != null){
                                        // These codes get the returned HTML, opened in a page
                                        // titled with the stored game title. If the HTML is null,
                                        // nothing opens.
                                        if (ThirdGameHelper.isPgDz(AppGlobals.globe.thirdGameCode)) {
                                            it.body.data?.thirdGameLoginHtml?.let { it1 -> ThirdGameHelper.openHtmlPage(AppGlobals.globe.thirdGameTitle, it1,activity) }
                                        } else {
                                            // The data is checked above; with no login URL nothing
                                            // opens, as with no HTML.
                                            AppGlobals.globe.thirdGameLoginUrl = it.body.data!!.thirdGameLoginUrl ?: return@Consumer
                                            // CQ9ZR 用系统浏览器打开
                                            if(AppGlobals.globe.thirdGameCode.contains("CQ9ZR")){
                                                // An implicit VIEW intent hands the login URL to
                                                // whatever app handles it, outside this app.
                                                val intent = Intent()
                                                intent.action = "android.intent.action.VIEW"
                                                val content_url = Uri.parse(AppGlobals.globe.thirdGameLoginUrl)
                                                intent.data = content_url
                                                startActivity(intent)
                                            }else {
                                                // All other codes use the login URL just stored in
                                                // AppGlobals.thirdGameLoginUrl.
                                                activity.startThirdGameActivity()
                                            }
                                        }
                                    }
                                } else {
                                    showDefault(it.message())
                                }
                            }, Consumer {
                                activity.dismissLoading()
                                ErrorReporter.report(it)
                            })
                    // Tied to the activity's composite, so the login subscription is disposed with
                    // the activity rather than with this fragment.
                    disposable.addTo(activity.onDestroyComposite)

                }
            }
        })
    }

    private fun loadData(stgId: Int) {
        // The selected tab starts as the last launched game title, so returning from a game
        // reselects its group; if it matches no group name, the "all" tab is selected once the
        // groups are loaded.
        this.currentTag = AppGlobals.globe.thirdGameTitle
        myActivity.showLoading()
        // Both lists are emptied before the request, so a failed or empty response leaves no old
        // entries behind.
        byTabAdapter.clear()
        byContentAdapter.clear()
        dataService.queryPlatFormThirdGameConfigList(QueryPlatFormThirdGameConfig.Req(stgId).toApiRequest())
            .observableIoToMain()
            .subscribe(Consumer { response ->
                myActivity.dismissLoading()
                if (response.status()) {
                    // A null or empty list shows the no-data view and adds no tabs.
                    if (response.data() != null && response.data()?.isEmpty() != true) {
                        // Example: with groups "A" and "B", a stored title of "B" keeps "B"
                        // selected, while a stored title of "X" switches the selection to "all".
                        if (response.data()!!.none { it.thirdGameName == currentTag }) {
                            currentTag = getString(R.string.report_sort_all)
                        }
                        // The "all" tab always comes first, ahead of the groups in server order.
                        byTabAdapter.add(ItemBYTab(getString(R.string.report_sort_all), currentTag))
                        val itemList = arrayListOf<PlatformSubGameItem>()
                        dataMap[getString(R.string.report_sort_all)] = itemList
                        response.data()!!.withIndex().forEach { item ->
                            tabTitle.add(item.value.thirdGameName)
                            val itemJdbPresentList = arrayListOf<PlatformSubGameItem>()
                            item.value.records.forEach { it ->
                                itemJdbPresentList.add(PlatformSubGameItem(it))
                            }
                            itemList.addAll(itemJdbPresentList)
                            dataMap[item.value.thirdGameName] = itemJdbPresentList
                            byTabAdapter.add(ItemBYTab(item.value.thirdGameName, currentTag))
                            if (currentTag == item.value.thirdGameName) {
                                // Scrolls the tab row using the group's index in the response.
                                RecyclerUtils.scrollToPosition(binding.mainTabRv, item.index)
                            }
                            byTabAdapter.notifyDataSetChanged()
                        }

                        byContentAdapter.clear()
                        // The keys are unique, so at most one list matches currentTag, and only
                        // that list fills the grid.
                        for ((k, v) in dataMap) {
                            if (k == currentTag) {
                                byContentAdapter.addAll(v)
                                byContentAdapter.notifyDataSetChanged()
                            }
                        }

                        // The tab listener is installed only after a non-empty load. It keeps this
                        // response so later clicks can rebuild the tabs from it.
                        mainTabClick(response)
                    }else{
                        binding.tvNoData.visibility = View.VISIBLE
                    }

                }else{
                    // On a failed status, the server message is shown and the view stays cleared.
                    showDefault(response.message())
                }
            }, Consumer {
                // Transport errors are reported, not shown, and leave the lists empty.
                myActivity.dismissLoading()
                ErrorReporter.report(it)
            })
    }

    private fun mainTabClick(response: ApiResponse<List<QueryPlatFormThirdGameConfig>>) {
        byTabAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                item: Item<*>,
                view: View
            ) {
                if (item is ItemBYTab) {
                    currentTag = item.data
                    // Every tab is rebuilt because each ItemBYTab fixes the selected label when it
                    // is created. Rebinding the old items would keep the old highlight.
                    byTabAdapter.clear()
                    byTabAdapter.add(
                        ItemBYTab(
                            getString(R.string.report_sort_all),
                            currentTag
                        )
                    )
                    response.data()!!.withIndex().forEach { twoItem ->
                        byTabAdapter.add(ItemBYTab(twoItem.value.thirdGameName, currentTag))
                        if (currentTag == twoItem.value.thirdGameName) {
                            RecyclerUtils.scrollToPosition(binding.mainTabRv, twoItem.index)
                        }
                        byTabAdapter.notifyDataSetChanged()
                    }
                    // Refills the grid from dataMap, with no new request. Choosing "all" shows
                    // every group's games in one list.
                    byContentAdapter.clear()
                    for ((k, v) in dataMap) {
                        if (k == currentTag) {
                            byContentAdapter.addAll(v)
                            byContentAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onMoveRefreshView(y: Int) {
    }

    override fun onMoveTarget(offset: Int) {
    }

    override fun onRefresh() {
    }

    companion object {
        @JvmStatic
        fun newInstance(): BYElectronFragment {
            return BYElectronFragment()
        }
    }

    /**
     * A tab cell. data is its label; currentTag is the selection at creation time, used only to
     * choose the highlight.
     */
    class ItemBYTab(val data: String, val currentTag: String) : com.xwray.groupie.kotlinandroidextensions.Item() {

        override fun getLayout(): Int = R.layout.item_tab_menu_bg

        override fun bind(viewHolder: ViewHolder, position: Int) {
            viewHolder.containerView.findViewById<TextView>(R.id.tv).text = data
            // Both branches set the colour and the background. A recycled cell that was
            // highlighted before is reset when it shows an unselected tab.
            if(data == currentTag ){
                viewHolder.containerView.findViewById<TextView>(R.id.tv).setTextColor(Color.parseColor("#D32F2F"))
                viewHolder.containerView.findViewById<TextView>(R.id.tv).setBackgroundResource(R.drawable.home_tab_bg)
            }else{
                viewHolder.containerView.findViewById<TextView>(R.id.tv).setTextColor(Color.parseColor("#000000"))
                // Resource id 0 removes the highlight background.
                viewHolder.containerView.findViewById<TextView>(R.id.tv).setBackgroundResource(0)
            }
        }


    }

}
