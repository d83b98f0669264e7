/*
 * Defines the closed set of rows a CRM search result list can hold. Some rows are not records:
 * view-all links, headers, spelling suggestions and offline notices. The record rows share the
 * SearchListItem contract. Each record subclass fixes its searchListType and globalSearchType in
 * getters, so callers can group or route any SearchListItem without knowing its concrete class.
 * The exception is ActivityData, whose list type comes from its constructor. Because the class is
 * sealed, a when over CrmSearchItem can be exhaustive without an else branch.
 */
package com.hubspot.crm.search.adapter

import com.hubspot.crm.search.list.CrmSearchListType
import com.hubspot.crm.search.model.GlobalSearchObject
import com.hubspot.crm.search.model.GlobalSearchType

sealed class CrmSearchItem {
    class ViewAll(val type: CrmSearchListType) : CrmSearchItem()

    /**
     * When endText is omitted it defaults to -1, so -1 is the value for a header built with only
     * text.
     */
    class HeaderData(val text: Int, val endText: Int = -1) : CrmSearchItem()

    class SpellingCorrectionData(val spellingCorrection: String) : CrmSearchItem()

    class OfflineTasksAndActivitiesView(val type: CrmSearchListType) : CrmSearchItem()

    /**
     * Abstract and without a constructor of its own, so rows are only made through the data
     * classes below, each of which must supply every member listed here.
     */
    abstract class SearchListItem : CrmSearchItem() {
        abstract val crmObjectId: Long
        abstract val query: String
        /**
         * Every subclass defaults both correlationId and metadata to null, so a row can be built
         * from just an id, a query and its display fields.
         */
        abstract val correlationId: String?
        abstract val metadata: GlobalSearchObject.SearchMetadata?
        abstract val searchListType: CrmSearchListType
        abstract val globalSearchType: GlobalSearchType
    }

    /**
     * As a data class, equality covers every constructor property, including query and
     * correlationId. The same contact found by two different queries gives two unequal rows. The
     * getters in the body are not part of equals or hashCode.
     */
    data class ContactData(
        override val crmObjectId: Long,
        override val query: String,
        override val correlationId: String? = null,
        override val metadata: GlobalSearchObject.SearchMetadata? = null,
        val primaryText: DisplayableText,
        val secondaryText: DisplayableText,
        val highlightText: DisplayableText
    ) : SearchListItem() {
        override val searchListType: CrmSearchListType
            get() = CrmSearchListType.CONTACTS

        override val globalSearchType: GlobalSearchType
            get() = GlobalSearchType.CONTACT
    }

    /**
     * Unlike its siblings, the list type is whatever the caller passes in type, so one class can
     * back more than one list. Its secondaryText is a plain Int rather than DisplayableText.
     */
    data class ActivityData(
        override val crmObjectId: Long,
        override val query: String,
        override val correlationId: String? = null,
        override val metadata: GlobalSearchObject.SearchMetadata? = null,
        val engagementId: Long,
        val primaryText: DisplayableText,
        val secondaryText: Int,
        val tertiary: DisplayableText,
        val type: CrmSearchListType,
        val icon: Int
    ) : SearchListItem() {
        override val searchListType: CrmSearchListType
            get() = type

        override val globalSearchType: GlobalSearchType
            get() = GlobalSearchType.ACTIVITY
    }

    data class TaskData(
        override val crmObjectId: Long,
        override val query: String,
        override val correlationId: String? = null,
        override val metadata: GlobalSearchObject.SearchMetadata? = null,
        val primaryText: DisplayableText,
        val secondaryText: DisplayableText,
        val tertiaryText: DisplayableText
    ) : SearchListItem() {
        override val searchListType: CrmSearchListType
            get() = CrmSearchListType.TASKS

        override val globalSearchType: GlobalSearchType
            get() = GlobalSearchType.TASK
    }

    data class CompanyData(
        override val crmObjectId: Long,
        override val query: String,
        override val correlationId: String? = null,
        override val metadata: GlobalSearchObject.SearchMetadata? = null,
        val primaryText: DisplayableText,
        val secondaryText: DisplayableText,
        val highlightText: DisplayableText
    ) : SearchListItem() {
        override val searchListType: CrmSearchListType
            get() = CrmSearchListType.COMPANIES

        override val globalSearchType: GlobalSearchType
            get() = GlobalSearchType.COMPANY
    }

    data class DealData(
        override val crmObjectId: Long,
        override val query: String,
        override val correlationId: String? = null,
        override val metadata: GlobalSearchObject.SearchMetadata? = null,
        val primaryText: DisplayableText,
        val secondaryText: DisplayableText,
        val highlightText: DisplayableText
    ) : SearchListItem() {
        override val searchListType: CrmSearchListType
            get() = CrmSearchListType.DEALS

        override val globalSearchType: GlobalSearchType
            get() = GlobalSearchType.DEAL
    }

    /**
     * The raw priority string is stored and compared in equals. The match in priority_2 is exact
     * and case-sensitive, so "HIGH" gives Priority.HIGH but "high" or null gives null.
     */
    data class TicketData(
        override val crmObjectId: Long,
        override val query: String,
        override val correlationId: String? = null,
        override val metadata: GlobalSearchObject.SearchMetadata? = null,
        val primaryText: DisplayableText,
        val secondaryText: DisplayableText,
        val priority: String?
    ) : SearchListItem() {
        override val searchListType: CrmSearchListType
            get() = CrmSearchListType.TICKETS

        override val globalSearchType: GlobalSearchType
            get() = GlobalSearchType.TICKET

        // Maps the raw priority string to a Priority, or null when it is unknown.
        val priority_2: Priority?
            get() = when (priority) {
                "LOW" -> Priority.LOW
                "MEDIUM" -> Priority.MEDIUM
                "HIGH" -> Priority.HIGH
                else -> null
            }

        /**
         * Declared from highest to lowest, so ordinals are HIGH=0, MEDIUM=1, LOW=2. Natural enum
         * ordering therefore sorts HIGH first.
         */
        enum class Priority {
            HIGH, MEDIUM, LOW
        }
    }
}
