/*
 * Holds the display fields and resolved link QuoteMapper builds for one quote.
 */
package com.hubspot.android.sales.keyboard.quotes.model

data class QuoteUIModel(
    val id: Long,
    val displayName: String,
    val currency: String,
    val amount: Float,
    val dealName: String,
    val url: String
)
