/*
 * Fetches call lists and single call details from the client, running each request on the io
 * dispatcher and converting network responses into domain models through the two mappers. Call
 * lists come in fixed pages of PAGE_SIZE entries, sorted newest first, starting at the offset the
 * caller supplies.
 */
package com.hubspot.android.sales.ci.data.repository

import com.hubspot.android.sales.ci.data.network.ConversationIntelligenceClient
import com.hubspot.android.sales.ci.data.network.models.CallListRequest
import com.hubspot.android.sales.ci.data.network.models.Sort
import com.hubspot.android.sales.ci.domain.mapper.CallDetailsMapper
import com.hubspot.android.sales.ci.domain.mapper.CallMapper
import com.hubspot.android.sales.ci.domain.model.CallDetails
import com.hubspot.android.sales.ci.domain.model.CallListPage
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ConversationIntelligenceRepository @Inject constructor(
    private val callMapper: CallMapper,
    private val callDetailsMapper: CallDetailsMapper,
    private val service: ConversationIntelligenceClient,
    private val dispatcher: CoroutineSchedulers
) {

    /**
     * The offset goes to the request unchanged, with the fixed size PAGE_SIZE and a descending
     * sort on hs_createdate, so each call asks for one page of up to 50 calls.
     */
    suspend fun getCallList(offset: Int): CallListPage {
        return withContext(dispatcher.io) {
            val request = CallListRequest(
                PAGE_SIZE,
                offset,
                Sort("DESC", "hs_createdate")
            )
            callMapper.toDomain(service.getCallList(request))
        }
    }

    suspend fun getCallDetails(engagementId: Long): CallDetails {
        return withContext(dispatcher.io) {
            callDetailsMapper.toDomain(service.getCallDetails(engagementId))
        }
    }

    companion object {
        const val PAGE_SIZE = 50
    }
}
