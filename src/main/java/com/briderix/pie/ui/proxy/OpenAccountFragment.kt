package com.briderix.pie.ui.proxy

/**
 * The open-account page of the share tab: the same screen as [OpenAccountWechatFragment].
 */
typealias OpenAccountFragment = OpenAccountWechatFragment
