/*
 * Picks and runs pipeline-stage hydration for a property option search, delegating all lookups to
 * PipelineStagePropertyHydrater. shouldApply matches only when the searched property is the stage
 * property for the object type. execute then hydrates from the parent pipeline id when one is
 * given, and otherwise from the first selected option id. It flattens the grouped result into one
 * list.
 */
package com.hubspot.android.crm.properties.options.hydrators

import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.persistence.properties.CrmObjectPropertyGroup
import com.hubspot.android.crm.properties.options.PropertyOptionSearchScreenData

import io.reactivex.Flowable

import javax.inject.Inject

class PipelineStageHydratorStrategy @Inject constructor(private val pipelineStagePropertyHydrater: PipelineStagePropertyHydrater)
    : PropertyHydratorStrategy {

    override suspend fun shouldApply(params:  PropertyOptionSearchScreenData): Boolean =
            pipelineStagePropertyHydrater.getStagePropertyName(params.crmObjectTypeId) == params.propertyId

    override fun execute(params:  PropertyOptionSearchScreenData,
                                  groupedProperties: Map<CrmObjectPropertyGroup, List<CrmObjectProperty>>) :
            Flowable<List<CrmObjectProperty>> {
        // A non-empty parentPropertyId takes priority; a null or empty one falls through to the
        // stage-id branch.
        return if (!params.parentPropertyId.isNullOrEmpty()) {
            pipelineStagePropertyHydrater.hydrateStagePropertyFromPipelineId(
                    groupedProperties,
                    params.parentPropertyId,
                    params.crmObjectTypeId
            ).map { it.values.flatten() }
        } else {
            // When no options are selected, firstOrNull().orEmpty() passes an empty string instead
            // of null.
            pipelineStagePropertyHydrater.hydrateStagePropertyFromStageId(
                    groupedProperties,
                    params.selectedOptionIds.firstOrNull().orEmpty(),
                    params.crmObjectTypeId
            ).map { it.values.flatten() }
        }
    }

}
