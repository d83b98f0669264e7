package com.hubspot.android.crm.models.customobjects

import com.hubspot.util.string.ViewString

/**
 * Representation of a sort option for a custom object, used to sort records.
 * @property id Unique identifier of this sort option.
 * @property propertyName The backend name of the property which is used for sorting.
 * @property displayName The localized display name of the property used for sorting.
 */

data class SortOption(
    val id: Int,
    val propertyName: String,
    val displayName: ViewString
)
