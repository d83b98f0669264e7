/*
 * Builds a PipelineInfo value from a response reader through that type's invoke factory, adding no
 * logic of its own.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsDealPipelineInfoReader : Function1<ResponseReader, FetchCrmRecordDataQuery.PipelineInfo> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.PipelineInfo =
      FetchCrmRecordDataQuery.PipelineInfo.invoke(reader)
}
