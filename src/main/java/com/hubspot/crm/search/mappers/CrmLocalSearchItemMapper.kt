/*
 * Turns locally cached CRM search results, grouped by object type, into one flat list of rows for
 * the search screen. convertToViewItems walks the map entries in iteration order and hands each
 * group to a converter for its type. Each converter casts the cached objects, builds one row per
 * result and puts a section header before the rows when the group has any. Types other than
 * contact, company, deal and ticket add nothing, and every row carries the same query string.
 */
package com.hubspot.crm.search.mappers

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.ticket.ticketTimeOpen
import com.hubspot.android.crm.persistence.companies.CachedCompany
import com.hubspot.android.crm.persistence.contacts.CachedContact
import com.hubspot.android.crm.persistence.deals.CachedDeal
import com.hubspot.android.crm.persistence.tickets.CachedTicket
import com.hubspot.android.crm.repositories.currency.CurrencyFormatter
import com.hubspot.android.crm.search.LocalizedStrings
import com.hubspot.android.crm.search.R
import com.hubspot.crm.search.CrmSearchInteractor
import com.hubspot.crm.search.adapter.CrmSearchItem
import com.hubspot.crm.search.adapter.CrmSearchItem.CompanyData
import com.hubspot.crm.search.adapter.CrmSearchItem.ContactData
import com.hubspot.crm.search.adapter.CrmSearchItem.DealData
import com.hubspot.crm.search.adapter.CrmSearchItem.HeaderData
import com.hubspot.crm.search.adapter.CrmSearchItem.TicketData
import com.hubspot.crm.search.adapter.DisplayableText
import com.hubspot.util.extensions.toLocalizedDateUTC
import org.joda.time.DateTimeUtils
import javax.inject.Inject

class CrmLocalSearchItemMapper @Inject constructor() {

    /**
     * Sections come out in the map's iteration order. Each entry's crmObject must match its key's
     * type, because the hard casts throw ClassCastException otherwise.
     */
    fun convertToViewItems(results: Map<CrmItemType, List<CrmSearchInteractor.CrmSearchData>>, query: String): List<CrmSearchItem> {
        val viewItems = mutableListOf<CrmSearchItem>()
        results.entries.forEach {
            when (it.key) {
                // The associated object uses a safe cast, so a missing or non-company association
                // becomes null and shows as an empty secondary line.
                CrmItemType.CONTACT -> viewItems += convertContacts(contactWithCompany = it.value.map { (it.crmObject as CachedContact) to (it.associatedCrmObject as? CachedCompany) }, query = query)
                CrmItemType.COMPANY -> viewItems += convertCompanies(companies = it.value.map { (it.crmObject as CachedCompany) }, query = query)
                CrmItemType.DEAL -> viewItems += convertDeals(deals = it.value.map { (it.crmObject as CachedDeal) }, query = query)
                CrmItemType.TICKET -> viewItems += convertTickets(tickets = it.value.map { (it.crmObject as CachedTicket) }, query = query)
                else -> {}
            }
        }
        return viewItems
    }

    private fun convertContacts(contactWithCompany: List<Pair<CachedContact, CachedCompany?>>, query: String): List<CrmSearchItem> {
        // Contacts never get highlight text. Their secondary line is the associated company's
        // name, or empty when there is none.
        val searchItems: MutableList<CrmSearchItem> = contactWithCompany.map {
            val contact = it.first
            val company = it.second

            ContactData(crmObjectId = contact.id, query = query,
                primaryText = DisplayableText(contact.displayName),
                secondaryText = DisplayableText(company?.displayName ?: ""),
                highlightText = DisplayableText("", false))
        }.toMutableList()
        // Section header goes first, only when there are results
        if (searchItems.isNotEmpty()) searchItems.add(0, HeaderData(R.string.common_ui_common_contacts))
        return searchItems
    }

    private fun convertCompanies(companies: List<CachedCompany>, query: String): List<CrmSearchItem> {
        val searchItems: MutableList<CrmSearchItem> = companies.map {
            // The domain is hidden when it just repeats the name
            val domain = it.displayName.let { name -> if (name == it.domain) "" else it.domain ?: "" }

            // A null domain also gives empty secondary text. For example, name "Acme" with domain
            // "acme.io" shows "acme.io", but name "acme.io" with domain "acme.io" shows nothing.
            CompanyData(crmObjectId = it.id, query = query,
                primaryText = DisplayableText(it.displayName),
                secondaryText = DisplayableText(domain),
                highlightText = DisplayableText("", false))
        }.toMutableList()
        if (searchItems.isNotEmpty()) searchItems.add(0, HeaderData(R.string.common_ui_common_companies))
        return searchItems
    }

    private fun convertDeals(deals: List<CachedDeal>, query: String): List<CrmSearchItem> {
        val searchItems: MutableList<CrmSearchItem> = deals.map {
            val closeDate = it.closeDate
            // The amount is formatted with the deal's own currency code, or "USD" when that code
            // is null. A null amount leaves the highlight text empty.
            val amountInHomeCurrency = it.amountInHomeCurrency?.let { amount ->
                CurrencyFormatter(it.currencyCode ?: "USD").formatCurrency(amount)
            }

            // The secondary line holds the localized close date, read in UTC, or is empty when the
            // deal has no close date.
            DealData(
                crmObjectId = it.id, query = query,
                primaryText = DisplayableText(it.displayName),
                secondaryText = DisplayableText(closeDate?.let { LocalizedStrings.Crm.Search.closeDate(closeDate.toLocalizedDateUTC()) } ?: "", false),
                highlightText = DisplayableText(amountInHomeCurrency ?: "", false)
            )
        }.toMutableList()
        if (searchItems.isNotEmpty()) searchItems.add(0, HeaderData(R.string.common_ui_common_deals))
        return searchItems
    }

    private fun convertTickets(tickets: List<CachedTicket>, query: String): List<CrmSearchItem> {
        val searchItems: MutableList<CrmSearchItem> = tickets.map {
            // A null close date is folded into 0, so it falls into the same "not closed" branch as
            // an explicit 0.
            val closeDate = it.closeDate ?: 0L
            // A set close date wins and shows the closed date. Otherwise a nonzero createDate
            // shows how long the ticket has been open, measured against the current Joda clock. If
            // both are 0, the line is empty.
            val closedOrOpenDate = when {
                closeDate != 0L -> LocalizedStrings.Crm.Search.Tickets.closedDate(closeDate.toLocalizedDateUTC())
                it.createDate != 0L -> ticketTimeOpen(DateTimeUtils.currentTimeMillis(), it.createDate).value
                else -> ""
            }
            // Ticket rows carry the ticket's priority and no highlight text.
            TicketData(
                crmObjectId = it.id,
                query = query,
                primaryText = DisplayableText(it.displayName),
                secondaryText = DisplayableText(closedOrOpenDate, false),
                priority = it.priority
            )
        }.toMutableList()
        if (searchItems.isNotEmpty()) searchItems.add(0, HeaderData(R.string.common_ui_common_tickets))
        return searchItems
    }
}
