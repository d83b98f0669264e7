/*
 * Builds a PipelineInfo1 value from a response reader through that type's invoke factory, adding
 * no logic of its own.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsTicketPipelineInfoReader : Function1<ResponseReader, FetchCrmRecordDataQuery.PipelineInfo1> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.PipelineInfo1 =
      FetchCrmRecordDataQuery.PipelineInfo1.invoke(reader)
}
