/*
 * Gives an owner preview's display name, wrapped in the localized deactivated-user text when the
 * owner is inactive.
 */
package com.hubspot.android.crm.core.engagements

import com.hubspot.android.crm.LocalizedStrings
import com.hubspot.android.crm.network.engagement.EngagementProxyResponse

fun EngagementProxyResponse.Preview.OwnerPreview.resolveDisplayName(): String {
    return if (isActive) {
        displayName
    } else LocalizedStrings.Crm.Core.deactivatedUser(displayName)
}
