/*
 * Builds quote search bodies for either all quotes or one owner's quotes; both share one filter
 * group, so the two variants differ only by the owner condition.
 */
package com.hubspot.android.sales.keyboard.quotes.repository

class QuoteSearchBodyFactory {
    companion object {

        fun allQuotesSearchBody(offset: Long, pageSize: Long): QuoteSearchBody {
            val filters = getFilters()
            return QuoteSearchBody(filterGroups = filters, offset = offset, count = pageSize)
        }

        fun ownedQuotesSearchBody(ownerId: Long, offset: Long, pageSize: Long): QuoteSearchBody {
            val filters = getFilters(ownerId = ownerId)
            return QuoteSearchBody(filterGroups = filters, offset = offset, count = pageSize)
        }

        /**
         * Every body requires at least one associated deal and a status of APPROVAL_NOT_NEEDED or
         * APPROVED; with ownerId 42, a third EQ filter on hubspot_owner_id "42" is appended.
         */
        private fun getFilters(ownerId: Long? = null): List<FilterGroup> {
            val baseFilters =
                mutableListOf(Filter("GTE", "hs_num_associated_deals", "1"), Filter("IN", "hs_status", values = listOf("APPROVAL_NOT_NEEDED", "APPROVED")))
            ownerId?.let {
                baseFilters.add(Filter("EQ", "hubspot_owner_id", ownerId.toString()))
            }
            return listOf(FilterGroup(filters = baseFilters))
        }
    }
}
