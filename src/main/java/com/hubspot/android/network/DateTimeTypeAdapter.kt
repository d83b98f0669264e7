package com.hubspot.android.network

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.joda.time.DateTime

/**
 * Joda DateTime to and from JSON: written as epoch milliseconds, like Date values; read from
 * epoch milliseconds or from an ISO-8601 string.
 */
class DateTimeTypeAdapter : TypeAdapter<DateTime>() {

    override fun write(out: JsonWriter, value: DateTime?) {
        out.value(value?.millis)
    }

    override fun read(input: JsonReader): DateTime? = when (input.peek()) {
        JsonToken.NULL -> {
            input.nextNull()
            null
        }
        JsonToken.NUMBER -> DateTime(input.nextLong())
        else -> input.nextString().let { text -> text.toLongOrNull()?.let(::DateTime) ?: DateTime.parse(text) }
    }
}
