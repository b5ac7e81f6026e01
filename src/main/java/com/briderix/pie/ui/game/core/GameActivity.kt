/*
 * Hosts the game screen. onCreate opens the lottery in the config holder from the intent extras.
 * Unless it is the long-dragon screen, it then loads the plays and sets the default play id, and
 * only after that attaches TableFragment, so the pages start on the right play. showTable attaches
 * the table at most once, and the pages and layouts reach it and the shared model, play summaries
 * and panel height through this activity. onDestroy releases the current layout.
 */
package com.briderix.pie.ui.game.core

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.order.queryOrderHistorySummary
import com.briderix.pie.ui.game.core.cart.CartFragment
import com.briderix.pie.utils.tools.reportServerError

/**
 * The lottery game screen. Opened with the lottery's category ("01"), id ("02"), screen type
 * ("03") and name ("04"); it opens that lottery in the config holder, loads its plays and shows
 * the table that the screen type picks, which holds the bet, play and cart pages.
 */
open class GameActivity : BaseActivity() {

    /**
     * Made here before any page attaches, so the pages' activity-scoped view models find this
     * one in the activity's store.
     */
    val model: GameModel by lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GameModel::class.java) }

    /**
     * Set only by showTable; check hasTable first, since it stays unset while plays load.
     */
    lateinit var tableFragment: TableFragment

    /** The cart page while it is shown, else null. */
    var showCartFragment: CartFragment? = null

    /** Order summaries of the lottery's plays, which the number items mark bets with. */
    val playSummaryList: MutableList<queryOrderHistorySummary.PlaySummary> = ArrayList()

    /** Height the cart keeps free under the special-number panel. */
    var specialHigh = 0
        /**
         * Changed only through setSpecialHigh.
         */
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game)
        // The holder is opened before any load so loadPlay and the table read this lottery; note
        // the argument order of id, category, screen type, name against the extras' numbering.
        GameModel.GameConfigHolder.open(
            intent.getIntExtra("02", 0),
            intent.getIntExtra("01", 0),
            intent.getIntExtra("03", 0),
            intent.getStringExtra("04") ?: ""
        )
        // The long-dragon screen (category -1) opens no lottery: its dragons load their own lotteries.
        if (intent.getIntExtra("01", 0) == -1) return showTable()
        // Both outcomes attach the table; on failure the play id keeps whatever the holder already
        // had.
        model.loadPlay().subscribe({ list ->
            // The lottery's default play is bet on until another one is picked.
            val plays = list.flatMap { it.playPlanList }.flatMap { it.playList }
            // Falls back to the first play across all plan lists when none is flagged default;
            // with no plays the id is left unchanged.
            val play = plays.firstOrNull { it.isDefaultPlay == 1 } ?: plays.firstOrNull()
            if (play != null) {
                GameModel.GameConfigHolder.playId = play.id
            }
            showTable()
        }, {
            it.reportServerError()
            showTable()
        }).addTo(onDestroyComposite)
    }

    private fun showTable() {
        // Stops a second attach, for example from a late callback, and any attach while the
        // activity is finishing.
        if (isFinishing || ::tableFragment.isInitialized) return
        tableFragment = TableFragment.createTable()
        // commitAllowingStateLoss lets the table attach even when the load returns after the state
        // has been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.game_container, tableFragment)
            .commitAllowingStateLoss()
    }

    /** Hides the soft keyboard of the focused field. */
    fun dismissKeyBoard() {
        // Uses the window's decor view when nothing has focus, so there is always a window token
        // to hide from.
        val imm = getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        (currentFocus ?: window.decorView).let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    /**
     * Callers must check this before touching tableFragment.
     */
    fun hasTable() = ::tableFragment.isInitialized

    fun setSpecialHigh(height: Int) {
        specialHigh = height
    }

    /** Switches between portrait and landscape, as the live player's full-screen button asks. */
    fun changeScreenOrientation() {
        // Toggles from the requested orientation: any value other than landscape, including
        // unspecified, switches to landscape.
        requestedOrientation = if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the layout the table built; current keeps pointing at it until
        // GameLayoutBase.from runs again.
        GameLayoutBase.current?.release()
    }
}
