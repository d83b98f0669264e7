/*
 * Builds the paged transcript stream for one engagement. Pager calls the factory for a new
 * TranscriptPagingSource whenever it needs one, and each source gets the same injected mapper,
 * client and dispatcher.
 */
package com.hubspot.android.sales.ci.data.repository.transcript

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.hubspot.android.sales.ci.data.network.ConversationIntelligenceClient
import com.hubspot.android.sales.ci.domain.mapper.TranscriptMapper
import com.hubspot.android.sales.ci.domain.model.transcript.Transcript
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TranscriptRepository @Inject constructor(
    private val mapper: TranscriptMapper,
    private val client: ConversationIntelligenceClient,
    private val dispatcher: CoroutineSchedulers
) {

    fun getTranscript(engagementId: Long): Flow<PagingData<Transcript>> {
        // Initial and later loads both request TRANSCRIPT_PAGE_SIZE items and placeholders are
        // off, so the list grows only as pages arrive. The null initial key makes the first load
        // start at offset 0.
        return Pager(
            config = PagingConfig(
                pageSize = TRANSCRIPT_PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = TRANSCRIPT_PAGE_SIZE
            ),
            initialKey = null,
            pagingSourceFactory = {
                TranscriptPagingSource(
                    engagementId = engagementId,
                    mapper = mapper,
                    client = client,
                    dispatcher = dispatcher
                )
            }
        ).flow
    }
}
