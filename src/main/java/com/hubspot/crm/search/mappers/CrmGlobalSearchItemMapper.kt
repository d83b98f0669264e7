/*
 * Turns CRM global search results into the flat row lists that a search screen shows, with section
 * headers placed ahead of the record rows. convertToViewItems handles a live query grouped by
 * object type. convertRecentToViewItems builds the recent view from two lists, and each list gets
 * its own header. Both paths drop null entries and send each object to a per-type converter. That
 * converter casts the object to its subclass and reads display property names from its metadata,
 * and convertProperty then turns each name into DisplayableText, formatting dates, task types and
 * activity labels. The class holds no state, so its methods can be called in any order.
 */
package com.hubspot.crm.search.mappers

import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.models.engagement.task.TaskType
import com.hubspot.android.crm.models.ticket.ticketTimeOpen
import com.hubspot.android.crm.search.LocalizedStrings
import com.hubspot.android.crm.search.R
import com.hubspot.crm.search.adapter.CrmSearchItem
import com.hubspot.crm.search.adapter.CrmSearchItem.HeaderData
import com.hubspot.crm.search.adapter.CrmSearchItem.SearchListItem
import com.hubspot.crm.search.adapter.DisplayableText
import com.hubspot.crm.search.list.CrmSearchListType
import com.hubspot.crm.search.model.GlobalSearchObject
import com.hubspot.crm.search.model.GlobalSearchObject.Activity
import com.hubspot.crm.search.model.GlobalSearchObject.Company
import com.hubspot.crm.search.model.GlobalSearchObject.Contact
import com.hubspot.crm.search.model.GlobalSearchObject.Deal
import com.hubspot.crm.search.model.GlobalSearchObject.Task
import com.hubspot.crm.search.model.GlobalSearchObject.Ticket
import com.hubspot.crm.search.model.GlobalSearchPropertyNames.ActivityPropertyNames
import com.hubspot.crm.search.model.GlobalSearchPropertyNames.DealPropertyNames
import com.hubspot.crm.search.model.GlobalSearchPropertyNames.TaskPropertyNames
import com.hubspot.crm.search.model.GlobalSearchPropertyNames.TicketPropertyNames
import com.hubspot.crm.search.model.GlobalSearchType
import com.hubspot.util.extensions.toLocalizedDateUTC
import javax.inject.Inject
import org.joda.time.DateTimeUtils

class CrmGlobalSearchItemMapper @Inject constructor(
) {

    /**
     * Every key of results stays in the output, even one whose list is empty or all null, because
     * the section converters then return an empty list with no header. correlationId and query are
     * copied onto every row. Example: {CONTACT: [a, null, b]} becomes {CONTACT: [contacts header,
     * a, b]}.
     */
    fun convertToViewItems(
        results: Map<GlobalSearchType, List<GlobalSearchObject?>>,
        correlationId: String,
        query: String
    ): Map<GlobalSearchType, List<CrmSearchItem>> {
        // mapValues keeps the iteration order of results, so sections come out in the order the
        // caller supplied them.
        return results.mapValues { (searchType, searchResults) ->

            val filteredResults: List<GlobalSearchObject> = searchResults.filterNotNull()

            // This when is an expression with no else, so it compiles only while it covers every
            // GlobalSearchType; a new type needs a branch here.
            mutableListOf<CrmSearchItem>().also { crmSearchItems ->
                crmSearchItems += when (searchType) {

                    // The section converters cast every element to the subclass for this key, so
                    // an object filed under the wrong key throws ClassCastException.
                    GlobalSearchType.CONTACT -> convertContacts(
                        filteredResults,
                        correlationId,
                        query
                    )
                    GlobalSearchType.COMPANY -> convertCompanies(
                        filteredResults,
                        correlationId,
                        query
                    )
                    GlobalSearchType.DEAL -> convertDeals(
                        filteredResults,
                        correlationId,
                        query
                    )
                    GlobalSearchType.TICKET -> convertTickets(
                        filteredResults,
                        correlationId,
                        query
                    )
                    GlobalSearchType.TASK -> convertTasks(
                        filteredResults,
                        correlationId,
                        query
                    )
                    GlobalSearchType.ACTIVITY -> convertActivities(
                        filteredResults,
                        correlationId,
                        query
                    )
                }
            }
        }
    }

    /**
     * Output is the recently-searched header and its rows, then the recently-modified header and
     * its rows, and each block is left out when its list has no non-null entries. No correlationId
     * or query is passed, so rows get the "" defaults. An object in both lists appears twice,
     * because nothing removes duplicates.
     */
    fun convertRecentToViewItems(
        recentlySearched: List<GlobalSearchObject?>,
        recentlyModified: List<GlobalSearchObject?>
    ): List<CrmSearchItem> {

        val recentlySearchedItems = recentlySearched.filterNotNull()
            .map { searchObject -> convertItem(searchObject) }
            .toMutableList()
            .apply {
                // The header is inserted after mapping, so it lands at index 0 only when at least
                // one row exists; [null, null] filters to nothing and yields an empty block with
                // no header.
                if (isNotEmpty()) {
                    this.add(0, HeaderData(text = R.string.crm_search_recentlySearched))
                }
            }

        val recentlyModifiedItems = recentlyModified.filterNotNull()
            .map { searchObject -> convertItem(searchObject) }
            .toMutableList()
            .apply {
                if (isNotEmpty()) {
                    this.add(0, HeaderData(text = R.string.crm_search_recentlyModified))
                }
            }

        // Concatenation fixes the order: searched entries always come before modified ones.
        return recentlySearchedItems + recentlyModifiedItems
    }

    /**
     * Dispatch goes by the object's type field, not its Kotlin class, so a type that disagrees
     * with the class fails at the cast. The query is not forwarded, so each converter uses its ""
     * default.
     */
    private fun convertItem(item: GlobalSearchObject, correlationId: String = ""): CrmSearchItem {
        return when (item.type) {
            GlobalSearchType.CONTACT -> convertContact(item as Contact, correlationId)
            GlobalSearchType.COMPANY -> convertCompany(item as Company, correlationId)
            GlobalSearchType.DEAL -> convertDeal(item as Deal, correlationId)
            GlobalSearchType.TICKET -> convertTicket(item as Ticket, correlationId)
            GlobalSearchType.TASK -> convertTask(item as Task, correlationId)
            GlobalSearchType.ACTIVITY -> convertActivity(item as Activity, correlationId)
        }
    }

    /**
     * All six section converters follow one pattern: map each record, then add the header only in
     * front of a non-empty result, so an empty section contributes nothing instead of a lone
     * header.
     */
    private fun convertContacts(
        contacts: List<GlobalSearchObject>,
        correlationId: String,
        query: String
    ): List<CrmSearchItem> {
        return contacts.map { convertContact(it as Contact, correlationId, query) }.let { items ->
            if (items.isEmpty()) emptyList() else listOf(
                HeaderData(text = R.string.common_ui_common_contacts)
            ) + items
        }
    }

    private fun convertCompanies(
        companies: List<GlobalSearchObject>,
        correlationId: String,
        query: String
    ): List<CrmSearchItem> {
        return companies.map { convertCompany(it as Company, correlationId, query) }.let { items ->
            if (items.isEmpty()) emptyList() else listOf(
                HeaderData(text = R.string.common_ui_common_companies)
            ) + items
        }
    }

    private fun convertDeals(
        deals: List<GlobalSearchObject>,
        correlationId: String,
        query: String
    ): List<CrmSearchItem> {
        return deals.map { convertDeal(it as Deal, correlationId, query) }.let { items ->
            if (items.isEmpty()) emptyList() else listOf(
                HeaderData(text = R.string.common_ui_common_deals)
            ) + items
        }
    }

    private fun convertTickets(
        tickets: List<GlobalSearchObject>,
        correlationId: String,
        query: String
    ): List<CrmSearchItem> {
        return tickets.map { convertTicket(it as Ticket, correlationId, query) }.let { items ->
            if (items.isEmpty()) emptyList() else listOf(
                HeaderData(text = R.string.common_ui_common_tickets)
            ) + items
        }
    }

    private fun convertTasks(
        tasks: List<GlobalSearchObject>,
        correlationId: String,
        query: String
    ): List<CrmSearchItem> {
        return tasks.map { convertTask(it as Task, correlationId, query) }.let { items ->
            if (items.isEmpty()) emptyList() else listOf(
                HeaderData(text = R.string.common_ui_common_tasks)
            ) + items
        }
    }

    private fun convertActivities(
        activities: List<GlobalSearchObject>,
        correlationId: String,
        query: String
    ): List<CrmSearchItem> {
        return activities.map { convertActivity(it as Activity, correlationId, query) }.let { items ->
            if (items.isEmpty()) emptyList() else listOf(
                HeaderData(text = R.string.common_ui_common_activities)
            ) + items
        }
    }

    private fun convertContact(
        contact: Contact,
        correlationId: String,
        query: String = ""
    ): SearchListItem {

        // display holds property names, not values, and they are read by position: the first gives
        // the primary line, the second the secondary, and the third the highlighted line.
        // convertProperty resolves each name to text.
        val (display1, display2, display3) = contact.metadata.display

        return CrmSearchItem.ContactData(
            crmObjectId = contact.metadata.id,
            correlationId = correlationId,
            metadata = contact.metadata,
            primaryText = contact.convertProperty(display1),
            secondaryText = contact.convertProperty(display2),
            highlightText = contact.convertProperty(display3),
            query = query
        )
    }

    private fun convertCompany(
        company: Company,
        correlationId: String,
        query: String = ""
    ): SearchListItem {

        val (display1, display2, display3) = company.metadata.display

        return CrmSearchItem.CompanyData(
            crmObjectId = company.metadata.id,
            correlationId = correlationId,
            metadata = company.metadata,
            primaryText = company.convertProperty(display1),
            secondaryText = company.convertProperty(display2),
            highlightText = company.convertProperty(display3),
            query = query
        )
    }

    private fun convertDeal(
        deal: Deal,
        correlationId: String,
        query: String = ""
    ): SearchListItem {

        val (display1, display2, display3) = deal.metadata.display

        return CrmSearchItem.DealData(
            crmObjectId = deal.metadata.id,
            correlationId = correlationId,
            metadata = deal.metadata,
            primaryText = deal.convertProperty(display1),
            secondaryText = deal.convertProperty(display2),
            highlightText = deal.convertProperty(display3),
            query = query
        )
    }

    private fun convertTicket(
        ticket: Ticket,
        correlationId: String,
        query: String = ""
    ): SearchListItem {

        // Tickets use only two display names; the third slot is the raw priority value, looked up
        // directly and not formatted, so it may be null when the property is absent.
        val (display1, display2) = ticket.metadata.display

        val priorityProperty = TicketPropertyNames.PRIORITY.value
        val priority = ticket.metadata.properties[priorityProperty]

        return CrmSearchItem.TicketData(
            crmObjectId = ticket.metadata.id,
            correlationId = correlationId,
            metadata = ticket.metadata,
            primaryText = ticket.convertProperty(display1),
            secondaryText = ticket.convertProperty(display2),
            priority = priority,
            query = query
        )
    }

    private fun convertTask(
        task: Task,
        correlationId: String,
        query: String = ""
    ): SearchListItem {

        // For tasks, the third display name fills tertiaryText instead of a highlight line.
        val (display1, display2, display3) = task.metadata.display

        return CrmSearchItem.TaskData(
            crmObjectId = task.metadata.id,
            correlationId = correlationId,
            metadata = task.metadata,
            primaryText = task.convertProperty(display1),
            secondaryText = task.convertProperty(display2),
            tertiaryText = task.convertProperty(display3),
            query = query
        )
    }

    private fun convertActivity(
        activity: Activity,
        correlationId: String,
        query: String = ""
    ): SearchListItem {

        // Activities read two display names; the secondary and icon slots come from the engagement
        // type.
        val (display1, display2) = activity.metadata.display

        // The three email kinds share one icon but keep distinct labels below. Both local
        // functions use exhaustive whens, so a new EngagementType must be added to each one.
        fun convertIconResource(engagementType: EngagementType): Int {
            return when (engagementType) {
                EngagementType.CALL -> R.drawable.ic_call
                EngagementType.EMAIL -> R.drawable.ic_email
                EngagementType.FORWARDED_EMAIL -> R.drawable.ic_email
                EngagementType.INCOMING_EMAIL -> R.drawable.ic_email
                EngagementType.MEETING -> R.drawable.ic_meeting
                EngagementType.NOTE -> R.drawable.ic_note
                EngagementType.TASK -> R.drawable.ic_task
            }
        }

        fun convertActivityTypeDisplayName(engagementType: EngagementType): Int {
            return when (engagementType) {
                EngagementType.CALL -> R.string.common_ui_common_call
                EngagementType.EMAIL -> R.string.common_ui_common_email
                EngagementType.FORWARDED_EMAIL -> R.string.crm_search_forwardedEmail
                EngagementType.INCOMING_EMAIL -> R.string.crm_search_incomingEmail
                EngagementType.MEETING -> R.string.common_ui_common_meeting
                EngagementType.NOTE -> R.string.common_ui_common_note
                EngagementType.TASK -> R.string.common_ui_common_task
            }
        }

        val activityLabelRes = convertActivityTypeDisplayName(activity.engagementType)
        val activityContentRes = convertIconResource(activity.engagementType)

        // The row's crmObjectId is the id of the record the activity is attached to, and navTarget
        // is that record's list type. The activity's own id is kept separately in engagementId.
        val navTarget = when (activity.associatedObjectType) {
            GlobalSearchType.CONTACT -> CrmSearchListType.CONTACTS
            GlobalSearchType.COMPANY -> CrmSearchListType.COMPANIES
            GlobalSearchType.DEAL -> CrmSearchListType.DEALS
            GlobalSearchType.TICKET -> CrmSearchListType.TICKETS
            GlobalSearchType.TASK -> CrmSearchListType.TASKS
            GlobalSearchType.ACTIVITY -> CrmSearchListType.ACTIVITIES
        }

        return CrmSearchItem.ActivityData(
            crmObjectId = activity.associatedObjectId,
            type = navTarget,
            secondaryText = activityLabelRes,
            icon = activityContentRes,
            correlationId = correlationId,
            metadata = activity.metadata,
            engagementId = activity.metadata.id,
            primaryText = activity.convertProperty(display1),
            tertiary = activity.convertProperty(display2),
            query = query
        )
    }

    /**
     * A null name or a missing property becomes "" through orEmpty before any formatting. Inside
     * run, this is that string, while this@convertProperty is the search object, whose subclass
     * chooses the formatting.
     */
    private fun GlobalSearchObject.convertProperty(
        propertyName: String?
    ): DisplayableText {
        return propertyName?.let { metadata.properties[it] }.orEmpty().run {

            // The when has no else, so it compiles only while it covers every GlobalSearchObject
            // subclass; a new subclass needs a branch here.
            return@run when (this@convertProperty) {
                is GlobalSearchObject.Activity -> {
                    // Only the associated-object name is wrapped in the activityFoundOn phrase,
                    // with highlighting on and the raw string kept as originalValue; an empty name
                    // stays "" so no bare phrase is shown.
                    if (propertyName == ActivityPropertyNames.ASSOCIATED_OBJECT_NAME.value) {
                        DisplayableText(
                            value = if (this.isNotEmpty()) LocalizedStrings.Crm.Search.activityFoundOn(
                                this
                            ) else "",
                            highlightSupported = true,
                            originalValue = this

                        )
                    } else {
                        // Every other activity property is shown as its raw string, using
                        // DisplayableText's default settings.
                        DisplayableText(this)
                    }
                }
                is GlobalSearchObject.Contact -> DisplayableText(this)
                is GlobalSearchObject.Deal -> {
                    when (propertyName) {
                        // The close date must parse as a Long; empty or non-numeric text such as
                        // "abc" gives "" instead of a formatted date. Highlighting is off because
                        // the shown text no longer matches the stored value.
                        DealPropertyNames.CLOSE_DATE.value ->
                            DisplayableText(
                                value = toLongOrNull()?.toLocalizedDateUTC()
                                    ?.let { LocalizedStrings.Crm.Search.closeDate(it) }
                                    ?: "",
                                highlightSupported = false
                            )

                        else -> DisplayableText(this)
                    }
                }

                is GlobalSearchObject.Company -> {
                    DisplayableText(this)
                }

                is GlobalSearchObject.Task -> {
                    when (propertyName) {
                        TaskPropertyNames.TASK_DUE_DATE.value ->
                            DisplayableText(
                                value = toLongOrNull()?.toLocalizedDateUTC()
                                    ?.let { LocalizedStrings.Crm.Search.dueDate(it) }
                                    ?: "",
                                highlightSupported = false
                            )
                        TaskPropertyNames.TASK_TYPE.value ->
                            DisplayableText(
                                value = when (TaskType.values().find { it.name == this }) {
                                    TaskType.CALL -> LocalizedStrings.Crm.Search.Tasks.call
                                    TaskType.EMAIL -> LocalizedStrings.Crm.Search.Tasks.email
                                    TaskType.TODO -> LocalizedStrings.Crm.Search.Tasks.toDo
                                    TaskType.LINKED_IN_CONNECT -> LocalizedStrings.Crm.Search.Tasks.linkedinConnect
                                    TaskType.LINKED_IN_MESSAGE -> LocalizedStrings.Crm.Search.Tasks.linkedinMessage
                                    else -> this
                                },
                                highlightSupported = false
                            )
                        else -> DisplayableText(this)
                    }
                }
                is GlobalSearchObject.Ticket -> {
                    when (propertyName) {
                        // Same parse rule as the deal close date: a value that is not a Long shows
                        // "", and a numeric one is formatted and wrapped in the closed-date
                        // phrase.
                        TicketPropertyNames.CLOSE_DATE.value ->
                            DisplayableText(
                                value = toLongOrNull()?.let {
                                    LocalizedStrings.Crm.Search.Tickets.closedDate(it.toLocalizedDateUTC())
                                } ?: "",
                                highlightSupported = false
                            )
                        TicketPropertyNames.CREATE_DATE.value ->
                            DisplayableText(
                                value = toLongOrNull()?.let {
                                    // The text depends on the current clock from Joda's
                                    // DateTimeUtils, so the same ticket yields different text at
                                    // different times. Tests can pin that clock with
                                    // DateTimeUtils.setCurrentMillisFixed.
                                    ticketTimeOpen(
                                        DateTimeUtils.currentTimeMillis(),
                                        it
                                    ).value
                                } ?: "",
                                highlightSupported = false
                            )
                        else -> DisplayableText(this)
                    }
                }
            }
        }
    }
}
