/*
 * Declares a game screen that inherits all its behaviour from GameActivity.
 */
package com.briderix.pie.ui.game.core

class LongDragonActivity : GameActivity() {

}
