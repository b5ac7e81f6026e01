/*
 * Child group that reports its own selection and receives its manager.
 */
package com.briderix.pie.utils.tools.c

interface Selectable {
    fun isSelected():Boolean
    fun attachTo(selectionManager: SelectionManager)
}
