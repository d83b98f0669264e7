/*
 * One page of list rows, with a more-results flag, total count and create flag.
 */
package com.hubspot.crm.lists.network.list

data class CrmListProxyResponse(
    val results: List<CrmListProxyItem>,
    val hasMore: Boolean,
    val total: Long,
    val canCreate: Boolean,
    val title: String?,
    val subtitle: String?
)
