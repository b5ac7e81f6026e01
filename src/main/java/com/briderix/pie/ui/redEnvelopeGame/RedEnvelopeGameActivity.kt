/*
 * Only starts the room fragment: the three int extras are copied into
 * RedEnvelopeGameFragment.newInstance, which stores them as arguments under the same keys.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.os.Bundle
import android.view.View
import com.briderix.arch.presentation.replaceFragment
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity

/**
 * Hosts a room of the red-envelope game. Extras: "01" the room id, "02" the game type (1 mines,
 * 2 dragon), "11" the VIP level the room asks for to chat.
 */
class RedEnvelopeGameActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_red_envelope_game)
        // On recreation the restored fragment is kept instead of being replaced by a new one.
        // Missing extras default to room 0, game type 1 and VIP level 0.
        if (savedInstanceState == null) {
            replaceFragment(
                RedEnvelopeGameFragment.newInstance(
                    intent.getIntExtra("01", 0),
                    intent.getIntExtra("02", 1),
                    intent.getIntExtra("11", 0)
                ), false, R.id.fragment_container
            )
        }
    }

    override fun onClick(v: View?) {
    }
}
