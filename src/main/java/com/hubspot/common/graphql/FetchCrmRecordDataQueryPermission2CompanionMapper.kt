/*
 * Wraps FetchCrmRecordDataQuery.Permission2.invoke as an Apollo ResponseFieldMapper; map forwards
 * the given reader to it and returns the value it builds.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class `FetchCrmRecordDataQuery$Permission2$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<FetchCrmRecordDataQuery.Permission2>
    {
  public override fun map(reader: ResponseReader): FetchCrmRecordDataQuery.Permission2 =
      FetchCrmRecordDataQuery.Permission2.invoke(reader)
}
