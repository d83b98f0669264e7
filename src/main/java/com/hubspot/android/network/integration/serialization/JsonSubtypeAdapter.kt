/*
 * Deserializes polymorphic JSON by reading the string field named by typeMarker, looking up the
 * concrete class for that value in classTypeMap, and delegating to the Gson context for that
 * class. An unknown marker or a null result falls back to defaultValue. Any exception is logged
 * with the raw JSON and also yields defaultValue.
 */
package com.hubspot.android.network.integration.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import java.lang.reflect.Type

/**
 * An adapter for determining the type of a JSON response model and casting it
 */
abstract class JsonSubtypeAdapter<T> : JsonDeserializer<T> {
    abstract val classTypeMap: Map<String, Class<out T>>
    abstract val typeMarker: String
    abstract val defaultValue: T

    /**
     * A missing marker field or non-object JSON throws here, which deserialize catches and turns
     * into defaultValue.
     */
    private fun getTypeMarker(json: JsonElement) = json.asJsonObject[typeMarker].asString

    override fun deserialize(
        json: JsonElement,
        classType: Type,
        context: JsonDeserializationContext,
    ): T {
        return try {
            val type = classTypeMap[getTypeMarker(json)]
            val obj = type?.let { context.deserialize<T>(json, it) }
            obj ?: defaultValue
        } catch (e: Exception) {
            Logger.logException(
                e,
                From.COMMON,
                "JSON parsing",
                mapOf("json" to json.toString())
            )
            defaultValue
        }
    }
}
