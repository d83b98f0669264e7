package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Edge1

internal object ToLineItemsEdgesWriter : Function2<List<Edge1>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(list: List<Edge1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; each edge is written through its own marshaller.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
