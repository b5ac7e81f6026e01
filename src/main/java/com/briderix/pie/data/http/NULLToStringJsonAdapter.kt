/*
 * Moshi adapter for String fields that turns a JSON null into an empty string and otherwise reads
 * the token as a string; serialization writes the value unchanged.
 */
package com.briderix.pie.data.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class NULLToStringJsonAdapter : JsonAdapter<String?>() {

    override fun fromJson(reader: JsonReader): String? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<String?>()
            ""
        } else {
            // Moshi's nextString also accepts number tokens and returns their text.
            reader.nextString()
        }
    }

    override fun toJson(writer: JsonWriter, value: String?) {
        writer.value(value)
    }
}
