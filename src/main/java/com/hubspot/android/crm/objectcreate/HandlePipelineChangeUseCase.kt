/*
 * Fills in a pipeline's first stage whenever pending property updates pick that pipeline. Property
 * names come from the object type definition and pipelines from the pipelines repository, both
 * read on the io dispatcher.
 */
package com.hubspot.android.crm.objectcreate

import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class HandlePipelineChangeUseCase @Inject constructor(
    private val crmObjectTypeDefinitionsRepository: CrmObjectTypeDefinitionsRepository,
    private val pipelinesRepository: PipelinesRepository,
    private val schedulers: CoroutineSchedulers,
) {
    // When a pipeline is set, the stage property is filled with the first stage of that pipeline
    suspend fun execute(crmObjectTypeId: String, updates: Map<String, String>): Map<String, String> = withContext(schedulers.io) {
        // If the type lacks a pipeline or stage property, or the updates set no pipeline, the
        // updates come back unchanged.
        val pipelinePropertyName = crmObjectTypeDefinitionsRepository.getObjectDefinition(crmObjectTypeId).pipelinePropertyName
            ?: return@withContext updates
        val stagePropertyName = crmObjectTypeDefinitionsRepository.getObjectDefinition(crmObjectTypeId).pipelineStagePropertyName
            ?: return@withContext updates
        val pipelinePropertyValue = updates[pipelinePropertyName]
            ?: return@withContext updates // pipeline wasn't set
        val pipelines = pipelinesRepository.getPipelines(crmObjectTypeId)
        val selectedPipeline = pipelines.firstOrNull { it.id == pipelinePropertyValue }
        val stageId = selectedPipeline?.stages?.first()?.id ?: return@withContext updates
        // Overwrites any stage already in updates: picking pipeline p1 with stages s1, s2 sets the
        // stage to s1.
        return@withContext updates + mapOf(stagePropertyName to stageId)
    }
}
