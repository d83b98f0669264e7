/*
 * Converts a GraphQL stage wrapper into the app's PipelineStage model by copying id, label,
 * display order and the property-requirements flag, and deriving the archived and metadata fields
 * from the wrapper's flags.
 */
package com.hubspot.android.crm.repositories.pipelines

import com.hubspot.android.crm.models.pipelines.Metadata
import com.hubspot.android.crm.models.pipelines.PipelineStage
import com.hubspot.common.graphql.StageWrapper
import javax.inject.Inject

class StageWrapperToStageMapper @Inject constructor() {
    /**
     * The mapping has no lookups or defaults, so each result depends only on the given wrapper.
     */
    fun transform(stageWrapper: StageWrapper): PipelineStage {
        // archived is the inverse of isActive. Metadata carries only the closed flag.
        return PipelineStage(
            id = stageWrapper.id,
            label = stageWrapper.label,
            displayOrder = stageWrapper.displayOrder,
            archived = !stageWrapper.isActive,
            metadata = Metadata(stageWrapper.isClosed),
            hasPropertyValueRequirements = stageWrapper.hasPropertyRequirements
        )
    }
}
