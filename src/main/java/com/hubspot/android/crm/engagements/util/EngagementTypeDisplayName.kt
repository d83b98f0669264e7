/*
 * Gives call, email and meeting a localized label lowercased with the device default locale. Every
 * other engagement type yields an empty string.
 */
package com.hubspot.android.crm.engagements.util

import com.hubspot.android.crm.engagements.LocalizedStrings
import com.hubspot.android.crm.models.engagement.EngagementType
import java.util.Locale

val EngagementType.displayName: String get() = when (this) {
    EngagementType.CALL -> LocalizedStrings.Crm.Engagements.Add.Activity.call
    EngagementType.EMAIL -> LocalizedStrings.Crm.Engagements.Add.Activity.email
    EngagementType.MEETING -> LocalizedStrings.Crm.Engagements.Add.Activity.meeting
    else -> ""
}.lowercase(Locale.getDefault())
