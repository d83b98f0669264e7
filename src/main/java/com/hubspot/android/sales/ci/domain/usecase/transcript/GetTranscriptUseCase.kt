/*
 * Turns the repository's paged transcript for one engagement into paged UI models by passing every
 * segment through the mapper, so callers get a Flow of ready-to-display pages.
 */
package com.hubspot.android.sales.ci.domain.usecase.transcript

import androidx.paging.PagingData
import androidx.paging.map
import com.hubspot.android.sales.ci.data.repository.transcript.TranscriptRepository
import com.hubspot.android.sales.ci.domain.mapper.TranscriptMapper
import com.hubspot.android.sales.ci.ui.model.TranscriptUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetTranscriptUseCase @Inject constructor(
    private val repository: TranscriptRepository,
    private val mapper: TranscriptMapper,
) {
    fun execute(engagementId: Long): Flow<PagingData<TranscriptUiModel>> {
        // The outer map runs once for each PagingData the Flow emits, and the inner PagingData.map
        // converts each segment in that page as it loads.
        return repository.getTranscript(engagementId)
            .map { it.map { domainSegment ->
                mapper.toUi(domainSegment)
            }
        }
    }
}
