/*
 * Turns board results from the network into list rows on the IO dispatcher. A first page (no
 * previous items) may start with a header. Later pages are appended after the rows already shown.
 */
package com.hubspot.crm.lists.board

import com.hubspot.crm.lists.board.adapter.CrmBoardPageItem
import com.hubspot.crm.lists.network.board.CrmBoardProxyItem
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CrmBoardPageItemMapper @Inject constructor(
    private val schedulers: CoroutineSchedulers
) {
    suspend fun convert(
        previousItems: List<CrmBoardPageItem>?,
        results: List<CrmBoardProxyItem>,
        title: String?,
        subtitle: String?
    ): List<CrmBoardPageItem> = withContext(schedulers.io) {
        // A missing associations display becomes an empty string, and missing meta becomes an
        // empty list.
        val items = results.map { item ->
            CrmBoardPageItem.Item(
                item.crmObjectId,
                item.crmObjectTypeId,
                item.primaryDisplay,
                item.associationsDisplay ?: "",
                item.meta?.map { CrmBoardPageItem.Item.Meta(it.label, it.value) } ?: listOf()
            )
        }
        // The header is only added on the first page
        if (previousItems == null) {
            // For example, title "Open" with a null subtitle gives Header("Open", "") followed by
            // the rows, and a null title gives the rows alone.
            listOfNotNull(if (title != null) CrmBoardPageItem.Header(title, subtitle ?: "") else null) + items
        } else {
            // The header from the first page stays at the top because it is part of previousItems.
            previousItems + items
        }
    }
}
