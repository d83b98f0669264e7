/*
 * Batch avatar reply keyed by vid, company id or user email; any of the three maps may be null.
 */
package com.hubspot.android.crm.network.avatars

import com.hubspot.android.crm.models.avatar.NetworkAvatar

data class AvatarResponse(
        val vids: Map<Long, NetworkAvatar>?,
        val companyIds: Map<Long, NetworkAvatar>?,
        val hubSpotUserEmails: Map<String, NetworkAvatar>?
)
