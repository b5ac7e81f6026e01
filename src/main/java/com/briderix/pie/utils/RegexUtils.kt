/*
 * Checks a nickname against a fixed pattern and converts gender between the codes 1 and 2 and
 * their Chinese texts, with every other value falling to the secret text or to code 0.
 */
package com.briderix.pie.utils

/**
 * 用户资料的校验与性别文字
 */
object RegexUtils {

    private const val MALE = "男"
    private const val FEMALE = "女"
    private const val SECRET = "保密"

    /** A nickname of 2-16 characters, each a letter, a digit or a Chinese character. */
    private val nameRegex = Regex("^[A-Za-z0-9\\u4e00-\\u9fa5]{2,16}$")

    /**
     * Null is invalid, and the whole name must fit the pattern.
     */
    @JvmStatic
    fun isValidName(name: String?): Boolean = name != null && nameRegex.matches(name)

    /** Gender code to text: 1 male, 2 female, anything else kept secret. */
    @JvmStatic
    fun genderText(gender: Int?): String = when (gender) {
        1 -> MALE
        2 -> FEMALE
        else -> SECRET
    }

    /** The reverse of [genderText]. */
    @JvmStatic
    fun genderToCode(text: String?): Int = when (text?.trim()) {
        MALE -> 1
        FEMALE -> 2
        else -> 0
    }
}
