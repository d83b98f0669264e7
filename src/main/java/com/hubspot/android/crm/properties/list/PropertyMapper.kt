/*
 * Turns a record's grouped properties and values into list rows for a properties screen, pairing
 * each group's header with its cells. mapToPropertyListItem sorts the groups and filters
 * properties by translated label against the search query. For each property it takes a pending
 * edit if one exists, otherwise the stored value, and builds a hidden cell, an inline text-edit
 * cell or a tappable value cell. Value cells get a tap action from the ordered checks in
 * getPropertyAction and a display value from mapPropertyValue, which flattens HTML fields to
 * trimmed plain text. mapToLocationData separately builds map data from the "address" value, and
 * no state is kept between calls.
 */
package com.hubspot.android.crm.properties.list

import com.hubspot.android.common.maps.LocationData
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.properties.FieldLevelPermissionAccessLevel
import com.hubspot.android.crm.models.properties.FieldType
import com.hubspot.android.crm.models.properties.PropertyCellType
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.properties.view.ObjectCurrencyPropertyInfo
import com.hubspot.android.crm.properties.view.PropertiesInteractorV2
import com.hubspot.android.crm.properties.view.PropertiesScreenViewType
import com.hubspot.android.crm.translations.PropertyTranslations
import com.hubspot.crm.views.properties.actions.PropertyAction
import com.hubspot.crm.views.properties.list.PropertiesV2HeaderItem
import com.hubspot.crm.views.properties.list.PropertiesV2ListItem
import com.hubspot.crm.views.properties.list.PropertyCountInfo
import com.hubspot.util.extensions.isUrl
import com.hubspot.util.string.HtmlUtils
import javax.inject.Inject

class PropertyMapper @Inject constructor() {

    companion object {
        /**
         * Contact property names treated as location fields; they only match properties with
         * hubspotDefined set (see isLocationProperty).
         */
        private val CONTACT_LOCATION_PROPERTIES = listOf(
            "address",
            "city",
            "zip"
        )

        /**
         * Company location names, which also include "address2".
         */
        private val COMPANY_LOCATION_PROPERTIES = listOf(
            "city",
            "zip",
            "address",
            "address2"
        )
    }

    fun mapToPropertyListItem(
        input: PropertiesInteractorV2.PropertiesViewData,
        updatedPropertyValues: Map<String, String?>,
        viewType: PropertiesScreenViewType,
        allowTextEditing: Boolean,
        query: String,
    ): List<Pair<PropertiesV2HeaderItem, List<PropertiesV2ListItem>>> {
        // Groups are ordered by displayOrder, with displayName breaking ties.
        return input.groupedProperties
            .toSortedMap(
                compareBy<PropertiesInteractorV2.GroupData> { it.displayOrder }
                    .thenBy { it.displayName }
            )
            .map { entry ->
                val properties = entry.value.filter {
                    // Matching is case-insensitive on the translated label; an empty query keeps
                    // every property, since any string contains "".
                    PropertyTranslations.getPropertyTranslation(it.label).contains(query, ignoreCase = true)
                }

                val propertyValueCells = properties.map { property ->
                    val propertyValue = if (updatedPropertyValues.containsKey(property.name)) {
                        updatedPropertyValues[property.name]
                    } else {
                        input.propertyValues[property.name]?.value
                    }
                    // HTML fields are never editable here, even with edit permission, which also
                    // keeps them out of the inline text-edit branch.
                    val canEdit = input.userPermissions.canEdit &&
                        !(property.readOnlyValue) &&
                        !isRichTextProperty(property)

                    // Hidden access is checked first and overrides every other rule for the
                    // property.
                    return@map if (property.accessLevel == FieldLevelPermissionAccessLevel.HIDDEN) {
                        getHiddenPropertyCell(property)
                    } else {
                        // Inline editing needs all four: edit right, allowTextEditing, a TEXT,
                        // MULTILINE_TEXT or NUMBER cell type, and access that is not READ_ONLY;
                        // anything else becomes a tappable value cell.
                        if (canEdit && allowTextEditing && isTextEditProperty(property) &&
                            property.accessLevel != FieldLevelPermissionAccessLevel.READ_ONLY
                        ) {
                            getTextEditCell(property, input.currencyInfo, propertyValue)
                        } else {
                            // allowTextEditing is passed on as usingV3Editing, which changes how
                            // taps on rich-text fields are handled.
                            getPropertyValueCell(property, input.crmObjectTypeId, propertyValue, canEdit, input.currencyInfo, allowTextEditing)
                        }
                    }
                }
                val headerViews = when (viewType) {
                    PropertiesScreenViewType.ABOUT -> {
                        PropertiesV2HeaderItem.CardHeaderCell(
                            displayName = entry.key.displayName,
                            crmObjectTypeId = input.crmObjectTypeId,
                            objectTypeName = input.objectTypeName,
                            isAboutCard = entry.key.isAboutCard
                        )
                    }

                    PropertiesScreenViewType.VIEW_ALL -> {
                        PropertiesV2HeaderItem.GroupHeaderCell(
                            groupName = entry.key.displayName,
                            PropertyCountInfo(entry.value.size, propertyValueCells.size)
                        )
                    }
                }
                Pair(headerViews, propertyValueCells)
            }
            .filter { it.second.isNotEmpty() }
    }

    /**
     * Returns null for any type that CrmItemType.isCustomObject rejects and for a missing or blank
     * "address" value; otherwise the address fills both the street and the display name.
     */
    fun mapToLocationData(
        crmObjectTypeId: String,
        input: PropertiesInteractorV2.PropertiesViewData,
    ): LocationData? {
        return if (!CrmItemType.isCustomObject(crmObjectTypeId)) {
            return null
        } else {
            val address = input.propertyValues["address"]?.value
            return if (address.isNullOrBlank()) {
                null
            } else {
                LocationData(streetAddress = address, displayName = address)
            }
        }
    }

    /**
     * The currency code comes from currencyInfo for this property, and the displayed value is
     * already flattened for HTML fields.
     */
    private fun getPropertyValueCell(crmObjectProperty: CrmObjectProperty, crmObjectId: String, propertyValue: String?, canEdit: Boolean, currencyInfo: ObjectCurrencyPropertyInfo, usingV3Editing: Boolean): PropertiesV2ListItem.PropertyValueCell {
        val propertyAction = getPropertyAction(crmObjectProperty, crmObjectId, propertyValue, canEdit, usingV3Editing)
        val translatedPropertyValue = mapPropertyValue(propertyValue, crmObjectProperty)
        val currencyCode = currencyInfo.getPropertyCurrencyCode(crmObjectProperty)
        return PropertiesV2ListItem.PropertyValueCell(
            crmObjectProperty = crmObjectProperty,
            action = propertyAction,
            value = translatedPropertyValue,
            currencyCode = currencyCode,
            canEdit = canEdit
        )
    }

    /**
     * The value is forced to null and editing is off, so hidden data is never shown; tapping only
     * shows the view-permission alert.
     */
    private fun getHiddenPropertyCell(crmObjectProperty: CrmObjectProperty): PropertiesV2ListItem.PropertyValueCell {
        return PropertiesV2ListItem.PropertyValueCell(
            crmObjectProperty,
            PropertyAction.DisplayFieldLevelViewPermissionAlert,
            value = null,
            canEdit = false
        )
    }

    private fun getTextEditCell(
        crmObjectProperty: CrmObjectProperty,
        currencyInfo: ObjectCurrencyPropertyInfo,
        propertyValue: String?,
    ): PropertiesV2ListItem.TextEditPropertyCell {
        // Uses the same value flattening as value cells, so HTML content appears as plain text.
        val translatedPropertyValue = mapPropertyValue(propertyValue, crmObjectProperty)
        return PropertiesV2ListItem.TextEditPropertyCell(
            crmObjectProperty = crmObjectProperty,
            value = translatedPropertyValue,
            currencyCode = currencyInfo.getPropertyCurrencyCode(crmObjectProperty),
        )
    }

    private fun getPropertyAction(
        crmObjectProperty: CrmObjectProperty,
        crmObjectId: String,
        value: String?,
        canEdit: Boolean,
        usingV3Editing: Boolean,
    ): PropertyAction? {
        // The first matching branch wins, so order matters. A non-blank URL value opens the URL
        // even on phone, email or editable fields, and the call, email and maps actions ignore
        // canEdit. For example, a contact "phone" with value "555" becomes Call.
        return when {
            !value.isNullOrBlank() && value.isUrl() -> PropertyAction.ViewUrl(value)
            isPhoneProperty(crmObjectId, crmObjectProperty) && !value.isNullOrBlank() -> PropertyAction.Call(value)
            isContactEmailProperty(crmObjectProperty) && !value.isNullOrBlank() -> PropertyAction.OpenEmail(value)
            isLocationProperty(crmObjectId, crmObjectProperty) && !value.isNullOrBlank() -> PropertyAction.OpenMaps(value)
            !usingV3Editing && isRichTextProperty(crmObjectProperty) && !value.isNullOrBlank() -> PropertyAction.OpenRichText(crmObjectProperty.label, value)
            // In V3 mode a rich-text field always gets the desktop-only warning, even when empty.
            // In the other mode an empty rich-text field falls through, and since the caller
            // passes canEdit false for HTML fields, it ends with no action.
            usingV3Editing && isRichTextProperty(crmObjectProperty) -> PropertyAction.DisplayEditOnDesktopOnlyWarningAlert
            // A READ_ONLY field the user could otherwise edit shows the edit-permission alert
            // before any editor action is considered.
            canEdit && (crmObjectProperty.accessLevel == FieldLevelPermissionAccessLevel.READ_ONLY) -> PropertyAction.DisplayFieldLevelEditPermissionAlert
            // The current value is passed along as the existing selection.
            canEdit && isOptionSelectProperty(crmObjectProperty) -> PropertyAction.OpenPropertyOptionSelect(crmObjectProperty.name, value, crmObjectProperty.fieldType)
            canEdit && isTextEditProperty(crmObjectProperty) -> PropertyAction.OpenEditMode(crmObjectProperty.name)
            canEdit && isDateTimeProperty(crmObjectProperty) -> PropertyAction.OpenDatePicker(crmObjectProperty.name, value)

            // Non-editable or unhandled property types get no action
            else -> null
        }
    }

    private fun mapPropertyValue(propertyValue: String?, crmObjectProperty: CrmObjectProperty): String? {
        return when {
            isRichTextProperty(crmObjectProperty) -> {
                // A null value becomes an empty string first, so a rich-text field yields ""
                // rather than null.
                val richTextPlainText = HtmlUtils.richTextHtmlToPlainText(propertyValue ?: "")
                richTextPlainText.trim()
            }

            else -> propertyValue
        }
    }

    private fun isRichTextProperty(crmObjectProperty: CrmObjectProperty): Boolean {
        return crmObjectProperty.fieldType == FieldType.HTML
    }

    private fun isOptionSelectProperty(crmObjectProperty: CrmObjectProperty): Boolean {
        return crmObjectProperty.cellType == PropertyCellType.SINGLE_ENUMERATION ||
            crmObjectProperty.cellType == PropertyCellType.MULTI_ENUMERATION
    }

    private fun isTextEditProperty(crmObjectProperty: CrmObjectProperty): Boolean {
        return crmObjectProperty.cellType == PropertyCellType.TEXT ||
            crmObjectProperty.cellType == PropertyCellType.MULTILINE_TEXT ||
            crmObjectProperty.cellType == PropertyCellType.NUMBER
    }

    private fun isDateTimeProperty(crmObjectProperty: CrmObjectProperty): Boolean {
        return crmObjectProperty.cellType == PropertyCellType.DATE || crmObjectProperty.cellType == PropertyCellType.DATE_TIME
    }

    private fun isLocationProperty(crmObjectTypeId: String, crmObjectProperty: CrmObjectProperty): Boolean {
        // Only properties flagged hubspotDefined count, so a custom property named "city" gets no
        // maps action.
        if (!crmObjectProperty.hubspotDefined) return false
        return (crmObjectTypeId == CrmItemType.CONTACT.crmObjectTypeId && CONTACT_LOCATION_PROPERTIES.contains(crmObjectProperty.name)) ||
            (crmObjectTypeId == CrmItemType.COMPANY.crmObjectTypeId && COMPANY_LOCATION_PROPERTIES.contains(crmObjectProperty.name))
    }

    private fun isPhoneProperty(crmObjectTypeId: String, crmObjectProperty: CrmObjectProperty): Boolean {
        // A phone field is recognized for contacts by the names "phone" and "mobilephone", and for
        // companies only by "phone".
        return (crmObjectTypeId == CrmItemType.CONTACT.crmObjectTypeId && crmObjectProperty.name == "phone") ||
            (crmObjectTypeId == CrmItemType.CONTACT.crmObjectTypeId && crmObjectProperty.name == "mobilephone") ||
            (crmObjectTypeId == CrmItemType.COMPANY.crmObjectTypeId && crmObjectProperty.name == "phone")
    }

    private fun isContactEmailProperty(crmObjectProperty: CrmObjectProperty): Boolean {
        // Checks the property's own objectTypeId, whereas the phone and location checks use the
        // record type id passed in.
        return crmObjectProperty.objectTypeId == CrmItemType.CONTACT.crmObjectTypeId && crmObjectProperty.name == "email"
    }
}
