/*
 * Serves as the base for the game's cart panels: subclasses supply refreshCart, resetBet and
 * onDataReady, and may override the status, selection and mode hooks. updateState maps a bet
 * status code onto a dimming overlay and a status label, taking the order calculation status into
 * account. The companion object holds cartMode, which is shared by all cart instances, a
 * pick-order counter, and the factory that chooses the subclass from the template and game type.
 */
package com.briderix.pie.ui.game.core.cart

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briderix.domain.enties.ShareOrder
import com.briderix.pie.R
import com.briderix.pie.ui.game.core.GameFragment
import com.briderix.pie.ui.game.core.GameLayoutBase
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.utils.tools.ErrorReporter

abstract class CartFragment : GameFragment() {
    /**
     * lock2 and issue change together, and only through updateIssue3; issue can be written only
     * inside this class.
     */
    var lock2 = false
    var issue = ""
        private set

    /**
     * Resolved on first access, so myActivity's tableFragment must exist by then.
     */
    protected val tableState: GameLayoutBase by lazy { myActivity.tableFragment.header }

    abstract fun refreshCart(isCancelAction: Boolean)

    abstract fun resetBet()

    open fun onStateChanged(state: Int) {

    }

    open fun isViewReady(): Boolean {
        return false
    }

    abstract fun onDataReady()

    open fun onSelected() {

    }

    open fun onUnselected() {

    }

    open fun onReset() {

    }

    /** The bet status changed while the cart is shown. */
    open fun updateStatus(state: Int) {
        onStateChanged(state)
    }

    /** Seconds left of the running phase, while the cart is shown. */
    open fun setCountdown(seconds: Long) {

    }

    /**
     * The base class reports mode 0.
     */
    open fun getCartMode(): Int {
        return 0
    }

    fun submitOrder(shareOrder: ShareOrder) {
        model3.applyShareOrder(shareOrder)
    }

    /**
     * States 1 and 3 hide the overlay and clear the label, state 1 only while the order
     * calculation status is not 4. State 2 shows the blocking label unless that status is 3 or 4,
     * and states 4 and 5 show the stopping labels. Any other state leaves the views untouched.
     */
    fun updateState(state: Int, dimLayout: ViewGroup, txtState: TextView) {

        when (state) {
            1 -> {

                if (GameModel.getOrderCalcStatus() != 4) {
                    // From API M the overlay is hidden through ErrorReporter.setVisibility; older
                    // versions set the visibility directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ErrorReporter.setVisibility(dimLayout, View.GONE)
                    } else {
                        dimLayout.visibility = View.GONE
                    }
                    txtState.text = ""
                }
            }

            2 -> if (GameModel.getOrderCalcStatus() != 3 && GameModel.getOrderCalcStatus() != 4) {
                ErrorReporter.setVisibility(dimLayout, View.VISIBLE)
                txtState.setText(R.string.game_status_blocking)
            }

            3 -> {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ErrorReporter.setVisibility(dimLayout, View.GONE)
                } else {
                    dimLayout.visibility = View.GONE
                }
                txtState.text = ""
            }

            4 -> {
                ErrorReporter.setVisibility(dimLayout, View.VISIBLE)
                txtState.setText(R.string.game_status_stopping)
            }

            5 -> {
                ErrorReporter.setVisibility(dimLayout, View.VISIBLE)
                txtState.setText(R.string.game_status_stopping2)
            }

            else -> {
            }
        }
    }

    fun updateIssue3(lock: Boolean, currentIssue: String) {
        lock2 = lock
        this@CartFragment.issue = currentIssue
    }

    companion object {
        /**
         * Shared across all cart instances and defaults to 1; CartDFragment zeroes it when the
         * model does not keep the multiple.
         */
        var cartMode = 1

        /**
         * Starts at 0, so the first nextCartIndex call returns 1; nothing shown here resets it.
         */
        private var cartIndex = 0

        /** Order in which the numbers were picked, so the cart lists them as picked. */
        @JvmStatic
        fun nextCartIndex(): Int = ++cartIndex

        /**
         * Template 0 gives CartBFragment for game type 18 and CartAFragment otherwise; template 1
         * gives CartBFragment; every other template gives CartDFragment.
         */
        @JvmStatic
        fun create(): CartFragment = when (GameModel.getTemplateType()) {
            0 -> when (GameModel.getGameType()) {
                18 -> CartBFragment.create()
                else -> CartAFragment.create()
            }
            1 -> CartBFragment.create()
            else -> CartDFragment.create()
        }
        
    }

}
