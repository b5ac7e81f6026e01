/*
 * Two Fragment extensions that show a short toast and then open the auth activity with argument 2.
 * They differ only in the message they show.
 */
package com.briderix.pie.ui.redEnvelopeGame

import androidx.fragment.app.Fragment
import com.briderix.arch.common.toast.showDefault
import com.briderix.pie.ui.startAuthActivity

/**
 * A trial account (user type 0) can't manage or leave rooms: it is asked to register a member
 * account instead.
 */
fun Fragment.demoToRegist() {
    showDefault("试玩账号请先注册成为会员")
    // requireActivity throws if the fragment is not attached, so call these only while it is.
    requireActivity().startAuthActivity(2)
}

/**
 * A test account (user type -1) can't manage or leave rooms either: it is asked to register a
 * member account.
 */
fun Fragment.testToRegist() {
    showDefault("测试账号请先注册成为会员")
    requireActivity().startAuthActivity(2)
}
