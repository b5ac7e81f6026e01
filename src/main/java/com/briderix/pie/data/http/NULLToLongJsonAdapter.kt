/*
 * Moshi adapter for Long fields that turns a JSON null into 0L and otherwise reads a long;
 * serialization writes the value, null included, unchanged.
 */
package com.briderix.pie.data.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class NULLToLongJsonAdapter : JsonAdapter<Long?>() {

    override fun fromJson(reader: JsonReader): Long? {
        return when {
            reader.peek() == JsonReader.Token.NULL -> {
                // The null token is consumed so the reader advances; `{"id": null}` yields 0L.
                reader.nextNull<Long?>()
                0L
            }
            else -> reader.nextLong()
        }
    }

    override fun toJson(writer: JsonWriter, value: Long?) {
        writer.value(value)
    }
}
