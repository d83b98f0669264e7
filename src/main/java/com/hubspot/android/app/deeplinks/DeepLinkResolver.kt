/*
 * Holds the path patterns shared by the launchers and answers questions about a notification path
 * by running those patterns through DeepLinkUtils.extractIdFromMatchedPath. A non-null list from
 * that call counts as a match, and the methods here either test for it or read one element from
 * it.
 */
package com.hubspot.android.app.deeplinks

import com.hubspot.util.string.DeepLinkUtils

object DeepLinkResolver {

    /**
     * Tries every known pattern in order and takes element 1 of the first match as the portal id.
     * Returns null when nothing matches, when the list has fewer than two elements, or when the
     * value is not an Int.
     */
    fun extractPortalId(path: String): Int? {
        return (DeepLinkUtils.extractIdFromMatchedPath(CONTACT_URL, path)
            ?: DeepLinkUtils.extractIdFromMatchedPath(COMPANY_URL, path)
            ?: DeepLinkUtils.extractIdFromMatchedPath(DEAL_URL, path)
            ?: DeepLinkUtils.extractIdFromMatchedPath(TICKET_URL, path)
            ?: DeepLinkUtils.extractIdFromMatchedPath(CUSTOM_OBJECT_URL, path)
            ?: DeepLinkUtils.extractIdFromMatchedPath(ACTIVITY_STREAM_URL, path)
            ?: DeepLinkUtils.extractIdFromMatchedPath(TASKS_URL, path)
            ?: DeepLinkUtils.extractIdFromMatchedPath(CONVERSATIONS_URL, path)
            ?: DeepLinkUtils.extractIdFromMatchedPath(CONVERSATIONS_WORKFLOW_URL, path)
            ?: DeepLinkUtils.extractIdFromMatchedPath(CONVERSATION_INTELLIGENCE_URL, path))
        ?.getOrNull(1)
        ?.toIntOrNull()
    }

    fun isTestNotification(path: String): Boolean {
        // Exact string comparison, so TEST_URL is not used as a pattern here.
        return path == TEST_URL
    }

    fun isActivityStreamNotification(path: String): Boolean {
        return DeepLinkUtils.extractIdFromMatchedPath(ACTIVITY_STREAM_URL, path) != null
    }

    fun isTaskNotification(path: String): Boolean {
        return DeepLinkUtils.extractIdFromMatchedPath(TASKS_URL, path) != null
    }

    fun isConversationIntelligenceNotification(path: String): Boolean {
        return getConversationIntelligenceData(path) != null
    }

    fun getConversationIntelligenceData(path: String): List<String>? {
        return DeepLinkUtils.extractIdFromMatchedPath(CONVERSATION_INTELLIGENCE_URL, path)
    }

    /**
     * Patterns combine regex non-capturing groups with brace placeholders, and must keep the
     * element positions read by CrmRecordLauncher and extractPortalId.
     */
    const val CONTACT_URL = "/(?:contacts|sales)/{Int}/(?:contact|contacts)/{Int}"
    const val COMPANY_URL = "/(?:contacts|sales)/{Int}/(?:company|companies)/{Int}"
    const val DEAL_URL = "/(?:contacts|sales)/{Int}/(?:deal|deals)/{Int}"
    const val TICKET_URL = "/(?:contacts|sales)/{Int}/(?:ticket|tickets)/{Int}"
    const val CUSTOM_OBJECT_URL = "/(?:contacts|sales)/{Int}/record/{CrmObjectTypeId}/{Int}"
    const val ACTIVITY_STREAM_URL = "/sales-stream/{Int}"
    const val TASKS_URL = "/(?:contacts|sales)/{Int}/tasks"
    const val TEST_URL = "/mobile/alert"
    const val CONVERSATIONS_WORKFLOW_URL = "/live-messages/{Int}"
    const val CONVERSATIONS_URL = "/live-messages/{Int}/inbox/{Int}"
    const val CONVERSATION_INTELLIGENCE_URL = "/calls/{Int}/review/{Int}"
}
