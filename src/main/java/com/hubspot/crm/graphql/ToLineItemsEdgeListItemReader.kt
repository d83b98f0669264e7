/*
 * Reads one Edge1 list element as an object using the query's ToLineItemsEdgeReader, then casts
 * the result. A null or other-typed result fails the cast.
 */
package com.hubspot.crm.graphql

import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.ToLineItemsEdgeReader
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Edge1

internal object ToLineItemsEdgeListItemReader : Function1<ResponseReader.ListItemReader, Edge1> {
  override fun invoke(reader: ResponseReader.ListItemReader): Edge1 =
      reader.readObject(ToLineItemsEdgeReader) as Edge1
}
