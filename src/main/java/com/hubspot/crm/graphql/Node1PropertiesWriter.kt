/*
 * Serializes a nullable Property1 list into a response list writer, writing each element as an
 * object through its own marshaller.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Property1

internal object Node1PropertiesWriter : Function2<List<Property1>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(list: List<Property1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
