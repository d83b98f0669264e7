/*
 * Adapts FetchCrmRecordDataQuery.Permission4.invoke to Apollo's ResponseFieldMapper; map forwards
 * its reader and returns the resulting Permission4.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class Permission4Mapper : ResponseFieldMapper<FetchCrmRecordDataQuery.Permission4>
    {
  public override fun map(reader: ResponseReader): FetchCrmRecordDataQuery.Permission4 =
      FetchCrmRecordDataQuery.Permission4.invoke(reader)
}
