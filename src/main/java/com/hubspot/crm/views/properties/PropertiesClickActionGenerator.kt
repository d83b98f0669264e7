/*
 * Turns a tap on a CRM property cell into a PropertyClickAction that tells the UI what to do. The
 * options are opening an address, email, phone or URL handler, showing a permission snackbar,
 * doing nothing, or opening a full-screen editor, an option picker or a date or time picker.
 * getTextClickAction serves text cells and picks a contact-style action from the property name
 * before it looks at permissions. getSelectionClickAction checks permissions first and then
 * dispatches on the cell type to private builders. The generator holds no state, and date pickers
 * pass chosen values back to the caller through propertyEditedAction as an EditProperty.
 */
package com.hubspot.crm.views.properties

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.android.crm.models.properties.FieldLevelPermissionAccessLevel
import com.hubspot.android.crm.models.properties.PropertyCellType
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.views.R
import com.hubspot.util.extensions.isUrl
import com.hubspot.util.extensions.toLocalizedDateTime
import com.hubspot.util.extensions.toLocalizedDateUTC
import com.hubspot.util.string.ViewString
import javax.inject.Inject

class PropertiesClickActionGenerator @Inject constructor() {
    /**
     * Identifies the record being viewed. Its id and type are copied into phone-call and
     * full-screen edit actions.
     */
    data class TextClickActionMetaData(
        val crmObjectId: Long,
        val objectType: CrmItemType,
    )

    /**
     * Branch order matters here. The address, email, phone and URL branches come before any
     * permission check, so a read-only email with a value still opens the email action.
     * Permissions only decide the result when none of those branches match.
     */
    fun getTextClickAction(
        property: CrmObjectProperty,
        initialValue: String,
        editedValue: String,
        hasEditPermission: Boolean,
        overrideFieldLevelPermissions: Boolean,
        metaData: TextClickActionMetaData,
    ): PropertyClickAction {
        // A pending edit takes precedence over the stored value
        var propertyCurrentValue = initialValue
        if (editedValue.isNotEmpty()) {
            propertyCurrentValue = editedValue
        }
        return when {
            // When the value is empty, this branch is skipped and control reaches the permission
            // and edit branches, so an empty address cell can open the editor.
            property.name == "address" && propertyCurrentValue.isNotEmpty() -> {
                PropertyClickAction.AddressAction(
                    property.name,
                    propertyCurrentValue,
                )
            }

            // An email action is produced only for the property named exactly "email".
            property.name == "email" && propertyCurrentValue.isNotEmpty() -> {
                PropertyClickAction.EmailAction(
                    property.name,
                    propertyCurrentValue,
                )
            }

            (property.name == "phone" || property.name == "mobilephone") && propertyCurrentValue.isNotEmpty() -> {
                // Both "phone" and "mobilephone" produce a call action that also carries the
                // record id and type.
                PropertyClickAction.PhoneCallAction(
                    property.name,
                    PropertyClickAction.PhoneCallAction.PhoneCallData(
                        metaData.crmObjectId,
                        propertyCurrentValue,
                        metaData.objectType,
                    ),
                )
            }

            (property.name == "domain" || property.name == "website") && propertyCurrentValue.isNotEmpty() && propertyCurrentValue.isUrl() -> {
                // The value must also pass isUrl. A domain or website value that fails it falls
                // through to the permission and edit branches instead of opening a link.
                PropertyClickAction.UrlAction(
                    property.name,
                    propertyCurrentValue,
                )
            }

            // The field-level read-only check comes before readOnlyValue and hasEditPermission, so
            // the user sees the permission snackbar rather than a silent NoAction. Setting
            // overrideFieldLevelPermissions skips it.
            !overrideFieldLevelPermissions && property.accessLevel == FieldLevelPermissionAccessLevel.READ_ONLY -> {
                PropertyClickAction.ShowSnackBarAction(
                    ViewString.ResourceString(R.string.crm_views_noEditPropertyPermissions),
                )
            }

            // A read-only value or a missing edit permission ignores the tap without any message.
            property.readOnlyValue || !hasEditPermission -> {
                PropertyClickAction.NoAction
            }

            else -> {
                // Reached only by an editable property that is not a recognised non-empty contact
                // field.
                PropertyClickAction.EditInFullScreenAction(
                    PropertyClickAction.EditInFullScreenAction.EditInFullScreenData(
                        property.name,
                        metaData.crmObjectId,
                        metaData.objectType,
                    ),
                )
            }
        }
    }

    /**
     * The check order differs from getTextClickAction. readOnlyValue is tested first, so a
     * property that is both read-only and field-level read-only returns NoAction rather than the
     * snackbar.
     */
    fun getSelectionClickAction(
        crmObjectId: Long,
        crmItemType: CrmItemType,
        property: CrmObjectProperty,
        initialValue: String,
        editMetaData: SelectClickEditMetaData,
    ): PropertyClickAction = when {
        property.readOnlyValue -> PropertyClickAction.NoAction
        !editMetaData.overrideFieldLevelPermissions && property.accessLevel == FieldLevelPermissionAccessLevel.READ_ONLY -> {
            PropertyClickAction.ShowSnackBarAction(
                ViewString.ResourceString(R.string.crm_views_noEditPropertyPermissions),
            )
        }

        !editMetaData.hasEditPermission -> PropertyClickAction.NoAction
        else -> when (property.cellType) {
            // Single and multi enumeration cells both open the option picker with the current
            // selection already chosen.
            PropertyCellType.SINGLE_ENUMERATION ->
                getSingleSelectionAction(
                    property,
                    crmObjectId,
                    crmItemType,
                    initialValue,
                )

            PropertyCellType.MULTI_ENUMERATION ->
                getMultiSelectionAction(
                    property,
                    crmObjectId,
                    crmItemType,
                    initialValue,
                )

            // Date and date-time cells use an inline picker when allowEditFieldWithValue is set
            // and otherwise open the full-screen editor.
            PropertyCellType.DATE ->
                getDateClickAction(
                    property = property,
                    crmObjectId = crmObjectId,
                    crmItemType = crmItemType,
                    initialValue = initialValue,
                    editedValue = editMetaData.editedValue,
                    allowEditFieldWithValue = editMetaData.allowEditFieldWithValue,
                    propertyEditedAction = editMetaData.propertyEditedAction,
                )
            // Any cell type not listed here goes to getEditOrNoClickAction.
            PropertyCellType.DATE_TIME ->
                getDateTimeClickAction(
                    property = property,
                    crmObjectId = crmObjectId,
                    crmItemType = crmItemType,
                    initialValue = initialValue,
                    editedValue = editMetaData.editedValue,
                    allowEditFieldWithValue = editMetaData.allowEditFieldWithValue,
                    propertyEditedAction = editMetaData.propertyEditedAction,
                )
            else -> getEditOrNoClickAction(property, editMetaData.allowEditFieldWithValue)
        }
    }

    /**
     * initialValue holds the displayed label, which is mapped back to an option name by matching
     * label text. A missing match yields a one-element list holding "" rather than an empty list.
     * parentPropertyId is always "".
     */
    private fun getSingleSelectionAction(
        property: CrmObjectProperty,
        crmObjectId: Long,
        crmItemType: CrmItemType,
        initialValue: String,
    ): PropertyClickAction = PropertyClickAction.OptionSelectionAction(
        PropertyClickAction.OptionSelectionAction.OptionSelectionScreenData(
            parentPropertyId = "",
            propertyId = property.name,
            crmObjectId = crmObjectId,
            crmObjectTypeId = crmItemType.crmObjectTypeId,
            selectedOptionIds = listOf(
                property.options.firstOrNull { it.label == initialValue }?.name ?: "",
            ),
            fieldType = property.fieldType,
        ),
    )

    private fun getMultiSelectionAction(
        property: CrmObjectProperty,
        crmObjectId: Long,
        crmItemType: CrmItemType,
        initialValue: String,
    ): PropertyClickAction = PropertyClickAction.OptionSelectionAction(
        PropertyClickAction.OptionSelectionAction.OptionSelectionScreenData(
            parentPropertyId = "",
            propertyId = property.name,
            crmObjectId = crmObjectId,
            crmObjectTypeId = crmItemType.crmObjectTypeId,
            selectedOptionIds = initialValue.split(", ").map {
                // The value is split on ", ". For example, "Red, Blue" becomes ["Red", "Blue"],
                // and each label is mapped to its option name, with "" for any unmatched label. An
                // empty initialValue splits into [""], giving a single entry.
                property.options.firstOrNull { option -> option.label == it }?.name ?: ""
            },
            fieldType = property.fieldType,
        ),
    )

    private fun getDateClickAction(
        property: CrmObjectProperty,
        crmObjectId: Long,
        crmItemType: CrmItemType,
        initialValue: String,
        editedValue: String,
        allowEditFieldWithValue: Boolean,
        propertyEditedAction: (EditProperty) -> Unit = { },
    ): PropertyClickAction = when {
        // The picker starts at editedValue if it is non-empty, otherwise at initialValue, parsed
        // as epoch milliseconds. For example, edited "" with initial "5000" gives 5000. An empty
        // or non-numeric value falls back to the current time. The callback reports the pick with
        // the original initialValue, the new millis as a string, and a display string from
        // convertTimeToDate.
        allowEditFieldWithValue ->
            PropertyClickAction.DatePickerAction(
                propertyKey = property.name,
                initialTime = editedValue.ifEmpty { initialValue }.toLongOrNull()
                    ?: System.currentTimeMillis(),
                onDateSelectedAction = { (propertyName, newValue) ->
                    propertyEditedAction(
                        EditProperty(
                            name = propertyName,
                            editedValue = newValue.toString(),
                            initialValue = initialValue,
                            displayEditedValue = convertTimeToDate(newValue),
                        ),
                    )
                },
            )

        else ->
            PropertyClickAction.EditInFullScreenAction(
                PropertyClickAction.EditInFullScreenAction.EditInFullScreenData(
                    property.name,
                    crmObjectId,
                    crmItemType,
                ),
            )
    }

    /**
     * Mirrors getDateClickAction, except that it opens a DateTimePickerAction and formats the
     * display value with convertTimeToDateTime.
     */
    private fun getDateTimeClickAction(
        property: CrmObjectProperty,
        crmObjectId: Long,
        crmItemType: CrmItemType,
        initialValue: String,
        editedValue: String,
        allowEditFieldWithValue: Boolean,
        propertyEditedAction: (EditProperty) -> Unit = { },
    ): PropertyClickAction = when {
        allowEditFieldWithValue ->
            PropertyClickAction.DateTimePickerAction(
                propertyKey = property.name,
                initialTime = editedValue.ifEmpty { initialValue }.toLongOrNull()
                    ?: System.currentTimeMillis(),
                onDateSelectedAction = { (propertyName, newValue) ->
                    propertyEditedAction(
                        EditProperty(
                            name = propertyName,
                            editedValue = newValue.toString(),
                            initialValue = initialValue,
                            displayEditedValue = convertTimeToDateTime(newValue),
                        ),
                    )
                },
            )

        else ->
            PropertyClickAction.EditInFullScreenAction(
                PropertyClickAction.EditInFullScreenAction.EditInFullScreenData(
                    property.name,
                    crmObjectId,
                    crmItemType,
                ),
            )
    }

    /**
     * The fallback for other cell types. It returns an in-place EditAction when editing a field
     * with a value is allowed, and NoAction otherwise.
     */
    private fun getEditOrNoClickAction(
        property: CrmObjectProperty,
        allowEditFieldWithValue: Boolean,
    ): PropertyClickAction = when {
        allowEditFieldWithValue -> PropertyClickAction.EditAction
        else -> PropertyClickAction.NoAction
    }

    /**
     * Carries the edit state for getSelectionClickAction. propertyEditedAction defaults to a
     * no-op, so date picks reach nobody unless the caller supplies one.
     */
    data class SelectClickEditMetaData(
        val editedValue: String,
        val allowEditFieldWithValue: Boolean,
        val hasEditPermission: Boolean,
        val overrideFieldLevelPermissions: Boolean,
        val propertyEditedAction: (EditProperty) -> Unit = { },
    )

    /**
     * A null time gives "". Otherwise the time is formatted with the UTC localized date extension.
     */
    internal fun convertTimeToDate(time: Long?): String = time?.toLocalizedDateUTC() ?: ""

    /**
     * A null time gives "". Otherwise the time is formatted with the localized date-time
     * extension.
     */
    internal fun convertTimeToDateTime(time: Long?): String = time?.toLocalizedDateTime() ?: ""
}
