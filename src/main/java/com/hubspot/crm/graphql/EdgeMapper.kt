package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.Edge

/**
 * Lets Apollo use Edge.invoke as a ResponseFieldMapper; it adds no parsing logic.
 */
class EdgeMapper : ResponseFieldMapper<Edge> {
  override fun map(responseReader: ResponseReader): Edge = Edge.invoke(responseReader)
}
