/*
 * Shows a saved payment-code image for confirmation and submits it for binding. When the view is
 * first built, it fills in the real name from the global user, picks a label from the stored
 * payment type and loads the image from the stored URI. The button then sends the URI, name and
 * type to the model, and the reply decides whether the host activity closes or a message is shown.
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
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.payment.UserBankInfoBind
import com.briderix.pie.databinding.PaymentQrCodeBinding
import com.briderix.pie.di.ImageLoader
import com.briderix.pie.ui.startBindASuccessFragment
import com.briderix.pie.utils.tools.ErrorReporter
import java.io.IOException

class VerifyPaymentQRCodeFragment : CashFragment(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance() = VerifyPaymentQRCodeFragment()
    }

    private lateinit var binding: PaymentQrCodeBinding
    private var paymentType = 0

    private val prefs by lazy { MyApp.appComponent.sharedPreferences() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Views are filled only while reusedView is null; later calls return the same root without
        // refreshing the label, name or image.
        if (reusedView == null) {
            binding = inflateBinding(inflater, R.layout.fragment_verify_payment_qr_code, container)
            binding.tvRealName.text = AppGlobals.globe.user.cardInfoList.realName
            // Defaults to 0 when unset; only 2 selects the first label, so 0, 1 or any other value
            // shows the second.
            paymentType = prefs.getInt("payment_type_selected",0)
            if(paymentType==2){
                binding.tvPaymentCodeName.text = "微信-收款码"
            }else{
                binding.tvPaymentCodeName.text = "支付宝-收款码"
            }

            val uri = prefs.getString("code_uri","")
            ImageLoader.with(this).asBitmap().load(uri)
                .into(binding.ivPaymentCode)
            binding.btnNext.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onResume() {
        super.onResume()
        cashActivity.setToolbarTitle(R.string.cash_bind_thirdpay_verify)
    }

    @Throws(IOException::class)
    override fun onRxBus(event: RxBus.Event) {
        super.onRxBus(event)
        when (event.id) {
            // Event id 2001288 replaces the label with the event data, which must be a
            // CharSequence or null for the cast to succeed.
            2001288 -> {
                binding.tvPaymentCodeName.text = event.data as CharSequence?
            }
        }

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_next -> {
                // The URI is read again at click time, while paymentType keeps the value read when
                // the view was built.
                model.bindUserReceiptCode2(UserBankInfoBind.ReqCode(prefs.getString("code_uri",""),
                    AppGlobals.globe.user.cardInfoList.realName,paymentType))
                    .subscribe({
                        if (it.status()) {
                            // The flag is cleared before event 111 is posted, so only the first
                            // successful bind takes this path; both paths then close the activity.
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
