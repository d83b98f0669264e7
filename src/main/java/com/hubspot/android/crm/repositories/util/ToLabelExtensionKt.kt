/*
 * Narrows association definitions to selectable labels by dropping blocklisted HubSpot-defined ids
 * and entries with a null or blank label.
 */
@file:JvmName("ToLabelExtensionKt")

package com.hubspot.android.crm.repositories.util

import com.hubspot.crm.associations.models.AssociationDefinition
import com.hubspot.crm.associations.models.Category

fun List<AssociationDefinition>.toLabels(): List<AssociationDefinition> {
    return this
        .filter {
            // A definition is dropped only when both hold, so id 279 with another category is
            // kept.
            !AssociationLabelConstants.ASSOCIATION_LABEL_SELECT_BLOCKLIST.contains(it.id) || it.category != Category.HUBSPOT_DEFINED
        }
        .filter { !it.label.isNullOrBlank() }
}
