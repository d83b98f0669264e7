/*
 * Merges the chosen stage into the edited properties under the stage property name for the object
 * type. It writes the merged set to the object through the editor only when asked to, and returns
 * it either way. The stage property name is looked up first because it keys the merged map.
 */
package com.hubspot.android.crm.properties.stagechange

import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater
import com.hubspot.android.crm.integration.CrmObjectEditor
import javax.inject.Inject

class ConfirmStagePropertiesChangesUseCase @Inject constructor(
    private val crmObjectEditor: CrmObjectEditor,
    private val pipelineStagePropertyHydrater: PipelineStagePropertyHydrater,
) {
    suspend fun confirmStagePropertiesChanges(
        editedProperties: Map<String, String>,
        stage: String,
        crmObjectTypeId: String,
        crmObjectId: Long,
        shouldSaveChanges: Boolean
    ): Map<String, String> {

        val stagePropertyName = pipelineStagePropertyHydrater.getStagePropertyName(crmObjectTypeId)

        // Map plus adds the stage last, so it replaces any edited value already stored under the
        // stage property name.
        val pendingPropertyChanges =
            (editedProperties + mapOf(stagePropertyName to stage))

        if (shouldSaveChanges) {
            crmObjectEditor
                .updateProperties(
                    crmObjectTypeId = crmObjectTypeId,
                    crmObjectId = crmObjectId,
                    editedProperties = pendingPropertyChanges
                )
        }

        return pendingPropertyChanges

    }
}
