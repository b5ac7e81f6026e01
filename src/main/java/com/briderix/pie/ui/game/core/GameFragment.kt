package com.briderix.pie.ui.game.core

import android.content.Context
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.pie.base.BaseFragment

/**
 * Base for fragments hosted only by GameActivity; attaching to any other activity fails with a
 * cast exception.
 */
abstract class GameFragment : BaseFragment() {

    lateinit var myActivity: GameActivity

    val model by fragmentViewModel(GameViewModel::class.java)

    override fun onAttach(context: Context) {
        // Assigned before super.onAttach so the field is set before any base-class attach logic
        // runs.
        myActivity = activity as GameActivity
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


}
