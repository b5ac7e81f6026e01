/*
 * Implements a cart panel where the player sets a bet multiplier in one amount field. The field
 * can be typed on a custom keyboard, raised by quick-amount buttons that add, scaled by factor
 * buttons that multiply, or cleared. Every edit passes through afterTextChanged, which stores the
 * value in the shared cartMode, pushes it into the game data's multiplier, and recalculates the
 * totals shown. Commit checks login, then phone binding when required, then a positive total,
 * before it opens the order dialog filled from BetDFragment. The view is inflated once and reused.
 */
package com.briderix.pie.ui.game.core.cart

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.common.ViewHelper
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.common.toast.showSuccess
import com.briderix.arch.presentation.inflateBinding
import com.briderix.arch.presentation.showDialogFragment
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.runOnMainThreadDelayed
import com.briderix.arch.rx.runOnMainThreadDelayed2
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.Cmd1002
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.databinding.FragmentCartDBinding
import com.briderix.pie.ui.common.KeyboardHelper
import com.briderix.pie.ui.common.isCurrentUser
import com.briderix.pie.ui.common.parseIntOrZero
import com.briderix.pie.ui.common.parseLongOrZero
import com.briderix.pie.ui.ensureLoggedIn
import com.briderix.pie.ui.startBindPhone
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.ui.game.append.GameOrderRepository
import com.briderix.pie.ui.game.core.BetDFragment

class CartDFragment : CartFragment(), TextWatcher, View.OnFocusChangeListener, View.OnTouchListener {

    private lateinit var binding: FragmentCartDBinding

    /**
     * Quick-amount labels, loaded in onCreate and replaced by setAmounts; they are always bound
     * onto preAmountViews as one set.
     */
    private lateinit var bAmounts: Array<String>
    /**
     * Five quick-amount views plus the two factor views, all bound from bAmounts by one
     * bindAmounts call.
     */
    private lateinit var preAmountViews: Array<TextView>

    private lateinit var keyBoardUtil: KeyboardHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bAmounts = model3.getQuickAmounts()

        // cartMode lives in the companion object and outlives this fragment; zeroing it makes the
        // amount field start empty, since only positive values are written into it.
        if (!model3.isKeepMultiple()) {
            cartMode = 0
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // On later calls the first root is returned as is, so listeners and binding are set up
        // only on the first inflation.
        if (reusedView == null) {
            binding = inflateBinding(inflater, R.layout.fragment_cart_d, container)

            binding.txtEditQuickAmount.setOnClickListener(this)
            binding.txtCommit.setOnClickListener(this)
            binding.txtAmountClean.setOnClickListener(this)

            binding.txtAmountFactor1.setOnClickListener(this)
            binding.txtAmountFactor2.setOnClickListener(this)
            binding.txtEditAction.setOnClickListener(this)

            preAmountViews = arrayOf<TextView>(binding.rbAmount1, binding.rbAmount2, binding.rbAmount3, binding.rbAmount4, binding.rbAmount5, binding.txtAmountFactor1, binding.txtAmountFactor2)
            AmountBFragmentDialog.bindAmounts(bAmounts, preAmountViews, "")
            for (textView in preAmountViews) {
                textView.setTextIsSelectable(false)
                textView.setOnClickListener(this)
            }

            // The text is set before the watcher is attached, so this initial fill does not run
            // afterTextChanged or refreshCart.
            binding.editAmount.setText(if (cartMode > 0) cartMode.toString() else "")
            binding.editAmount.addTextChangedListener(this)
            binding.editAmount.onFocusChangeListener = this
            binding.editAmount.setOnTouchListener(this)
            keyBoardUtil = KeyboardHelper(requireActivity(), binding.keyboardView)
            keyBoardUtil.setOnShowListener(object : KeyboardHelper.OnShowListener {
                override fun onShow() {
                    // After the keyboard shows, focus moves to the field after 100 ms and all of
                    // its text is selected, so the next key press replaces the whole value.
                    runOnMainThreadDelayed2({
                        binding.editAmount.isFocusableInTouchMode = true
                        binding.editAmount.requestFocus()
                        binding.editAmount.setText(binding.editAmount.text.toString())
                        binding.editAmount.setSelectAllOnFocus(true)
                        binding.editAmount.selectAll()
                    }, 100)
                }
            })

            keyBoardUtil.setAnchorView(binding.emptyView)

            // One-shot listener: it reports the measured root height before the first draw and
            // then removes itself; returning true lets that draw go ahead.
            binding.layoutRoot.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    myActivity.setSpecialHigh(binding.layoutRoot.height)
                    binding.layoutRoot.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })

            reusedView = binding.root
        }

        return reusedView
    }

    /**
     * Touching the amount field opens the custom keyboard on ACTION_DOWN; returning false in every
     * case leaves the touch to the EditText for focus and cursor handling.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (v!!.id) {
            R.id.edit_amount -> {
                if (event!!.action == MotionEvent.ACTION_DOWN) {
                    keyBoardUtil.show(false, binding.editAmount, KeyboardHelper.KEYBOARD_STATUS.COMMON)
                    return false
                }
                return false
            }

            else -> return false
        }
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()

        binding.txtTrueAmount.setText(ResourceUtils.getPhrase(this, R.string.game_cart_true_amount)
                .put("key", model3.getTrueAmount())
                .format())
        binding.txtTotalAmount.setText(ResourceUtils.getPhrase(this, R.string.cart_total_amount)
                .put("key", "0")
                .format())
    }

    /**
     * binding is lateinit, so the view counts as ready only after onCreateView has inflated it.
     */
    override fun isViewReady(): Boolean {
        return this::binding.isInitialized
    }

    override fun onStateChanged(state: Int) {

    }

    override fun onDataReady() {

    }

    override fun onSelected() {

    }

    override fun onUnselected() {

    }
    
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Each change in the field lands here, including ones made by setText in onClick. For example,
     * text "12" sets cartMode and the multiplier to 12; empty text goes through parseIntOrZero.
     */
    override fun afterTextChanged(s: Editable?) {
        cartMode = parseIntOrZero(s.toString())
        cartMode
        val gameData = model3.getGameData()

        if (gameData != null) {
            gameData.setMultiplier(cartMode)
        }

        // Recomputes and redraws the totals with the new multiplier.
        refreshCart(false)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Clears the bets in the model and the bet fragment's selection, and resets its count
            // to 0.
            R.id.txt_edit_action ->{
                myActivity.dismissKeyBoard()
                model3.clearBets()
                myActivity.tableFragment.betFragment.clearSelectedItems()
                myActivity.tableFragment.betFragment.updateCount(0)
            }

            R.id.txt_edit_quick_amount -> {
                showDialogFragment(childFragmentManager, AmountBFragmentDialog.newInstance(bAmounts))
            }

            // Adds the tapped quick amount to the field. For example, 500 plus a button showing
            // 1000 gives 1500. Sums are capped at 9999999, so 9999000 plus 1000 shows 9999999; at
            // or above the cap the tap does nothing.
            R.id.rb_amount1, R.id.rb_amount2, R.id.rb_amount3, R.id.rb_amount4, R.id.rb_amount5 -> {

                lock = true
                v.clearFocus()

                var betPoint = parseLongOrZero(binding.editAmount.text.toString())

                if (betPoint < 9999999){
                    betPoint += parseLongOrZero((v as TextView).text.toString())
                    // setText fires afterTextChanged, which updates cartMode and the totals.
                    binding.editAmount.setText(Math.min(betPoint, 9999999L).toString())
                    ViewHelper.moveCursorToEnd(binding.editAmount)
                }
            }

            R.id.txt_amount_clean -> {
                binding.editAmount.setText("")
            }

            // Multiplies the field by the factor button's value. For example, 20 with factor 2
            // gives 40; an empty field parsed as 0 stays 0. The result is capped at 9999999 like
            // the quick amounts.
            R.id.txt_amount_factor1, R.id.txt_amount_factor2 -> {

                lock = true
                v.clearFocus()
                
                var betPoint = parseLongOrZero(binding.editAmount.text.toString())

                if (betPoint < 9999999){
                    betPoint *= parseLongOrZero ((v as TextView).text.toString().replace("", ""))
                    binding.editAmount.setText(Math.min(betPoint, 9999999L).toString())
                    ViewHelper.moveCursorToEnd(binding.editAmount)
                }
            }

            // The gates run in order: login, phone binding for third-party users when the shared
            // config requires it, then a positive total.
            R.id.txt_commit -> {

                if (!ensureLoggedIn(this)) {
                    return
                }

                if (AppGlobals.globe.shareConfig.isBetBindPhoneEnabled == 1 && GameHelper.isThirdPartyUser()
                        && AppGlobals.globe.user.isBindMobile == 0) {
                    startBindPhone(requireContext())
                    return
                }

                // With no positive total, the field is set to "1", which reruns the watcher and
                // recalculates the totals, and the cursor is placed after that digit.
                if (model3.getTotalAmount() <= 0) {
                    showDefault(R.string.game_cart_amount_limit)
                    binding.editAmount.setText("1")
                    binding.editAmount.setSelection(1)
                } else {

                    // The order dialog is filled with the content, titles, items and amounts
                    // exposed statically by BetDFragment.
                    val orderFragmentDialog = CartOrderFragmentDialog.newInstance(true)

                    orderFragmentDialog.setBetContent(BetDFragment.getBetContent())
                    orderFragmentDialog.setBetTitle(BetDFragment.getBetTitle())
                    orderFragmentDialog.setBetSubtitle(BetDFragment.getBetSubtitle())
                    orderFragmentDialog.setBetItems(BetDFragment.getBetItems())
                    orderFragmentDialog.setBetAmounts(BetDFragment.getBetAmounts())
                
                    showDialogFragment(childFragmentManager, orderFragmentDialog)
                }
            }
            else -> {

            }
        }

    }

    /**
     * Gaining focus selects the whole amount after 300 ms.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {

        when (v!!.id) {
            R.id.edit_amount -> {
                
                if (hasFocus) {
                    runOnMainThreadDelayed({
                        binding.editAmount.selectAll()
                    }, 300)
                }
            }

            else -> {

            }
        }
    }

    /**
     * Clears the bets through the bet fragment's model and its selection; a BetDFragment also
     * leaves editing mode and refreshes. The cart totals are then recomputed before that fragment
     * updates its selection.
     */
    override fun resetBet() {
        myActivity.tableFragment.betFragment.model3.clearBets()
        myActivity.tableFragment.betFragment.clearSelectedItems()
        val betFragment = myActivity.tableFragment.betFragment

        if (betFragment is BetDFragment) {
            betFragment.setEditing(false)
            betFragment.onRefresh()
        }

        refreshCart(true)

        if (myActivity.tableFragment.betFragment is BetDFragment) {
            val fragment = myActivity.tableFragment.betFragment as BetDFragment
            fragment.updateSelection()
        }
    }

    /**
     * model3.calculate() must run first because the amounts read below come from it. The true
     * amount is shown with 2 decimals; the total is truncated to an integer by toInt.
     */
    override fun refreshCart(isCancelAction: Boolean) {

        model3.calculate()

        if (model3.isTrueAmountHidden()) {
            binding.txtTrueAmount.visibility = View.GONE

        } else {
            binding.txtTrueAmount.visibility = View.VISIBLE
        }

        binding.txtTrueAmount.setText(
                ResourceUtils.getPhrase(this, R.string.game_cart_true_amount)
                        .put("key", AmountFormatter.format(model3.getTrueAmount(), 2))
                        .format())

        binding.txtTotalAmount.setText(ResourceUtils.getPhrase(this, R.string.cart_total_amount)
                .put("key", model3.getTotalAmount().toInt().toString())
                .format())
    }

    /**
     * Needs preAmountViews, so it may be called only after onCreateView has run.
     */
    fun setAmounts(amounts: Array<String>) {
        bAmounts = amounts
        AmountBFragmentDialog.bindAmounts(bAmounts, preAmountViews, "")
    }

    /**
     * Event 1004 carries an MqttResponse of Cmd1002 and shows a success toast when its user id is
     * the current user's. Both handled ids are skipped while GameOrderRepository.isAppending()
     * holds, and other ids are ignored.
     */
    override fun onRxBus(event: RxBus.Event) {

        when (event.id) {

            1004 -> {

                if (GameOrderRepository.isAppending()) {
                    return
                }

                val mqttResponse = event.getData<MqttResponse<Cmd1002>>()
                val cmd1002 = mqttResponse.body.data

                if (cmd1002 != null && isCurrentUser(cmd1002.userId.toLong())) {
                    showSuccess("")
                }
            }

            10004 -> {

                if (GameOrderRepository.isAppending()) {
                    return
                }
            }

            else -> return
        }
    }

    companion object {
        @JvmStatic
        fun create() = CartDFragment()
    }

}
