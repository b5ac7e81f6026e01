/*
 * Keeps the GResult passed at construction as the read-only result.
 */
package com.briderix.pie.ui.game.core

import com.briderix.pie.ui.common.CommonBase

abstract class ResultItem(data: GResult) : CommonBase() {
    val result: GResult

    init {
        result = data
    }
}
