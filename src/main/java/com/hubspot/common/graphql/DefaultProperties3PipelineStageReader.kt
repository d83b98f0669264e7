/*
 * Function object that parses an Hs_pipeline_stage from a response reader by passing the reader to
 * Hs_pipeline_stage.invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object DefaultProperties3PipelineStageReader :
    Function1<ResponseReader, FetchCrmRecordDataQuery.Hs_pipeline_stage> {
    override fun invoke(p1: ResponseReader): FetchCrmRecordDataQuery.Hs_pipeline_stage =
        FetchCrmRecordDataQuery.Hs_pipeline_stage.invoke(p1)
}
