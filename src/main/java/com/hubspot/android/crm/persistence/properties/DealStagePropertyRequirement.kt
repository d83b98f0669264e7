package com.hubspot.android.crm.persistence.properties

/**
 * Ties a property name to a deal stage within one portal, with no objectTypeId.
 */
data class DealStagePropertyRequirement (
        val portalId: Int,
        val propertyName: String,
        val stage: String,
        val required: Boolean
)
