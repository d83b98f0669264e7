/*
 * Builds a RecordCard from a ResponseReader by delegating to RecordCard.invoke;
 * AsContactRecordCardsItemReader calls it for each element.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AsContactRecordCardReader : (ResponseReader) -> FetchCrmRecordDataQuery.RecordCard {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.RecordCard = FetchCrmRecordDataQuery.RecordCard.invoke(reader)
}
