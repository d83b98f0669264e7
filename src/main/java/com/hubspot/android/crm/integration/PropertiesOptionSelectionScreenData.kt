/*
 * Bundles the inputs for an option-selection screen tied to one property of one CRM object.
 * Selected option ids default to an empty list, the source defaults to PROPERTIES, and the
 * navigable property flag defaults to off.
 */
package com.hubspot.android.crm.integration

import com.hubspot.android.crm.models.properties.FieldType

data class PropertiesOptionSelectionScreenData(
  val parentPropertyId: String,
  val propertyId: String,
  val crmObjectId: Long,
  val crmObjectTypeId: String,
  val shouldSaveSelections: Boolean,
  val selectedOptionIds: List<String> = listOf(),
  val fieldType: FieldType,
  val source: SourceParam = SourceParam.PROPERTIES,
  val shouldShowNavigableProperty: Boolean = false
) {
  enum class SourceParam {
    RECORD_HEADER, PROPERTIES
  }
}
