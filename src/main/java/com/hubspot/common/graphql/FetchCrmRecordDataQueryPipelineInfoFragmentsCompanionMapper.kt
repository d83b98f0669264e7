/*
 * Adapts FetchCrmRecordDataQuery.PipelineInfo.Fragments.invoke to Apollo's ResponseFieldMapper
 * interface; map reads from the same reader it is given, adds no logic, and returns the Fragments
 * value built there.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class `FetchCrmRecordDataQuery$PipelineInfo$Fragments$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<FetchCrmRecordDataQuery.PipelineInfo.Fragments>
    {
  public override fun map(reader: ResponseReader): FetchCrmRecordDataQuery.PipelineInfo.Fragments =
      FetchCrmRecordDataQuery.PipelineInfo.Fragments.invoke(reader)
}
