/*
 * Body for the batch avatar call; each id list defaults to empty, and only the size is required.
 */
package com.hubspot.android.crm.network.avatars

data class AvatarRequest(
        val vids: Collection<Long> = emptyList(),
        val companyIds: Collection<Long> = emptyList(),
        val hubSpotUserEmails: Collection<String> = emptyList(),
        val sizeParams: AvatarSizeParams
)
