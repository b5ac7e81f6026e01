/*
 * Shows one third-party game in the electronic games grid: its name, its logo and a favorite icon
 * chosen from record.isFavorite. Each bind attaches an ElectronFavoriteClickListener that holds
 * the view holder, its own copy of the favorite flag and the item, through which it reaches the
 * item's data service and record. A tap shows loading in the hosting UniversalActivity and sends
 * an add or remove request for the game's id. On an accepted response it swaps the icon, updates
 * both flags and posts an RxBus event.
 */
package com.briderix.pie.ui.game.chart.trend.item

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.data.bean.ag.PageQueryPlatformThirdSubGameConfig
import com.briderix.pie.data.bean.ag.ThirdSubGameFavorite
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.zygote.main.items.ViewActivityResolver
import com.briderix.pie.utils.loadGlideImage
import com.briderix.pie.utils.loadGlideImageFitCenter
import com.briderix.pie.utils.tools.ErrorReporter
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/**
 *    desc: 电子页面游戏项
 */

class AgElectronItem(val record: PageQueryPlatformThirdSubGameConfig.Records) : Item() {

    /**
     * Item and listener share this service, which the nested listener reaches through item.
     */
    private val dataService = MyApp.appComponent.dataService

    /**
     * The layout must contain txt_name, img_icon and img_status, which bind looks up by id.
     */
    override fun getLayout() = R.layout.item_home_ag_electron_item

    /**
     * 绑定视图区域
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // 游戏名称
        viewHolder.itemView.findViewById<AppCompatTextView>(R.id.txt_name).text = record.gameName
        // 游戏图标
        viewHolder.itemView.findViewById<ImageView>(R.id.img_icon).apply {
            // The logo is reloaded from record.gameLogoUrl on each bind and fitted within the
            // view.
            loadGlideImageFitCenter(record.gameLogoUrl)
        }
        // 收藏状态
        if (record.isFavorite == 1) {//已收藏
            viewHolder.itemView.findViewById<ImageView>(R.id.img_status).apply {
                loadGlideImage(R.drawable.icon_ag_collected)
            }
        } else {//未收藏
            viewHolder.itemView.findViewById<ImageView>(R.id.img_status).apply {
                loadGlideImage(R.drawable.icon_ag_uncollected)
            }
        }

        // A fresh listener is set on every bind, seeded from record.isFavorite, so a recycled view
        // never keeps another row's state.
        viewHolder.itemView.findViewById<ImageView>(R.id.img_status).setOnClickListener(
                ElectronFavoriteClickListener(
                        viewHolder,
                        record.isFavorite,
                        this
                )
        )
    }

    /**
     * 电子页面-收藏
     */
    class ElectronFavoriteClickListener(
            private val viewHolder: GroupieViewHolder,
            private var favorite: Int,
            private val item: AgElectronItem
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val activity = ViewActivityResolver.findActivity(v)
            // Loading and the request only run when the view sits in a UniversalActivity; in any
            // other host the tap does nothing.
            if (activity is UniversalActivity) {
                // Loading is shown before the request is sent; every outcome branch below
                // dismisses it.
                activity.showLoading()

                // The branch follows the listener's own favorite field, not record.isFavorite, so
                // repeated taps on the same bound view alternate between add and remove.
                if (favorite == 0) {
                    // 添加收藏
                    item.dataService.addThirdSubGameFavorite(ThirdSubGameFavorite.Req(item.record.gameId).toApiRequest())
                            .observableIoToMain()
                            .subscribe({
                                // Loading is dismissed first on every outcome, success, rejected
                                // status or error, so the spinner never stays up.
                                activity.dismissLoading()
                                // Only an accepted response changes the icon, the flags and the
                                // bus.
                                if (it.status()) {
                                    viewHolder.itemView.findViewById<ImageView>(R.id.img_status).apply {
                                        loadGlideImage(R.drawable.icon_ag_collected)
                                    }
                                    // The listener's copy and record.isFavorite both change here,
                                    // so a later rebind draws the icon and builds a new listener
                                    // from the current value.
                                    favorite = 1
                                    // record is the very object the item was built with, so every
                                    // holder of that instance sees the new value.
                                    item.record.isFavorite = 1

                                    // Posts code 157 with 0 after a successful add; the remove
                                    // path posts 1, so subscribers can tell the two apart.
                                    RxBus.post(157, 0)

                                } else {
                                    // A rejected status leaves both the icon and the favorite
                                    // field unchanged and only shows the server message.
                                    it.message().showDefault()
                                }
                            }, {
                                activity.dismissLoading()
                                // A network or parsing error also keeps the previous state; it is
                                // reported rather than shown to the user.
                                ErrorReporter.report(it)
                            })

                } else {
                    // 取消收藏
                    item.dataService.removeThirdSubGameFavorite(ThirdSubGameFavorite.Req(item.record.gameId).toApiRequest())
                            .observableIoToMain()
                            .subscribe({
                                activity.dismissLoading()
                                // Mirrors the add branch, with the uncollected icon and the value
                                // 0.
                                if (it.status()) {
                                    viewHolder.itemView.findViewById<ImageView>(R.id.img_status).apply {
                                        loadGlideImage(R.drawable.icon_ag_uncollected)
                                    }
                                    // Resetting the copy to 0 makes the next tap on this bound
                                    // view take the add branch.
                                    favorite = 0
                                    item.record.isFavorite = 0

                                    RxBus.post(157, 1)

                                } else {
                                    // A refusal keeps the collected icon and both flags at 1.
                                    it.message().showDefault()
                                }

                            }, {
                                // Same handling as the add path's error branch: dismiss first,
                                // then report.
                                activity.dismissLoading()
                                ErrorReporter.report(it)
                            })

                }
            }

        }
    }
}
