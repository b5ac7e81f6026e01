/*
 * Shows one number as a ball with an optional zodiac label in a Groupie row, and the parsed number
 * picks both the ball background and the zodiac name from BetUtil.
 */
package com.briderix.pie.ui.zygote.main.numbers

import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.ui.game.payout.BetUtil
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/**
 * Any layoutId passed in must contain liuhe_tv and zodiac_tv, or bind fails on the missing view.
 */
class LiuHeNumberItem(
    private val createTime: String?,
    private val num: String,
    private var additional: String = "",
    private val layoutId: Int = R.layout.item_liu_he_number
) : com.xwray.groupie.kotlinandroidextensions.Item() {
    /**
     * num is parsed with toInt() on each use, so non-integer text throws, and a null or empty
     * createTime selects the zodiacName overload that takes no time.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.liuhe_tv).text = num
        viewHolder.itemView.findViewById<TextView>(R.id.liuhe_tv).setBackgroundResource(
            BetUtil.ballStyles.backgroundRes(num.toInt()))
        // An empty "additional" leaves the zodiac label empty; otherwise the zodiac name is shown
        viewHolder.itemView.findViewById<TextView>(R.id.zodiac_tv).text = if (additional.isEmpty()) additional else
            if (createTime.isNullOrEmpty()) BetUtil.zodiacName(num.toInt())
            else BetUtil.zodiacName(num.toInt(), createTime)
    }

    override fun getLayout(): Int = layoutId
}
