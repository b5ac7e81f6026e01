/*
 * Aggregate selection over all groups: every one, none, or some.
 */
package com.briderix.pie.utils.tools.c

enum class SelectState {
    AllSelect,
    NoneSelect,
    PartSelect
}
