/*
 * Holds displayable objects grouped by string key, empty by default.
 */
package com.hubspot.crm.associations.models

import com.hubspot.android.crm.models.DisplayableObject

data class AllAssociationsUI(
        val associationsByType: Map<String, List<DisplayableObject>> = emptyMap()
)
