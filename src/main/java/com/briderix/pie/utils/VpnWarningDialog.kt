/*
 * Shows a fixed-text, non-cancelable VPN warning built from a custom layout and sized to three
 * quarters of the screen width. The two-argument overload passes a null cancel callback, which
 * hides the cancel button. Each button dismisses the dialog before running its callback.
 */
package com.briderix.pie.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.briderix.pie.R

object VpnWarningDialog {

    /**
     * 显示 VPN 警告对话框
     * @param context 上下文
     * @param onConfirm 确认按钮回调
     */
    fun showVpnWarning(context: Context, onConfirm: (() -> Unit)?) {
        showVpnWarning(context, onConfirm, null)
    }
    /**
     * 显示VPN警告对话框（带取消按钮）
     * @param context 上下文
     * @param onConfirm 确认按钮回调
     * @param onCancel 取消按钮回调
     */
    fun showVpnWarning(
        context: Context,
        onConfirm: (() -> Unit)?,
        onCancel: (() -> Unit)?
    ) {
        // Any non-Activity context returns silently, so no dialog and no callback happen.
        if (context !is Activity) {
            return
        }

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_vpn_warning, null)

        // 初始化视图
        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_vpn_warning_title)
        val tvMessage = dialogView.findViewById<TextView>(R.id.tv_vpn_warning_message)
        val btnConfirm = dialogView.findViewById<Button>(R.id.btn_vpn_warning_confirm)
        val btnCancel = dialogView.findViewById<Button>(R.id.btn_vpn_warning_cancel)

        // 设置文本
        tvTitle.text = "温馨提示"
        tvMessage.text = "使用 VPN 时，部分功能可能不可用"

        // Because it is not cancelable, back presses and outside taps leave it open, and only the
        // two buttons close it.
        val dialog = AlertDialog.Builder(context)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        // A transparent window background lets the custom layout's own background show.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        // The width is applied after show(), e.g. a 1080 px wide screen gives a 810 px dialog with
        // its height fitting the content.
        val width = (context.resources.displayMetrics.widthPixels * 0.75).toInt()
        dialog.window?.setLayout(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // 确认按钮
        btnConfirm.setOnClickListener {
            // Dismissing first means the callback runs with the dialog already closed.
            dialog.dismiss()
            onConfirm?.invoke()
        }

        // 取消按钮
        btnCancel.setOnClickListener {
            dialog.dismiss()
            onCancel?.invoke()
        }

        // 如果没有取消回调，隐藏取消按钮
        if (onCancel == null) {
            // With the cancel button gone, confirm is the only way to close the dialog.
            btnCancel.visibility = View.GONE
        }
    }
}
