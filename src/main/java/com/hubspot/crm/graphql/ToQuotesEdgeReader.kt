/*
 * Builds an Edge from a response reader through Edge.invoke. ToQuotesEdgeListItemReader uses it
 * for each list item.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Edge

internal object ToQuotesEdgeReader : Function1<ResponseReader, Edge> {
  override fun invoke(reader: ResponseReader): Edge = Edge.invoke(reader)
}
