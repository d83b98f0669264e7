/*
 * Turns a raw call-list page into CallListPage, keeping hasMore and total and mapping each CallRaw
 * to a Call in the same order. The domain calls are then turned into CallUiModel rows with a
 * localized date and a formatted duration, as a separate step.
 */
package com.hubspot.android.sales.ci.domain.mapper

import com.hubspot.android.sales.ci.data.network.models.response.calllist.CallListPageRaw
import com.hubspot.android.sales.ci.data.network.models.response.calllist.CallRaw
import com.hubspot.android.sales.ci.domain.model.Call
import com.hubspot.android.sales.ci.domain.model.CallListPage
import com.hubspot.android.sales.ci.ui.model.CallUiModel
import com.hubspot.util.extensions.toFormattedDuration
import com.hubspot.util.extensions.toLocalizedDateTime
import javax.inject.Inject
import org.joda.time.DateTime

class CallMapper @Inject constructor() {

  fun toDomain(callListPageRaw: CallListPageRaw): CallListPage {
    return CallListPage(hasMore = callListPageRaw.hasMore, total = callListPageRaw.total, callList = toDomain(callListPageRaw.results))
  }

  private fun toDomain(modelList: List<CallRaw>): List<Call> = modelList.map { toDomain(it) }

  /**
   * createdAt is wrapped in a Joda DateTime. subtitle and hasTranscript are carried into the
   * domain model, but toUi does not use them.
   */
  private fun toDomain(rawModel: CallRaw) = Call(
    id = rawModel.engagementId,
    title = rawModel.title,
    subtitle = rawModel.subtitle,
    createdAt = DateTime(rawModel.createdAt),
    ownerDisplayName = rawModel.ownerDisplayName,
    duration = rawModel.duration,
    hasTranscript = rawModel.hasTranscript
  )

  fun toUi(modelList: List<Call>): List<CallUiModel> = modelList.map { toUi(it) }

  /**
   * The UI row keeps only id, title, owner name and the formatted date and duration.
   */
  fun toUi(model: Call) = CallUiModel(
    id = model.id,
    title = model.title,
    date = model.createdAt.toLocalizedDateTime(),
    duration = model.duration.toFormattedDuration(),
    ownerName = model.ownerDisplayName
  )
}
