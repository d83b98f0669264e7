/*
 * Adapts FetchCrmRecordDataQuery.PipelineInfo.invoke to Apollo's ResponseFieldMapper interface;
 * map does no work of its own beyond forwarding the reader and returning the result.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class `FetchCrmRecordDataQuery$PipelineInfo$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<FetchCrmRecordDataQuery.PipelineInfo>
    {
  public override fun map(reader: ResponseReader): FetchCrmRecordDataQuery.PipelineInfo =
      FetchCrmRecordDataQuery.PipelineInfo.invoke(reader)
}
