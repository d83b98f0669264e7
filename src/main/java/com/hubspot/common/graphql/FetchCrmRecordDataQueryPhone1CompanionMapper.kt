/*
 * Exposes FetchCrmRecordDataQuery.Phone1.invoke as an Apollo ResponseFieldMapper: map passes the
 * reader on and returns the resulting Phone1 unchanged.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class `FetchCrmRecordDataQuery$Phone1$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<FetchCrmRecordDataQuery.Phone1>
    {
  public override fun map(reader: ResponseReader): FetchCrmRecordDataQuery.Phone1 =
      FetchCrmRecordDataQuery.Phone1.invoke(reader)
}
