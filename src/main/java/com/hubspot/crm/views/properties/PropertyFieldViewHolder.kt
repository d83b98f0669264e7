/*
 * A Groupie list item that binds one PropertyEditViewData to the input field of the
 * properties_text_edit layout. bind copies the display state from the data onto the field. It also
 * wires the field's text, focus and click callbacks back to the data's actions and to the
 * itemClickAction given at construction. The kind of clickAction decides whether the field is
 * editable, whether typing is allowed and whether it shows the edited state.
 */
package com.hubspot.crm.views.properties

import android.view.View
import com.hubspot.android.crm.translations.PropertyTranslations
import com.hubspot.android.crm.views.R
import com.hubspot.android.crm.views.databinding.PropertiesTextEditBinding
import com.hubspot.crm.views.properties.input.PropertyEditViewData
import com.xwray.groupie.viewbinding.BindableItem

class PropertyFieldViewHolder(
    val data: PropertyEditViewData,
    private val itemClickAction: (PropertyClickAction) -> Unit = {}
) :
    BindableItem<PropertiesTextEditBinding>() {

    override fun initializeViewBinding(view: View): PropertiesTextEditBinding {
        return PropertiesTextEditBinding.bind(view)
    }

    override fun bind(binding: PropertiesTextEditBinding, position: Int) {
        val propertyInputField = binding.propertyInputField

        propertyInputField.apply {
            // Only an edit action makes the field editable. Typing is still blocked for the
            // dialog-selection kinds.
            isEditable = data.clickAction is PropertyClickAction.EditAction
            allowTextEdit = !isDialogSelectionField()
            inputType = data.inputType
            imeOptions = data.imeOptions
            hintText = data.hint
            currencyCode = data.prependText
            // The stored value is passed through PropertyTranslations before it is shown.
            text = PropertyTranslations.getPropertyTranslation(data.propertyValue)
            showLoading = data.showLoading
            iconRes = data.iconRes
            showIcon = data.showIcon
            isRequired = data.showRequired
            errorText = data.errorMessage
            showError = data.showError
            inEditedState = isSpecialActionField()

            // The focus request happens once. Clearing the flag on the shared data stops a later
            // rebind, such as after scrolling, from taking focus again.
            if (data.requestFocus) {
                requestEditFocus()
                data.requestFocus = false
            }

            // The callbacks are set again on every bind so they act on this item's data. Each one
            // passes propertyKey so the handler knows which property changed, and text changes
            // also carry prependText.
            textChangeAction = { changedText ->
                data.propertyInputChangedAction.invoke(data.propertyKey, changedText, data.prependText)
            }

            focusChangeAction = { hasFocus ->
                data.focusChangeAction(data.propertyKey, hasFocus)
            }

            // A click forwards the data's clickAction to the handler given at construction, which
            // does nothing by default.
            viewClickAction = {
                itemClickAction(data.clickAction)
            }
        }
    }

    override fun getLayout(): Int = R.layout.properties_text_edit

    /**
     * Properties whose click triggers a special action such as opening an address, calling, a URL or an e-mail.
     */
    private fun isSpecialActionField() =
        data.clickAction is PropertyClickAction.AddressAction || data.clickAction is PropertyClickAction.PhoneCallAction || data.clickAction is PropertyClickAction.UrlAction || data.clickAction is PropertyClickAction.EmailAction

    /**
     * Properties that are not editable directly but must be selected via a dialog.
     */
    private fun isDialogSelectionField() =
        data.clickAction is PropertyClickAction.OptionSelectionAction || data.clickAction is PropertyClickAction.DatePickerAction || data.clickAction is PropertyClickAction.DateTimePickerAction
}
