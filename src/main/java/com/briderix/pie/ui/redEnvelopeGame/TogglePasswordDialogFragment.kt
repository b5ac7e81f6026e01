/*
 * Shows a two-button dialog asking to confirm turning the room password on or off, and reports a
 * confirmed choice to a host. onAttach picks the host and onViewCreated wires the buttons. Cancel
 * only dismisses. Confirm dismisses and then calls commit with the flag stored in the arguments.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.ui.redEnvelopeGame.TogglePasswordDialogFragment.Companion.TogglePasswordListener

/**
 * Confirmation dialog for turning the room password on or off; settingPassword picks the wording
 * and is passed back unchanged on confirm. It is kept in the arguments, so a dialog that the system
 * recreates (through the no-argument constructor) keeps it.
 */
class TogglePasswordDialogFragment(settingPassword: Boolean = false) : BaseAppCompatDialogFragment() {

    /**
     * Stores the constructor flag under the "settingPassword" key, which is the only place the
     * getter below reads it from.
     */
    init {
        arguments = Bundle().apply { putBoolean("settingPassword", settingPassword) }
    }

    /**
     * Reads the arguments on every access; requireArguments throws if they are null.
     */
    private val settingPassword: Boolean get() = requireArguments().getBoolean("settingPassword")

    companion object {

        interface TogglePasswordListener {
            fun commit(isSettingPassword: Boolean)
        }

    }

    /**
     * Set only in onAttach. It stays null when neither host implements the interface, and then
     * confirm only dismisses.
     */
    var listener: TogglePasswordListener? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TogglePasswordListener) {
            listener = context
        }

        // This check runs after the context check, so a parent fragment that implements the
        // interface replaces an activity that also does.
        if (parentFragment is TogglePasswordListener) {
            listener = (parentFragment as TogglePasswordListener)
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_toggle_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both texts come from the same flag: true gives the "turn on" wording and false gives the
        // "turn off" wording.
        this.requireView().findViewById<TextView>(R.id.title).text = if (settingPassword) "确认开启房间密码?" else "确认关闭房间密码?"
        this.requireView().findViewById<TextView>(R.id.msg).text = if (settingPassword) "用户加入房间将需要输入密码" else "用户加入房间将不需要密码"

        this.requireView().findViewById<Button>(R.id.cancel_btn).setOnClickListener {
            dismiss()
        }

        // Dismisses first, then reports the flag the dialog was shown with; for true, the host is
        // asked to turn the password on.
        this.requireView().findViewById<Button>(R.id.confirm_btn).setOnClickListener {
            dismiss()
            listener?.commit(isSettingPassword())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun isSettingPassword() = settingPassword

}
