/*
 * Refreshes the edit view data of CRM properties when edited values arrive, and flags fields that
 * fail validation. getUpdatedViewData matches each edited value to its property definition by
 * name. It skips values that equal what was already saved unless forced. It then either has
 * PropertyEditMapper rebuild the view data or writes the new value straight into the existing view
 * data. The validation helpers change the PropertyEditViewData objects they are given, setting
 * errorMessage and showError, so callers see the result on the instances they already hold.
 */
package com.hubspot.crm.views.properties

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.crm.views.properties.input.PropertyEditViewData
import com.hubspot.util.extensions.isEmail
import javax.inject.Inject

class PropertyEditUpdater @Inject constructor(
    private val propertyEditMapper: PropertyEditMapper
) {
    fun getUpdatedViewData(
        crmItemType: CrmItemType,
        properties: List<CrmObjectProperty>,
        currentEditedProperties: Map<String, EditProperty>,
        editedProperties: List<EditProperty>,
        editViewData: Map<String, PropertyEditViewData>,
        forceUpdate: Boolean
    ): List<PropertyEditViewData> {
        // An edited value is dropped when no property has its name, when no update is needed, or
        // when the update path returns null. The result therefore holds only view data rebuilt by
        // the mapper; values written in place add no element. For example, with forceUpdate false
        // and a saved display value "a" equal to the new edited value "a", nothing is produced.
        return editedProperties.mapNotNull { editedProperty ->
            properties.firstOrNull { it.name == editedProperty.name }
                ?.takeIf {
                    isEditedPropertyUpdateRequired(
                        editedProperty = editedProperty,
                        savedProperty = currentEditedProperties[it.name]
                    ) || forceUpdate
                }?.let { property ->
                    updateEditedPropertyIfRequired(
                        crmItemType = crmItemType,
                        property = property,
                        editedProperty = editedProperty,
                        viewData = editViewData[editedProperty.name],
                        forceUpdate = forceUpdate
                    )
                }
        }
    }

    fun getInvalidEmailViewData(
        emailProperty: CrmObjectProperty,
        email: String,
        emailViewData: PropertyEditViewData,
    ): PropertyEditViewData? {
        // A valid address returns null, meaning there is no error to show, and the view data is
        // left untouched.
        if (email.isEmail()) return null
        emailViewData.apply {
            errorMessage = propertyEditMapper.getValidationErrorMessage(
                property = emailProperty,
                isRequired = isRequired,
                editedValue = email
            )
            showError = true
        }
        return emailViewData
    }

    /**
     * Sets the generic required-field message on every given field and returns the same instances,
     * now changed.
     */
    fun invalidateRequired(
        missingRequired: List<PropertyEditViewData>
    ) =
        missingRequired.map {
            it.also {
                it.showError = true
                it.errorMessage = propertyEditMapper.getPropertyRequiredErrorMessage()
            }
        }

    fun getInvalidRequiredFields(
        allProperties: List<CrmObjectProperty>,
        requiredViewData: List<PropertyEditViewData>,
        editedProperties: Map<String, EditProperty>
    ): List<PropertyEditViewData> {
        // Only required fields whose current value is empty are checked. When none are empty, the
        // early return skips the mapping entirely.
        return requiredViewData.filter { it.propertyValue.isEmpty() }.ifEmpty { return emptyList() }
            .map { viewData ->
                val property = allProperties.firstOrNull { it.name == viewData.propertyKey }
                val editedProperty = editedProperties[viewData.propertyKey]

                // If no property definition matches the key, the field is still returned, but no
                // error is set on it.
                property?.let {
                    viewData.apply {
                        errorMessage = propertyEditMapper.getValidationErrorMessage(
                            property = it,
                            isRequired = isRequired,
                            editedValue = editedProperty?.editedValue ?: "")
                        showError = true
                    }
                }
                viewData
            }
    }

    fun hasUpdatedProperties(
        editedProperties: List<EditProperty>,
        currentProperties: Map<String, EditProperty>
    ): Boolean {
        // Returns true when any edited value differs from the current one, with a missing current
        // entry read as "". For example, an edited "phone" of "" against no current entry is no
        // change, while "555" is a change. The fold visits every item even after it finds a
        // difference.
        return editedProperties.fold(false) { hasUpdatedValue, editedProperty ->
            val currentEditedValue = currentProperties[editedProperty.name]?.editedValue ?: ""

            if (currentEditedValue != editedProperty.editedValue) {
                return@fold true
            }
            hasUpdatedValue
        }
    }

    private fun isEditedPropertyUpdateRequired(
        savedProperty: EditProperty?,
        editedProperty: EditProperty
    ): Boolean {
        // Compares the saved displayEditedValue with the new editedValue. A property with no saved
        // entry always needs an update.
        return savedProperty == null || savedProperty.displayEditedValue != editedProperty.editedValue
    }

    private fun updateEditedPropertyIfRequired(
        crmItemType: CrmItemType,
        property: CrmObjectProperty,
        editedProperty: EditProperty,
        viewData: PropertyEditViewData?,
        forceUpdate: Boolean,
        propertyEditedAction: (EditProperty) -> Unit = {}
    ): PropertyEditViewData? {
        // With forceUpdate set, the mapper check is skipped and a rebuild is always attempted.
        val requireManualUpdate = if (!forceUpdate) {
            propertyEditMapper.requiresManualUpdateOfValue(
                property = property,
                previousValue = viewData?.propertyValue.orEmpty(),
                editedValue = editedProperty.displayEditedValue,
                isRequired = viewData?.isRequired ?: false
            )
        } else true

        if (requireManualUpdate && viewData != null) {
            return propertyEditMapper.updateEditedPropertyViewData(
                PropertyEditMapper.CrmItemData(-1L, crmItemType, property),
                viewData,
                editedProperty.displayEditedValue,
                true,
                true,
                null,
                propertyEditedAction
            )
        } else {
            // Otherwise the new display value is written into the existing view data in place,
            // which does nothing when there is none. Null is returned, so getUpdatedViewData
            // leaves this property out of its result.
            viewData?.propertyValue = editedProperty.displayEditedValue
        }

        return null
    }
}
