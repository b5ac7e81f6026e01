/*
 * Moshi adapter for Double fields that turns a JSON null into 0.0 and otherwise reads a number;
 * serialization writes the value, null included, unchanged.
 */
package com.briderix.pie.data.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class NULLToDoubleJsonAdapter : JsonAdapter<Double?>() {

    override fun fromJson(reader: JsonReader): Double? {
        return when {
            reader.peek() == JsonReader.Token.NULL -> {
                // The null token is consumed so the reader advances; `{"x": null}` therefore
                // yields 0.0, not null.
                reader.nextNull<Double?>()
                0.0
            }
            else -> reader.nextDouble()
        }
    }

    override fun toJson(writer: JsonWriter, value: Double?) {
        writer.value(value)
    }
}
