/*
 * Turns enum values into strings for Retrofit parameters, using the Gson SerializedName value when
 * the constant carries one. The nested factory hands out this converter for enum classes only, so
 * Retrofit handles every other type elsewhere.
 */
package com.hubspot.android.network

import com.google.gson.annotations.SerializedName
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import java.lang.reflect.Field
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

class EnumRetrofitConverter : Converter<Enum<*>, String> {

    override fun convert(value: Enum<*>): String {
        try {
            // Enum constants are public static fields named after the constant, so getField
            // reaches the annotated declaration.
            val enumField: Field = value.javaClass.getField(value.name)

            return if (enumField.isAnnotationPresent(SerializedName::class.java)) {
                val serializedName = enumField.getAnnotation(SerializedName::class.java)
                serializedName.value
            } else {
                value.name
            }
        } catch (e: Exception) {
            Logger.logException(e, From.NETWORK, "Error converting enum in EnumRetrofitConverter")
        }
        // Reached only after an exception is logged; falls back to the plain constant name.
        return value.name
    }

    class Factory : Converter.Factory() {
        override fun stringConverter(
            type: Type?,
            annotations: Array<out Annotation?>?,
            retrofit: Retrofit?
        ): Converter<*, String>? {
            // Returning null lets Retrofit try its other converter factories.
            return if (type is Class<*> && type.isEnum) {
                EnumRetrofitConverter()
            } else null
        }
    }
}
