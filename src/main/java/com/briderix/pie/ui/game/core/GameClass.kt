/*
 * Exposes the game model's config holder as a static field of this object.
 */
package com.briderix.pie.ui.game.core

/** The game's config holder as the race presenters reach it. */
object GameClass {
    @JvmField
    val GameConfigHolder = GameModel.GameConfigHolder
}
