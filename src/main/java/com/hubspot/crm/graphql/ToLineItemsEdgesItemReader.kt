/*
 * Turns one list item of a response into an Edge by reading that item as a nested object with
 * ToLineItemsEdgeReader.
 */
package com.hubspot.crm.graphql

import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.ToLineItemsEdgeReader
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.Edge

internal object ToLineItemsEdgesItemReader : Function1<ResponseReader.ListItemReader, Edge> {
  /**
   * Called once per element of the edges list.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): Edge =
      reader.readObject(ToLineItemsEdgeReader)
}
