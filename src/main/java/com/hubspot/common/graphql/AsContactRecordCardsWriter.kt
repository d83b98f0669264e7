/*
 * Writes each RecordCard in a nullable list as a nested object through its own marshaller; a null
 * list writes no items.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

object AsContactRecordCardsWriter : (List<FetchCrmRecordDataQuery.RecordCard>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<FetchCrmRecordDataQuery.RecordCard>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
