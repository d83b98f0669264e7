/*
 * Reads one record card list element as a nested object, then parses its fields into a RecordCard1
 * with AsCompanyRecordCardReader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AsCompanyRecordCardsItemReader : (ResponseReader.ListItemReader) -> FetchCrmRecordDataQuery.RecordCard1 {
  override fun invoke(reader: ResponseReader.ListItemReader): FetchCrmRecordDataQuery.RecordCard1 = reader.readObject(AsCompanyRecordCardReader)
}
