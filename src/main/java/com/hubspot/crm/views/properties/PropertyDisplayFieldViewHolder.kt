/*
 * Binds one property's PropertyEditViewData onto a PropertyDisplayInputField inside a Groupie list
 * item. Each bind copies the hint, translated value, loading, icon, required and error state onto
 * the field, then wires the tap: NoAction leaves no listener, and any other action goes to the
 * constructor's callback. Email, address and phone actions, and URL actions whose url passes
 * isUrl, show the field in its edited state.
 */
package com.hubspot.crm.views.properties

import android.view.View
import com.hubspot.android.crm.translations.PropertyTranslations
import com.hubspot.android.crm.views.R
import com.hubspot.android.crm.views.databinding.PropertiesDisplayTextEditBinding
import com.hubspot.crm.views.properties.input.PropertyEditViewData
import com.hubspot.uicomponents.input.PropertyDisplayInputField
import com.hubspot.util.extensions.isUrl
import com.xwray.groupie.viewbinding.BindableItem

class PropertyDisplayFieldViewHolder(
    val data: PropertyEditViewData,
    private val itemClickAction: (PropertyClickAction) -> Unit = {}
) : BindableItem<PropertiesDisplayTextEditBinding>() {

    override fun initializeViewBinding(view: View): PropertiesDisplayTextEditBinding {
        return PropertiesDisplayTextEditBinding.bind(view)
    }

    override fun bind(binding: PropertiesDisplayTextEditBinding, position: Int) {
        val editField: PropertyDisplayInputField = binding.propertyInputField

        editField.run {
            hintText = data.hint
            // The stored value goes through PropertyTranslations before it is shown.
            text = PropertyTranslations.getPropertyTranslation(data.propertyValue)
            showLoading = data.showLoading
            iconRes = data.iconRes
            showIcon = data.showIcon
            isRequired = data.showRequired
            errorText = data.errorMessage
            showError = data.showError
            inEditedState = isSpecialActionField()
            // The null-or-lambda choice is made once per bind, but the lambda reads
            // data.clickAction again at each tap.
            viewClickAction =
                if (data.clickAction is PropertyClickAction.NoAction) null
                else {
                    { itemClickAction(data.clickAction) }
                }
            // Runs on every bind while requestClick is set, so each rebind repeats the click.
            if (data.requestClick) requestClickAction()
        }
    }

    override fun getLayout(): Int = R.layout.properties_display_text_edit

    // Fields whose click opens an external action (map, dialer, browser, mail) are shown in edited state
    private fun isSpecialActionField() = with(data.clickAction) {
        // Email, address and phone actions always count; a UrlAction counts only when url passes
        // isUrl, and every other case, NoAction included, does not.
        when (this) {
            is PropertyClickAction.EmailAction,
            is PropertyClickAction.AddressAction,
            is PropertyClickAction.PhoneCallAction -> true
            is PropertyClickAction.UrlAction -> url.isUrl()
            else -> false
        }
    }
}
