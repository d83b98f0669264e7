/*
 * Models the type-specific extra data an activity can carry as a sealed hierarchy, so a `when`
 * over it can be exhaustive. Every field is nullable, so callers must handle missing values.
 */
package com.hubspot.android.sales.activity.network.model

/**
 * Contains the metadata for an activity.
 */
sealed class ActivityMetadata {
  /**
   * Helper type for unknown/unsupported types
   */
  object Unknown : ActivityMetadata()

  data class ActivityFormMetadata(
      val formGuid: String?,
      val formName: String?,
  ) : ActivityMetadata()

  data class ActivityPresentationMetadata(
      val documentLink: String?,
      val documentName: String?,
  ) : ActivityMetadata()

  /**
   * Holds the booked meeting as one nullable object instead of copying its fields onto this class.
   */
  data class ActivityMeetingMetadata(val meeting: MeetingBookedEvent?) : ActivityMetadata()

  data class ActivityVisitMetadata(
      val page: String?,
      val pageLink: String?,
  ) : ActivityMetadata()

  data class ActivityEmailMetadata(
      val link: String?,
      val linkText: String?,
      val emailSubject: String?,
      val emailLink: String?,
  ) : ActivityMetadata()
}
