/*
 * Fills one cart order row with the drawn numbers, a summary line and an editable multiplier field
 * seeded with the current multiplier. A one-shot global-layout listener, when it runs, reads a
 * small gap below the visible window frame as the soft keyboard being hidden and restores an empty
 * field to 1. The delete icon and tracking number are registered as clickable on the holder.
 */
package com.briderix.pie.ui.game.append.cart

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.ViewHelper
import com.briderix.arch.holder.ItemHolder
import com.briderix.domain.enties.Order
import com.briderix.pie.R
import com.briderix.pie.databinding.CartItemBinding
import com.briderix.pie.ui.common.CommonBase

class CartItemView(val item: Order.Item) : CommonBase() {
    override fun getLayout(): Int = R.layout.item_show_cart

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun bind(holder: ItemHolder) {
        val binding = holder.binding<CartItemBinding>()

        binding.trackingNumber.visibility = View.INVISIBLE
        binding.tvBuyShuzi.text = item.awardItems

        binding.tvTishi.text = "${item.safePlayName()} ${item.betCount}注  ${item.betTimes}倍  ${AmountFormatter.format(item.orderAmount)}元"

        holder.watchFocus(R.id.editText)
        binding.editText.setText(item.betTimes.toString())

        ViewHelper.setupInput(binding.editText)

        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            binding.itemLayout.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = binding.itemLayout.getRootView().getHeight()

            // 软键盘隐藏时，输入为空则恢复为1
            val heightDifference = screenHeight - r.bottom
            // Example: root height 2340 and visible bottom 2300 give 40, under 200, so an empty
            // field becomes "1" and focus moves to the row; with the keyboard up, a bottom of 1400
            // gives 940 and nothing changes.
            if (heightDifference < 200 && binding.editText.text.toString().isEmpty()) {
                binding.editText.setText("1")
                binding.itemLayout.requestFocusFromTouch()
            }

            layoutListener?.let {
                binding.itemLayout.viewTreeObserver.removeOnGlobalLayoutListener(it)
            }
        }

        holder.unwatchFocus(R.id.editText)
        holder.addClickable(R.id.img_delete)
        holder.addClickable(R.id.tracking_number)
    }
}
