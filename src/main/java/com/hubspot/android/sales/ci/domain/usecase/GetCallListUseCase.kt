/*
 * Pages through the call list from the repository, keeping the offset and hasMore flag between
 * calls on the same instance. load resets both and returns the first page together with the total.
 * loadMore fetches the next page only while the last response said more exist.
 */
package com.hubspot.android.sales.ci.domain.usecase

import com.hubspot.android.sales.ci.data.repository.ConversationIntelligenceRepository
import com.hubspot.android.sales.ci.domain.model.Call
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetCallListUseCase @Inject constructor(
    private val repository: ConversationIntelligenceRepository,
    private val dispatcher: CoroutineSchedulers,
) {

    data class GetCallList(
        val list: List<Call>,
        val total: Long,
    )

    var hasMore = false
    var offset = 0
    suspend fun load(): GetCallList {
        reset()
        return loadCall()
    }

    suspend fun loadMore(): List<Call> {
        // Once the repository reports no more calls, this returns an empty list without making a
        // request.
        if (hasMore.not()) {
            return emptyList()
        }
        return loadCall().list
    }

    private fun reset() {
        hasMore = false
        offset = 0
    }

    private suspend fun loadCall(): GetCallList {
        return withContext(dispatcher.io) {
            val result = repository.getCallList(offset)
            hasMore = result.hasMore
            // The offset moves forward by the items received, so two pages of 20 make the third
            // request start at 40.
            offset += result.callList.size
            GetCallList(
                list = result.callList,
                total = result.total,
            )
        }
    }
}
