package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.Edge

/**
 * Singleton function-typed reader; ToLineItemsEdgesItemReader uses it for each list element.
 */
internal object ToLineItemsEdgeReader : Function1<ResponseReader, Edge> {
  override fun invoke(reader: ResponseReader): Edge = Edge.invoke(reader)
}
