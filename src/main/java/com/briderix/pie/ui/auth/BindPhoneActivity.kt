/*
 * Builds its form in code: fields for area code, mobile and SMS code, plus two buttons whose
 * clicks go to onClick. The send button requests a code for the entered number. The bind button
 * sends the typed code, fetches the user again and stores it in globe before closing. Both
 * subscriptions are added to onDestroyComposite, which ties them to the activity's lifetime.
 */
package com.briderix.pie.ui.auth

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.globe
import com.briderix.pie.data.bean.user.SmsVerifyCode
import com.briderix.pie.data.bean.user.User
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toObservable
import com.briderix.pie.utils.tools.ErrorReporter

/**
 * Binds a mobile number to the account: an SMS code is sent to the number and sent back to bind
 * it; the user is then fetched again so isBindMobile is current. Opened before a withdrawal that
 * needs a bound number (extra "01" = 1) and from startBindPhone.
 */
class BindPhoneActivity : BaseActivity() {

    private lateinit var areaCode: EditText
    private lateinit var mobile: EditText
    private lateinit var smsCode: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 16dp in pixels, for example 48 at density 3.0, used as padding on all four sides.
        val padding = (16 * resources.displayMetrics.density).toInt()
        areaCode = field(R.string.auth_area_code, InputType.TYPE_CLASS_PHONE)
        mobile = field(R.string.auth_mobile, InputType.TYPE_CLASS_PHONE)
        smsCode = field(R.string.auth_sms_code, InputType.TYPE_CLASS_NUMBER)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(areaCode)
            addView(mobile)
            addView(smsCode)
            // The ids come from resources so that onClick can tell the buttons apart; the activity
            // itself is the listener.
            addView(Button(context).apply { id = R.id.btn_send_sms; setText(R.string.auth_send_sms); setOnClickListener(this@BindPhoneActivity) })
            addView(Button(context).apply { id = R.id.btn_bind_mobile; setText(R.string.auth_bind_mobile); setOnClickListener(this@BindPhoneActivity) })
        })
    }

    /**
     * The hint is given as a string resource id.
     */
    private fun field(hint: Int, type: Int) = EditText(this).apply { setHint(hint); inputType = type }

    override fun onClick(v: View) {
        val service = MyApp.appComponent.dataService()
        when (v.id) {
            // The mobile number and area code are trimmed and passed to SmsVerifyCodeReq in that
            // order.
            R.id.btn_send_sms -> service.sendBindMobileSmsVerifyCode(
                SmsVerifyCode.SmsVerifyCodeReq(mobile.text.toString().trim(), areaCode.text.toString().trim()).toApiRequest())
                .flatMap { it.toObservable() }
                .observableIoToMain()
                .subscribe({ showDefault(R.string.auth_sms_sent) }, { showDefault(it.message ?: "") })
                .addTo(onDestroyComposite)
            // The bind request carries only the code; the number is not sent again here.
            R.id.btn_bind_mobile -> service.bindMobile(
                SmsVerifyCode.CheckSmsVerifyCodeReq(smsCode.text.toString().trim()).toApiRequest())
                .flatMap { it.toObservable() }
                .flatMap { service.user(User.Req().toApiRequest()) }
                .observableIoToMain()
                .subscribe({
                    // When status() is false the screen still closes without updating globe. When
                    // it is true, data() is asserted to be non-null.
                    if (it.status()) globe.setValue(it.data()!!)
                    finish()
                }, { showDefault(it.message ?: ""); ErrorReporter.report(it) })
                .addTo(onDestroyComposite)
        }
    }
}
