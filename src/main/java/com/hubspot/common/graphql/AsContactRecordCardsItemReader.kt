/*
 * Reads one record card list element as a nested object, then parses its fields into a RecordCard
 * with AsContactRecordCardReader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AsContactRecordCardsItemReader : (ResponseReader.ListItemReader) -> FetchCrmRecordDataQuery.RecordCard {
  override fun invoke(reader: ResponseReader.ListItemReader): FetchCrmRecordDataQuery.RecordCard = reader.readObject(AsContactRecordCardReader)
}
