/*
 * Pairs a required crmObjectTypeId with an optional sort property and search view, each null
 * unless given.
 */
package com.hubspot.android.crm.customobjects

import com.hubspot.android.crm.models.customobjects.PropertyDefinition
import com.hubspot.android.crm.models.search.SearchView

data class UserPreferenceConfig(
    val crmObjectTypeId: String,
    val sortOption: PropertyDefinition? = null,
    val searchView: SearchView? = null
)
