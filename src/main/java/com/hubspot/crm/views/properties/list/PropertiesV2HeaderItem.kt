/*
 * Header rows for the properties list; the sealed class lets a when over them cover both cases
 * without an else.
 */
package com.hubspot.crm.views.properties.list

sealed class PropertiesV2HeaderItem {

    data class GroupHeaderCell(
        val groupName: String,
        val propertyCountInfo: PropertyCountInfo
    ) : PropertiesV2HeaderItem()

    /**
     * Describes a card header for one object type; isAboutCard flags whether it is the about card.
     */
    data class CardHeaderCell(
        val displayName: String,
        val crmObjectTypeId: String,
        val objectTypeName: String,
        val isAboutCard: Boolean
    ) : PropertiesV2HeaderItem()
}
