/*
 * Helpers typed as returning any T, so they can stand where a value is expected. illegalArgument
 * and assertionFailure throw, and unsupportedOrNull ignores its message and returns null.
 */
@file:JvmName("Failures")

package com.briderix.arch.common

import kotlin.jvm.JvmOverloads

@JvmOverloads fun <T> illegalArgument(message: String = "IllegalArgumentException") : T {
  throw IllegalArgumentException(message)
}

@JvmOverloads fun <T> unsupportedOrNull(message: String = "UnsupportedOperationException") : T? = null

@JvmOverloads fun <T> assertionFailure(message : String = "AssertionError") : T {
  throw AssertionError(message)
}

/**
 * An empty call gives false. Otherwise the result is true only if every value is 1.
 */
fun allOne(vararg integers : Int) : Boolean {
  when {
    integers.isEmpty() -> return false
    else -> {
      for (integer in integers) {
        if (1 != integer)  return false
      }
      return true
    }
  }
}
