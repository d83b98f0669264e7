/*
 * Function form of PipelineInfoFragment.invoke for callers that expect a Function1: hands over the
 * ResponseReader and returns the PipelineInfoFragment built from it.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.fragment.PipelineInfoFragment

internal object PipelineInfoFragmentsPipelineInfoFragmentReader : Function1<ResponseReader,
    PipelineInfoFragment> {
  public override operator fun invoke(reader: ResponseReader): PipelineInfoFragment =
      PipelineInfoFragment.invoke(reader)
}
