/*
 * Shows the card number and bank name fields of the global event object for confirmation and
 * submits them with the real name when the button is pressed. The data is read once from that
 * global. A successful reply posts a one-time event or opens the success screen before the host
 * activity closes, while a failed status shows the server message.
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
import com.briderix.pie.databinding.UsdtBinding
import com.briderix.pie.ui.startBindASuccessFragment
import com.briderix.pie.utils.tools.ErrorReporter

class VerifyUsdtFragment : CashFragment(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance() = VerifyUsdtFragment()
    }

    private lateinit var binding: UsdtBinding
    /**
     * Lazily cast on first use; AppGlobals.globe.event must already hold a UserBankInfoBind or a
     * ClassCastException is thrown, and this instance never sees later changes to it.
     */
    private val bankInfo by lazy { AppGlobals.globe.event as UserBankInfoBind }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (reusedView == null) {
            binding = inflateBinding(inflater, R.layout.fragment_verify_usdt, container)
            // bankCardNo fills edtUsdt and bankName fills lineUsdt.
            binding.edtUsdt.text = bankInfo.bankCardNo
            binding.lineUsdt.text = bankInfo.bankName
            binding.btnNext.text = "确认绑定"
            binding.btnNext.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onResume() {
        super.onResume()
        cashActivity.setToolbarTitle(R.string.cash_bind_usdt_verify)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_next -> {
                // Arguments are passed positionally as bankName, realName, bankCardNo, which
                // differs from the display order above.
                model.bindUserUsdtAccount2(UserBankInfoBind.ReqUsdt(bankInfo.bankName,bankInfo.realName,bankInfo.bankCardNo))
                    .subscribe({
                        if (it.status()) {
                            // Clearing the flag before posting event 111 means only the first
                            // successful bind posts it; later binds open the success screen
                            // instead.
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
