/*
 * Moshi factory that matches primitive boolean, double, long and int, and String, to the NULLTo
 * adapters. It returns null for any other type, so Moshi moves on to its next factory.
 */
package com.briderix.pie.data.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class EmptyAdapterFactory : JsonAdapter.Factory {
    /**
     * The annotations are not checked, so qualified fields of these types get the same adapters.
     */
    override fun create(
        type: Type,
        annotations: MutableSet<out Annotation>,
        moshi: Moshi)
    : JsonAdapter<*>? {
        // javaPrimitiveType matches only unboxed kinds. A Kotlin Int? property has type
        // java.lang.Integer, which matches no branch and gets null.
        val c = Types.getRawType(type)
        return if (c == Boolean::class.javaPrimitiveType) {
            NULLToBooleanJsonAdapter()
        } else if (c == Double::class.javaPrimitiveType) {
            NULLToDoubleJsonAdapter()
        } else if (c == Long::class.javaPrimitiveType) {
            NULLToLongJsonAdapter()
        } else if (c == Int::class.javaPrimitiveType) {
            NULLToIntJsonAdapter()
        } else if (c == String::class.java) {
            // java.lang.String covers both String and String? properties.
            NULLToStringJsonAdapter()
        } else null
    }
}
