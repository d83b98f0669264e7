/*
 * Writes each AllProperty2 in a nullable list as a nested object through its own marshaller; a
 * null list writes no items.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

object AsCompanyAllPropertiesWriter : (List<FetchCrmRecordDataQuery.AllProperty2>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<FetchCrmRecordDataQuery.AllProperty2>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
