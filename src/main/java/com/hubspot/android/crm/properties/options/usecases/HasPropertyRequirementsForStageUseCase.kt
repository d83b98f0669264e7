/*
 * Decides whether moving a record into the given pipeline stage requires property values first,
 * and does the work on the IO dispatcher. Deals read the repository's map of stage requirements
 * through an Rx Single that is awaited here. Any other object type asks the stage hydrater for
 * that stage and reads its requirement flag.
 */
package com.hubspot.android.crm.properties.options.usecases

import androidx.annotation.VisibleForTesting
import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.repositories.deals.DealsRepository
import com.hubspot.util.coroutines.CoroutineSchedulers
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class HasPropertyRequirementsForStageUseCase @Inject constructor(
    private val dealsRepository: DealsRepository,
    @get:VisibleForTesting
    internal val pipelineStagePropertyHydrater: PipelineStagePropertyHydrater,
    private val coroutineSchedulers: CoroutineSchedulers,
) {
    suspend fun execute(
        crmObjectTypeId: String,
        selectedStage: String,
    ): Boolean = withContext(coroutineSchedulers.io) {
        // A null stage from the hydrater counts as having no requirements, because only an exact
        // true is accepted.
        when (crmObjectTypeId) {
            CrmItemType.DEAL.crmObjectTypeId -> resolveDealStageRequirement(selectedStage).await()
            else -> pipelineStagePropertyHydrater.getStage(
                crmObjectTypeId,
                selectedStage
            )?.hasPropertyValueRequirements == true
        }
    }

    /**
     * Returns true when the map holds a non-null entry under the stage key, even if that entry is
     * empty. A missing key returns false.
     */
    @VisibleForTesting
    internal fun resolveDealStageRequirement(selectedStage: String): Single<Boolean> = dealsRepository
        .getPropertyRequirementsForStages()
        .map { requirements ->
            requirements[selectedStage] != null
        }
}
