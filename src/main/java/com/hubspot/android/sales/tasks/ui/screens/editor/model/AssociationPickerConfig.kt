package com.hubspot.android.sales.tasks.ui.screens.editor.model

import com.hubspot.android.crm.models.CrmItemType

/**
 * Configuration for displaying the Association Picker
 *
 * @property associatedItems Ids of already associated items, by type
 * @property types List of types to be associated
 * @property hideAssociatedItems If associated items should not be displayed in picker list
 * @property isMultiSelect If multiple items can be selected
 * @property allowUnselectAll If all items can be unselected.
 */
data class AssociationPickerConfig(
    val associatedItems: Map<CrmItemType, List<Long>>,
    val types: List<CrmItemType>,
    val hideAssociatedItems: Boolean,
    val isMultiSelect: Boolean,
    val allowUnselectAll: Boolean
)
