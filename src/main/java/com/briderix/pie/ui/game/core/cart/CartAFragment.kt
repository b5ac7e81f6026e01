/*
 * Shows the cart held in model3 as text rows that are rebuilt on every refresh, together with the
 * total, the table state and the countdown. The views are looked up in onViewCreated and stay null
 * before that, so every update checks them first. onDataReady runs once the view is made and again
 * whenever the page is shown after being hidden. Commit applies the typed unit to every bet,
 * places the order through model3's submit and then opens the bet result. Chase builds a GNumber
 * from the first bet and opens the chase plans with it.
 */
package com.briderix.pie.ui.game.core.cart

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.ui.ensureLoggedIn
import com.briderix.pie.ui.startBetResultActivity
import com.briderix.pie.ui.game.TimeFormatUtil
import com.briderix.pie.ui.game.append.TrackingNumberActivity
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.TableFragment
import com.briderix.pie.utils.tools.reportServerError

/**
 * The cart page shown over the table: the bets put in the cart, the unit amount, the total, and
 * the button that places them as one order (the balance falls by the total).
 */
open class CartAFragment : CartFragment() {

    /**
     * CartBFragment overrides this to reuse the whole page with another layout.
     */
    protected open val layoutRes: Int = R.layout.fragment_cart_a

    private var listView: LinearLayout? = null
    private var txtTotal: TextView? = null
    private var txtState: TextView? = null
    private var txtCountdown: TextView? = null
    private var editUnit: EditText? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView = view.findViewById(R.id.cart_list)
        txtTotal = view.findViewById(R.id.cart_total)
        txtState = view.findViewById(R.id.cart_state)
        txtCountdown = view.findViewById(R.id.cart_countdown)
        editUnit = view.findViewById(R.id.cart_unit)
        // The field starts out showing the cart's current unit amount.
        editUnit?.setText(model3.unitAmount.toString())
        view.findViewById<View>(R.id.cart_close)?.setOnClickListener { onBackPressed() }
        view.findViewById<View>(R.id.cart_clear)?.setOnClickListener { resetBet() }
        view.findViewById<View>(R.id.cart_commit)?.setOnClickListener { commit() }
        view.findViewById<View>(R.id.cart_chase)?.setOnClickListener { chase() }
        onDataReady()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The cart may change while this page is hidden, so it is redrawn when it is shown again.
        if (!hidden) onDataReady()
    }

    private fun commit() {
        if (!ensureLoggedIn(this)) return
        // Text that is not a number counts as 0 and is rejected just below.
        val unit = editUnit?.text?.toString()?.toDoubleOrNull() ?: 0.0
        if (unit <= 0.0) {
            showDefault(R.string.game_cart_amount_limit)
            return
        }
        // The typed unit is written into every bet before the total is checked, so the total
        // already reflects it.
        setAmounts(arrayOf(editUnit?.text.toString()))
        // A positive total means at least one bet is present, so first() below cannot fail.
        if (model3.getTotalAmount() <= 0) {
            showDefault("购物车是空的")
            return
        }
        // Read before submit, because submit empties the cart when the order is taken.
        val first = model3.bets.first()
        model3.submit().subscribe({
            showDefault("投注成功")
            refreshCart(false)
            RxBus.post(126)
            startBetResultActivity(first.issueNo, first.lotteryId.toString(), true)
        }, { it.reportServerError() }).addTo(onDestroyComposite)
    }

    /** Opens the chase plans for the cart's first bet. */
    private fun chase() {
        val item = model3.bets.firstOrNull()
        if (item == null) {
            showDefault("购物车是空的")
            return
        }
        val number = GNumber.create().apply {
            label = item.content
            // one issue's stake at multiple 1, that the plans' rows and totals show
            weight = item.unit * item.betCount
            // the unit price that the chase order is placed at
            amount = item.unit
            // This is the first pick's payout, or 0.0 when the bet holds no picks; the bonus below
            // reads it.
            payout = item.numbers.firstOrNull()?.payout ?: 0.0
            // what one issue wins at multiple 1, that the plans weigh their stakes against
            bonus = item.unit * payout
            digits = arrayListOf(0, 0, item.playId)
        }
        startActivity(Intent(requireContext(), TrackingNumberActivity::class.java).putExtra("data", number)
            .putExtra("hongli", model.maxBetAmount(item.playId) * number.payout))
    }

    /** Sets the unit amount of every bet in the cart. */
    fun setAmounts(amounts: Array<String>) {
        // A first value that is missing or not a number leaves the cart unchanged.
        val unit = amounts.firstOrNull()?.toDoubleOrNull() ?: return
        model3.unitAmount = unit
        model3.bets.forEach { it.unit = unit }
        refreshCart(false)
    }

    override fun refreshCart(isCancelAction: Boolean) {
        val list = listView ?: return
        list.removeAllViews()
        model3.bets.forEach { item ->
            list.addView(TextView(requireContext()).apply {
                text = "${item.playName}  ${item.content}  ${item.betCount}注 x${item.multiplier}  ${item.amount}元"
                setPadding(16, 12, 16, 12)
                // A long press removes that bet, and refreshCart is called with true to mark it as
                // a removal.
                setOnLongClickListener {
                    model3.remove(item)
                    refreshCart(true)
                    true
                }
            })
        }
        // For example, two bets of 3 and 2 bets read as 5 bets in total.
        txtTotal?.text = "共 ${model3.bets.sumOf { it.betCount }} 注  合计 ${model3.getTotalAmount()} 元"
    }

    override fun resetBet() {
        model3.clearBets()
        refreshCart(true)
    }

    override fun onDataReady() {
        refreshCart(false)
        updateStatus(com.briderix.pie.ui.game.core.GameModel.getOrderCalcStatus())
    }

    /**
     * True once onViewCreated has found the list, and false before that.
     */
    override fun isViewReady(): Boolean = listView != null

    override fun onStateChanged(state: Int) {
        txtState?.let { TableFragment.setStatusText(state, it) }
    }

    override fun setCountdown(seconds: Long) {
        txtCountdown?.text = TimeFormatUtil.formatSeconds(seconds.toInt())
    }

    companion object {
        @JvmStatic
        fun create(): CartFragment = CartAFragment()
    }
}
