/*
 * Pairs a displayable CRM object with whether it is chosen; it starts unselected.
 */
package com.hubspot.android.crm.associations.primary.model

import com.hubspot.android.crm.models.DisplayableCrmObject

data class PrimarySelectorItem(
    val displayableCrmObject: DisplayableCrmObject,
    val isSelected: Boolean = false
)
