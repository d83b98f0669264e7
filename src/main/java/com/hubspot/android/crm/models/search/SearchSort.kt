/*
 * Pairs a property name with an ascending or descending sort order.
 */
package com.hubspot.android.crm.models.search

data class SearchSort(
    val property: String,
    val order: Order,
) {
    enum class Order {
        ASC,
        DESC
    }
}
