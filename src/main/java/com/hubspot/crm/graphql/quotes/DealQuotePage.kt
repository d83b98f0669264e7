package com.hubspot.crm.graphql.quotes

import com.hubspot.android.crm.models.quote.Quote

/**
 * Represents a paged response from a query to GraphQL
 * @param [crmObjectId] the id of the crm object that owns these quotes
 * @param [quotes] the actual quotes loaded in this page
 * @param [hasNext] whether or not this response has a page following
 * @param [nextPageCursor] the cursor for the next page in the GraphQL response
 */
data class DealQuotePage(
  val crmObjectId: Long,
  val quotes: List<Quote>,
  val hasNext: Boolean,
  val nextPageCursor: String = ""
)
