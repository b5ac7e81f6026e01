/*
 * Handles the confirm click of a recharge detail dialog. It reads the entered name from the
 * binding and checks it. When the global config demands it, it also checks the fragment's uploaded
 * screenshot. It then sends confirmRecharge through the fragment's api. A success status runs the
 * fragment's onRechargeConfirmed on a new thread. A failed status shows the server message, and
 * stream errors go to ErrorLogConsumer.
 */
package com.briderix.pie.ui.cash

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.payment.C2CConfirmRecharge
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.databinding.RechargeDetailBinding

class ConfirmRechargeClickListener(private val dialog: AlertDialog,
                                   private val fragment : C2CRechargeDetailFragment,
                                   private val binding: RechargeDetailBinding,
                                   private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val name = binding.edtBankName.text.toString()
        // An empty name shows a prompt and returns before the dismiss at the end, so the dialog
        // stays open.
        if (name.isEmpty()) {
            "请输入姓名".showDefault()
            return
        } else if (AppGlobals.globe.pieConfig.isTransferScreenShotSwitch == 1) {
            if (fragment.screenshotImage.isNullOrEmpty()) {
                "请上传截图".showDefault()
                return
            }
            fragment.api.confirmRecharge(C2CConfirmRecharge.Req(null, fragment.orderNum, name, null, fragment.screenshotImage).toApiRequest())
                .observableIoToMain()
                .subscribe({
                    if (!it.status()) {
                        it.message().showDefault()
                        return@subscribe
                    }
                    Thread {
                        fragment.onRechargeConfirmed()
                    }.start()
                }, ErrorLogConsumer.instance)
        } else {
            fragment.api.confirmRecharge(C2CConfirmRecharge.Req(null, fragment.orderNum, name, null).toApiRequest())
                .observableIoToMain()
                .subscribe({
                    if (!it.status()) {
                        it.message().showDefault()
                        return@subscribe
                    }
                    Thread {
                        fragment.onRechargeConfirmed()
                    }.start()
                }, ErrorLogConsumer.instance)
        }
        // Reached right after subscribing, so the dialog closes without waiting for the response.
        dialog.dismiss()
    }
}
