/*
 * Implements ResponseFieldMapper by handing the reader to PipelineInfo1.Fragments.invoke and
 * returning its result. The override narrows the nullable declared type to non-null.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.PipelineInfo1

class PipelineInfo1FragmentsMapper : ResponseFieldMapper<PipelineInfo1.Fragments?> {
  override fun map(responseReader: ResponseReader): PipelineInfo1.Fragments =
      PipelineInfo1.Fragments.invoke(responseReader)
}
