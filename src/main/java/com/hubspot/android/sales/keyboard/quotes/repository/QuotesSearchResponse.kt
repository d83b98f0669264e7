/*
 * Wraps a plain list of quotes under the results field.
 */
package com.hubspot.android.sales.keyboard.quotes.repository

import com.hubspot.android.sales.keyboard.quotes.model.Quote

data class QuotesSearchResponse(val results: List<Quote>)
