/*
 * Builds the main pager's pages. The page count equals the number of titles, and the first and
 * last pages are always screenshot pages. Each middle page is chosen by the jumpPageCode of
 * data[position - 1]. The home, chat and mine fragments are created once and reused, so every
 * getItem for those codes returns the same instance. The other pages are built new on each call.
 * data must hold at least count - 2 entries.
 */
package com.briderix.pie.ui.zygote.main

import androidx.fragment.app.Fragment
import com.briderix.arch.holder.BaseFragmentPagerAdapter
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.queryPageNavigationBarConfig
import com.briderix.pie.ui.im.ImFragment
import com.briderix.pie.ui.redEnvelopeGame.RedEnvelopeGameTotalRecordFragment
import javax.inject.Inject

class MainPagerAdapter @Inject constructor(
    activity: MainActivity,
    private val titles: List<String>,
    private val data: ArrayList<queryPageNavigationBarConfig>
)
    : BaseFragmentPagerAdapter(activity.supportFragmentManager) {

    /**
     * Created lazily on first use and shared by getItem and outside callers.
     */
    val homeFragment by lazy { HomeFragment.create() }
    val imFragment by lazy { ImFragment.create() }
    val mineFragment by lazy { MineFragment.create() }

    override fun getPageTitle(position: Int): CharSequence? {
        return getTitle(position)
    }

    override fun getItem(position: Int): Fragment {
        return createFragment(position)
    }

    private fun createFragment(position: Int): Fragment {
        if (position == 0) return ScreenshotFragment.newInstance(false)
        // With 5 titles, position 4 is the closing screenshot page, and positions 1 to 3 read
        // data[0] to data[2].
        if (position == count - 1) return ScreenshotFragment.newInstance(true)
        //第 0 页是截图页 所以这里要index - 1
        val item = data[position-1]
        val code = item.jumpPageCode
        // An unknown code falls back to a fresh HomeFragment, not the cached homeFragment.
        return when (code) {
            "nav_home" -> homeFragment//主页
            "nav_order_record" -> OrderFragment.create()//订单
            "nav_game_hall" -> LobbyFragment.create(false)//游戏大厅
            "nav_open_record" -> OpenRecordFragment.newInstance()//开奖
            "nav_chat_room" -> imFragment
            "nav_hb_record" -> RedEnvelopeGameTotalRecordFragment()
            "nav_recharge_withdraw" -> RechargeWithdrawalFragment.create()
            "nav_share_earn" -> if (AppGlobals.globe.shareConfig.shareMode == 1) ShareFriendsWechatFragment.newInstance() else ShareFriendsFragment.newInstance()
            "nav_me" -> mineFragment
            else -> HomeFragment.create()
        }
    }

    /**
     * Throws if position is outside the titles list.
     */
    fun getTitle(position: Int) = titles[position]

    /**
     * The count also fixes which position becomes the closing screenshot page.
     */
    public override fun getCount() = titles.size
}
