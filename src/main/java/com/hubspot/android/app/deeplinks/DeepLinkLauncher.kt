/*
 * Turns an incoming deep link URI into a DeepLinkScreen through three launcher variants, each of
 * which either claims the URI or returns null. The CRM record launcher matches the path against
 * the record patterns in DeepLinkResolver, starts the record activity through CrmNavigator, and
 * then reports which screen it opened. The activity-stream and task launchers only test the path
 * and report a screen, without starting anything.
 */
package com.hubspot.android.app.deeplinks

import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.util.string.DeepLinkUtils

/**
 * High-level navigator for handling deep link navigation to specific screens.
 * Takes a URI and routes to the appropriate destination with its parameters.
 */
sealed class DeepLinkLauncher {
    /**
     * Returns null when this launcher does not recognise the URI, so a caller can move on to the
     * next launcher.
     */
    abstract fun invoke(context: Context, uri: Uri): DeepLinkScreen?

    class CrmRecordLauncher(
        private val crmNavigator: CrmNavigator
    ): DeepLinkLauncher() {

        override fun invoke(context: Context, uri: Uri): DeepLinkScreen? {
            // id pairs the record id (first) with the CRM object type id (second), or is null when
            // no record pattern matched.
            val id = getCrmItemData(uri)
            return id?.let {
                val engagementId = DeepLinkUtils.extractEngagementFromUri(uri)
                // The record activity is started before the screen is chosen, so a non-null result
                // means navigation has already happened.
                ContextCompat.startActivity(
                    context,
                    crmNavigator.getCrmRecordIntent(crmObjectId = id.first, crmObjectTypeId = id.second, engagementId = engagementId),
                    null
                )
                // Any type id other than the four standard types, such as one read from a custom
                // object path, falls through to CustomObjects.
                return@let if (id.second == CrmItemType.CONTACT.crmObjectTypeId) {
                    DeepLinkScreen.Contacts
                } else if (id.second == CrmItemType.COMPANY.crmObjectTypeId) {
                    DeepLinkScreen.Companies
                } else if (id.second == CrmItemType.DEAL.crmObjectTypeId) {
                    DeepLinkScreen.Deals
                } else if (id.second == CrmItemType.TICKET.crmObjectTypeId) {
                    DeepLinkScreen.Tickets
                } else {
                    DeepLinkScreen.CustomObjects
                }
            }
        }

        // Patterns are tried in order (contact, company, deal, ticket, custom object) and the
        // first match wins, because each later lookup runs only if all earlier ones returned null.
        // toLong throws on a non-numeric id rather than returning null.
        private fun getCrmItemData(uri: Uri): Pair<Long, String>? {
            val path = uri.path ?: return null

            val contactId = DeepLinkUtils.extractIdFromMatchedPath(DeepLinkResolver.CONTACT_URL, path)?.let {
                it[2].toLong() to CrmItemType.CONTACT.crmObjectTypeId
            }
            val companyId = contactId ?: DeepLinkUtils.extractIdFromMatchedPath(DeepLinkResolver.COMPANY_URL, path)?.let {
                it[2].toLong() to CrmItemType.COMPANY.crmObjectTypeId
            }
            val dealId = companyId ?: DeepLinkUtils.extractIdFromMatchedPath(DeepLinkResolver.DEAL_URL, path)?.let {
                it[2].toLong() to CrmItemType.DEAL.crmObjectTypeId
            }
            val ticketId = dealId ?: DeepLinkUtils.extractIdFromMatchedPath(DeepLinkResolver.TICKET_URL, path)?.let {
                it[2].toLong() to CrmItemType.TICKET.crmObjectTypeId
            }
            // For custom objects, element 2 of the match is the object type id and element 3 the
            // record id, unlike the fixed types where element 2 is the record id.
            return ticketId ?: DeepLinkUtils.extractIdFromMatchedPath(DeepLinkResolver.CUSTOM_OBJECT_URL, path)?.let {
                it[3].toLong() to it[2]
            }
        }

    }

    object ActivityStreamLauncher: DeepLinkLauncher() {

        /**
         * context is unused here; this launcher only reports the screen and leaves any navigation
         * to the caller.
         */
        override fun invoke(context: Context, uri: Uri): DeepLinkScreen? {
            return if (doesPathMatch(uri)) {
                DeepLinkScreen.Activity
            } else {
                null
            }
        }

        private fun doesPathMatch(uri: Uri): Boolean {
            val path = uri.path ?: return false
            return DeepLinkUtils.extractIdFromMatchedPath(DeepLinkResolver.ACTIVITY_STREAM_URL, path) != null
        }
    }

    object TaskLauncher: DeepLinkLauncher() {

        override fun invoke(context: Context, uri: Uri): DeepLinkScreen? {
            return if (doesPathMatch(uri)) {
                // For the query taskId=42&queueId=abc the result is Tasks(42, null), because
                // missing or unparsable parameters become null instead of rejecting the link.
                DeepLinkScreen.Tasks(getTaskId(uri), getTaskQueueId(uri))
            } else {
                null
            }
        }

        private fun doesPathMatch(uri: Uri): Boolean {
            val path = uri.path ?: return false
            return DeepLinkUtils.extractIdFromMatchedPath(DeepLinkResolver.TASKS_URL, path) != null
        }

        private fun getTaskId(uri: Uri): Long? {
            return uri.getQueryParameter("taskId")?.toLongOrNull()
        }

        private fun getTaskQueueId(uri: Uri): Int? {
            return uri.getQueryParameter("queueId")?.toIntOrNull()
        }
    }
}
