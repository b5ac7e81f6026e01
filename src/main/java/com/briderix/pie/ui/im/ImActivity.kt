/*
 * Hosts the chat fragment in a plain activity container. Clicks are ignored here because the
 * fragment sets its own listeners.
 */
package com.briderix.pie.ui.im

import android.os.Bundle
import android.view.View
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity

/**
 * The chat room as a screen of its own (from a game or the home page's chat room entry): it
 * shows ImFragment.
 */
class ImActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im)
        // After recreation the fragment manager restores the fragment already there, so adding
        // only into an empty container avoids a second copy.
        if (supportFragmentManager.findFragmentById(R.id.im_activity_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.im_activity_container, ImFragment.create())
                .commit()
        }
    }

    override fun onClick(v: View?) {
    }
}
