/*
 * Reads one Edge list element as an object through ToQuotesEdgeReader and casts the result to
 * Edge.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Edge

internal object ToQuotesEdgeListItemReader : Function1<ResponseReader.ListItemReader, Edge> {
  override fun invoke(reader: ResponseReader.ListItemReader): Edge =
      reader.readObject(ToQuotesEdgeReader) as Edge
}
