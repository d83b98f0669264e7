/*
 * Exposes FetchCrmRecordDataQuery.Phone.invoke as an Apollo ResponseFieldMapper: map passes the
 * reader on and returns the resulting Phone unchanged.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class `FetchCrmRecordDataQuery$Phone$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<FetchCrmRecordDataQuery.Phone>
    {
  public override fun map(reader: ResponseReader): FetchCrmRecordDataQuery.Phone =
      FetchCrmRecordDataQuery.Phone.invoke(reader)
}
