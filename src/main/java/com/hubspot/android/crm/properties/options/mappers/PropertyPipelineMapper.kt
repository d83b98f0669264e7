/*
 * Turns a CRM object's pipeline property into selectable option rows. shouldApply matches the
 * property name against the pipeline property name the hydrater gives for the object type. execute
 * then fetches that type's pipelines from the repository and flags each option as selected or
 * enabled. The rows are sorted so enabled options come first.
 */
package com.hubspot.android.crm.properties.options.mappers

import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater
import com.hubspot.android.crm.models.CrmObjectAccessLevel
import com.hubspot.android.crm.models.properties.PropertyOption
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.properties.options.PropertyItem
import com.hubspot.android.crm.properties.options.PropertyOptionSelectionData
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository

import javax.inject.Inject

class PropertyPipelineMapper @Inject constructor(
    private val pipelineStagePropertyHydrater: PipelineStagePropertyHydrater,
    private val pipelinesRepository: PipelinesRepository,
) : PropertyMapperStrategy {
    override val priority: Int = 5

    override suspend fun shouldApply(
        property: CrmObjectProperty,
        shouldShowNavigableProperty: Boolean
    ): Boolean {
        // The shouldShowNavigableProperty flag is ignored, so this mapper matches pipeline
        // properties whether or not navigation is requested.
        return property.name == pipelineStagePropertyHydrater.getPipelinePropertyName(property.objectTypeId)
    }

    override suspend fun execute(
        property: CrmObjectProperty,
        selectedOptions: List<PropertyOption>,
        parentPropertyId: String?
    ): List<PropertyItem> {
        val readablePipelines = pipelinesRepository.getPipelines(property.objectTypeId)

        return property.options.map { propertyOption ->
            val isEnabled:Boolean = readablePipelines.find { it.label == propertyOption.label }?.let {
                it.accessLevel != CrmObjectAccessLevel.HIDDEN
            } ?: true
            // An option is selected only if selectedOptions contains an equal PropertyOption.
            PropertyOptionSelectionData(
                propertyOption = propertyOption,
                isSelected = selectedOptions.contains(propertyOption),
                isEnabled = isEnabled
            )
        }.sortedWith(
            compareByDescending<PropertyOptionSelectionData> { it.isEnabled }
                .thenBy { it.propertyOption.displayOrder }
        )
    }

}
