/*
 * Exposes Hs_pipeline_stage's invoke function as a ResponseFieldMapper, so callers that take a
 * mapper can build that object from a response reader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HsPipelineStageMapper : ResponseFieldMapper<FetchCrmRecordDataQuery.Hs_pipeline_stage> {
    override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.Hs_pipeline_stage {
        return FetchCrmRecordDataQuery.Hs_pipeline_stage.invoke(responseReader)
    }
}
