/*
 * Plain {key} substitution. format(pattern) returns a Builder that collects values as strings and
 * replaces each placeholder in the order the keys were first put; placeholders without a value
 * stay as they are.
 */
package com.briderix.arch.text

/**
 * Fills {key} placeholders of a pattern with values.
 */
class Phrase3 private constructor() {

    class Builder internal constructor(private val pattern: CharSequence) {
        private val values = LinkedHashMap<String, CharSequence>()

        /**
         * Putting a key again overwrites its value but keeps the key's first position.
         */
        fun put(key: String, value: Any): Builder = apply { values[key] = value.toString() }

        fun format(): CharSequence {
            var text = pattern.toString()
            for ((key, value) in values) {
                // Replacement is sequential, so one value can feed a later key: pattern "{a}" with
                // a = "{b}" put before b = "x" gives "x".
                text = text.replace("{$key}", value.toString())
            }
            return text
        }
    }

    companion object {
        @JvmStatic
        fun format(pattern: CharSequence): Builder = Builder(pattern)
    }
}
