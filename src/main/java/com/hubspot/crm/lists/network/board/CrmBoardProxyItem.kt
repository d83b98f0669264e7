/*
 * Holds one board card's object id, type and display text; nullable fields may be absent.
 */
package com.hubspot.crm.lists.network.board

data class CrmBoardProxyItem(
    val crmObjectId: Long,
    val crmObjectTypeId: String,
    val sectionDisplayName: String?,
    val primaryDisplay: String,
    val secondaryDisplay: String?,
    val meta: List<TextDisplay>?,
    val associationsDisplay: String?
) {
    /**
     * One label and value pair shown in meta.
     */
    data class TextDisplay(val label: String, val value: String)
}
