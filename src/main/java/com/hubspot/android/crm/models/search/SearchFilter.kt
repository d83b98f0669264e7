/*
 * A serializable filter condition on one property. For Gson, propertyName maps to "property" and
 * op to "operator", and highValue is also read from "high_value". Optional fields default to null
 * and are filled in only where an operator needs them, such as values with IN or the time fields
 * with ROLLING_DATE_RANGE.
 */
package com.hubspot.android.crm.models.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchFilter(
    @SerializedName("property")
    val propertyName: String,

    @SerializedName("operator")
    val op: Operator,
    val value: String? = null,

    @SerializedName("highValue", alternate = ["high_value"])
    val highValue: String? = null,
    val values: List<String>? = null,
    val inclusive: Boolean? = null,
    val timeUnitCount: Int? = null,
    val timeUnit: TimeUnit? = null,
    val rollForward: Boolean? = null,
    val dateTimeFormat: DateTimeFormat? = null
) : Serializable {
    enum class Operator {
        EQ,
        NEQ,
        LT,
        LTE,
        GT,
        GTE,
        BETWEEN,
        IN,
        NOT_IN,
        HAS_PROPERTY,
        NOT_HAS_PROPERTY,
        ROLLING_DATE_RANGE,
        TIME_UNIT_TO_DATE
    }

    enum class TimeUnit {
        DAY,
        WEEK,
        MONTH,
        QUARTER,
        YEAR
    }

    enum class DateTimeFormat {
        DATE
    }

    companion object {
        // placeholder replaced with the user's owner id when a search request is built
        const val myOwnerId = "__hs__ME"
    }
}
