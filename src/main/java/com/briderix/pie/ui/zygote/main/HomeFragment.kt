package com.briderix.pie.ui.zygote.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.databinding.HomeBinding
import com.briderix.pie.ui.zygote.main.items.BannerAdapter
import com.briderix.pie.ui.zygote.main.items.HomeLotteryGameItem
import com.briderix.pie.ui.zygote.main.items.LotteryGameItem
import com.briderix.pie.ui.zygote.main.items.HomeThirdGameItem
import com.briderix.pie.ui.zygote.main.items.MoreLotteryItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

/**
 * The home tab: banners, the rolling notices, recently played games, hot lotteries and the
 * third-party game platforms.
 */
class HomeFragment : MainFragment() {
    companion object {
        @JvmStatic
        fun create() = HomeFragment()
    }

    private lateinit var binding: HomeBinding
    private lateinit var bannerAdapter: BannerAdapter
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val recentlySection = Section()
    private val lotterySection = Section()
    private val thirdSection = Section()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bannerAdapter = BannerAdapter(requireContext())
        binding.banner.adapter = bannerAdapter
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        adapter.add(recentlySection)
        adapter.add(lotterySection)
        adapter.add(thirdSection)
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        viewModel.fetchHomeApi()
            .subscribe({ showHome(it) }, { it.printStackTrace() })
            .addTo(onDestroyComposite)
        viewModel.fetchRecentlyGames()
            .subscribe { source -> source.data?.let { recentlySection.update(it) } }
            .addTo(onDestroyComposite)
    }

    private fun showHome(home: HomeApi) {
        bannerAdapter.setItemList(ArrayList(home.banners))
        // Only the notices marked for rolling run in the marquee line.
        binding.txtNotice.text = home.notices.filter { it.isRoll == 1 }.joinToString("    ") { it.rollContent }
        binding.txtNotice.isSelected = true
        lotterySection.update(home.games.map { HomeLotteryGameItem(it) } + LotteryGameItem() + MoreLotteryItem())
        thirdSection.update(home.part3s.map { HomeThirdGameItem(it) })
    }

    override fun onClick(v: View?) {
    }
}
