/*
 * Declares how other features build intents that open the call outcome screen or the call outcome
 * picker.
 */
package com.hubspot.android.crm.calloutcome.integration

import android.content.Intent

import com.hubspot.android.crm.models.engagement.call.Disposition

interface CallOutcomeIntegration {
  /**
   * The association map defaults to null, so callers may omit it.
   */
  fun getCallOutcomeIntent(
    crmObjectId: Long,
    crmObjectTypeId: String,
    engagementId: Long?,
    associatedTargetObject: Map<String, List<Long>>? = null
  ): Intent

  fun getCallOutcomePickerIntent(selectedOutcome: Disposition?): Intent
}
