/*
 * Lists the kinds of record an activity can originate from, with UNKNOWN marked by
 * DefaultEnumValue as the designated default.
 */
package com.hubspot.android.sales.activity.network.model

import com.hubspot.android.network.integration.serialization.DefaultEnumValue

enum class ActivityOriginType {
  EMAIL_TRACKER,
  EMAIL,
  CONTACT,
  DEAL,
  COMPANY_PROSPECT,
  COMPANY,

  @DefaultEnumValue
  UNKNOWN,
}
