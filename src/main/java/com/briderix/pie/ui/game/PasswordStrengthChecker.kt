/*
 * Counts four kinds of characters and grades by kind count and length.
 */
package com.briderix.pie.ui.game

/** Strength of a password by how many kinds of characters it mixes. */
object PasswordStrengthChecker {
    @JvmStatic
    fun levelOf(password: String?): StrengthLevel {
        // Null and "" both grade NONE.
        if (password.isNullOrEmpty()) return StrengthLevel.NONE
        var kinds = 0
        // Letters without case, such as CJK characters, count as no kind at all.
        if (password.any { it.isDigit() }) kinds++
        if (password.any { it.isLetter() && it.isLowerCase() }) kinds++
        if (password.any { it.isLetter() && it.isUpperCase() }) kinds++
        if (password.any { !it.isLetterOrDigit() }) kinds++
        return when {
            // "Abc12345" has 3 kinds and 8 characters, so it is STRONG; "Abc1!" has 4 kinds but
            // only 5 characters, so it is MIDIUM; "abcdefgh" is EASY.
            kinds >= 3 && password.length >= 8 -> StrengthLevel.STRONG
            kinds >= 2 -> StrengthLevel.MIDIUM
            else -> StrengthLevel.EASY
        }
    }
}
