/*
 * Chooses whether one or several groups may be selected at once.
 */
package com.briderix.pie.utils.tools.c

enum class SelectMode {
    Single,
    Multiple
}
