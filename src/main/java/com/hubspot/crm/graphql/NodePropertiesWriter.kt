package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.Property

internal object NodePropertiesWriter : Function2<List<Property>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Property>?, listItemWriter: ListItemWriter): Unit {
    // A null list writes no items; each Property is written by its own marshaller.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
