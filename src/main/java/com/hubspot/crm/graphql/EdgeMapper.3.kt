package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Edge

/**
 * Lets Apollo map an Edge by passing the reader to Edge.
 */
class EdgeMapper : ResponseFieldMapper<Edge> {
  override fun map(responseReader: ResponseReader): Edge = Edge(responseReader)
}
