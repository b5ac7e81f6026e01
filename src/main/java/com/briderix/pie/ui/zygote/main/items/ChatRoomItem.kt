/*
 * Shows a fixed chat-room tile in the home grid, reusing the lottery game tile layout, and sends
 * taps to the IM screen. bind fills the tile from the global IM config. The shared ClickListener
 * reads that config again on each tap, so a change to the entry strategy or VIP threshold takes
 * effect without rebinding.
 */
package com.briderix.pie.ui.zygote.main.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.getActivity
import com.briderix.arch.presentation.start
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.ensureWechatLogin
import com.briderix.pie.ui.im.ImActivity
import com.briderix.pie.utils.GlideImageUtils
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class ChatRoomItem: Item() {
    override fun getLayout(): Int = R.layout.item_home_lottery_game

    /**
     * All five status markers of the shared tile are hidden on every bind, because game tiles use
     * them and a recycled view could still show them.
     */
    override fun bind(viewHolder: ViewHolder, position: Int) {
        viewHolder.itemView.findViewById<ImageView>(R.id.img_status_recommend).isVisible = false
        viewHolder.itemView.findViewById<ImageView>(R.id.img_status_hot).isVisible = false
        viewHolder.itemView.findViewById<ImageView>(R.id.img_status_live).isVisible = false
        viewHolder.itemView.findViewById<ImageView>(R.id.img_status_today).isVisible = false
        viewHolder.itemView.findViewById<ImageView>(R.id.img_status_superscript).isVisible = false
        viewHolder.itemView.findViewById<TextView>(R.id.txt_name).text = "聊天室"
        viewHolder.itemView.findViewById<TextView>(R.id.txt_desc).text = "投注计划交流"
        val chatLogo = AppGlobals.globe.imConfig.chatLogoUrl
        // A null or empty logo URL falls back to the bundled drawable; otherwise Glide loads the
        // remote image into the same ImageView.
        if (chatLogo.isNullOrEmpty()) {
            viewHolder.itemView.findViewById<ImageView>(R.id.img_icon)
                .setImageResource(R.drawable.home_game_im)
        } else {
            val pic = viewHolder.itemView.findViewById<ImageView>(R.id.img_icon)
            GlideImageUtils.loadGlideImage(pic, chatLogo)
        }
        viewHolder.itemView.setOnClickListener(ClickListener)
    }

    /**
     * One stateless listener object serves every bound chat tile.
     */
    private object ClickListener: View.OnClickListener {
        override fun onClick(v: View?) {
            if (v == null) {
                return
            }
            // A tap from a view with no host activity does nothing.
            val activity = v.getActivity() ?: return
            // Strategy 0 opens chat directly, 1 requires WeChat login and a minimum VIP level, and
            // any other value shows the closed alert.
            when (AppGlobals.globe.imConfig.intoChatStrategy) {
                0 -> {
                    activity.start(ImActivity::class.java)
                }
                1 -> {
                    // When ensureWechatLogin returns false, the tap ends here without opening
                    // chat.
                    if (!ensureWechatLogin(activity)) return
                    val intoVipLevel = AppGlobals.globe.imConfig.intoChatVipLevel
                    // The check is inclusive: with a threshold of 3, a level-3 user enters, and a
                    // level-2 user gets a toast that names level 3.
                    if (AppGlobals.globe.user.vipLevel >= intoVipLevel) {
                        activity.start(ImActivity::class.java)
                    } else {
                        showDefault("VIP等级" + intoVipLevel + "及以上等级才能进入聊天室")
                    }
                }
                else -> { showDefault(R.string.alert_chat_closed) }
            }
        }
    }
}
