/*
 * Gathers static helpers callable from Java: logging errors under one tag, a loading dialog,
 * toasts, small view setters, image loading, and AlertDialogs that ask before an action or lead to
 * the top-up or sign-in screens. The helpers keep no state and do not depend on one another; each
 * dialog is built and shown in one call, and a next screen starts only from its positive button.
 * Several members only forward to others.
 */
package com.briderix.pie.utils.tools

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.RequestManager
import com.briderix.arch.common.toast.show
import com.briderix.pie.ui.startAuthActivity
import com.briderix.pie.ui.startRechargeWithdrawalActivity

/**
 * Shared screen helpers: the loading dialog that BaseActivity shows while a request runs, error
 * reporting, toasts and the small prompt dialogs screens open before an action.
 */
object ErrorReporter {

    private const val TAG = "ErrorReporter"

    /**
     * Creates the loading dialog and shows it at once. A cancelable one closes on back or on a
     * touch outside; without dim the screen behind stays undimmed.
     */
    @JvmStatic
    fun createLoading(activity: Activity, cancelable: Boolean, dimEnable: Boolean): LoadingDialog {
        val dialog = LoadingDialog(activity)
        dialog.setAllowDismissWhenTouchOutside(cancelable)
        dialog.setBackPressEnable(cancelable)
        if (!dimEnable) {
            dialog.setBackgroundColor(Color.TRANSPARENT)
        }
        dialog.showPopupWindow()
        return dialog
    }

    /** Logs the error; the user is shown nothing. */
    @JvmStatic
    fun report(t: Throwable) {
        // Logs at error level with the stack trace; a null message falls back to the exception's
        // class name.
        Log.e(TAG, t.message ?: t.javaClass.name, t)
    }

    /** Logs a code the screen could not handle, with the caller's flag. */
    @JvmStatic
    fun report(activity: Activity, code: String?, flag: Int) {
        // Warning level; only the activity's simple class name is logged.
        Log.w(TAG, "${activity.javaClass.simpleName}: unhandled code $code (flag $flag)")
    }

    /**
     * Same as report(Throwable).
     */
    @JvmStatic
    fun logError(t: Throwable) = report(t)

    /**
     * Shows the message centred on screen through the shared toast helper.
     */
    @JvmStatic
    fun showToast(context: Context, message: String) = show(context, message, 1, Gravity.CENTER)

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE.
     */
    @JvmStatic
    fun setVisibility(view: View, visibility: Int) {
        view.visibility = visibility
    }

    @JvmStatic
    fun setText(view: AppCompatTextView, text: String?) {
        view.text = text
    }

    /** Lets the text shrink from [maxSp] down to [minSp] so it fits its view. */
    @JvmStatic
    fun applyStyle(view: TextView, minSp: Int, maxSp: Int) =
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view, minSp, maxSp, 1, TypedValue.COMPLEX_UNIT_SP)

    /**
     * Glide ties the request to the given RequestManager's lifecycle and puts the result into
     * imageView once loaded.
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, requests: RequestManager, url: String?) {
        requests.load(url).into(imageView)
    }

    /** A dialog fragment without title bar on a transparent window, so its layout draws the frame. */
    @JvmStatic
    fun setup(fragment: DialogFragment) {
        // requestFeature is allowed only before the window's content is set, so this must run
        // before the dialog's view is installed; with no dialog yet it does nothing.
        fragment.dialog?.window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /** Asks [message] with OK and cancel; [onOk] runs on OK. */
    @JvmStatic
    fun showConfirm(activity: Activity, message: String, onOk: () -> Unit) {
        // Both buttons close the dialog; only OK runs onOk.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> onOk() }
            .show()
    }

    @JvmStatic
    fun showConfirmDialog(activity: Activity, message: String, onOk: View.OnClickListener) {
        // For Java callers: onOk receives the OK button's own view, looked up by the which value
        // the dialog passes to the click listener.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { d, which -> onOk.onClick((d as AlertDialog).getButton(which)) }
            .show()
    }

    /** The balance does not cover the order; offers the wallet to top up. */
    @JvmStatic
    fun showBalanceNotEnough(activity: Activity) {
        // The top-up button opens the recharge and withdrawal screen from this activity; cancel
        // only closes.
        AlertDialog.Builder(activity)
            .setMessage("余额不足")
            .setNegativeButton("取消", null)
            .setPositiveButton("去充值") { _, _ -> activity.startRechargeWithdrawalActivity() }
            .show()
    }

    /**
     * Same as showBalanceNotEnough.
     */
    @JvmStatic
    fun showInsufficientBalance(activity: Activity) = showBalanceNotEnough(activity)

    /** Withdrawal needs the device lock bound first. */
    @JvmStatic
    fun showDeviceLockDialog(activity: Activity) {
        // Only an OK button, which just closes the dialog.
        AlertDialog.Builder(activity)
            .setMessage("请先绑定设备锁后再进行操作")
            .setPositiveButton("确定", null)
            .show()
    }

    /**
     * A type-0 user must sign in with WeChat for this action; the login button is offered only
     * while WeChat login is enabled (1).
     */
    @JvmStatic
    fun showWechatLoginDialog(activity: Activity, wechatLoginEnabled: Int) {
        val builder = AlertDialog.Builder(activity).setMessage("请先使用微信登录")
        // Any value other than 1 shows the message with a plain OK, so no sign-in is reachable
        // from it.
        if (wechatLoginEnabled == 1) {
            builder.setNegativeButton("取消", null)
                .setPositiveButton("去登录") { _, _ -> activity.startAuthActivity(1) }
        } else {
            builder.setPositiveButton("确定", null)
        }
        builder.show()
    }

    @JvmStatic
    fun showRegistrationAwardDialog(activity: Activity, amount: String) {
        // amount is shown as given, between the award text and the currency unit.
        AlertDialog.Builder(activity)
            .setMessage("注册奖励 $amount 元")
            .setPositiveButton("确定", null)
            .show()
    }
}
