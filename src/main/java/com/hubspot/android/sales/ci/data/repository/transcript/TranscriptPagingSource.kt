/*
 * Loads one engagement's transcript page by page for Paging, keyed by item offset rather than page
 * number. Each load asks the client for loadSize entries starting at the key on the io dispatcher,
 * maps the response, and uses hasMore to decide whether a next key exists. Paging only moves
 * forward, and any exception becomes an error result instead of being thrown.
 */
package com.hubspot.android.sales.ci.data.repository.transcript

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.hubspot.android.sales.ci.data.network.ConversationIntelligenceClient
import com.hubspot.android.sales.ci.domain.mapper.TranscriptMapper
import com.hubspot.android.sales.ci.domain.model.transcript.Transcript
import com.hubspot.android.sales.ci.domain.model.transcript.TranscriptPage
import com.hubspot.util.coroutines.CoroutineSchedulers
import kotlinx.coroutines.withContext

class TranscriptPagingSource(
    private val engagementId: Long,
    private val mapper: TranscriptMapper,
    private val client: ConversationIntelligenceClient,
    private val dispatcher: CoroutineSchedulers
) : PagingSource<Int, Transcript>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Transcript> {
        return try {
            val currentPage = params.key ?: 0

            val transcriptPage =
                getTranscriptFromNetwork(engagementId, currentPage, params.loadSize)

            LoadResult.Page(
                data = transcriptPage.list,
                prevKey = null,
                nextKey = if (transcriptPage.hasMore) {
                    // The key is an item offset: with key 0 and loadSize 50 the next load starts
                    // at 50, then 100.
                    currentPage + params.loadSize
                } else {
                    null
                }
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    private suspend fun getTranscriptFromNetwork(
        engagementId: Long,
        offset: Int,
        pageSize: Int
    ): TranscriptPage {
        return withContext(dispatcher.io) {
            val response = client.getTranscript(engagementId, pageSize, offset)
            mapper.toDomain(response)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Transcript>): Int? {
        // With a null refresh key, a refresh starts again from the initial key, which load treats
        // as offset 0.
        return null
    }
}
