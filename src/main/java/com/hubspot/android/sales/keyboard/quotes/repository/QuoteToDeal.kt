/*
 * Lists the deal properties to preview for each quote's associated deal.
 */
package com.hubspot.android.sales.keyboard.quotes.repository

data class QuoteToDeal(
    val properties: List<String>
)
