package com.hubspot.crm.graphql.quotes

import com.hubspot.android.crm.models.lineitem.LineItem

/**
 * Represents a paged response from a query to GraphQL
 * @param [crmObjectId] the id of the crm object that owns these line items
 * @param [lineItems] the actual line items loaded in this page
 * @param [hasNext] whether or not this response has a page following
 * @param [nextPageCursor] the cursor for the next page in the GraphQL response
 */
data class DealLineItemPage(
  val crmObjectId: Long,
  val lineItems: List<LineItem>,
  val hasNext: Boolean,
  val nextPageCursor: String = ""
)
