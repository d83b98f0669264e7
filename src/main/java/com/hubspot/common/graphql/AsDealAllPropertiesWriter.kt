/*
 * Writes each AllProperty3 in a list as an object item, using that item's own marshaller.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AsDealAllPropertiesWriter : Function2<List<FetchCrmRecordDataQuery.AllProperty3>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<FetchCrmRecordDataQuery.AllProperty3>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items here, the same as an empty one.
    value?.forEach { property ->
      listItemWriter.writeObject(property.marshaller())
    }
  }
}
