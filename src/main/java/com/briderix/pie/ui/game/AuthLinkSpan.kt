/*
 * Clickable text span that, when tapped, opens AuthActivity from the held activity, passing an int
 * extra of 1 under the key "01".
 */
package com.briderix.pie.ui.game

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import com.briderix.pie.ui.auth.AuthActivity

/** 点击后跳转到 AuthActivity。 */
class AuthLinkSpan(private val activity: Activity) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.startActivity(Intent(activity, AuthActivity::class.java).apply {
            putExtras(Bundle().apply {
                putInt("01", 1)
            })
        })
    }
}
