/*
 * One list row: object id, type, main text and optional subtitle and section.
 */
package com.hubspot.crm.lists.network.list

data class CrmListProxyItem(
    val crmObjectId: Long,
    val crmObjectTypeId: String,
    val primaryDisplay: String,
    val subtitle: String?,
    val sectionDisplayName: String?
)
