package com.briderix.pie.ui.game.core

import com.briderix.pie.ui.common.CommonBase

abstract class ResultItem(data: GResult) : CommonBase() {
    val result: GResult

    /** The result, under the name the result rows of the play presenters read it by. */
    val data: GResult get() = result

    init {
        // Keeps the given result unchanged for subclasses to bind.
        result = data
    }
}
