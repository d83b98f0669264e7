package com.hubspot.android.network.serialization

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Date

/**
 * An adapter to handle the Date variables to be given to the server in the form of milliseconds from epoch time.
 */
class MillisecondDateAdapter : TypeAdapter<Date>() {

    override fun write(out: JsonWriter, value: Date?) {
        // A null Date is written as JSON null; otherwise as epoch milliseconds.
        out.value(value?.time)
    }

    override fun read(valueIn: JsonReader): Date? {
        var dateValue: Date? = null
        if (valueIn.peek() == JsonToken.NULL) {
            valueIn.nextNull()
        } else {
            // The number is taken as epoch milliseconds, so 1000 becomes one second after the
            // epoch.
            dateValue = Date(valueIn.nextLong())
        }
        return dateValue
    }

}
