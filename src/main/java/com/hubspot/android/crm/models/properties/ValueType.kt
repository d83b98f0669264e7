/*
 * Property value types, mapped from JSON strings by Gson and from plain strings through
 * toValueType.
 */
package com.hubspot.android.crm.models.properties

import com.google.gson.annotations.SerializedName
import com.hubspot.android.network.integration.serialization.DefaultEnumValue

enum class ValueType {

    @SerializedName("string") @DefaultEnumValue STRING,
    @SerializedName("number") NUMBER,
    @SerializedName("bool") BOOLEAN,
    @SerializedName("datetime") DATE_TIME,
    @SerializedName("enumeration") ENUMERATION,
    @SerializedName("date") DATE;

    companion object {

        /**
         * Uses the same strings as the SerializedName tags, so "datetime" gives DATE_TIME; any
         * other string, including "Number" with a capital letter, throws IllegalStateException. It
         * is declared in the companion, so callers import it from there.
         */
        fun String.toValueType(): ValueType {
            return when (this) {
                "number" -> NUMBER
                "string" -> STRING
                "bool" -> BOOLEAN
                "date" -> DATE
                "enumeration" -> ENUMERATION
                "datetime" -> DATE_TIME
                else -> {
                    // unsupported property types
                    throw IllegalStateException()
                }
            }
        }
    }
}
