/*
 * Reads one object item of a list into a RecordCard2, passing the item's nested reader on to
 * AsDealRecordCardReader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsDealRecordCardsReader : Function1<ResponseReader.ListItemReader, FetchCrmRecordDataQuery.RecordCard2> {
  override fun invoke(reader: ResponseReader.ListItemReader): FetchCrmRecordDataQuery.RecordCard2 =
      reader.readObject(AsDealRecordCardReader)
}
