/*
 * Builds the SearchBody for the deal search endpoint from a list of deal ids. It sends one IN
 * filter on dealId, sorted by last-modified date, newest first.
 */
package com.hubspot.android.sales.callerid.data.network

import com.hubspot.android.sales.callerid.data.model.Filter
import com.hubspot.android.sales.callerid.data.model.FilterGroup
import com.hubspot.android.sales.callerid.data.model.SearchBody
import com.hubspot.android.sales.callerid.data.model.Sort

import javax.inject.Inject

class DealSearchBodyFactory @Inject constructor() {
    fun createSearchDeal(dealIds: List<Long>): SearchBody {
        // Ids are sent as strings, e.g. [12, 34] becomes ["12", "34"].
        val stringIds = dealIds.map { it.toString() }
        // count is 1, so only one deal is requested, the first under the hs_lastmodifieddate DESC
        // sort, even when several ids are given.
        return SearchBody(
            count = 1,
            filterGroups = listOf((createFilterProperty("dealId", "IN", stringIds))),
            offset = 0,
            sorts = listOf(Sort("DESC", "hs_lastmodifieddate"))
        )
    }

    /**
     * The ids go in the values argument while the single value stays at its default.
     */
    private fun createFilterProperty(property : String, operator : String, values: List<String>? = null) : FilterGroup {
        return FilterGroup(listOf(Filter(operator, property, values = values)))
    }
}
