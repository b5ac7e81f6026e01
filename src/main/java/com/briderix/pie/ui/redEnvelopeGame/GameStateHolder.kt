/*
 * Single process-wide mutable boolean, false at start, with static accessors for Java callers.
 */
package com.briderix.pie.ui.redEnvelopeGame

object GameStateHolder {

    @JvmStatic var flag = false

}
