/*
 * Splits avatar lookups into network requests that each carry at most 200 IDs, all tagged with the
 * same size from AvatarDownloadSizeCalculator.
 */
package com.hubspot.android.crm.repositories.avatar

import com.hubspot.android.crm.network.avatars.AvatarRequest
import javax.inject.Inject

class AvatarRequestBuilder @Inject constructor(
    private val avatarDownloadSizeCalculator: AvatarDownloadSizeCalculator
) {

    companion object {
        private const val MAX_REQUEST_SIZE = 200
    }

    fun buildRequests(
        contactIds: List<Long> = listOf(),
        companyIds: List<Long> = listOf(),
        hubspotEmails: List<String> = listOf()
    ): List<AvatarRequest> {
        val imageSize = avatarDownloadSizeCalculator.getAvatarDownloadSize()
        val totalIdsCount = contactIds.size + companyIds.size + hubspotEmails.size

        return when {
            totalIdsCount == 0 -> emptyList()
            // Up to 200 IDs in total fit in one mixed request that carries all three lists.
            totalIdsCount <= MAX_REQUEST_SIZE -> listOf(
                AvatarRequest(contactIds, companyIds, hubspotEmails, imageSize)
            )
            else -> {
                // Past 200, each list is chunked on its own, so requests never mix types. For
                // example, 250 contacts and 10 companies give requests of 200 and 50 contacts plus
                // one request of 10 companies.
                val requests = mutableListOf<AvatarRequest>()
                requests += contactIds.chunked(MAX_REQUEST_SIZE)
                    .map { AvatarRequest(vids = it, sizeParams = imageSize) }
                requests += companyIds.chunked(MAX_REQUEST_SIZE)
                    .map { AvatarRequest(companyIds = it, sizeParams = imageSize) }
                requests += hubspotEmails.chunked(MAX_REQUEST_SIZE)
                    .map { AvatarRequest(hubSpotUserEmails = it, sizeParams = imageSize) }
                requests
            }
        }
    }
}
