/*
 * Defines the two kinds of rows the deals list holds: a header with nullable report totals and a
 * stage name, and a deal row with its display fields and associations.
 */
package com.hubspot.android.crm.deals.list.adapter

import com.hubspot.android.crm.models.DisplayableObject

sealed class DealListItem {
    class DealHeader(
        val dealsCount: Int?,
        val displayAmount: String?,
        val stageName: String = ""
    ) : DealListItem()


    class DealItem(
        val crmObjectId: Long,
        val title: String,
        val amount: String? = null,
        val closeDate: String,
        val closeDateVisible: Boolean,
        val associations: Map<String, List<DisplayableObject>>
    ) : DealListItem()
}
