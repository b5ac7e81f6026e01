/*
 * Moshi adapter for Boolean fields that turns a JSON null into false and otherwise reads a JSON
 * boolean; serialization writes the value, null included, unchanged.
 */
package com.briderix.pie.data.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class NULLToBooleanJsonAdapter : JsonAdapter<Boolean?>() {

    override fun fromJson(reader: JsonReader): Boolean? {
        return when {
            reader.peek() == JsonReader.Token.NULL -> {
                // The null token must be consumed so the reader moves past it before false is
                // returned.
                reader.nextNull<Boolean?>()
                false
            }
            else -> reader.nextBoolean()
        }
    }

    override fun toJson(writer: JsonWriter, value: Boolean?) {
        writer.value(value)
    }
}
