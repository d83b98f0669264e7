package com.hubspot.android.crm.records

import com.hubspot.android.crm.models.properties.PropertyOption

/**
 * The stage property config
 *
 * @property selectedStagePropertyOption The PropertyOption presently selected
 * @property propertyKeyName The key name of the property
 * @property canEdit Whether the stage property can be edited.
 */
data class CrmRecordStageConfig(
    val selectedStagePropertyOption: PropertyOption,
    val propertyKeyName: String,
    val canEdit: Boolean,
    val stagePropertyDisplayLabel: String? = null,
)
