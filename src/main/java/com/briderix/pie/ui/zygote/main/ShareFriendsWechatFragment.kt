/*
 * Hosts a two-page pager for users who are logged in and whose type is not 0. Page 0 is
 * WechatShareLinkFragment and page 1 is OpenAccountWechatFragment. Other users see an unlogged
 * panel whose skip button starts the auth activity. The tab labels switch pages and record the
 * choice in isShareTab, which refreshPages uses to restore the page after rebuilding the adapter.
 * Visibility changes also recolor the activity's status bar. One color is used while this fragment
 * is shown and another when it is hidden.
 */
package com.briderix.pie.ui.zygote.main

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.briderix.arch.holder.BaseFragmentPagerAdapter
import com.briderix.arch.common.widget.DeadViewPager
import com.briderix.arch.presentation.inflateBinding
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.databinding.ShareFriendsWechatBinding
import com.briderix.pie.ui.common.isLoggedIn
import com.briderix.pie.ui.common.isUserType0
import com.briderix.pie.ui.proxy.OpenAccountWechatFragment
import com.briderix.pie.ui.proxy.WechatShareLinkFragment
import com.briderix.pie.ui.startAuthActivity

//邀请好友
class ShareFriendsWechatFragment : BaseFragment() {

    private lateinit var binding: ShareFriendsWechatBinding
    private lateinit var adapter: TabAdapter
    private lateinit var shareLinkFragment: WechatShareLinkFragment
    private lateinit var openAccountFragment: OpenAccountWechatFragment
    /**
     * True means page 0; this flag survives adapter rebuilds so the chosen tab can be restored.
     */
    private var isShareTab: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Views, listeners and both child fragments are created only on the first call. Later
        // calls return the same view and keep the same instances.
        if (reusedView == null) {
            binding = inflater.inflateBinding(R.layout.frament_share_friends_wechat, container)
            binding.tvOpen.setOnClickListener(this)
            binding.tvShare.setOnClickListener(this)
            shareLinkFragment = WechatShareLinkFragment.newInstance()
            openAccountFragment = OpenAccountWechatFragment.newInstance()
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_open -> {
                // Both tab clicks switch pages without animation and update isShareTab, so the
                // next refreshPages lands on the same page.
                binding.pager.setCurrentItem(1, false)
                isShareTab = false
            }
            R.id.tv_share -> {
                binding.pager.setCurrentItem(0, false)
                isShareTab = true
            }
            R.id.hw, R.id.btn_skip -> {
                activity?.startAuthActivity(1)
            }
        }
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()

        // Only the exact string "1" shows the two-tab radio group; any other value hides it and
        // shows a single title.
        if("1"==AppGlobals.globe.pieConfig.agentRegisterSwitch){
            binding.radioGroup.visibility = View.VISIBLE
            binding.singleTitle.visibility = View.GONE
        }else{
            binding.radioGroup.visibility = View.GONE
            binding.singleTitle.visibility = View.VISIBLE
            binding.singleTitle.text = "分享链接"
        }
    }

    override fun onResume() {
        super.onResume()
        refreshPages()
    }

    private fun applyStatusBarColor(colorString: String) {
        // The window paints statusBarColor only when it draws system bar backgrounds, so the flag
        // is added first. Color.parseColor throws IllegalArgumentException for a string it cannot
        // parse.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        requireActivity().window.statusBarColor = Color.parseColor(colorString)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        //fragment切换刷新页面是否需要登录
        if (isViewCreated) if (isVisibleToUser) {
            refreshPages()
            applyStatusBarColor("#EDEDED")
        } else {
            applyStatusBarColor("#f25542")
        }
    }

    private fun refreshPages() {
        // Before onCreateView has stored a view there is nothing to update, so the call returns.
        if (reusedView == null) return
        //fragment切换刷新页面是否需要登录
        if (isLoggedIn() && !isUserType0()) {
            reusedView!!.findViewById<DeadViewPager>(R.id.pager).visibility = View.VISIBLE
            reusedView!!.findViewById<LinearLayout>(R.id.ll_unlogged).visibility = View.GONE
            val fragments = arrayOf<Fragment>(shareLinkFragment, openAccountFragment)
            // A new adapter over the same two child fragments is set on every refresh. The current
            // item is therefore set again afterwards from isShareTab.
            adapter = TabAdapter(childFragmentManager, fragments)
            reusedView!!.findViewById<DeadViewPager>(R.id.pager).adapter = adapter
            if (isShareTab) binding.pager.setCurrentItem(0, false)
            else binding.pager.setCurrentItem(1, false)
        } else {
            reusedView!!.findViewById<LinearLayout>(R.id.ll_unlogged).visibility = View.VISIBLE
            reusedView!!.findViewById<DeadViewPager>(R.id.pager).visibility = View.GONE
            // The skip button gets this fragment as its listener, so a click reaches the btn_skip
            // case in onClick.
            reusedView!!.findViewById<Button>(R.id.btn_skip).setOnClickListener(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class TabAdapter(fm: FragmentManager, private val fragments: Array<Fragment>) : BaseFragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment = fragments[position]
        /**
         * The count is fixed at 2, matching the two-element array built in refreshPages.
         */
        override fun getCount(): Int = 2
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(): ShareFriendsWechatFragment = ShareFriendsWechatFragment()
    }
}
