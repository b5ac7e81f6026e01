/*
 * Hosts ShareFriendsFragment in share_container under a titled toolbar whose back button finishes
 * the activity.
 */
package com.briderix.pie.ui.proxy

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.ui.zygote.main.ShareFriendsFragment

/**
 * Share and invite outside the main tabs: hosts [ShareFriendsFragment] (the invitation link and
 * opening accounts for new members) under a toolbar.
 */
class ShareActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share)
        findViewById<TextView>(R.id.txt_toolbar_title).setText(R.string.proxy_share_and_open)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        // On recreation the fragment manager restores the existing fragment, so the fragment is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.share_container, ShareFriendsFragment.newInstance())
                .commit()
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) finish()
    }
}
