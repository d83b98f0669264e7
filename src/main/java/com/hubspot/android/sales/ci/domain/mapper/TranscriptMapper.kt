package com.hubspot.android.sales.ci.domain.mapper

import com.hubspot.android.sales.ci.data.network.models.response.transcript.TranscriptPageRaw
import com.hubspot.android.sales.ci.data.network.models.response.transcript.TranscriptRaw
import com.hubspot.android.sales.ci.domain.model.transcript.Transcript
import com.hubspot.android.sales.ci.domain.model.transcript.TranscriptPage
import com.hubspot.android.sales.ci.ui.model.TranscriptUiModel
import com.hubspot.util.extensions.toFormattedTimestamp
import javax.inject.Inject

class TranscriptMapper @Inject constructor() {

  fun toDomain(pageRaw: TranscriptPageRaw): TranscriptPage {
    return TranscriptPage(hasMore = pageRaw.hasMore, total = pageRaw.total, list = toDomain(pageRaw.callUtterances))
  }

  private fun toDomain(modelList: List<TranscriptRaw>): List<Transcript> {
    return modelList.map { toDomain(it) }
  }

  /**
   * Scaling truncates toward zero, for example 12.3456 becomes 12345. trimStart removes only
   * leading whitespace, so trailing whitespace stays in content.
   */
  fun toDomain(rawModel: TranscriptRaw): Transcript = Transcript(
    displayName = rawModel.participant.displayName,
    avatarUrl = rawModel.participant.avatarUrl,
    startTime = (1000f * rawModel.startTime).toLong(),
    endTime = (1000f * rawModel.endTime).toLong(),
    content = rawModel.content.trimStart().toString()
  )

  fun toUi(modelList: List<Transcript>): List<TranscriptUiModel> = modelList.map { toUi(it) }

  /**
   * formattedTime comes from startTime alone, and the raw startTime and endTime are kept next to
   * it.
   */
  fun toUi(domainModel: Transcript): TranscriptUiModel =
    TranscriptUiModel(
      displayName = domainModel.displayName,
      avatarUrl = domainModel.avatarUrl,
      content = domainModel.content,
      formattedTime = domainModel.startTime.toFormattedTimestamp(),
      startTime = domainModel.startTime,
      endTime = domainModel.endTime
    )
}
