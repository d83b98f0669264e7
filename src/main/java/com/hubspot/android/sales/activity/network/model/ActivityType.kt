/*
 * Lists the activity kinds, with UNKNOWN marked by DefaultEnumValue as the default constant.
 */
package com.hubspot.android.sales.activity.network.model

import com.hubspot.android.network.integration.serialization.DefaultEnumValue

enum class ActivityType {
  EMAIL_OPEN,
  EMAIL_CLICK,
  EMAIL_TRACKER_CREATE,
  HUBSPOT_REVISIT,
  COMPANYPROSPECTS_REVISIT,
  PRESENTATION_REVISIT,
  MEETING_BOOKED,
  LEAD_ASSIGNED,
  FORM_SUBMITTED,
  @DefaultEnumValue
  UNKNOWN;

  companion object {
    /**
     * Built once on first access: every constant except UNKNOWN, in declaration order, which gives
     * nine entries from EMAIL_OPEN to FORM_SUBMITTED.
     */
    val allTypes by lazy { values().filter { it != UNKNOWN } }
  }
}
