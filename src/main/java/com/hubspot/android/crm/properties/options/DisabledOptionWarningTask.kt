/*
 * Sets the disabled-click warning to a pipeline status string only when the edited property is the
 * object type's pipeline property.
 */
package com.hubspot.android.crm.properties.options

import com.hubspot.android.crm.properties.R

internal suspend fun PropertyOptionsSelectionViewModel.showDisabledOptionWarning() {
    if (params.propertyId == pipelineStagePropertyHydrater.getPipelinePropertyName(
            params.crmObjectTypeId
        )
    ) {
        disabledClickedWarningEvent.value = R.string.crm_models_pipelines_statusPanel_titleEdit
    }
}
