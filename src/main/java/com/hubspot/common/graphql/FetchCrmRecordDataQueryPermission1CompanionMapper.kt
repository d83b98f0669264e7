/*
 * Wraps FetchCrmRecordDataQuery.Permission1.invoke as an Apollo ResponseFieldMapper, so map just
 * forwards the given reader to it and returns the built value.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class `FetchCrmRecordDataQuery$Permission1$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<FetchCrmRecordDataQuery.Permission1>
    {
  public override fun map(reader: ResponseReader): FetchCrmRecordDataQuery.Permission1 =
      FetchCrmRecordDataQuery.Permission1.invoke(reader)
}
