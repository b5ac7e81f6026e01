package com.briderix.pie.ui.proxy

/**
 * The share-link page of the WeChat-skin share tab: the same screen as [ShareLinkFragment].
 */
typealias WechatShareLinkFragment = ShareLinkFragment
