/*
 * One search condition: value carries a single operand, values a list for operators such as IN.
 */
package com.hubspot.android.sales.keyboard.quotes.repository

data class Filter(
    val operator: String,
    val property: String,
    val value: String? = null,
    val values: List<String>? = null
)
