/*
 * Builds a RecordCard3 from a response reader, and AsTicketRecordCardsReader uses it as the mapper
 * for each list item.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsTicketRecordCardReader : Function1<ResponseReader, FetchCrmRecordDataQuery.RecordCard3> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.RecordCard3 =
      FetchCrmRecordDataQuery.RecordCard3.invoke(reader)
}
