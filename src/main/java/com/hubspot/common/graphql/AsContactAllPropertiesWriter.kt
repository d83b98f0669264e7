/*
 * Writes each AllProperty in a nullable list as a nested object through its own marshaller; a null
 * list produces no items.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

object AsContactAllPropertiesWriter : (List<FetchCrmRecordDataQuery.AllProperty>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<FetchCrmRecordDataQuery.AllProperty>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
