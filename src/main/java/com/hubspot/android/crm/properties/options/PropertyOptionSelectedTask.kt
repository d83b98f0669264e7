/*
 * Applies a check or uncheck of one option, ignoring an uncheck that canDeselect forbids. For a
 * record with a real id, it then routes stage or pipeline property changes to their handlers.
 */
package com.hubspot.android.crm.properties.options

import com.hubspot.android.crm.models.properties.PropertyOption

suspend fun PropertyOptionsSelectionViewModel.applyPropertyOptionSelection(isChecked: Boolean, propertyOption: PropertyOption) {

    if (!isChecked && !canDeselect()) {
        return
    }
    updatePropertySelection(propertyOption, isChecked)

    // With a crmObjectId of -1, only the local selection is updated.
    if (params.crmObjectId == -1L) {
        return
    }

    // Names are resolved per object type. A propertyId matching neither name takes no branch.
    when (params.propertyId) {
        pipelineStagePropertyHydrater.getStagePropertyName(params.crmObjectTypeId ) -> handleStagePropertyChanges(propertyOption.name)
        pipelineStagePropertyHydrater.getPipelinePropertyName(params.crmObjectTypeId) -> handlePipelinePropertyChanges(propertyOption.name)
    }
}
