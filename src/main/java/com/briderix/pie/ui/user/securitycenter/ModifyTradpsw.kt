/*
 * Lets the member set or change the fund password. onCreate picks the title and shows the
 * old-password field from the cached hasPayPassword flag. save checks the inputs, then calls
 * editPayPassword2 or addPayPassWord2 on SecuritySettingsViewModel. Both results are reduced to a
 * status and message pair, so one subscriber handles either call. On success the flag is set to 1
 * locally, so the next visit shows the change form.
 */
package com.briderix.pie.ui.user.securitycenter

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.ui.user.securitycenter.model.SecuritySettingsViewModel
import com.briderix.pie.utils.tools.ErrorReporter

/**
 * Sets the fund (trading) password, or changes it when the member has one: the old one is then
 * asked for too. The new one is entered twice.
 */
class ModifyTradpsw : BaseActivity() {

    private lateinit var viewModel: SecuritySettingsViewModel
    /**
     * A getter, so every read sees the current AppGlobals value, including the 1 written after a
     * save.
     */
    private val hasPayPassword get() = AppGlobals.globe.user.hasPayPassword == 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_trad)
        viewModel = ViewModelProviders.of(this).get(SecuritySettingsViewModel::class.java)
        findViewById<TextView>(R.id.txt_toolbar_title).setText(
            if (hasPayPassword) R.string.security_modify_pay_password else R.string.security_set_pay_password)
        findViewById<View>(R.id.edt_old_pay_password).visibility = if (hasPayPassword) View.VISIBLE else View.GONE
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        findViewById<View>(R.id.btn_save_pay_password).setOnClickListener(this)
    }

    /**
     * Trims surrounding spaces, so length and equality are checked on the trimmed text, and the
     * trimmed text is what gets sent.
     */
    private fun text(id: Int) = findViewById<EditText>(id).text.toString().trim()

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.btn_save_pay_password -> save()
        }
    }

    private fun save() {
        val old = text(R.id.edt_old_pay_password)
        val new = text(R.id.edt_new_pay_password)
        val confirm = text(R.id.edt_confirm_pay_password)
        // Checks run in order and stop at the first failure. First, an empty old field when a
        // password exists. Second, a new password whose trimmed length is not exactly 6; for
        // example, "12345" fails even if it is confirmed. Third, a confirmation that differs.
        when {
            hasPayPassword && old.isEmpty() -> showDefault(R.string.security_old_pay_password)
            new.length != 6 -> showDefault(R.string.security_pay_password_rule)
            new != confirm -> showDefault(R.string.input_two_different_hint)
            else -> {
                showLoading()
                val request = if (hasPayPassword) viewModel.editPayPassword2(old, new, "").map { it.status() to it.message() }
                else viewModel.addPayPassWord2(confirm, new).map { it.status() to it.message() }
                // dismissLoading runs in both callbacks, so the loading indicator is taken down
                // after either a reply or an error.
                request.subscribe({ (ok, message) ->
                    dismissLoading()
                    if (ok) {
                        // Updates the cached user so hasPayPassword reads true without reloading
                        // the profile.
                        AppGlobals.globe.user.hasPayPassword = 1
                        showDefault(R.string.security_pay_password_saved)
                        finish()
                    } else {
                        // The server's message is shown as it came, and the screen stays open for
                        // another try.
                        showDefault(message)
                    }
                }, {
                    dismissLoading()
                    ErrorReporter.report(it)
                }).addTo(onDestroyComposite)
            }
        }
    }
}
