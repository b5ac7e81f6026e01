package com.briderix.pie.ui.game.core

import android.content.Context
import android.view.View
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.pie.ui.game.core.cart.CartModel
import com.briderix.pie.base.BaseFragment

/**
 * Base for fragments hosted only by GameActivity; attaching to any other activity fails with a
 * cast exception.
 */
abstract class GameFragment : BaseFragment() {

    lateinit var myActivity: GameActivity

    val model by fragmentViewModel<GameFragment, GameModel>(GameModel::class.java)

    /** The cart, one for the whole game screen. */
    val model3: CartModel get() = model.cart

    /** Closes this page when it is shown over the table; the pages that are no panel keep it. */
    open fun onBackPressed() {
        myActivity.tableFragment.hidePanel(this)
    }

    override fun onAttach(context: Context) {
        // Assigned before super.onAttach so the field is set before any base-class attach logic
        // runs.
        myActivity = activity as GameActivity
        super.onAttach(context)
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


}
