package com.hubspot.android.crm.core.properties

import com.hubspot.android.crm.models.BaseCrmObject
import com.hubspot.android.crm.models.pipelines.Pipeline
import com.hubspot.android.crm.models.pipelines.PipelineStage
import com.hubspot.android.crm.models.properties.PropertyOption
import com.hubspot.android.crm.network.deals.pipeline.getPipelineStages
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.persistence.properties.CrmObjectPropertyGroup
import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository
import com.hubspot.util.coroutines.CoroutineSchedulers
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await

/**
 * Handles finding stage property names and related operations
 */
class PipelineStagePropertyHydrater @Inject constructor(
    private val pipelinesRepository: PipelinesRepository,
    private val crmObjectTypeDefinitionsRepository: CrmObjectTypeDefinitionsRepository,
    private val coroutineSchedulers: CoroutineSchedulers
) {


    /**
     * The repository lookup runs on the io dispatcher whatever the caller's context.
     */
    suspend fun getStage(crmObjectTypeId: String, stageId: String) = withContext(coroutineSchedulers.io) {
        pipelinesRepository.getStage(crmObjectTypeId, stageId)
    }

    suspend fun hydrateStagePropertyFromPropertyValues(
        crmObjectTypeId: String,
        properties: List<CrmObjectProperty>,
        propertyValues: Map<String, BaseCrmObject.PropertyValue>
    ): List<CrmObjectProperty> {
        val stagePropertyName = getStagePropertyName(crmObjectTypeId)
        // A blank name comes from orEmpty when the definition has no stage property name, so there
        // is nothing to hydrate.
        if (stagePropertyName.isBlank()) return properties

        // A missing entry or null value means no stage is selected, so the properties are returned
        // unchanged.
        val selectedStageName = propertyValues[stagePropertyName]?.value ?: return properties

        // awaitFirst takes only the first emitted pipeline list. Later updates are ignored here,
        // whereas the Flowable variants re-emit through combineLatest.
        val pipelines = pipelinesRepository.getPipelinesRx(crmObjectTypeId).awaitFirst()

        // Unlike findPipelineIdForSelectedStage, this does not fall back to the first pipeline. An
        // unmatched stage leaves the properties unchanged.
        val pipeline = pipelines.find { pipeline ->
            pipeline.stages.any { stage -> stage.id == selectedStageName }
        } ?: return properties

        val pipelineStages = pipeline.stages

        return properties.map { property ->
            if (property.name == stagePropertyName) {
                // The stage list fully replaces any existing options, keeping the pipeline's stage
                // order. Each option is built with false as its fourth argument.
                property.copy(
                    options = pipelineStages.map { stage ->
                        PropertyOption(
                            stage.id,
                            stage.label,
                            stage.displayOrder,
                            false
                        )
                    }
                )
            } else {
                // Non-stage properties are passed through as the same instances.
                property
            }
        }
    }

    suspend fun getPipelinePropertyName(crmObjectTypeId: String): String =
        getPipelinePropertyNameRx(crmObjectTypeId).await()

    suspend fun getStagePropertyName(crmObjectTypeId: String): String =
        getStagePropertyNameRx(crmObjectTypeId).await()

    fun getPipelinePropertyNameRx(crmObjectTypeId: String): Single<String> {
        // A null pipeline property name becomes "" so callers can test it with isEmpty or isBlank
        // instead of null.
        return crmObjectTypeDefinitionsRepository.getObjectDefinitionRx(crmObjectTypeId)
            .map { it.pipelinePropertyName.orEmpty() }
    }

    fun getStagePropertyNameRx(crmObjectTypeId: String): Single<String> {
        // A null stage property name becomes "", which hydrateStagePropertyFromPropertyValues
        // treats as nothing to hydrate.
        return crmObjectTypeDefinitionsRepository.getObjectDefinitionRx(crmObjectTypeId)
            .map { it.pipelineStagePropertyName.orEmpty() }
    }

    fun hydrateStagePropertyFromPipelineId(
        properties: List<CrmObjectProperty>,
        pipelineId: String,
        crmObjectTypeId: String
    ): Flowable<List<CrmObjectProperty>> {
        // If pipeline ID is empty, there's nothing to hydrate, so just return the given properties.
        if (pipelineId.isEmpty()) {
            // Emits once and completes without touching either repository.
            return Flowable.just(properties)
        }

        // Combine the retrieved pipelines and current object definition data.
        return Flowables.combineLatest(
            pipelinesRepository.getPipelinesRx(crmObjectTypeId),
            crmObjectTypeDefinitionsRepository.getObjectDefinitionRx(crmObjectTypeId).toFlowable()
        ).map { (pipelines, objectTypeDefinition) ->
            // Get the stages associated with the given pipeline ID.
            val pipelineStages = pipelines.getPipelineStages(pipelineId)

            // Find which one of the given properties is the stage property.
            val modifiedStageProperty = properties.find { property ->
                property.name == objectTypeDefinition.pipelineStagePropertyName
            }?.let { stageProperty ->
                // Add the pipeline stages as property options to the stage property.
                val modifiedStageProperty = addPipelineStagesToProperty(stageProperty, pipelineStages)
                // The original is kept alongside the copy so replaceExistingProperties can find
                // its position by equality rather than by name.
                stageProperty to modifiedStageProperty
            }

            // Replace the stage property in the given list of properties with the modified copy.
            properties.replaceExistingProperties(
                listOfNotNull(modifiedStageProperty)
            )
        }
    }

    /**
     * Nothing is emitted until both pipelines and the definition have produced a value. After
     * that, each new pipeline list re-emits, because the definition Single contributes only one
     * value.
     */
    fun hydrateStagePropertyFromPipelineId(
        propertyGroups: Map<CrmObjectPropertyGroup, List<CrmObjectProperty>>,
        pipelineId: String,
        crmObjectTypeId: String
    ): Flowable<Map<CrmObjectPropertyGroup, List<CrmObjectProperty>>> {
        // If pipeline ID is empty, there's nothing to hydrate, so just return the given property groups.
        if (pipelineId.isEmpty()) {
            // Emits once and completes without touching either repository.
            return Flowable.just(propertyGroups)
        }

        // Combine the retrieved pipelines and current object definition data.
        return Flowables.combineLatest(
            pipelinesRepository.getPipelinesRx(crmObjectTypeId),
            crmObjectTypeDefinitionsRepository.getObjectDefinitionRx(crmObjectTypeId).toFlowable()
        ).map { (pipelines, objectTypeDefinition) ->
            // Get the stages associated with the given pipeline ID.
            val pipelineStages = pipelines.getPipelineStages(pipelineId)

            // Find which one of the given properties is the stage property.
            val modifiedStageProperty = propertyGroups.values.flatten().find { property ->
                property.name == objectTypeDefinition.pipelineStagePropertyName
            }?.let { stageProperty ->
                // Add the pipeline stages as property options to the stage property.
                addPipelineStagesToProperty(stageProperty, pipelineStages)
            }

            // Replace the stage property in the given list of property groups with the modified copy.
            propertyGroups.replaceExistingProperty(modifiedStageProperty)
        }
    }

    /**
     * There is no early exit for an empty stage name. findPipelineIdForSelectedStage falls back to
     * the first pipeline instead.
     */
    fun hydrateStagePropertyFromStageId(
        properties: List<CrmObjectProperty>,
        selectedStageName: String,
        crmObjectTypeId: String
    ): Flowable<List<CrmObjectProperty>> {
        // Combine the retrieved pipelines and current object definition data.
        return Flowables.combineLatest(
            pipelinesRepository.getPipelinesRx(crmObjectTypeId),
            crmObjectTypeDefinitionsRepository.getObjectDefinitionRx(crmObjectTypeId).toFlowable()
        ).map { (pipelines, objectTypeDefinition) ->
            // Find the pipeline associated with the selected stage.
            val selectedPipelineId = findPipelineIdForSelectedStage(pipelines, selectedStageName)

            // If pipeline ID is empty, there's nothing to hydrate, so just return the given properties.
            if (selectedPipelineId.isEmpty()) return@map properties

            // Get the stages associated with the selected pipeline.
            val pipelineStages = pipelines.getPipelineStages(selectedPipelineId)

            // Find which one of the given properties is the stage property.
            val modifiedStageProperty = properties.find { property ->
                property.name == objectTypeDefinition.pipelineStagePropertyName
            }?.let { stageProperty ->
                // Add the pipeline stages as property options to the stage property.
                val modifiedStageProperty = addPipelineStagesToProperty(stageProperty, pipelineStages)
                stageProperty to modifiedStageProperty
            }

            // Replace the stage property in the given list of properties with the modified copy.
            properties.replaceExistingProperties(
                listOfNotNull(modifiedStageProperty)
            )
        }
    }

    fun hydrateStagePropertyFromStageId(
        propertyGroups: Map<CrmObjectPropertyGroup, List<CrmObjectProperty>>,
        selectedStageName: String,
        crmObjectTypeId: String
    ): Flowable<Map<CrmObjectPropertyGroup, List<CrmObjectProperty>>> {
        // Combine the retrieved pipelines and current object definition data.
        return Flowables.combineLatest(
            pipelinesRepository.getPipelinesRx(crmObjectTypeId),
            crmObjectTypeDefinitionsRepository.getObjectDefinitionRx(crmObjectTypeId).toFlowable()
        ).map { (pipelines, objectTypeDefinition) ->
            // Find the pipeline associated with the selected stage.
            val selectedPipelineId = findPipelineIdForSelectedStage(pipelines, selectedStageName)

            // If pipeline ID is empty, there's nothing to hydrate, so just return the given property groups.
            if (selectedPipelineId.isEmpty()) return@map propertyGroups

            // Get the stages associated with the selected pipeline.
            val pipelineStages = pipelines.getPipelineStages(selectedPipelineId)

            // Find which one of the given properties is the stage property.
            val modifiedStageProperty = propertyGroups.values.flatten().find { property ->
                property.name == objectTypeDefinition.pipelineStagePropertyName
            }?.let { stageProperty ->
                // Add the pipeline stages as property options to the stage property.
                addPipelineStagesToProperty(stageProperty, pipelineStages)
            }

            // Replace the stage property in the given list of property groups with the modified copy.
            propertyGroups.replaceExistingProperty(modifiedStageProperty)
        }
    }

    /**
     * selectedStageName is compared against stage ids. An unknown stage still hydrates with the
     * first pipeline's stages. Only an empty pipeline list yields "", which callers treat as
     * nothing to hydrate.
     */
    private fun findPipelineIdForSelectedStage(
        pipelines: List<Pipeline>,
        selectedStageName: String
    ): String {
        // Use the pipeline containing the selected stage, falling back to the first pipeline,
        // or an empty ID when there are no pipelines.
        return pipelines.find { pipeline ->
            pipeline.stages.any { stage -> stage.id == selectedStageName }
        }?.id ?: pipelines.firstOrNull()?.id ?: ""
    }

    /**
     * Options keep the order of pipelineStages. displayOrder is carried over as given and is not
     * used for sorting.
     */
    private fun addPipelineStagesToProperty(property: CrmObjectProperty, pipelineStages: List<PipelineStage>) =
        property.copy(
            options = pipelineStages.map { stage ->
                PropertyOption(
                    stage.id,
                    stage.label,
                    stage.displayOrder,
                    false
                )
            }
        )
    /**
     * Replaces the original properties in the first list with the given modified properties.
     */
    private fun List<CrmObjectProperty>.replaceExistingProperties(
        propertyPairs: List<Pair<CrmObjectProperty, CrmObjectProperty>>
    ): List<CrmObjectProperty> = toMutableList().also { properties ->
        propertyPairs.forEach { (originalProperty, modifiedProperty) ->
            val originalPropertyIndex = properties.indexOf(originalProperty)
            // indexOf and remove both act on the first equal element, so removing it shifts later
            // items left and inserting at the saved index puts the copy back in the original
            // position. The original is always present because the pair comes from find on this
            // same list.
            properties.remove(originalProperty)
            properties.add(originalPropertyIndex, modifiedProperty)
        }
    }

    /**
     * Replaces the original property in the given list of property groups with the given modified property.
     */
    private fun Map<CrmObjectPropertyGroup, List<CrmObjectProperty>>.replaceExistingProperty(
        newProperty: CrmObjectProperty?
    ): Map<CrmObjectPropertyGroup, List<CrmObjectProperty>> = newProperty?.let { modifiedStageProperty ->
        map { (key, value) ->
            key to if (value.any { it.name == modifiedStageProperty.name }) {
                // Matching is by name, so every group that holds a property with the stage
                // property's name gets the same modified copy. The copy is built from the first
                // match found in the flattened groups.
                value.map { property ->
                    if (property.name == modifiedStageProperty.name) {
                        modifiedStageProperty
                    } else {
                        property
                    }
                }
            } else {
                // Groups without the stage property keep their original list instance.
                value
            }
        }.toMap()
    } ?: this
}
