/*
 * Shows a summary handed in through the setters and, on confirm, places the cart held by the
 * hosting GameActivity's model. The setters only fill fields that onViewCreated reads once, so
 * they must be called before the dialog's view is created. Only the dismiss flag is kept in the
 * arguments. A placed order shows a toast, posts 126 on RxBus, and closes the dialog only if
 * newInstance asked for that. A failed order is reported and the dialog stays open.
 */
package com.briderix.pie.ui.game.core.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.rx.RxBus
import com.briderix.pie.R
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.utils.tools.reportServerError

/**
 * Confirms the cart's order before it is placed: the lottery and issue, the bets and their
 * amounts; confirming places the order, the balance falls by its total.
 */
class CartOrderFragmentDialog : BaseAppCompatDialogFragment() {

    private var betContent = ""
    private var betTitle = ""
    private var betSubtitle = ""
    private var betItems: List<CartItem> = emptyList()
    /**
     * These are summed for the shown total; the items' own amounts are not used for it.
     */
    private var betAmounts: List<Double> = emptyList()

    fun setBetContent(content: String) {
        betContent = content
    }

    fun setBetTitle(title: String) {
        betTitle = title
    }

    fun setBetSubtitle(subtitle: String) {
        betSubtitle = subtitle
    }

    fun setBetItems(items: List<CartItem>) {
        betItems = items
    }

    fun setBetAmounts(amounts: List<Double>) {
        betAmounts = amounts
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_cart_order_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.order_title).text = betTitle
        view.findViewById<TextView>(R.id.order_subtitle).text = betSubtitle
        view.findViewById<TextView>(R.id.order_content).text = betContent
        // For example, items of 3 and 2 bets with amounts 6.0 and 4.0 read as 5 bets and 10.0.
        view.findViewById<TextView>(R.id.order_total).text = "共 ${betItems.sumOf { it.betCount }} 注  合计 ${betAmounts.sum()} 元"
        view.findViewById<View>(R.id.order_cancel).setOnClickListener(this)
        view.findViewById<View>(R.id.order_confirm).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.order_cancel -> dismiss()
            R.id.order_confirm -> {
                // The dialog must be hosted by a GameActivity, and the order is placed from its
                // cart, not from betItems.
                val cart = (requireActivity() as GameActivity).model.cart
                // The subscription is kept in onDestroyComposite alongside the dialog's other
                // subscriptions.
                onDestroyComposite.add(cart.submit().subscribe({
                    showDefault("投注成功")
                    RxBus.post(126)
                    if (requireArguments().getBoolean(KEY_DISMISS)) dismiss()
                }, { it.reportServerError() }))
            }
        }
    }

    companion object {
        private const val KEY_DISMISS = "dismiss"

        /** With [dismissOnDone] the dialog closes once the order is placed. */
        @JvmStatic
        fun newInstance(dismissOnDone: Boolean) = CartOrderFragmentDialog().apply {
            arguments = Bundle().apply { putBoolean(KEY_DISMISS, dismissOnDone) }
        }
    }
}
