/*
 * Holds one page of engagement attachments for a CRM object, with the cursor and flag needed to
 * fetch the following page.
 */
package com.hubspot.crm.graphql.attachments

import com.hubspot.android.crm.models.engagement.EngagementType

data class AttachmentsPage(
  val crmObjectId: Long,
  val attachments: List<EngagementAttachment>,
  val hasNext: Boolean,
  val nextPageCursor: String = "") {

    data class EngagementAttachment(
      val id: Long,
      val engagementId: Long,
      val engagementType: EngagementType?,
      val name: String?,
      val extension: String?,
      val createdAt: Long = 0,
      val createdBy: CreatedBy?,
      val size: Long = 0)

    /**
     * Uploader's user id and name parts; either name part may be null.
     */
    data class CreatedBy(
      val userId: Int,
      val firstName: String?,
      val lastName: String?)
  }
