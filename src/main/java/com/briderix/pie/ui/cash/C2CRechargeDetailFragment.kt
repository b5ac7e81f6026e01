/*
 * Shows the order number of a C2C recharge and, on "paid", opens a dialog built from a
 * recharge_detail binding. The dialog's confirm button is wired only after show(), to a
 * ConfirmRechargeClickListener that receives this fragment. Through that fragment it can reach the
 * public orderNum, screenshotImage and onRechargeConfirmed. The order number travels in the
 * arguments under "02".
 */
package com.briderix.pie.ui.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.briderix.arch.rx.runOnMainThread
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.data.http.DataService
import com.briderix.pie.databinding.RechargeDetailBinding

/**
 * A C2C recharge order waiting for the member's payment: "paid" asks for the payer's name (and a
 * screenshot where the platform wants one) and confirms the order through
 * [ConfirmRechargeClickListener].
 */
class C2CRechargeDetailFragment : CashFragment() {

    companion object {
        @JvmStatic
        fun newInstance(orderNum: String) = C2CRechargeDetailFragment().apply {
            // A missing order number reads back as "" through orderNum.
            arguments = Bundle().apply { putString("02", orderNum) }
        }
    }

    /**
     * Resolved on first use, then reused.
     */
    val api: DataService by lazy { MyApp.appComponent.dataService }

    /**
     * Read once from the arguments; an empty value still fills the title format.
     */
    val orderNum: String by lazy { arguments?.getString("02") ?: "" }

    /** The uploaded payment screenshot's address, once the member has sent one. */
    var screenshotImage: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_c2c_deposit_detail, container, false)
        view.findViewById<TextView>(R.id.tv_order_num).text = getString(R.string.cash_recharge_order_num, orderNum)
        view.findViewById<View>(R.id.btn_confirm_paid).setOnClickListener(this)
        return view
    }

    override fun onResume() {
        super.onResume()
        cashActivity.setToolbarTitle(R.string.cash_recharge_detail)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_confirm_paid) {
            // The dialog view is inflated fresh on each tap, so every dialog starts with empty
            // fields. The parent is null because the dialog takes ownership of the view.
            val binding = RechargeDetailBinding(null, layoutInflater.inflate(R.layout.recharge_detail, null))
            val dialog = AlertDialog.Builder(requireContext())
                .setView(binding.root)
                .setPositiveButton(R.string.cash_recharge_confirm_paid, null)
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            // Set after show() so a missing name keeps the dialog open.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(ConfirmRechargeClickListener(dialog, this, binding, cashActivity))
        }
    }

    /** The order is confirmed: called off the main thread, so the screen closes on it. */
    fun onRechargeConfirmed() {
        // If the fragment is already detached, activity is null and nothing closes.
        runOnMainThread { activity?.finish() }
    }
}
