/*
 * Declares the intents the engagements feature hands out, so callers can open screens to create,
 * edit or view an engagement, or pick an activity type or meeting outcome. Each method only builds
 * an Intent; starting it is left to the caller.
 */
package com.hubspot.android.crm.engagements.integration

import android.content.Intent
import android.net.Uri
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.models.engagement.meeting.MeetingOutcome

interface EngagementsIntegration {
    /**
     * The CRM object id and type id are nullable, so an engagement can be created without a parent
     * object; body and uris give optional starting content.
     */
    fun getEngagementCreateIntent(
        crmObjectId: Long?,
        crmObjectTypeId: String?,
        engagementType: EngagementType,
        body: String?,
        uris: List<Uri>,
    ): Intent

    fun getEditEngagementIntent(engagement: Engagement, crmObjectTypeId: String): Intent

    /**
     * Unlike getEditEngagementIntent, this addresses the engagement by id rather than passing the
     * whole Engagement object.
     */
    fun getEngagementEditIntentV2(
        crmObjectId: Long,
        crmObjectTypeId: String,
        engagementId: Long,
        engagementType: EngagementType,
        isLoggedEngagement: Boolean?,
    ): Intent

    fun getViewEngagementIntent(engagementId: Long, crmObjectId: Long, crmObjectTypeId: String): Intent

    fun getActivityTypePickerIntent(engagementType: EngagementType, selectedType: String?): Intent

    fun getMeetingOutcomePickerIntent(selectedOutcome: MeetingOutcome?): Intent
}
