/*
 * Defines an IOException subtype that carries an integer code, with factories from throwables and
 * envelopes.
 */
package com.briderix.arch.data

import java.io.IOException

import kotlin.jvm.JvmField

class SourceException : IOException {

    /**
     * Set by every constructor, and -1 when the caller omits it.
     */
    @JvmField
    val code: Int

    constructor(code: Int = -1) : super() {
        this.code = code
    }

    constructor(message: String?, code: Int = -1) : super(message) {
        this.code = code
    }

    constructor(cause: Throwable?, code: Int = -1) : super(cause) {
        this.code = code
    }

    constructor(message: String?, cause: Throwable?, code: Int = -1) : super(message, cause) {
        this.code = code
    }

    companion object {
        fun isSourceException(error: Throwable): Boolean {
            return error is SourceException
        }

        /**
         * Returns a SourceException unchanged; otherwise copies its message and cause, with code
         * -1.
         */
        fun from(error: Throwable): SourceException {
            return if (error is SourceException) error else SourceException(error.message, error.cause)
        }

        /**
         * Uses only the envelope's message and code, not its data or status.
         */
        fun from(envelope: Envelope<*>): SourceException {
            return SourceException(message = envelope.message(), code = envelope.code())
        }
    }
}
