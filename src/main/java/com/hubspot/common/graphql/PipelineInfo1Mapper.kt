/*
 * Implements ResponseFieldMapper by passing the reader to PipelineInfo1.invoke and returning its
 * result unchanged. The override narrows PipelineInfo1? to non-null.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.PipelineInfo1

class PipelineInfo1Mapper : ResponseFieldMapper<PipelineInfo1?> {
  override fun map(responseReader: ResponseReader): PipelineInfo1 =
      PipelineInfo1.invoke(responseReader)
}
