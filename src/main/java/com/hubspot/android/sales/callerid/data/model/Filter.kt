/*
 * Holds one search condition: an operator on a property, with a value or a list of values.
 */
package com.hubspot.android.sales.callerid.data.model

data class Filter(
    val operator: String,
    val property: String,
    val value: String? = null,
    val values: List<String>? = null
)
