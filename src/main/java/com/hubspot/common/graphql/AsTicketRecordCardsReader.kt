/*
 * Reads one object item of a list into a RecordCard3, passing the item's nested reader on to
 * AsTicketRecordCardReader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsTicketRecordCardsReader : Function1<ResponseReader.ListItemReader, FetchCrmRecordDataQuery.RecordCard3> {
  override fun invoke(reader: ResponseReader.ListItemReader): FetchCrmRecordDataQuery.RecordCard3 =
      reader.readObject(AsTicketRecordCardReader)
}
