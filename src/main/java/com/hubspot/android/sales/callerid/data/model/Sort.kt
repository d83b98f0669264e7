/*
 * Sort entry for a search body: direction such as DESC plus property name.
 */
package com.hubspot.android.sales.callerid.data.model

data class Sort(
    val order : String,
    val property : String
)
