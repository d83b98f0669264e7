/*
 * Maps a response object into the query's Node1 type by passing the reader straight to
 * Node1.invoke.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Node1

class Node1Mapper : ResponseFieldMapper<Node1> {
  override fun map(responseReader: ResponseReader): Node1 = Node1.invoke(responseReader)
}
