/*
 * Moshi adapter for Int fields that turns a JSON null into 0 and otherwise reads an integer;
 * serialization writes the value, null included, unchanged.
 */
package com.briderix.pie.data.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class NULLToIntJsonAdapter : JsonAdapter<Int?>() {

    override fun fromJson(reader: JsonReader): Int? {
        return when {
            reader.peek() == JsonReader.Token.NULL -> {
                reader.nextNull<Int?>()
                0
            }
            else -> reader.nextInt()
        }
    }

    override fun toJson(writer: JsonWriter, value: Int?) {
        writer.value(value)
    }

}
