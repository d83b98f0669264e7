/*
 * Wraps FetchCrmRecordDataQuery.Permission3.invoke as an Apollo ResponseFieldMapper; map forwards
 * the given reader to it and returns the value it builds.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class `FetchCrmRecordDataQuery$Permission3$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<FetchCrmRecordDataQuery.Permission3>
    {
  public override fun map(reader: ResponseReader): FetchCrmRecordDataQuery.Permission3 =
      FetchCrmRecordDataQuery.Permission3.invoke(reader)
}
