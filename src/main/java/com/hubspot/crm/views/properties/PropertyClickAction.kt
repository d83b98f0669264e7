/*
 * Models, as one closed set of cases, what tapping a displayed property field should trigger, from
 * nothing or a caller-supplied lambda to screens needing a property key, object id and type. A
 * view holder keeps one of these in its data and forwards every case except NoAction to its click
 * callback, so a when over this type can be exhaustive without an else branch.
 */
package com.hubspot.crm.views.properties

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.properties.FieldType
import com.hubspot.util.string.ViewString

sealed class PropertyClickAction {
    /**
     * Has no payload; PropertyDisplayFieldViewHolder turns this case into a null viewClickAction
     * instead of forwarding it.
     */
    object NoAction : PropertyClickAction()
    object EditAction : PropertyClickAction()
    /**
     * The view holder never runs this lambda itself; it passes the whole ClickAction object to its
     * callback.
     */
    class ClickAction(val action: () -> Unit) : PropertyClickAction()
    class EditInFullScreenAction(val editInFullScreenData: EditInFullScreenData) : PropertyClickAction() {
        data class EditInFullScreenData(val propertyKey: String, val crmObjectId: Long, val objectType: CrmItemType)
    }
    class AddressAction(val propertyKey: String, val address: String) : PropertyClickAction()
    class EmailAction(val propertyKey: String, val emailAddress: String) : PropertyClickAction()
    class PhoneCallAction(val propertyKey: String, val phoneCallData: PhoneCallData) : PropertyClickAction() {
        data class PhoneCallData(val crmObjectId: Long, val phoneNumber: String, val objectType: CrmItemType)
    }
    class UrlAction(val propertyKey: String, val url: String) : PropertyClickAction()
    class DatePickerAction(val propertyKey: String, val initialTime: Long, val onDateSelectedAction: (Pair<String, Long>) -> Unit) : PropertyClickAction()
    class DateTimePickerAction(val propertyKey: String, val initialTime: Long, val onDateSelectedAction: (Pair<String, Long>) -> Unit) : PropertyClickAction()
    class OptionSelectionAction(val optionSelectionScreenData: OptionSelectionScreenData) : PropertyClickAction() {
        data class OptionSelectionScreenData(
            val parentPropertyId: String,
            val propertyId: String,
            val crmObjectId: Long,
            val crmObjectTypeId: String,
            val selectedOptionIds: List<String>,
            val fieldType: FieldType
        )
    }
    /**
     * Carries a resource string rather than raw text.
     */
    class ShowSnackBarAction(val message: ViewString.ResourceString) : PropertyClickAction() {
    }
}
