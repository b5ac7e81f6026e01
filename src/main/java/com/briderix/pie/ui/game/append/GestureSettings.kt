/*
 * Keeps one lazily created GestureSettings for the process; isGestureEnabled is persisted in game
 * settings under "isopengesture", defaulting to false, while isGestureOpen lives only in memory.
 */
package com.briderix.pie.ui.game.append

import com.briderix.pie.ui.game.GameHelper

class GestureSettings private constructor() {
    var isGestureOpen = false
    var isGestureEnabled: Boolean
        get() = GameHelper.getSettingBoolean("isopengesture", false)
        set(open) = GameHelper.putSettingBoolean("isopengesture", open)

    companion object {
        private var instance: GestureSettings? = null
        private val orCreateInstance: GestureSettings?
            get() {
                if (instance == null) {
                    instance = GestureSettings()
                }
                return instance
            }

        fun requireInstance(): GestureSettings {
            // instance is only ever set to a new object, never back to null, so the !! here cannot
            // throw.
            return orCreateInstance!!
        }
    }
}
