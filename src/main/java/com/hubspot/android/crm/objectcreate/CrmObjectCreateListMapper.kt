/*
 * Turns the create-form view data into one list cell per property, in input order. The property's
 * cell type decides whether it becomes an inline text-edit cell or a value cell. Each cell's value
 * prefers the user's edit over the initial value, and each cell carries a requirement status and
 * the property's currency code. Value cells also get an action that opens an option picker or a
 * date picker, or no action at all.
 */
package com.hubspot.android.crm.objectcreate

import com.hubspot.android.crm.models.properties.PropertyCellType
import com.hubspot.android.crm.objectcreate.GetObjectCreateViewDataUseCase.CreateObjectViewData
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.properties.view.ObjectCurrencyPropertyInfo
import com.hubspot.crm.views.properties.actions.PropertyAction
import com.hubspot.crm.views.properties.actions.PropertyAction.OpenDatePicker
import com.hubspot.crm.views.properties.actions.PropertyAction.OpenPropertyOptionSelect
import com.hubspot.crm.views.properties.list.PropertiesV2ListItem
import com.hubspot.crm.views.properties.list.PropertiesV2ListItem.PropertyValueCell
import com.hubspot.crm.views.properties.list.PropertiesV2ListItem.TextEditPropertyCell
import com.hubspot.crm.views.properties.list.PropertyRequirementStatus

import javax.inject.Inject

class CrmObjectCreateListMapper @Inject constructor() {

    fun mapToListItems(input: CreateObjectViewData, showMissingRequiredPropertyErrors: Boolean, editedProperties: Map<String, String>): List<PropertiesV2ListItem> {
        return input.properties.map {
            // An edit wins even when it is an empty string, because ?: falls back only on null;
            // for example, an edited "" with an initial "5" shows "". The value is null if neither
            // map has the name.
            val usablePropertyValue = editedProperties[it.property.name] ?: input.initialValues[it.property.name]
            // Pairs the property's required flag with the screen-wide flag that says whether
            // missing-required errors should show.
            val requirementStatus = PropertyRequirementStatus(it.isRequired, showMissingRequiredPropertyErrors)
            // TEXT, MULTILINE_TEXT and NUMBER properties are edited inline, and every other cell
            // type becomes a value cell.
            if (isTextEditProperty(it.property)) {
                getTextEditCell(it.property, usablePropertyValue, requirementStatus, input.objectCurrencyPropertyInfo)
            } else {
                getPropertyValueCell(it.property, usablePropertyValue, requirementStatus, input.objectCurrencyPropertyInfo)
            }
        }
    }

    private fun getPropertyValueCell(crmObjectProperty: CrmObjectProperty, propertyValue: String?, requirementStatus: PropertyRequirementStatus, objectCurrencyPropertyInfo: ObjectCurrencyPropertyInfo): PropertyValueCell {
        val propertyAction = getPropertyAction(crmObjectProperty, propertyValue)
        val currencyCode = objectCurrencyPropertyInfo.getPropertyCurrencyCode(crmObjectProperty)
        return PropertyValueCell(
                crmObjectProperty,
                propertyAction,
                propertyValue,
                currencyCode, true, requirementStatus)
    }

    private fun getTextEditCell(crmObjectProperty: CrmObjectProperty, propertyValue: String?, requirementStatus: PropertyRequirementStatus, objectCurrencyPropertyInfo: ObjectCurrencyPropertyInfo): TextEditPropertyCell {
        val currencyCode = objectCurrencyPropertyInfo.getPropertyCurrencyCode(crmObjectProperty)
        return TextEditPropertyCell(
                crmObjectProperty,
                propertyValue,
                currencyCode,
                requirementStatus)
    }

    /**
     * The value passed in is the already-merged one, so a picker starts from the edit or else the
     * initial value. Cell types that are neither enumerations nor dates get null, which gives a
     * value cell with no action.
     */
    private fun getPropertyAction(crmObjectProperty: CrmObjectProperty, value: String?): PropertyAction? {
        return when {
            isOptionSelectProperty(crmObjectProperty) -> {
                OpenPropertyOptionSelect(crmObjectProperty.name, value, crmObjectProperty.fieldType)
            }
            isDateTimeProperty(crmObjectProperty) -> OpenDatePicker(crmObjectProperty.name, value)
            else -> null
        }
    }

    /**
     * Single and multi enumeration cell types share the same option-select action.
     */
    private fun isOptionSelectProperty(crmObjectProperty: CrmObjectProperty) =
            crmObjectProperty.cellType == PropertyCellType.SINGLE_ENUMERATION || crmObjectProperty.cellType == PropertyCellType.MULTI_ENUMERATION

    /**
     * Adding a cell type here moves its properties from value cells to inline edit cells, and they
     * lose any picker action.
     */
    private fun isTextEditProperty(crmObjectProperty: CrmObjectProperty) =
            crmObjectProperty.cellType == PropertyCellType.TEXT
                    || crmObjectProperty.cellType == PropertyCellType.MULTILINE_TEXT
                    || crmObjectProperty.cellType == PropertyCellType.NUMBER

    /**
     * Both plain dates and date-times open the same date picker action.
     */
    private fun isDateTimeProperty(crmObjectProperty: CrmObjectProperty) =
            crmObjectProperty.cellType == PropertyCellType.DATE || crmObjectProperty.cellType == PropertyCellType.DATE_TIME
}
