/*
 * Converts network list items into adapter rows, running the mapping on the injected IO context.
 */
package com.hubspot.crm.lists

import com.hubspot.crm.lists.adapter.CrmListItem
import com.hubspot.crm.lists.network.list.CrmListProxyItem
import com.hubspot.util.coroutines.CoroutineSchedulers

import javax.inject.Inject

import kotlinx.coroutines.withContext

class CrmListItemMapper @Inject constructor(private val schedulers: CoroutineSchedulers) {
  suspend fun convert(data: List<CrmListProxyItem>): List<CrmListItem> = withContext(schedulers.io) {
    // A missing section name becomes an empty string; the other fields are copied into the row as
    // they are.
    data.map { CrmListItem.Item(it.crmObjectId, it.crmObjectTypeId, it.primaryDisplay, it.subtitle, it.sectionDisplayName ?: "") }
  }
}
