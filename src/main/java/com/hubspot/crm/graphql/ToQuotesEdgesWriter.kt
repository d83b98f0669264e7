/*
 * Serializes quote edges into a response list, writing each edge as an object through the edge's
 * own marshaller.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

class ToQuotesEdgesWriter : (List<FetchInitialDealAssociationsQuery.Edge>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(etdges: List<FetchInitialDealAssociationsQuery.Edge>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null edge list writes nothing, just like an empty one.
    etdges?.forEach { edge ->
      listItemWriter.writeObject(edge.marshaller())
    }
  }
}
