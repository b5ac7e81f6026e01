/*
 * Swaps two lazily created fragments in fragment_container using three buttons, starting on the
 * dragon page. The same instances are reused on every swap. The join button makes the dragon
 * fragment current before showing the join dialog on it.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.briderix.arch.presentation.replaceFragment
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity

/**
 * The red-envelope game's hall: the dragon rooms (system, owned and joined), the user's own
 * rooms, and joining a room by its number.
 */
class RedEnvelopeGameRoomActivity : BaseActivity() {

    /**
     * Created once per activity and reused, so switching back to a tab shows the same fragment
     * object.
     */
    private val dragonFragment by lazy { RedEnvelopeGameRoomDragonFragment() }
    private val myRoomFragment by lazy { MyRoomFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_red_envelope_game_room)
        findViewById<Button>(R.id.tab_dragon).setOnClickListener(this)
        findViewById<Button>(R.id.tab_my_room).setOnClickListener(this)
        findViewById<Button>(R.id.join_room_btn).setOnClickListener(this)
        findViewById<View>(R.id.back).setOnClickListener(this)
        replaceFragment(dragonFragment, false, R.id.fragment_container)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> finish()
            R.id.tab_dragon -> replaceFragment(dragonFragment, false, R.id.fragment_container)
            R.id.tab_my_room -> replaceFragment(myRoomFragment, false, R.id.fragment_container)
            R.id.join_room_btn -> {
                // The dragon page joins the room the dialog finds, so the dialog is shown there.
                replaceFragment(dragonFragment, false, R.id.fragment_container)
                // Runs the replace at once, so dragonFragment is attached and its
                // childFragmentManager can show the dialog straight away.
                supportFragmentManager.executePendingTransactions()
                JoinRoomDialogFragment().show(dragonFragment.childFragmentManager, "join")
            }
        }
    }
}
