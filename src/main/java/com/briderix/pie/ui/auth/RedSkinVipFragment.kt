/*
 * Shows the user's VIP progress and a swipeable card per VIP level, then the bonus and rebate
 * privileges of the level on the selected card. loadData first fetches the current upgrade info,
 * shows the percent done and, 50 ms later, sizes the progress fill. Only after that succeeds does
 * it fetch every level's config and build a fresh card adapter: a VIP0 card first, then one card
 * per config entry, so page index equals level number. The ViewPager then jumps to the current
 * level. onPageSelected reads config entry position-1 for that page, and an RxBus event 147 reruns
 * the whole load.
 */
package com.briderix.pie.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.briderix.arch.common.format
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.observableIoToMain
import com.briderix.arch.rx.runOnMainThreadDelayed
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.userVip.AllVipLevelConfig
import com.briderix.pie.data.bean.userVip.RebateList
import com.briderix.pie.data.bean.userVip.VipUpgradeInfo
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toObservable
import com.briderix.pie.utils.tools.ErrorReporter
import com.briderix.pie.utils.tools.views.TextViewDrawableHelper
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.fragment_red_skin_vip.*
import kotlinx.android.synthetic.main.item_vip_privilege_cell.*

class RedSkinVipFragment : BaseFragment(), ViewPager.OnPageChangeListener {
    // Card adapter for the pager; loadData replaces it with a new instance on each successful
    // config load, so a reload never appends to the old cards.
    private var mCardAdapter: CardPagerAdapter? = null
    private var mViewPager: ViewPager? = null
    // Latest upgrade info; it is assigned before the config request is issued, which is why the
    // config callback can read it with !!.
    private var vipLevelConfig: VipUpgradeInfo? = null
    // One adapter reused for every page; onPageSelected clears and refills it.
    private val vipPrivilegeAdapter = GroupAdapter<GroupieViewHolder>()
    private val service = MyApp.appComponent.dataService()
    // Last positive current level from the server; a reported level of 0 leaves it unchanged.
    // Pages with a smaller index show the dispatched icon on the bonus.
    private var level = 0

    //一次获取所有用户vip等级配置
    private var allVipLevelConfig: List<AllVipLevelConfig> = emptyList()
    // White level drawables ordered VIP0 to VIP20 (21 entries), so the index is the level; emptyLv
    // uses index 0.
    private var vipsW = intArrayOf(
        R.drawable.promotion_vip0_w,
        R.drawable.promotion_vip1_w,
        R.drawable.promotion_vip2_w,
        R.drawable.promotion_vip3_w,
        R.drawable.promotion_vip4_w,
        R.drawable.promotion_vip5_w,
        R.drawable.promotion_vip6_w,
        R.drawable.promotion_vip7_w,
        R.drawable.promotion_vip8_w,
        R.drawable.promotion_vip9_w,
        R.drawable.promotion_vip10_w,
        R.drawable.promotion_vip11_w,
        R.drawable.promotion_vip12_w,
        R.drawable.promotion_vip13_w,
        R.drawable.promotion_vip14_w,
        R.drawable.promotion_vip15_w,
        R.drawable.promotion_vip16_w,
        R.drawable.promotion_vip17_w,
        R.drawable.promotion_vip18_w,
        R.drawable.promotion_vip19_w,
        R.drawable.promotion_vip20_w
    )

    companion object {
        /**
         * 创建新的对象时调用
         */
        @JvmStatic
        fun newInstance(type: Int): RedSkinVipFragment {
            val fragment = RedSkinVipFragment()
            val args = Bundle().apply {
                // The type is kept in the arguments bundle under key "01" so it survives fragment
                // recreation.
                putInt("01", type)
            }
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_red_skin_vip, container, false)
    }

    override fun onRxBus(event: RxBus.Event) {
        when (event.id) {
            // Event 147 reruns both requests and rebuilds every card.
            147 -> {
                loadData()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 查找视图
        mViewPager = view.findViewById<View>(R.id.viewPager) as ViewPager// 初始化视图
        // Placeholder adapter; the config callback in loadData replaces it before it is set on the
        // pager.
        mCardAdapter = CardPagerAdapter()
        loadData()
    }

    // Chains two requests: the config request starts inside the success callback of the
    // upgrade-info request, and the card texts need both results. A failure in either request
    // falls back to emptyLv.
    private fun loadData() {
        service.getVipUpgradeInfo(
            VipUpgradeInfo.Req().toApiRequest()
        )
            .observableIoToMain()
            .flatMap { it.toObservable() }
            .subscribe(
                { datas ->
                    //获取当前vip经验升级信息
                    vipLevelConfig = datas
                    // Bet amounts are Doubles, so the ratio keeps its fraction. For example, 250
                    // of 1000 gives 25.0, shown as "25%". With a valid amount of 0 the division
                    // gives Infinity or NaN, and toInt turns these into Int.MAX_VALUE or 0.
                    val vipCurrentBetAmount = vipLevelConfig!!.vipCurrentBetAmount
                    val vipValidBetAmount = vipLevelConfig!!.vipValidBetAmount
                    tv_warn.text =
                        "${(vipCurrentBetAmount / vipValidBetAmount * 100).toInt()}%"
                    // Posted 50 ms later so the width reads below run on a later main-thread pass.
                    // The view null check skips the work if the fragment's view is gone by then.
                    runOnMainThreadDelayed(Runnable {
                        if (view == null) return@Runnable
                        //当前金额填充
                        val d = vipCurrentBetAmount / vipValidBetAmount
                        // A ratio of zero or under one percent hides the white fill entirely
                        // instead of drawing a sliver.
                        if (d == 0.0) {
                            val viewG = view_white
                            viewG.visibility = View.GONE
                        } else if (d < 0.01) {
                            val viewG = view_white
                            viewG.visibility = View.GONE
                        }
                        // If tv_level2 has no width yet, the ratio is scaled by 0.8; otherwise the
                        // raw ratio is used.
                        val width1 = tv_level2.width
                        val _d = if (width1 > 0) {
                            d
                        } else {
                            0.8 * d
                        }
                        // Fill width is ratio times track width, and the label is offset by half
                        // its own width to centre it over the fill's end. For example, ratio 0.5,
                        // track 600 and label 80 give a fill of 300 and an offset of 260.
                        val v = _d * view_black.width
                        val value = (v - tv_warn.width / 2).toInt()
                        // Reassigning layoutParams makes the new width take effect. Nothing
                        // happens when the view has no params.
                        view_white.layoutParams?.run {
                            width = v.toInt()
                            view_white.layoutParams =
                                this
                        }
                        // The offset is clamped at 0 so a fill narrower than half the label never
                        // gives a negative value.
                        TextViewDrawableHelper.setDrawables(
                            tv_warn,
                            if (value < 0) 0 else value,
                            0,
                            0,
                            0
                        )
                    }, 50L)
                    // Issued only after vipLevelConfig is set, since every card built below reads
                    // it.
                    service.queryAllVipLevelConfig(EmptyReq().toApiRequest())
                        .observableIoToMain()
                        .flatMap { it.toObservable() }
                        .subscribe({ config ->
                            //vip0等级 :
                            allVipLevelConfig = config
                            // A new adapter per load keeps cards from a previous load out of the
                            // pager.
                            mCardAdapter = CardPagerAdapter()
                            rv_vip_privilege.visibility = View.GONE
                            // The VIP0 card goes at index 0, so card index n shows level n and
                            // matches currentItem and onPageSelected. Below VIP1 it shows
                            // config[0]'s accumulative amount minus the current amount, e.g. 1000
                            // - 250 = 750. An empty config list makes index 0 throw.
                            mCardAdapter!!.addCardItem(
                                CardItem(
                                    "已解锁", 0, if (vipLevelConfig!!.currentVipLevel > 0) {
                                        "0"
                                    } else {
                                        "需要${allVipLevelConfig[0].vipAccumulativeBetAmount - vipLevelConfig!!.vipCurrentBetAmount}流水升级至VIP1"
                                    }, R.mipmap.vip0
                                )
                            )
                            // Resets the bonus row to the VIP0 state until a page above 0 is
                            // selected.
                            tv_bonus.setCompoundDrawables(null, null, null, null)
                            tv_bonus.text = "0.00元"
                            tv_running_water_warn.text =
                                "您已完成${vipLevelConfig!!.vipCurrentBetAmount.format(2)}流水（5分钟更新一次）"
                            tv_description.text = vipLevelConfig!!.vipActivityDescription
                            // Config entry level-1 describes that level, so the labels read the
                            // current and next levels from those indices.
                            if (vipLevelConfig!!.currentVipLevel > 0) {
                                tv_level.text =
                                    allVipLevelConfig[vipLevelConfig!!.currentVipLevel - 1].vipLevelName
                                tv_level2.text =
                                    allVipLevelConfig[vipLevelConfig!!.nextVipLevel - 1].vipLevelName
                            } else {
                                tv_level.text = getString(R.string.vip0)
                                tv_level2.text = getString(R.string.vip1)
                            }
                            // Level 0 is not written, so level keeps its prior value in that case.
                            if (vipLevelConfig!!.currentVipLevel > 0) {
                                level = vipLevelConfig!!.currentVipLevel
                            }
                            // The no-privileges text stays visible until onPageSelected picks a
                            // page above 0.
                            tv_no_privileges.visibility = View.VISIBLE
                            // Each config entry adds one card. The lock label is "未解锁" when the
                            // entry's level exceeds the current one. The progress text is "0" for
                            // levels below the current one; otherwise it is the next entry's
                            // accumulative amount minus the current amount. For example, at level
                            // 3 the entry for VIP3 with a next amount of 5000 and a current amount
                            // of 3200 shows 1800 to VIP4.
                            for (i in allVipLevelConfig.indices) {
                                // Lists longer than 10 entries get the alone icon from index 10
                                // onward; shorter lists get it only on the last card.
                                if (allVipLevelConfig.size > 10) {
                                    if (i < 10) {
                                        // The first ten entries pass 0 as the alone icon, so only
                                        // vipLevelIcon supplies an image.
                                        mCardAdapter!!.addCardItem(
                                            CardItem(
                                                if (allVipLevelConfig[i].vipLevel > vipLevelConfig!!.currentVipLevel) {
                                                    "未解锁"
                                                } else {
                                                    "已解锁"
                                                },
                                                0,
                                                if (allVipLevelConfig[i].vipLevel < vipLevelConfig!!.currentVipLevel) {
                                                    "0"
                                                } else {
                                                    "需要${
                                                        (allVipLevelConfig[i + 1].vipAccumulativeBetAmount - vipLevelConfig!!.vipCurrentBetAmount).format(
                                                            2
                                                        )
                                                    }流水升级至VIP${
                                                        allVipLevelConfig[i].vipLevel + 1
                                                    }"
                                                },
                                                vipLevelIcon(allVipLevelConfig[i].vipLevel)
                                            )
                                        )
                                    } else if ((i > 9) && (i < (allVipLevelConfig.size - 1))) {
                                        // Middle entries past index 9 add the alone icon. i+1
                                        // stays in range because the last index goes to the else
                                        // branch.
                                        mCardAdapter!!.addCardItem(
                                            CardItem(
                                                if (allVipLevelConfig[i].vipLevel > vipLevelConfig!!.currentVipLevel) {
                                                    "未解锁"
                                                } else {
                                                    "已解锁"
                                                },
                                                vipLevelAloneIcon(allVipLevelConfig[i].vipLevel),
                                                if (allVipLevelConfig[i].vipLevel < vipLevelConfig!!.currentVipLevel) {
                                                    "0"
                                                } else {
                                                    "需要${
                                                        (allVipLevelConfig[i + 1].vipAccumulativeBetAmount - vipLevelConfig!!.vipCurrentBetAmount).format(
                                                            2
                                                        )
                                                    }流水升级至VIP${
                                                        allVipLevelConfig[i].vipLevel + 1
                                                    }"
                                                },
                                                vipLevelIcon(allVipLevelConfig[i].vipLevel)
                                            )
                                        )
                                    } else {
                                        // The last entry has no next level, so it shows the
                                        // top-level text instead of reading index i+1.
                                        mCardAdapter!!.addCardItem(
                                            CardItem(
                                                if (allVipLevelConfig[i].vipLevel > vipLevelConfig!!.currentVipLevel) {
                                                    "未解锁"
                                                } else {
                                                    "已解锁"
                                                },
                                                vipLevelAloneIcon(allVipLevelConfig[i].vipLevel),
                                                "已达到最高等级",
                                                vipLevelIcon(allVipLevelConfig[i].vipLevel)
                                            )
                                        )
                                    }
                                } else {
                                    // For lists of 10 or fewer entries, every entry but the last
                                    // uses the same text rule with alone icon 0.
                                    if (i < allVipLevelConfig.size - 1) {
                                        mCardAdapter!!.addCardItem(
                                            CardItem(
                                                if (allVipLevelConfig[i].vipLevel > vipLevelConfig!!.currentVipLevel) {
                                                    "未解锁"
                                                } else {
                                                    "已解锁"
                                                },
                                                0,
                                                if (allVipLevelConfig[i].vipLevel < vipLevelConfig!!.currentVipLevel) {
                                                    "0"
                                                } else {
                                                    "需要${
                                                        (allVipLevelConfig[i + 1].vipAccumulativeBetAmount - vipLevelConfig!!.vipCurrentBetAmount).format(
                                                            2
                                                        )
                                                    }流水升级至VIP${
                                                        allVipLevelConfig[i].vipLevel + 1
                                                    }"
                                                },
                                                vipLevelIcon(allVipLevelConfig[i].vipLevel)
                                            )
                                        )
                                    } else {
                                        // The last entry of a short list shows the top-level text.
                                        // vipLevelAloneIcon returns 0 for levels up to 10.
                                        mCardAdapter!!.addCardItem(
                                            CardItem(
                                                if (allVipLevelConfig[i].vipLevel > vipLevelConfig!!.currentVipLevel) {
                                                    "未解锁"
                                                } else {
                                                    "已解锁"
                                                },
                                                vipLevelAloneIcon(allVipLevelConfig[i].vipLevel),
                                                "已达到最高等级",
                                                vipLevelIcon(allVipLevelConfig[i].vipLevel)
                                            )
                                        )
                                    }
                                }
                            }

                            mViewPager!!.adapter = mCardAdapter
                            mViewPager!!.offscreenPageLimit = 3
                            // Removing before adding keeps repeated loads from registering this
                            // listener more than once.
                            mViewPager!!.removeOnPageChangeListener(this)
                            mViewPager!!.addOnPageChangeListener(this)
                            // Set after the listener is attached, so a change of item reaches
                            // onPageSelected and fills the privileges for the current level.
                            mViewPager!!.currentItem = vipLevelConfig!!.currentVipLevel
                        }, {
                            // A failed config request resets the level labels to their empty
                            // state.
                            emptyLv()
                            ErrorReporter.report(it)
                            it.printStackTrace()
                        }).addTo(onDestroyComposite)
                },
                {
                    // A failed upgrade-info request skips the config request and resets the
                    // labels.
                    emptyLv()
                    ErrorReporter.report(it)
                    it.printStackTrace()
                }
            ).addTo(onDestroyComposite)
    }

    // Sets both level labels and the percent label to "0" with the VIP0 white drawable on top.
    // activity!! requires the fragment to be attached when this runs.
    private fun emptyLv() {
        tv_warn.text = "0"
        tv_level.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(activity!!, vipsW[0]),
            null,
            null
        )
        tv_level.text = "0"
        tv_level2.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(activity!!, vipsW[0]),
            null,
            null
        )
        tv_level2.text = "0"
    }

    override fun onClick(v: View?) {
    }

    // Maps levels 1 to 10 to their card images; any other value, including 0 and levels above 10,
    // falls back to the VIP11 image.
    private fun vipLevelIcon(type: Int): Int {
        when (type) {
            1 -> {
                return R.mipmap.vip1
            }
            2 -> {
                return R.mipmap.vip2
            }
            3 -> {
                return R.mipmap.vip3
            }
            4 -> {
                return R.mipmap.vip4
            }
            5 -> {
                return R.mipmap.vip5
            }
            6 -> {
                return R.mipmap.vip6
            }
            7 -> {
                return R.mipmap.vip7
            }
            8 -> {
                return R.mipmap.vip8
            }
            9 -> {
                return R.mipmap.vip9
            }
            10 -> {
                return R.mipmap.vip10
            }
            else -> {
                return R.mipmap.vip11
            }
        }
    }

    // Maps levels 11 to 23 to their alone images; every other level gets 0.
    private fun vipLevelAloneIcon(type: Int): Int {
        when (type) {
            11 -> {
                return R.mipmap.vip11_alone
            }
            12 -> {
                return R.mipmap.vip12_alone
            }
            13 -> {
                return R.mipmap.vip13_alone
            }
            14 -> {
                return R.mipmap.vip14_alone
            }
            15 -> {
                return R.mipmap.vip15_alone
            }
            16 -> {
                return R.mipmap.vip16_alone
            }
            17 -> {
                return R.mipmap.vip17_alone
            }
            18 -> {
                return R.mipmap.vip18_alone
            }
            19 -> {
                return R.mipmap.vip19_alone
            }
            20 -> {
                return R.mipmap.vip20_alone
            }
            21 -> {
                return R.mipmap.vip21_alone
            }
            22 -> {
                return R.mipmap.vip22_alone
            }
            23 -> {
                return R.mipmap.vip23_alone
            }
            else -> {
                return 0
            }
        }

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        //滚动监听
    }

    // Page 0 is the VIP0 card, which has no config entry and shows the no-privileges state. Pages
    // 1 to size read config entry position-1 for the bonus and rebate list.
    override fun onPageSelected(position: Int) {
        //当前滚动到的位置
        if ((position > 0) && (position <= allVipLevelConfig.size)) {
            tv_no_privileges.visibility = View.GONE
            rv_vip_privilege.visibility = View.VISIBLE
            layout_vip_upgrade_rewards.visibility = View.VISIBLE
            rv_vip_privilege.adapter = vipPrivilegeAdapter
            // Pages below the stored level show the dispatched icon. For example, with level 3,
            // page 2 shows it and page 3 does not.
            if (position < level) {
                tv_bonus.setCompoundDrawables(
                    null,
                    null,
                    resources.getDrawable(R.drawable.icon_dispatched),
                    null
                )
            } else {
                tv_bonus.setCompoundDrawables(null, null, null, null)
            }
            tv_bonus.text = "${allVipLevelConfig[position - 1].bonus.format(2)}元"
            // Cleared first so the previous page's rebates do not stay in the list. rebateList
            // must be non-null for the selected entry.
            vipPrivilegeAdapter.clear()
            allVipLevelConfig[position - 1].rebateList!!.forEach {
                vipPrivilegeAdapter.add(
                    VipPrivilegeItem(it)
                )
            }
        } else {
            tv_no_privileges.visibility = View.VISIBLE
            rv_vip_privilege.visibility = View.GONE
            layout_vip_upgrade_rewards.visibility = View.GONE
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        //滚动状态改变
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // One row of the privilege list, showing one rebate's rate and name.
    class VipPrivilegeItem(
        val data: RebateList
    ) : Item() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // The rate is converted to Double, formatted with format(2) and followed by a percent
            // sign.
            viewHolder.tv_rebate_rate.text =
                "${data.rebateRate.toDouble().format(2)}%"
            viewHolder.tv_rebate_name.text =
                data.rebateName
        }

        /**
         * Groupie inflates this layout for each row; the synthetic view ids in bind come from it.
         */
        override fun getLayout(): Int = R.layout.item_vip_privilege_cell


    }
}
