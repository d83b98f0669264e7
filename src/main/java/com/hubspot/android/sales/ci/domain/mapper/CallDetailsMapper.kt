package com.hubspot.android.sales.ci.domain.mapper

import com.hubspot.android.auth.models.Session
import com.hubspot.android.logger.From
import com.hubspot.android.sales.ci.data.network.models.response.details.CallDetailsRaw
import com.hubspot.android.sales.ci.domain.model.CallDetails
import com.hubspot.android.sales.ci.domain.monitoring.CallMonitor
import com.hubspot.android.sales.ci.ui.model.CallDetailsUiModel
import com.hubspot.util.extensions.toLocalizedDateTime
import javax.inject.Inject
import okhttp3.ResponseBody.Companion.toResponseBody
import org.joda.time.DateTime
import retrofit2.HttpException
import retrofit2.Response

class CallDetailsMapper @Inject constructor(
  val monitor: CallMonitor,
  val session: Session
) {

  @Suppress("ThrowingCheckedException")
  fun toDomain(rawModel: CallDetailsRaw): CallDetails {
    // These checks are what make the later !! on engagementWrapper and isEditAllowed unable to
    // fail.
    if (!rawModel.isViewAllowed || rawModel.engagementWrapper == null || rawModel.isEditAllowed == null) {
      throw HttpException(Response.error<CallDetailsRaw>(403, "".toResponseBody(null)))
    }
    // A missing timestamp is reported but does not fail. createdAt becomes null, and toUI then
    // shows an empty subtitle.
    if (rawModel.timestamp == null) {
      monitor.logException(
        throwable = IllegalArgumentException("call details hs_timestamp should not be null"),
        from = From.SALES,
        message = "call details hs_timestamp should not be null"
      )
    }
    // Fallbacks: a missing title becomes empty, a missing duration becomes 0, and an unknown owner
    // becomes an empty name.
    return CallDetails(
      id = rawModel.engagementWrapper!!.objectId,
      title = rawModel.title.orEmpty(),
      createdAt = rawModel.timestamp?.let { DateTime(it) },
      ownerDisplayName = getOwnerName(rawModel.ownerId),
      duration = rawModel.duration ?: 0L,
      videoUrl = rawModel.videoUrl,
      audioUrl = fixAudioURLFormat(rawModel.audioUrl),
      canView = rawModel.isViewAllowed,
      canEdit = rawModel.isEditAllowed!!
    )
  }

  /**
   * For URLs containing that host, every ".mp3" is removed, for example ".../Recordings/RE1.mp3"
   * becomes ".../Recordings/RE1". Null and other URLs pass through unchanged.
   */
  private fun fixAudioURLFormat(audioUrl: String?): String? {
    return if (audioUrl != null && audioUrl.contains("api.twilio.com")) {
      audioUrl.replace(".mp3", "")
    } else {
      audioUrl
    }
  }

  /**
   * Returns an empty name when ownerId is null, when Session finds no owner, or when the owner has
   * no display name.
   */
  private fun getOwnerName(ownerId: Int?): String {
    ownerId?.let {
      val owner = session
        .getOwnerById(it)
      return owner?.displayName ?: ""
    }
    return ""
  }

  /**
   * isVideoUrl is true exactly when mapMediaUrl picked the video URL.
   */
  fun toUI(domainModel: CallDetails): CallDetailsUiModel =
    CallDetailsUiModel(
      id = domainModel.id,
      title = domainModel.title,
      subtitle = domainModel.createdAt
        ?.toLocalizedDateTime() ?: "",
      mediaUrl = mapMediaUrl(domainModel),
      isVideoUrl = !domainModel.videoUrl.isNullOrEmpty()
    )

  /**
   * A non-empty video URL wins. An empty video string falls through to audio, and when neither is
   * present the result is "".
   */
  private fun mapMediaUrl(domainModel: CallDetails): String {
    return if (!domainModel.videoUrl.isNullOrEmpty()) {
      domainModel.videoUrl!!
    } else {
      domainModel.audioUrl ?: ""
    }
  }
}
