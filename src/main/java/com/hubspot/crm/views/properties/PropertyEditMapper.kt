/*
 * Turns a CRM object property, its current values and the user's permissions into the mutable view
 * data an edit field displays, including input type, currency prefix, icon, required and error
 * flags, focus requests and the click action. generateViewDataFromProperty builds the first
 * snapshot. updateEditedPropertyViewData then refreshes that same object as the user types.
 * transformInitialValuesForDisplay formats raw values and caches the currency formatter that
 * getPrependText later reads, so it must run before view data is built for a currency prefix to
 * appear. Click actions come from PropertiesClickActionGenerator, trying a selection action first
 * and a text action second.
 */
package com.hubspot.crm.views.properties

import android.content.Context
import android.text.InputType

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.android.crm.models.properties.FieldLevelPermissionAccessLevel
import com.hubspot.android.crm.models.properties.NumberDisplayHint
import com.hubspot.android.crm.models.properties.PropertyCellType
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.repositories.currency.CurrencyFormatter
import com.hubspot.android.crm.views.R
import com.hubspot.crm.views.properties.PropertiesClickActionGenerator.TextClickActionMetaData
import com.hubspot.crm.views.properties.input.PropertyEditViewData
import com.hubspot.util.extensions.isEmail
import com.hubspot.util.string.ViewString

import javax.inject.Inject

/**
 * Holds one piece of shared state, the cached currency formatter, so one instance gives consistent
 * prefixes only while a single currency code is in use.
 */
class PropertyEditMapper @Inject constructor(
    private val context: Context,
    private val propertiesClickActionGenerator: PropertiesClickActionGenerator,
    private val propertyValueFormatter: PropertyValueFormatter
) {
    /**
     * Stays null until transformInitialValuesForDisplay runs; until then getPrependText yields an
     * empty prefix for every number property.
     */
    private var currencyFormatter: CurrencyFormatter? = null

    data class CrmItemData(
        val crmObjectId: Long,
        val crmItemType: CrmItemType,
        val property: CrmObjectProperty
    )

    /**
     * Keyed by property name; editedValues holds only the properties the user has changed, and its
     * entries take precedence over initialValues.
     */
    data class PropertyValuesData(
        val initialValues: Map<String, String>,
        val editedValues: Map<String, EditProperty>,
        val requiredProperties: List<String> = listOf()
    )

    data class PropertyFieldActionsData(
        val editedAction: (EditProperty) -> Unit = { },
        val focusChangeAction: (String, Boolean) -> Unit = { _, _ -> }
    )

    /**
     * When nameOfPropertyToFocus matches a property, that field asks for focus, or for a click if
     * it holds a date. customErrorMessage is shown only when validation produces no message.
     */
    data class DisplayMetadata(
        val localizedLabel: String,
        val nameOfPropertyToFocus: String?,
        val customErrorMessage: ViewString? = null
    )

    /**
     * Exposed as fields so getIconResFromType can compare against them; -1 is used instead to mean
     * no icon.
     */
    val dropdownIcon = R.drawable.ic_arrow_full_down
    val restrictedIcon = R.drawable.ic_restricted

    fun generateViewDataFromProperty(
        crmItemData: CrmItemData,
        propertyValuesData: PropertyValuesData,
        hasEditPermission: Boolean,
        overrideFieldLevelPermissions: Boolean,
        textClickActionMetaData: TextClickActionMetaData?,
        propertiesFieldActionsData: PropertyFieldActionsData = PropertyFieldActionsData(),
        displayMetadata: DisplayMetadata
    ): PropertyEditViewData {
        val property = crmItemData.property
        val iconRes =
            getIconResFromType(property, hasEditPermission, overrideFieldLevelPermissions)
        // A property absent from initialValues is treated as an empty string, so a missing value
        // counts as empty for the required check.
        val initialValue = propertyValuesData.initialValues[property.name] ?: ""
        val editedProperty = propertyValuesData.editedValues[property.name]
        // Shows the user's display form of an edit, which may still carry a currency prefix; the
        // stripped form is used only for validation.
        val editedValue = editedProperty?.displayEditedValue ?: initialValue
        val isRequired = propertyValuesData.requiredProperties.contains(property.name)
        val isGivenNameFocusProperty = property.name == displayMetadata.nameOfPropertyToFocus
        val shouldRequestDatePickerOnFocus = isGivenNameFocusProperty &&
            (property.cellType == PropertyCellType.DATE
                || property.cellType == PropertyCellType.DATE_TIME)
        // Date and date-time fields open their picker through requestClick instead of taking
        // keyboard focus, so the two flags are never both true.
        val requestFocus = isGivenNameFocusProperty && !shouldRequestDatePickerOnFocus
        // Validation runs only when an edit exists. A blank result falls back to the custom
        // message, or to "". For example, an unedited required field gets no "required" error
        // here, only showRequired.
        val errorMessage =
            editedProperty?.editedValue?.let {
                getValidationErrorMessage(property, isRequired, editedValue = it)
            }.takeIf {
                !it.isNullOrBlank()
            } ?: displayMetadata.customErrorMessage?.toString(context).orEmpty()

        return PropertyEditViewData(
            inputType = getInputTypeFromType(property),
            hint = displayMetadata.localizedLabel,
            prependText = getPrependText(property),
            errorMessage = errorMessage,
            propertyKey = property.name,
            propertyValue = editedValue,
            showError = errorMessage.isNotBlank(),
            iconRes = iconRes,
            showIcon = iconRes != -1,
            isRequired = isRequired,
            showRequired = isRequired && editedValue.isEmpty(),
            requestFocus = requestFocus,
            requestClick = shouldRequestDatePickerOnFocus,
            propertyInputChangedAction = { propertyName, editedValue, prependText ->
                val strippedValue = if (property.cellType == PropertyCellType.NUMBER) {
                    // The prefix is removed only for number fields that show a currency symbol and
                    // hold a value. With prefix "$", typing "$12" sends "12" as the value and
                    // "$12" as the display value.
                    if (property.showCurrencySymbol && !editedValue.isNullOrEmpty()) {
                        editedValue.removePrefix(prependText)
                    } else {
                        editedValue
                    }
                } else {
                    editedValue
                }
                propertiesFieldActionsData.editedAction(
                    EditProperty(
                        propertyName,
                        strippedValue,
                        initialValue,
                        displayEditedValue = editedValue
                    )
                )
            },
            focusChangeAction = propertiesFieldActionsData.focusChangeAction,
            clickAction = getClickAction(
                crmItemData,
                initialValue = propertyValuesData.initialValues[property.name].orEmpty(),
                editedValue = editedProperty?.displayEditedValue.orEmpty(),
                hasEditPermission,
                overrideFieldLevelPermissions,
                textClickActionMetaData,
                propertiesFieldActionsData.editedAction
            )
        )
    }

    /**
     * Mutates and returns the passed viewData rather than copying it, so callers that hold the
     * same instance see the change.
     */
    fun updateEditedPropertyViewData(
        crmItemData: CrmItemData,
        viewData: PropertyEditViewData,
        editedValue: String,
        hasEditPermission: Boolean,
        overrideFieldLevelPermissions: Boolean,
        textClickActionMetaData: TextClickActionMetaData?,
        propertyEditedAction: (EditProperty) -> Unit = { }
    ): PropertyEditViewData {
        viewData.propertyValue = editedValue
        // Focus and click requests are one-shot; clearing them keeps a re-bind from reopening the
        // keyboard or date picker.
        viewData.requestFocus = false
        viewData.requestClick = false
        viewData.showRequired = viewData.isRequired && editedValue.isEmpty()
        // Keeps the existing message only for a required field that now has text; any other case
        // clears it, including a blank required field, which shows showRequired instead.
        viewData.errorMessage =
            getMissingRequiredPropertyErrorMessage(viewData, editedValue)
        viewData.showError = viewData.errorMessage.isNotEmpty()
        // The new value is passed as both initial and edited value, so the click action treats it
        // as the current stored value.
        viewData.clickAction = getClickAction(
            crmItemData,
            initialValue = editedValue,
            editedValue = editedValue,
            hasEditPermission,
            overrideFieldLevelPermissions,
            textClickActionMetaData,
            propertyEditedAction
        )
        return viewData
    }

    fun transformInitialValuesForDisplay(
        allProperties: Map<String, CrmObjectProperty>,
        initialValues: Map<String, String>,
        homeCurrencyCode: String
    ): Map<String, String> {
        // A deal's own currency wins unless blank; otherwise the home currency applies to every
        // number in the map.
        val currencyCode = initialValues["deal_currency_code"]
            ?.takeIf { it.isNotBlank() }
            ?: homeCurrencyCode
        // Rebuilds the formatter only when the code changes, so repeated calls with the same
        // currency keep the cached instance.
        if (currencyFormatter?.currencyCode != currencyCode) {
            currencyFormatter = CurrencyFormatter(currencyCode)
        }
        // Keys with no matching property definition map to "", while the key itself is kept.
        return initialValues.map { (key, value) ->
            key to allProperties[key]?.let {
                propertyValueFormatter.formatPropertyValue(it, value, currencyCode)
            }.orEmpty()
        }.toMap()
    }

    /**
     * Returns true when the field's view data should be refreshed by hand rather than left to the
     * text field. That holds for picker-based types, and for blank values or a required field's
     * first typed character.
     */
    fun requiresManualUpdateOfValue(
        property: CrmObjectProperty,
        previousValue: String = "",
        editedValue: String,
        isRequired: Boolean = false
    ): Boolean {
        // True only on the step from a blank value to one character. With previous "" and edited
        // "a" this is true; with edited "ab" it is false.
        val wasBlankNowEditing = previousValue.isNotBlank().not()
            && editedValue.isNotBlank() && editedValue.length == 1
        return (
            property.cellType == PropertyCellType.SINGLE_ENUMERATION
                || property.cellType == PropertyCellType.MULTI_ENUMERATION
                || property.cellType == PropertyCellType.DATE
                || property.cellType == PropertyCellType.DATE_TIME
                || isRequired &&
                (editedValue.isBlank() || wasBlankNowEditing)
                || !isRequired && editedValue.isBlank()
            )
    }

    /**
     * Base flags come from the cell type, and the name-based cases then OR extra flags onto them;
     * website and domain also turn off suggestions.
     */
    private fun getInputTypeFromType(property: CrmObjectProperty): Int {
        val inputType = when (property.cellType) {
            PropertyCellType.MULTILINE_TEXT ->
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            PropertyCellType.NUMBER ->
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        }
        return when (property.name) {
            "phone", "mobilephone" -> inputType or InputType.TYPE_CLASS_PHONE
            "email" -> inputType or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "website", "domain" ->
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or inputType or InputType.TYPE_TEXT_VARIATION_URI
            else -> inputType
        }
    }

    /**
     * Number fields get the cached formatter's symbol if either showCurrencySymbol or a CURRENCY
     * display hint is set; otherwise the prefix is "".
     */
    private fun getPrependText(property: CrmObjectProperty): String {
        var returnText = ""
        if (property.cellType == PropertyCellType.NUMBER) {
            if (property.showCurrencySymbol ||
                property.numberDisplayHint == NumberDisplayHint.CURRENCY) {
                currencyFormatter?.getCurrencySymbol()?.let {
                    returnText = it
                }
            }
        }
        return returnText
    }

    /**
     * An icon is shown only for an editable, writable property. Field-level READ_ONLY access shows
     * the restricted icon unless overridden, and that check comes before the dropdown for
     * enumerations.
     */
    private fun getIconResFromType(
        property: CrmObjectProperty,
        hasEditPermission: Boolean,
        overrideFieldLevelPermissions: Boolean
    ): Int {
        return if (!property.readOnlyValue && hasEditPermission) {
            if (property.accessLevel ==
                FieldLevelPermissionAccessLevel.READ_ONLY &&
                !overrideFieldLevelPermissions
            ) {
                restrictedIcon
            } else if (property.cellType == PropertyCellType.SINGLE_ENUMERATION ||
                property.cellType == PropertyCellType.MULTI_ENUMERATION
            ) {
                dropdownIcon
            } else -1
        } else -1
    }

    fun getPropertyRequiredErrorMessage(): String = context.getString(R.string.crm_views_requiredFieldError)

    /**
     * The email format check comes first and skips blank input, so a blank required email reports
     * the required error instead.
     */
    fun getValidationErrorMessage(
        property: CrmObjectProperty,
        isRequired: Boolean,
        editedValue: String
    ): String = when {
        (property.name == "email" && !editedValue.isEmail() && editedValue.isNotBlank()) -> context.getString(
            R.string.crm_views_invalidEmailFieldError
        )
        isRequired && editedValue.isBlank() -> context.getString(R.string.crm_views_requiredFieldError)
        else -> ""
    }

    fun getMissingRequiredPropertyErrorMessage(
        editViewData: PropertyEditViewData,
        editedValue: String
    ) = if (editViewData.isRequired && editedValue.isNotBlank()) {
        editViewData.errorMessage
    } else ""

    /**
     * Asks for a selection action first. Only if that yields no action or a snackbar, and text
     * metadata exists, does it replace the result with a text click action.
     */
    fun getClickAction(
        crmItemData: CrmItemData,
        initialValue: String,
        editedValue: String,
        hasEditPermission: Boolean,
        overrideFieldLevelPermissions: Boolean,
        textClickActionMetaData: TextClickActionMetaData?,
        propertyEditedAction: (EditProperty) -> Unit = { }
    ): PropertyClickAction {
        val property = crmItemData.property
        var clickAction = propertiesClickActionGenerator.getSelectionClickAction(
            crmObjectId = crmItemData.crmObjectId,
            crmItemType = crmItemData.crmItemType,
            property = property,
            initialValue = initialValue,
            editMetaData = PropertiesClickActionGenerator.SelectClickEditMetaData(
                editedValue = editedValue,
                allowEditFieldWithValue = textClickActionMetaData == null,
                hasEditPermission = hasEditPermission,
                overrideFieldLevelPermissions = overrideFieldLevelPermissions,
                propertyEditedAction = propertyEditedAction
            )
        )
        if (clickAction is PropertyClickAction.NoAction ||
            clickAction is PropertyClickAction.ShowSnackBarAction
        ) {
            if (textClickActionMetaData != null) {
                clickAction = propertiesClickActionGenerator.getTextClickAction(
                    property,
                    initialValue,
                    editedValue,
                    hasEditPermission,
                    overrideFieldLevelPermissions,
                    textClickActionMetaData
                )
            }
        }
        return clickAction
    }
}
