/*
 * The player is set up and started in onCreate, pauses and resumes with the activity, and is
 * released in onDestroy before the activity finishes tearing down.
 */
package com.briderix.pie.mchat.ui.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.briderix.pie.R
import com.briderix.pie.player.ChatPlayerView

/**
 * Plays a chat video full size in ChatPlayerView; the address comes in the extra "url".
 */
class BigVideoActivity : AppCompatActivity() {

    private lateinit var playerView: ChatPlayerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mc_activity_big_video)
        playerView = findViewById(R.id.mc_chat_player)
        // A missing extra plays an empty address.
        playerView.setPlayUrl(intent.getStringExtra("url") ?: "")
        playerView.startPlay()
    }

    /** Called by the player's full-screen button. */
    fun changeScreenOrientation() {
        // Toggles the orientation: landscape becomes portrait, and any other setting, including
        // the unspecified start, becomes landscape.
        requestedOrientation = if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun onResume() {
        super.onResume()
        playerView.resumePlayback()
    }

    override fun onPause() {
        super.onPause()
        playerView.pausePlayback()
    }

    override fun onDestroy() {
        playerView.release()
        super.onDestroy()
    }
}
