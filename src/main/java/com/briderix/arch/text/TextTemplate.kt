/*
 * Wraps a single Phrase3 builder: put adds values to it and build runs its format. build can
 * therefore run repeatedly, and each run sees every value put so far.
 */
package com.briderix.arch.text

/**
 * A text with {key} placeholders, filled through [Phrase3].
 */
class TextTemplate private constructor(template: CharSequence) {

    private val phrase = Phrase3.format(template)

    fun put(key: String, value: Any): TextTemplate = apply { phrase.put(key, value) }

    fun build(): CharSequence = phrase.format()

    companion object {
        @JvmStatic
        fun create(template: CharSequence): TextTemplate = TextTemplate(template)
    }
}
