/*
 * Writes each AllProperty4 in a list as an object item through its own marshaller, the write side
 * of AsTicketAllPropertiesReader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AsTicketAllPropertiesWriter : Function2<List<FetchCrmRecordDataQuery.AllProperty4>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<FetchCrmRecordDataQuery.AllProperty4>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, the same as an empty one.
    value?.forEach { property ->
      listItemWriter.writeObject(property.marshaller())
    }
  }
}
