/*
 * Binds a Record to a row showing thirdGameName, order amount, profit amount, status text and game
 * time. For the time, it chooses between a dotted time with a range label and the raw timestamp.
 */
package com.briderix.pie.ui.report.adapter

import android.view.View
import com.briderix.arch.common.MathUtils
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.report.Record
import com.briderix.pie.databinding.ItemThirdgameRecordBinding
import com.briderix.pie.ui.game.TimeUtil

class ThirdGameRecordItem(val data: Record) : BindableItem() {

    override fun bind(holder: ItemHolder) {
        val binding = holder.binding<ItemThirdgameRecordBinding>()
        binding.tpye.text = data.thirdGameName
        binding.money.text = MathUtils.prettyDouble(data.orderAmount)
        binding.remaining.text = MathUtils.prettyDouble(data.profitAmount)
        binding.status.text = data.status
        // With a non-empty range, the dotted gameTime and the range label are shown and timeFar is
        // hidden. Otherwise the raw gameTime goes to timeFar and both other texts are cleared, so
        // a reused row keeps no stale values.
        if (TimeUtil.getTimeRange(data.gameTime).isNotEmpty()) {
            binding.timeFar.visibility = View.GONE
            binding.time.text = data.gameTime?.replace("-", ".")
            binding.timeNear.text = TimeUtil.getTimeRange(data.gameTime)
        } else {
            binding.timeFar.visibility = View.VISIBLE
            binding.timeFar.text = data.gameTime
            binding.time.text = ""
            binding.timeNear.text = ""
        }
        if (TimeUtil.isNearTime(data.gameTime)) {
            binding.timeNearFlag.visibility = View.VISIBLE
        } else {
            binding.timeNearFlag.visibility = View.GONE
        }
        holder.clickView<View>(R.id.item_today_order)
    }

    override fun getLayout() = R.layout.item_thirdgame_record
}
