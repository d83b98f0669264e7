/*
 * Reads one element of the record cards list: readObject opens a ResponseReader for that element,
 * and the record card reader object builds the RecordCard from it.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchAssociatedObjectIdsPageQueryCrmObjectRecordCardsItemReader :
        Function1<ResponseReader.ListItemReader, FetchAssociatedObjectIdsPageQuery.RecordCard> {
  public override fun invoke(reader: ResponseReader.ListItemReader): FetchAssociatedObjectIdsPageQuery.RecordCard  {
    return reader.readObject<FetchAssociatedObjectIdsPageQuery.RecordCard> {
      FetchAssociatedObjectIdsPageQueryCrmObjectRecordCardReader(it)}
  }
}
