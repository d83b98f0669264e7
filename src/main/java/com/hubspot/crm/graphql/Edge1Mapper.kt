/*
 * Wraps Edge1 construction in a stateless ResponseFieldMapper, so each map call builds a fresh
 * Edge1 from the given reader.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Edge1

class Edge1Mapper : ResponseFieldMapper<Edge1> {
  override fun map(responseReader: ResponseReader): Edge1 = Edge1(responseReader)
}
