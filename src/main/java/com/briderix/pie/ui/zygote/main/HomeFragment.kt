/*
 * Builds the home tab from two requests. onViewCreated sets up the banner pager, the notice line
 * and one Groupie adapter that holds four Sections. actualLazyLoad fetches the home data, which
 * fills the banners, the notice line and the last three sections, and may open a notice pop-up. It
 * separately fetches the recently played games, which fill the first section. Each response writes
 * only its own parts, so they can arrive in either order.
 */
package com.briderix.pie.ui.zygote.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.bean.announcement.ClosePopupAnnouncement
import com.briderix.pie.databinding.HomeBinding
import com.briderix.pie.ui.common.isLoggedIn
import com.briderix.pie.ui.msg.MessageRepository
import com.briderix.pie.ui.msg.item.PopNoticeItem
import com.briderix.pie.ui.startMsgActivity
import com.briderix.pie.ui.zygote.main.items.BannerAdapter
import com.briderix.pie.ui.zygote.main.items.ChatRoomItem
import com.briderix.pie.ui.zygote.main.items.HomeLotteryGameItem
import com.briderix.pie.ui.zygote.main.items.HomePromoteItem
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
    /**
     * The sections are added once and only updated afterwards, so each keeps its place whatever
     * order the responses come in.
     */
    private val recentlySection = Section()
    private val promoteSection = Section()
    private val lotterySection = Section()
    private val thirdSection = Section()
    /**
     * Used only to tell the server that the pop-up notices were closed.
     */
    private val messages by fragmentViewModel(MessageRepository::class.java)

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
        binding.txtNotice.setOnClickListener { requireActivity().startMsgActivity(0) }
        // The order of these adds is the on-screen order: recent games, promotions, lotteries,
        // third-party platforms.
        adapter.add(recentlySection)
        adapter.add(promoteSection)
        adapter.add(lotterySection)
        adapter.add(thirdSection)
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // Errors are only printed, so a failed home load leaves the tab as it was, with no
        // message.
        viewModel.fetchHomeApi()
            .subscribe({ showHome(it) }, { it.printStackTrace() })
            .addTo(onDestroyComposite)
        // Null data skips the update, so the recent section keeps its previous content.
        viewModel.fetchRecentlyGames()
            .subscribe { source -> source.data?.let { recentlySection.update(it) } }
            .addTo(onDestroyComposite)
    }

    private fun showHome(home: HomeApi) {
        bannerAdapter.setItemList(ArrayList(home.banners))
        // Only the notices marked for rolling run in the marquee line.
        binding.txtNotice.text = home.notices.filter { it.isRoll == 1 }.joinToString("    ") { it.rollContent }
        // The TextView has to be selected for its marquee to scroll.
        binding.txtNotice.isSelected = true
        // With no promotions the section is emptied; otherwise all promotions go into a single
        // HomePromoteItem.
        promoteSection.update(if (home.promotes.isEmpty()) listOf() else listOf(HomePromoteItem(home.promotes)))
        // The three fixed items always follow the server's lotteries, so they show even when no
        // games come back.
        lotterySection.update(home.games.map { HomeLotteryGameItem(it) } + LotteryGameItem() + ChatRoomItem() + MoreLotteryItem())
        thirdSection.update(home.part3s.map { HomeThirdGameItem(it) })
        // Runs on every successful home load, so each load can show the pop-up again.
        showPopNotices(home.notices.filter { it.isPopup == 1 })
    }

    /** The notices marked to pop up; a signed-in member who closes them has them pop up no more. */
    private fun showPopNotices(notices: List<HomeApi.Notice>) {
        if (notices.isEmpty()) return
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        // The dialog's content is a plain RecyclerView with one PopNoticeItem per notice.
        list.adapter = ArchResult().apply { setItems(notices.map { PopNoticeItem(it.toPopNotice()) }) }
        // Only the confirm button reports the close, and only for a signed-in member. Dismissing
        // the dialog any other way reports nothing.
        AlertDialog.Builder(requireContext()).setView(list).setPositiveButton(R.string.alert_confirm) { _, _ ->
            if (isLoggedIn()) messages.closePopup(ClosePopupAnnouncement.Req()).subscribe({}, { it.printStackTrace() })
        }.show()
    }

    override fun onClick(v: View?) {
    }
}
