package com.hubspot.android.sales.ci.ui.calldetails.transcript.usecase

import androidx.paging.PagingData
import androidx.paging.map
import com.hubspot.android.sales.ci.ui.model.TranscriptUiModel
import javax.inject.Inject

class TranscriptHighlightUseCase @Inject constructor() {
    /**
     * Given a [PagingData] of [TranscriptUiModel] and a position, this function will return a
     * [PagingData] of [TranscriptUiModel] with the first [TranscriptUiModel] that contains the
     * provided position highlighted.
     */
    fun highlightTranscript(
        pagingData: PagingData<TranscriptUiModel>,
        position: Long
    ): PagingData<TranscriptUiModel> {
        // this variable checks if a transcript has already been highlighted.
        // without it, every transcript containing the position would be highlighted.
        var foundFirstHighlighted = false
        // The flag lives outside the lambda and is shared by every page mapped from this
        // PagingData, so only one item in the whole list is highlighted.
        return pagingData.map {
            if (foundFirstHighlighted){
                // Clearing explicitly removes a highlight left from an earlier position.
                it.copy(highlighted = false)
            }else{
                val isCurrent = isCurrentTranscript(it, position)
                if(isCurrent){
                    foundFirstHighlighted = true
                }
                it.copy( highlighted = isCurrent)
            }
        }
    }

    /**
     * Whether [mediaPosition] lies between the transcript's start and end time, inclusive.
     */
    private fun isCurrentTranscript(
        transcript: TranscriptUiModel,
        mediaPosition: Long
    ): Boolean {
        val transcriptStartTime = transcript.startTime
        val transcriptEndTime = transcript.endTime

        // With start 1000 and end 2000, both 1000 and 2000 match, so a shared boundary highlights
        // the earlier transcript.
        return mediaPosition in transcriptStartTime..transcriptEndTime
    }
}
