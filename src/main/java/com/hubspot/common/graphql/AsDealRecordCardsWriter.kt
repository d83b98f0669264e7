/*
 * Writes each RecordCard2 in a list as an object item through the card's own marshaller, the write
 * side of AsDealRecordCardsReader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AsDealRecordCardsWriter : Function2<List<FetchCrmRecordDataQuery.RecordCard2>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<FetchCrmRecordDataQuery.RecordCard2>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing.
    value?.forEach { card ->
      listItemWriter.writeObject(card.marshaller())
    }
  }
}
