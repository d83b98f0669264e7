package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Edge1

/**
 * Reads a single Edge1; ToLineItemsEdgeListItemReader calls this for each list element.
 */
internal object ToLineItemsEdgeReader : Function1<ResponseReader, Edge1> {
  override fun invoke(reader: ResponseReader): Edge1 = Edge1.invoke(reader)
}
