/*
 * One page of board items, with a more-results flag, total count and create flag.
 */
package com.hubspot.crm.lists.network.board

data class CrmBoardProxyResponse(
    val results: List<CrmBoardProxyItem>,
    val hasMore: Boolean,
    val total: Long,
    val canCreate: Boolean,
    val title: String?,
    val subtitle: String?
)
