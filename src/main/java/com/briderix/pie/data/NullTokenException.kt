package com.briderix.pie.data

/**
 * An unchecked exception with no message or cause, so callers need not declare it.
 */
class NullTokenException : RuntimeException()
