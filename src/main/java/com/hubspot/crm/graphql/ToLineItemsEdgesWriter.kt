package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.Edge

internal object ToLineItemsEdgesWriter : Function2<List<Edge>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Edge>?, listItemWriter: ListItemWriter): Unit {
    // A null edges list writes no items; each Edge is written by its own marshaller.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
