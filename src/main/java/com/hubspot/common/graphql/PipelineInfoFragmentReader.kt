/*
 * Singleton function object that forwards its reader to PipelineInfoFragment.invoke. It fits any
 * (ResponseReader) -> PipelineInfoFragment parameter.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.fragment.PipelineInfoFragment

internal object PipelineInfoFragmentReader : Function1<ResponseReader, PipelineInfoFragment> {
  override fun invoke(reader: ResponseReader): PipelineInfoFragment =
      PipelineInfoFragment.invoke(reader)
}
