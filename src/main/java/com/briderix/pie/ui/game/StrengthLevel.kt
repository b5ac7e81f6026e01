/*
 * Four strength levels; declaration order fixes ordinal and compareTo, with NONE at 0 and STRONG
 * at 3.
 */
package com.briderix.pie.ui.game

enum class StrengthLevel {
    NONE, EASY, MIDIUM, STRONG
}
