/*
 * Gives callers ticket permission and pipeline operations. Each repository call is switched onto
 * the injected IO dispatcher. Rx results from the repositories become coroutine values: the create
 * permission is awaited, and pipeline sources are turned into Flows.
 */
package com.hubspot.android.crm.tickets

import com.hubspot.android.crm.models.pipelines.Pipeline
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository
import com.hubspot.android.crm.repositories.tickets.TicketsRepository
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.optional.OptionalRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import javax.inject.Inject

class TicketsInteractor @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val crmPermissionsRepository: CrmPermissionsRepository,
    private val ticketsRepository: TicketsRepository,
) {
    /**
     * True only when the user can create tickets and can view the current pipeline. With &&, the
     * pipeline check is skipped once the first result is false.
     */
    suspend fun canCreateTicket() = withContext(schedulers.io) {
        crmPermissionsRepository.canCreateTickets().await() && ticketsRepository.getCurrentPipelineCanViewPermission()
    }

    suspend fun setPipeline(pipeline: Pipeline) = withContext(schedulers.io) {
        ticketsRepository.setPipeline(pipeline)
    }

    /**
     * withContext covers only building the Flow. Collection runs in the collector's context unless
     * the caller changes it.
     */
    suspend fun getPipelines(): Flow<List<Pipeline>> = withContext(schedulers.io) {
        ticketsRepository.getPipelines().asFlow()
    }

    suspend fun getCurrentPipeline(): Flow<OptionalRecord<Pipeline>> = withContext(schedulers.io) {
        ticketsRepository.getCurrentPipeline().asFlow()
    }
}
