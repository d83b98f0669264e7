/*
 * Builds a navigation list for a pipeline property: a header row followed by the option for a
 * single pipeline. shouldApply needs both a pipeline property name match and
 * shouldShowNavigableProperty set to true. execute keeps only the option whose name equals the
 * parent property id, or the user's pipeline from the repository when that id is null or blank. It
 * then flags enabled and selected like the non-navigation mapper and tags each row with the
 * NAVIGATION action.
 */
package com.hubspot.android.crm.properties.options.mappers

import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater
import com.hubspot.android.crm.models.CrmObjectAccessLevel
import com.hubspot.android.crm.models.properties.PropertyOption
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.properties.options.PropertyGroupHeader
import com.hubspot.android.crm.properties.options.PropertyItem
import com.hubspot.android.crm.properties.options.PropertyOptionSelectionData
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository

import javax.inject.Inject

class PropertyPipelineNavigationMapper @Inject constructor(
    private val pipelineStagePropertyHydrater: PipelineStagePropertyHydrater,
    private val pipelinesRepository: PipelinesRepository,
) : PropertyMapperStrategy {
    override val priority: Int = 1

    override suspend fun shouldApply(
        property: CrmObjectProperty,
        shouldShowNavigableProperty: Boolean
    ): Boolean {
        // When the flag is true, PropertyPipelineMapper also matches this property; the two differ
        // in priority (1 here, 5 there).
        return property.name == pipelineStagePropertyHydrater.getPipelinePropertyName(property.objectTypeId) && shouldShowNavigableProperty
    }

    override suspend fun execute(
        property: CrmObjectProperty,
        selectedOptions: List<PropertyOption>,
        parentPropertyId: String?
    ): List<PropertyItem> {
        val readablePipelines = pipelinesRepository.getPipelines(property.objectTypeId)
        val headerSection:List<PropertyItem> = listOf(PropertyGroupHeader(property.label))
        // Keep the option named by the parent property id, or by the user's pipeline when none is given
        val filteredOptions = property.options.filter {
            // This runs inside the filter lambda, so getUserPipeline may be called once per
            // option. A blank id such as "" or "  " counts as absent.
            val userPipelineName = parentPropertyId?.takeIf { it.isNotBlank() } ?: pipelinesRepository.getUserPipeline(property.objectTypeId)
            // Options are chosen by name here, while enabled state below is matched by label. If
            // no name matches, only the header is returned.
            userPipelineName == it.name
        }

        val optionsSection = filteredOptions.map { propertyOption ->
            val isEnabled:Boolean = readablePipelines.find { it.label == propertyOption.label }?.let {
                it.accessLevel != CrmObjectAccessLevel.HIDDEN
            } ?: true
            PropertyOptionSelectionData(
                propertyOption = propertyOption,
                isSelected = selectedOptions.contains(propertyOption),
                isEnabled = isEnabled,
                actionType = PropertyOptionSelectionData.ActionType.NAVIGATION
            )
        }.sortedWith(
            compareByDescending<PropertyOptionSelectionData> { it.isEnabled }
                .thenBy { it.propertyOption.displayOrder }
        )

        // The header always comes first, even when optionsSection is empty.
        return headerSection + optionsSection
    }
}
