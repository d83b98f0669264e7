/*
 * Turns conversation deep-link paths and URLs into ThreadKey or ObjectId values, and returns null
 * whenever the pattern, the count or the number parsing fails.
 */
package com.hubspot.android.conversations.integration

import com.hubspot.util.string.DeepLinkUtils
import com.hubspot.util.uri.HubSpotUri

object ConversationsDeepLinkLogic {
    /**
     * mapNotNull drops values that don't parse as Long, so the size check rejects the path unless
     * both numbers parse; they reach ThreadKey in reverse order.
     */
    fun extractThreadKeyFromPath(path: String): ThreadKey? =
        DeepLinkUtils.extractIdFromMatchedPath("/live-messages/{Int}/inbox/{Int}", path)
            ?.mapNotNull(String::toLongOrNull)
            ?.takeIf { it.size == 2 }
            ?.let { ThreadKey(it[1], it[0]) }

    /**
     * A missing or non-numeric cvObjectId also gives null, and the single number from the path
     * becomes portalId.
     */
    fun extractObjectIdFromUrl(uri: HubSpotUri?): ObjectId? = uri?.getQueryParameter("cvObjectId")?.let { objectId ->
        val path = uri.path ?: ""
        DeepLinkUtils.extractIdFromMatchedPath("/live-messages/{Int}", path)
            ?.mapNotNull { it.toLongOrNull() }
            ?.takeIf { it.size == 1 }
            ?.let { portalIds -> objectId.toLongOrNull()?.let { ObjectId(it, portalIds[0]) } }
    }
}
