/*
 * Links a CRM object id to its association definitions; deprecated labels default empty.
 */
package com.hubspot.crm.associations.models

data class AssociatedObject(
        val crmObjectId: Long,
        @Deprecated("Can be inferred from association definitions")
        val labels: List<AssociationLabel> = emptyList(),
        val associationDefinitions: List<AssociationDefinition>
)
