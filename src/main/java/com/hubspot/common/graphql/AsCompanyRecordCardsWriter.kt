/*
 * Writes each RecordCard1 in a nullable list as a nested object through its own marshaller; a null
 * list writes no items.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

object AsCompanyRecordCardsWriter : (List<FetchCrmRecordDataQuery.RecordCard1>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<FetchCrmRecordDataQuery.RecordCard1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
