/*
 * Builds its view once and keeps it in reusedView, so a later onCreateView returns the same view
 * without rereading the arguments. The order comes from the Parcelable under "02", with an empty
 * PushRechargeOrder when it is missing. The code shows the order's picture, or else a QR code
 * drawn from its payment link. The link button opens that link through openScheme.
 */
package com.briderix.pie.ui.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.R
import com.briderix.pie.data.bean.payment.PushRechargeOrder
import com.briderix.pie.di.ImageLoader
import com.briderix.pie.ui.openScheme
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.QrCodeUtils

/**
 * The QR code payment of a recharge order (MainThemeUniversalActivity 1, the PushRechargeOrder
 * under "02"): the payee, the amount and the order's code to scan with the paying app, which is
 * the order's picture or, without one, its payment link drawn as a QR code; the button opens the
 * link on this device.
 */
class QrCodeScanFragment : UniversalFragment() {

    private lateinit var order: PushRechargeOrder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // On later calls both the view and order stay as the first call left them. order is
        // lateinit and set only here.
        if (reusedView == null) {
            order = requireArguments().getParcelable("02") ?: PushRechargeOrder()
            val view = inflater.inflate(R.layout.layout_qrcode_scan, container, false)
            view.findViewById<TextView>(R.id.txt_title).text = order.qrcodeName
            // The amount is formatted to 2 decimal places before going into the string.
            view.findViewById<TextView>(R.id.txt_amount).text = getString(R.string.sambo_detail_amount, AmountFormatter.format(order.paymentAmount, 2))
            view.findViewById<TextView>(R.id.txt_order_no).text = getString(R.string.sambo_detail_record_no, order.orderNo)
            val code = view.findViewById<ImageView>(R.id.img_qrcode)
            // A non-empty qrcodeUrl wins and is loaded as an image. Otherwise a bitmap is encoded
            // from qrcodeLink.
            if (order.qrcodeUrl.isNullOrEmpty()) code.setImageBitmap(QrCodeUtils.createQrCode(order.qrcodeLink))
            else ImageLoader.with(this).load(order.qrcodeUrl).into(code)
            view.findViewById<TextView>(R.id.btn_open_link).apply {
                text = order.qrcodeLinkLabel
                // The button is hidden when there is no link, so onClick only runs when there is
                // one to open.
                visibility = if (order.qrcodeLink.isEmpty()) View.GONE else View.VISIBLE
                setOnClickListener(this@QrCodeScanFragment)
            }
            reusedView = view
        }
        return reusedView
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_open_link) openScheme(requireContext(), order.qrcodeLink)
    }
}
