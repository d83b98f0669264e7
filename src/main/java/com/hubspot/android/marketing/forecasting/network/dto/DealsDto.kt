/*
 * One page of deals: results holds this page's items, total counts all matches, and hasMore with
 * offset lets the caller request more.
 */
package com.hubspot.android.marketing.forecasting.network.dto

data class DealsDto(
    val hasMore: Boolean,
    val offset: Int,
    val total: Long,
    val results: List<Item>,
) {
    /**
     * Nullable fields may be absent from the response, so readers must handle null.
     */
    data class Item(
        val crmObjectId: Long,
        val crmObjectTypeId: String,
        val primaryDisplay: String,
        val secondaryDisplay: String?,
        val meta: List<TextDisplay>?,
        val associationsDisplay: String?,
    ) {
        data class TextDisplay(
            val label: String,
            val value: String,
        )
    }
}
