/*
 * Defines the built-in search views offered for each object type: contacts, companies, deals,
 * tickets and custom objects. Each view is a SearchView with a negative view id, an owner id of
 * -1, a localized name and a list of SearchFilters. The "my" views share one owner filter whose
 * value is the SearchFilter.myOwnerId placeholder, which Search.getSearchRequest replaces with the
 * user's owner id.
 */
package com.hubspot.android.crm.models.search

import com.hubspot.android.crm.models.LocalizedStrings

object PredefinedSearchViews {
    /**
     * These ids are reused across the object lists, so a view id only picks out a view together
     * with its object type. For example, -1 is the "my" view for contacts, companies and deals.
     */
    const val MY_VIEW_ID = -1
    const val ALL_VIEW_ID = -2
    const val UNCONTACTED_VIEW_ID = -3
    const val RECENTLY_ASSIGNED_VIEW_ID = -4

    /**
     * Appears only in the ticket list.
     */
    const val UNASSIGNED_VIEW_ID = -11

    /**
     * A single instance shared by every "my" view. It matches hubspot_owner_id against the
     * placeholder rather than a real id, so it must go through getSearchRequest to mean anything.
     */
    private val ownedByMe = SearchFilter(
        "hubspot_owner_id",
        SearchFilter.Operator.IN,
        values = listOf(SearchFilter.myOwnerId),
    )

    /**
     * The All view has no filters, so it places no restriction on results. Uncontacted adds a
     * NOT_HAS_PROPERTY check on notes_last_contacted. Recently assigned adds an inclusive
     * ROLLING_DATE_RANGE of 1 MONTH on hubspot_owner_assigneddate.
     */
    val predefinedContactSearchViews: List<SearchView> = listOf(
        SearchView(
            viewId = MY_VIEW_ID,
            ownerId = -1,
            name = LocalizedStrings.Crm.Models.Contact.Filters.myContacts,
            filters = listOf(
                ownedByMe,
            )
        ),
        SearchView(
            viewId = ALL_VIEW_ID,
            ownerId = -1,
            name = LocalizedStrings.Crm.Models.Contact.Filters.allContacts,
            filters = emptyList(),
        ),
        SearchView(
            viewId = UNCONTACTED_VIEW_ID,
            ownerId = -1,
            name = LocalizedStrings.Crm.Models.Contact.Filters.myUncontacted,
            filters = listOf(
                ownedByMe,
                SearchFilter("notes_last_contacted", SearchFilter.Operator.NOT_HAS_PROPERTY),
            )
        ),
        SearchView(
            viewId = RECENTLY_ASSIGNED_VIEW_ID,
            ownerId = -1,
            name = LocalizedStrings.Crm.Models.Contact.Filters.recentlyAssigned,
            filters = listOf(
                ownedByMe,
                SearchFilter(
                    "hubspot_owner_assigneddate",
                    SearchFilter.Operator.ROLLING_DATE_RANGE,
                    inclusive = true,
                    timeUnitCount = 1,
                    timeUnit = SearchFilter.TimeUnit.MONTH,
                ),
            )
        ),
    )

    val predefinedCompanySearchViews: List<SearchView> = listOf(
        SearchView(
            viewId = MY_VIEW_ID,
            ownerId = -1,
            name = LocalizedStrings.Crm.Models.Company.Filters.myCompanies,
            filters = listOf(
                ownedByMe,
            )
        ),
        SearchView(
            viewId = ALL_VIEW_ID,
            ownerId = -1,
            name = LocalizedStrings.Crm.Models.Company.Filters.allCompanies,
            filters = emptyList(),
        )
    )

    val predefinedDealSearchViews: List<SearchView> = listOf(
        SearchView(
            viewId = MY_VIEW_ID,
            ownerId = -1,
            name = LocalizedStrings.Crm.Models.Deals.Filters.myDeals,
            filters = listOf(
                ownedByMe,
            )
        ),
        SearchView(
            viewId = ALL_VIEW_ID,
            ownerId = -1,
            name = LocalizedStrings.Crm.Models.Deals.Filters.allDeals,
            filters = emptyList(),
        )
    )

    /**
     * Tickets have no "my" view. Unassigned tests hubspot_owner_id with NOT_HAS_PROPERTY, the same
     * property that ownedByMe matches with IN.
     */
    val predefinedTicketSearchViews: List<SearchView> = listOf(
        SearchView(
            viewId = ALL_VIEW_ID,
            ownerId = -1,
            name = LocalizedStrings.Crm.Models.Tickets.Filters.allTickets,
            filters = emptyList(),
        ),
        SearchView(
            viewId = UNASSIGNED_VIEW_ID,
            ownerId = -1,
            name = LocalizedStrings.Crm.Models.Tickets.Filters.unassigned,
            filters = listOf(
                SearchFilter(
                    "hubspot_owner_id",
                    SearchFilter.Operator.NOT_HAS_PROPERTY,
                )
            )
        ),
    )
    /**
     * Custom objects get only the unfiltered All view.
     */
    val predefinedCustomObjectSearchViews: List<SearchView> = listOf(
        SearchView(
            viewId = ALL_VIEW_ID,
            ownerId = -1,
            name = "",
            filters = emptyList(),
        )
    )
}
