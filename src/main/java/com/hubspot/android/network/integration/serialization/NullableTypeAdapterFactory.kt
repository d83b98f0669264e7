package com.hubspot.android.network.integration.serialization

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

/**
 * Custom TypeAdapterFactory that handles enforcing non-null fields in the JSON response
 * If any field of a Kotlin model class that is not marked as nullable is null,
 * it will throw the exception from JSON parsing
 */

internal class NullableTypeAdapterFactory : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T?>? {
        // The delegate skips this factory, so reading through it doesn't recurse back into this
        // adapter.
        val delegateAdapter = gson.getDelegateAdapter(this, type)
        val isKotlin =
            type.rawType.declaredAnnotations.any { it.annotationClass.qualifiedName == "kotlin.Metadata" }

        // Non-Kotlin classes get null, so Gson falls back to its other factories for them.
        if (!isKotlin)
            return null

        return object : TypeAdapter<T?>() {
            override fun write(out: JsonWriter, value: T?) {
                delegateAdapter.write(out, value)
            }

            /**
             * Gson fills fields by reflection and can leave non-nullable Kotlin properties null,
             * so they are checked after the object is fully built.
             */
            override fun read(input: JsonReader): T? {
                val obj = delegateAdapter.read(input)
                // A JSON null result passes through unchecked; only the properties of a built
                // object are inspected.
                obj?.apply {
                    val kClass = type.rawType.kotlin
                    // memberProperties includes inherited properties, so superclass fields are
                    // checked too.
                    for (m in kClass.memberProperties) {
                        if (!m.returnType.isMarkedNullable && (m as KProperty1<Any, *>).get(obj) == null) {
                            throw JsonParseException("Value of non-nullable member [${m.name}] cannot be null")
                        }
                    }
                }
                return obj
            }
        }
    }
}
