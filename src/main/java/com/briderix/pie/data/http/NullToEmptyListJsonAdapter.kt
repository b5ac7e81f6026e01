/*
 * Makes JSON null read as an empty list for every List type: FACTORY wraps the adapter Moshi would
 * otherwise choose, and only a null token is handled here, with everything else going to that
 * adapter.
 */
package com.briderix.pie.data.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * Reads JSON null as an empty list wherever a List is expected; other values go to the next
 * adapter for that type.
 */
class NullToEmptyListJsonAdapter(private val delegate: JsonAdapter<List<*>>) : JsonAdapter<List<*>>() {

    override fun fromJson(reader: JsonReader): List<*>? {
        if (reader.peek() == JsonReader.Token.NULL) {
            // Consumes the null so the reader moves past it before the empty list is returned.
            reader.nextNull<Any>()
            return emptyList<Any>()
        }
        return delegate.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: List<*>?) {
        delegate.toJson(writer, value)
    }

    companion object {
        @JvmField
        val FACTORY = JsonAdapter.Factory { type, annotations, moshi ->
            if (Types.getRawType(type) != List::class.java) null
            else NullToEmptyListJsonAdapter(moshi.nextAdapter(FACTORY_SELF, type, annotations))
        }

        /**
         * Passed to nextAdapter so that Moshi skips this factory and does not wrap the adapter a
         * second time.
         */
        private val FACTORY_SELF: JsonAdapter.Factory get() = FACTORY
    }
}
