/*
 * One selectable option row: a PropertyOption with its selected and enabled flags and an action
 * type, which is DEFAULT unless NAVIGATION is given.
 */
package com.hubspot.android.crm.properties.options

import com.hubspot.android.crm.models.properties.PropertyOption

data class PropertyOptionSelectionData(
    val propertyOption: PropertyOption,
    val isSelected: Boolean,
    val isEnabled: Boolean = true,
    val actionType: ActionType = ActionType.DEFAULT
) : PropertyItem() {

    enum class ActionType {
        DEFAULT, NAVIGATION
    }
}
