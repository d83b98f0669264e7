/*
 * Wraps RecordCard.invoke as a function value; the record cards item reader calls it for each
 * nested list element.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchAssociatedObjectIdsPageQueryCrmObjectRecordCardReader : Function1<ResponseReader, FetchAssociatedObjectIdsPageQuery.RecordCard> {
  public override fun invoke(reader: ResponseReader): FetchAssociatedObjectIdsPageQuery.RecordCard  {
    return FetchAssociatedObjectIdsPageQuery.RecordCard.invoke(reader)
  }
}
