/*
 * Pairs a field name with values, like SearchBodyFactory's content_type and user_id filters.
 */
package com.hubspot.android.sales.content.model.search

data class Filter(
    val field: String,
    val values: List<String>
)
