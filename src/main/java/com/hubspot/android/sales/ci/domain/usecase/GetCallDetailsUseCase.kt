/*
 * Fetches the details of one call by engagement id. It runs the repository call on the io
 * dispatcher from CoroutineSchedulers, so callers can suspend on it from any context and get the
 * CallDetails back, or any exception the repository throws.
 */
package com.hubspot.android.sales.ci.domain.usecase

import com.hubspot.android.sales.ci.data.repository.ConversationIntelligenceRepository
import com.hubspot.android.sales.ci.domain.model.CallDetails
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetCallDetailsUseCase @Inject constructor(
    private val repository: ConversationIntelligenceRepository,
    private val dispatcher: CoroutineSchedulers,
) {

    suspend fun execute(engagementId: Long): CallDetails {
        return withContext(dispatcher.io) {
            repository.getCallDetails(engagementId)
        }
    }
}
