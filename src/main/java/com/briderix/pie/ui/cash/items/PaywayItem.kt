/*
 * Binds a FastPayments entry into a payment-method row showing the name and logo. When a recommend
 * label exists, it also shows a marquee label whose background is widened to fit the label text.
 * The widening runs in a block posted to the label view, so it runs after the text is set below.
 * With no label, the marquee views are hidden and the row background is plain white.
 */
package com.briderix.pie.ui.cash.items

import android.graphics.Paint
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.payment.FastPayments
import com.briderix.pie.databinding.ItemCashPaywayBinding
import com.briderix.pie.utils.ViewUtils
import com.briderix.pie.utils.loadGlideImage
import kotlin.math.ceil

class PaywayItem(val payments: FastPayments) : BindableItem() {
    override fun bind(holder: ItemHolder) = with(holder.binding<ItemCashPaywayBinding>()) {
        if (payments.recommendLabel.isNotEmpty()) {
            ivRightMarquee.visibility = View.VISIBLE
            tvRightBg.visibility = View.VISIBLE
            bgView.setBackgroundResource(R.mipmap.ic_cursor_1)

            // Widen the label background to fit the text, then start the marquee
            tvRightBg.post {
                // The width comes from a fresh Paint that copies only the label's text size, so
                // other settings of the TextView's paint, such as its typeface, are not used.
                val paint = Paint().apply { textSize = tvRightBg.textSize }
                val textWidth = paint.measureText(payments.recommendLabel)
                (tvRightBg.background as? LayerDrawable)?.let {
                    it.findDrawableByLayerId(R.mipmap.icon_label)?.let {
                        if (it is ShapeDrawable) {
                            val shapeDrawable = it
                            val bound = shapeDrawable.bounds
                            // The new right edge is left + right plus the rounded-up text width;
                            // for example, bounds 4..20 and a text width of 30.2 px give 24 + 31 =
                            // 55.
                            val rw = bound.left + bound.right
                            shapeDrawable.setBounds(bound.left, bound.top, rw + ceil(textWidth).toInt(), bound.bottom)
                        }
                    }
                }
                ViewUtils.startMarquee(ivRightMarquee, tvRightBg)
            }

            // Set on the calling thread right after posting, so the posted measuring code runs
            // after this.
            tvRightBg.text = payments.recommendLabel
        } else {
            ivRightMarquee.visibility = View.GONE
            tvRightBg.visibility = View.GONE
            bgView.setBackgroundResource(R.color.white)
        }
        // A non-zero emptyUrl is loaded in place of iconUrl.
        if (payments.emptyUrl != 0) {
            imgLogo.loadGlideImage(payments.emptyUrl)
        } else {
            imgLogo.loadGlideImage(payments.iconUrl)
        }

        textView.text = payments.name
        holder.addClickableId(R.id.item_cash_payway)
    }

    override fun getLayout(): Int = R.layout.item_cash_payway
}
