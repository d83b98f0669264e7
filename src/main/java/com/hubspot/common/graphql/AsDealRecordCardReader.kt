/*
 * Builds a RecordCard2 from a response reader, and AsDealRecordCardsReader uses it as the mapper
 * for each list item.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsDealRecordCardReader : Function1<ResponseReader, FetchCrmRecordDataQuery.RecordCard2> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.RecordCard2 =
      FetchCrmRecordDataQuery.RecordCard2.invoke(reader)
}
