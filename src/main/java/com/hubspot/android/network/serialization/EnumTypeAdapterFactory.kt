/*
 * Wraps Gson's built-in enum adapter so that a value it can't map reads as a fallback constant
 * instead of null. The fallback is the first public field annotated with DefaultEnumValue. For
 * non-enum types the built-in factory returns null, so this factory declines them too.
 */
package com.hubspot.android.network.serialization

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.hubspot.android.logger.Logger
import com.hubspot.android.network.integration.serialization.DefaultEnumValue

internal class EnumTypeAdapterFactory : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T?>? {

        val adapter =
            TypeAdapters.ENUM_FACTORY.create(gson, type) as TypeAdapter<T>? ?: return null
        val rawType = type.rawType as Class<T>

        val field = rawType.fields.firstOrNull { it.isAnnotationPresent(DefaultEnumValue::class.java) }

        // The constant is matched by its toString against the field name, so an enum that
        // overrides toString may get no default and stay null.
        val defaultValue = rawType.enumConstants?.firstOrNull { it.toString() == field?.name }

        return object : TypeAdapter<T?>() {
            override fun write(out: JsonWriter, value: T?) {
                adapter.write(out, value)
            }

            override fun read(reader: JsonReader): T? {
                // A JSON null also reads as null from the built-in adapter, so it becomes the
                // default as well.
                return adapter.read(reader) ?: defaultValue.also {
                    if (defaultValue == null)
                        Logger.e("Enum mapper error", mapOf("rawType" to rawType.name))
                }
            }
        }
    }
}
