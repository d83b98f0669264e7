/*
 * A field name and order string; createSearchBody always sorts by name ASC.
 */
package com.hubspot.android.sales.content.model.search

data class Sort(
    val field: String,
    val order: String
)
