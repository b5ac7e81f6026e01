/*
 * Shows the bank details held in the global event object for confirmation and submits the real
 * name, card number and bank id to the model when the button is pressed. A successful reply either
 * posts a one-time event or opens the success screen, then closes the host activity. A failed
 * status keeps the screen open and shows the server message.
 */
package com.briderix.pie.ui.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.inflateBinding
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.payment.UserBankInfoBind
import com.briderix.pie.databinding.ThirdpayBinding
import com.briderix.pie.ui.startBindASuccessFragment
import com.briderix.pie.utils.tools.ErrorReporter

class VerifyThirdpayFragment : CashFragment(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance() = VerifyThirdpayFragment()
    }

    private lateinit var binding: ThirdpayBinding
    /**
     * Read once, on first use; AppGlobals.globe.event must already hold a UserBankInfoBind or the
     * cast throws ClassCastException, and later changes to that global are not seen here.
     */
    private val bankInfo by lazy { AppGlobals.globe.event as UserBankInfoBind }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Built only once per reusedView; the button label is overwritten in code each time the
        // view is built.
        if (reusedView == null) {
            binding = inflateBinding(inflater, R.layout.fragment_verify_thirdpay, container)
            binding.tvRealName.text = bankInfo.realName
            binding.tvWalletName.text = bankInfo.bankName
            binding.tvReceiverAddress.text = bankInfo.bankurl
            binding.btnNext.text = "确认绑定"
            binding.btnNext.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onResume() {
        super.onResume()
        cashActivity.setToolbarTitle(R.string.cash_bind_thirdpay_verify)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_next -> {
                // Stream errors go to ErrorReporter.report, and the subscription is added to
                // onDestroyComposite so it is disposed along with that composite.
                model.bindUserVirtualCurrencyAccount2(UserBankInfoBind.ReqF(bankInfo.realName,bankInfo.bankCardNo,bankInfo.bankId))
                    .subscribe({
                        if (it.status()) {
                            if (AppGlobals.globe.isFirstSetLogin) {
                                AppGlobals.globe.isFirstSetLogin = false
                                RxBus.post(111, 1)
                            } else {
                                startBindASuccessFragment()
                            }
                            cashActivity.finish()
                        } else {
                            it.message().showDefault()
                        }
                    }, ErrorReporter::report)
                    .addTo(onDestroyComposite)

            }
            R.id.iv_back -> cashActivity.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
