/*
 * Emits the empty-state panel the deals board should show, or null when deals are visible. Each
 * time the repository's selected filter emits, it counts all deals in the pipeline and the deals
 * in the selected view, checks view and create permissions, and picks a panel. mapLatest cancels a
 * pending check when a newer filter arrives, and the counting runs on the IO scheduler.
 */
package com.hubspot.android.crm.deals.board.domain

import com.hubspot.android.crm.models.pipelines.PipelineEmptyNoActionPanelConfig
import com.hubspot.android.crm.models.pipelines.PipelineEmptyPanelConfig
import com.hubspot.android.crm.models.pipelines.PipelineViewEmptyPanelConfig
import com.hubspot.android.crm.repositories.deals.DealsRepository
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await

class GetEmptyStateUseCase @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val dealsRepository: DealsRepository,
    private val crmPermissionsRepository: CrmPermissionsRepository
) {
    suspend fun execute(): Flow<StatusPanelView.StatusPanelConfig?> = onSelectedFilter()
        .mapLatest { onSelectedPipeline ->
            val pipelineCount = dealsRepository.getCount(PIPELINE_ALL_FILTER).awaitFirst()
            val pipelineViewCount = dealsRepository.getCount(onSelectedPipeline.viewId).awaitFirst()
            val currentPipelineCanView = dealsRepository.getCurrentPipelineCanViewPermission()
            // Without view permission the view counts as empty: 5 deals in the view but no
            // permission gives 0.
            val validatedPipelineCount = if (currentPipelineCanView) pipelineViewCount else 0
            val hasActionPermissions = crmPermissionsRepository.canCreateDeals().await() &&
                currentPipelineCanView

            // Order matters, because an empty pipeline is checked before an empty view. With
            // pipelineCount 3 and no view permission the result is PipelineViewEmptyPanelConfig.
            // With pipelineCount 3, a view count of 2 and permission the result is null.
            when {
                pipelineCount == 0 && hasActionPermissions -> PipelineEmptyPanelConfig
                pipelineCount == 0 -> PipelineEmptyNoActionPanelConfig
                validatedPipelineCount == 0 -> PipelineViewEmptyPanelConfig
                else -> null
            }
        }
        .flowOn(schedulers.io)

    private fun onSelectedFilter() = dealsRepository.getSelectedFilter().asFlow()

    companion object {
        // Count of all deals in the current pipeline, regardless of the selected view
        private const val PIPELINE_ALL_FILTER = -2
    }

}
