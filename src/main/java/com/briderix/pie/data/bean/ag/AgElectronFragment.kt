/*
 * Shows three tabbed pages of games, a search box, and a count beside each tab title. On the first
 * view creation it builds three AgElectronPageFragment pages for the game code taken from the
 * arguments, puts them in a ViewPager and builds the tab row. Later calls return the cached view.
 * Tab clicks and searches go to the page at currentTag. Counts arrive as RxBus events, which
 * update the sums and rewrite the tab labels.
 */
package com.briderix.pie.data.bean.ag

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.briderix.arch.presentation.HostScope
import com.briderix.arch.presentation.inflateBinding
import com.briderix.arch.rx.RxBus
import com.briderix.pie.R
import com.briderix.pie.databinding.AgElectronBinding
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout

open class AgElectronFragment : UniversalFragment(), QMUIPullRefreshLayout.OnPullListener {


    companion object {
        @JvmStatic
        fun newInstance(): AgElectronFragment = AgElectronFragment()
    }

    override fun viewModelSource(): HostScope = HostScope.NONE

    /**
     * Index of the selected tab, which is also the pager item and the position in mFragments; it
     * starts on the first tab.
     */
    private var currentTag = 0
    private var tabTitle: List<String> = listOf("热门", "收藏", "全部")
    private var lastClickedTvTabSub: View? = null
    private lateinit var binding: AgElectronBinding
    /**
     * Counts shown in brackets after the tab titles at indexes 0, 1 and 2. Events set them, and
     * collectSum is also stepped up or down by one.
     */
    private var hotSum = 0
    private var collectSum = 0
    private var allSum = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The argument, when present, replaces the default code on every call, but only the pages
        // built on the first call receive it.
        code = arguments?.getString("THIRD_GAME_CODE") ?: code
        // The view and pages are built once and then reused, so coming back to this fragment keeps
        // the pager state instead of adding three more pages.
        if (reusedView == null) {
            binding = inflateBinding(inflater, R.layout.fragment_ag_electron, container)
            // Pages are added in tab order, so a tab index picks its page out of mFragments.
            mFragments.add(AgElectronPageFragment(0, code))
            mFragments.add(AgElectronPageFragment(1, code))
            mFragments.add(AgElectronPageFragment(2, code))
            binding.agVp.adapter = AgElectronPagerAdapter(childFragmentManager, mFragments)
            // With three pages, a limit of 2 keeps every page alive whichever one is shown.
            binding.agVp.offscreenPageLimit = 2
            reusedView = binding.root
            initView()
        }
        return reusedView
    }

    private var mFragments = ArrayList<AgElectronPageFragment>()

    private var code = "AGDZ"

    /**
     * The pull-refresh callbacks are left empty.
     */
    override fun onRefresh() {}
    override fun onMoveRefreshView(offset: Int) {}
    override fun onMoveTarget(offset: Int) {}

    /**
     * Rewrites each TextView label in the tab row as its title followed by its count in brackets.
     * For example, a hotSum of 12 gives the first title plus (12). Children past index 2 keep
     * their text.
     */
    fun updateTabtitle() {
        for (i in 0 until binding.llTab.childCount) {
            val v = binding.llTab.getChildAt(i)
            if (v is TextView) {
                when (i) {
                    0 -> {
                        v.text = tabTitle[i] + "(" + hotSum + ")"
                    }
                    1 -> {
                        v.text = tabTitle[i] + "(" + collectSum + ")"

                    }
                    2 -> {
                        v.text = tabTitle[i] + "(" + allSum + ")"

                    }
                }
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // Clearing first keeps the row at exactly three tabs if this setup runs again.
        binding.llTab.removeAllViews()
        for (i in tabTitle.indices) {
            val tvTabSub = TextView(requireActivity())
            when (i) {
                0 -> {
                    tvTabSub.text = tabTitle[i] + "(" + hotSum + ")"
                }
                1 -> {
                    tvTabSub.text = tabTitle[i] + "(" + collectSum + ")"
                }
                2 -> {
                    tvTabSub.text = tabTitle[i] + "(" + allSum + ")"
                }
            }
            // The tag holds the tab index, which the click listener reads back into currentTag.
            tvTabSub.tag = i
            tvTabSub.gravity = Gravity.CENTER
            tvTabSub.textSize = 18f
            tvTabSub.setBottom(10)
            // The first tab starts highlighted and is remembered, so the first click can clear its
            // highlight.
            if (i == 0) {
                tvTabSub.setBackgroundResource(R.drawable.home_tab_bg)
                lastClickedTvTabSub = tvTabSub
                tvTabSub.setTextColor(Color.parseColor("#d32f2f"))
            } else {
                tvTabSub.setBackgroundResource(0)
                tvTabSub.setTextColor(Color.parseColor("#000000"))
            }
            tvTabSub.setOnClickListener { v: View ->
                currentTag = v.tag as Int
                if (lastClickedTvTabSub != null) {
                    val tv = lastClickedTvTabSub as TextView
                    tv.setBackgroundResource(0)
                    tv.setTextColor(Color.parseColor("#000000"))
                }
                v.setBackgroundResource(R.drawable.home_tab_bg)
                (v as TextView).setTextColor(Color.parseColor("#d32f2f"))
                lastClickedTvTabSub = v
                binding.agVp.currentItem = currentTag
            }
            // Zero width with weight 1 shares the row equally among the tabs, each 50 dp tall.
            val lp = LinearLayout.LayoutParams(0, QMUIDisplayHelper.dp2px(myActivity, 50), 1f)
            binding.llTab.addView(tvTabSub, lp)
        }
        binding.edtSearch.setOnTouchListener{v, event ->
            val drawable: Drawable = binding.edtSearch.compoundDrawables[2] ?: //如果右边没有图片，不再处理
            return@setOnTouchListener false
            // A release counts as a tap on the right-hand icon when its x falls within the icon's
            // width inside the right padding. With width 600, padding 20 and icon width 40, any x
            // above 540 searches the current page with the trimmed text.
            if (event.action == MotionEvent.ACTION_UP) {
                if (event.x > v.width - binding.edtSearch.paddingRight
                        - drawable.intrinsicWidth) {
                    val fragment = mFragments[currentTag]
                    fragment.searchData(binding.edtSearch.text.trim().toString())
                }
            }
            // Returning false also hands the touch to the text field, so it still takes focus and
            // moves the cursor.
            false
        }
    }

    override fun onRxBus(event: RxBus.Event) {
        super.onRxBus(event)
        when (event.id) {
            // a game was added to or removed from the favourites
            157 -> {
                // Data 0 adds one favourite and any other number removes one. Only the second tab
                // label is rewritten, and the favourites page reloads only while it is the
                // selected tab.
                if ((event.data as Number).toInt() == 0) {
                    collectSum++
                } else {
                    collectSum--
                }
                for (i in 0 until binding.llTab.childCount) {
                    val v = binding.llTab.getChildAt(i)
                    if (v is TextView) {
                        when (i) {
                            1 -> {
                                v.text = tabTitle[i] + "(" + collectSum + ")"
                            }

                        }
                    }
                }
                if (currentTag == 1) mFragments[1].onRefresh()
            }
            // counts reported by the page fragments: hot, favourites, all
            158 -> {
                hotSum = (event.data as Number).toInt()
                updateTabtitle()
            }
            159 -> {
                collectSum = (event.data as Number).toInt()
                updateTabtitle()
            }
            160 -> {
                allSum = (event.data as Number).toInt()
                updateTabtitle()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
    }

}
