/*
 * Bundles, as one immutable value, what the associations content needs to render: type ids,
 * associated objects, edit permission, currency, primary id, gate flags, labels and definitions.
 */
package com.hubspot.android.crm.associations.common.model

import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.crm.associations.models.AssociationDefinition
import com.hubspot.crm.associations.models.AssociationLabel

/**
 * As a data class it gets copy and equals, so changes yield a new holder.
 */
data class ContentPresentationDataHolder(
    val fromCrmObjectTypeId: String,
    val toCrmObjectTypeId: String,
    val associatedObjects: List<DisplayableObject>,
    val canEditAssociations: Boolean,
    val homeCurrencyCode: String,
    val primaryAssociationId: Long?,
    val isUngatedToFlexible: Boolean,
    val isUngatedToFlexible15: Boolean,
    val labels: Map<Long, List<AssociationLabel>>?,
    val hasUniqueAssociations: Boolean,
    val associationDefinitions: Map<Long, List<AssociationDefinition>>?
)
