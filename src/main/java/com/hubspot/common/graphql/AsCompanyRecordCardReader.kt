/*
 * Builds a RecordCard1 from a ResponseReader by delegating to RecordCard1.invoke;
 * AsCompanyRecordCardsItemReader calls it for each list element.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AsCompanyRecordCardReader : (ResponseReader) -> FetchCrmRecordDataQuery.RecordCard1 {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.RecordCard1 = FetchCrmRecordDataQuery.RecordCard1.invoke(reader)
}
