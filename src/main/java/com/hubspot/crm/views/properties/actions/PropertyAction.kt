/*
 * Models each action a property can trigger as one sealed hierarchy, so a `when` over it can cover
 * every case; the email, URL, call and maps actions are marked as hyperlinks, while editing,
 * pickers, rich text and alerts are not.
 */
package com.hubspot.crm.views.properties.actions

import com.hubspot.android.crm.models.properties.FieldType

/**
 * Each subtype fixes `hyperlinkAction` itself, so callers never choose it.
 */
sealed class PropertyAction(val hyperlinkAction: Boolean) {
    data class OpenEmail(val email: String) : PropertyAction(hyperlinkAction = true)
    data class ViewUrl(val url: String) : PropertyAction(hyperlinkAction = true)
    /**
     * Only this hyperlink action allows a null payload.
     */
    data class Call(val phoneNumber: String?) : PropertyAction(hyperlinkAction = true)
    data class OpenEditMode(val property: String) : PropertyAction(hyperlinkAction = false)
    data class OpenPropertyOptionSelect(val property: String, val value: String?, val fieldType: FieldType) : PropertyAction(hyperlinkAction = false)
    data class OpenDatePicker(val property: String, val value: String?) : PropertyAction(hyperlinkAction = false)
    data class OpenRichText(val propertyLabel: String, val html: String) : PropertyAction(hyperlinkAction = false)
    data class OpenMaps(val location: String) : PropertyAction(hyperlinkAction = true)
    /**
     * The alerts carry no data, so each is a single shared object.
     */
    object DisplayFieldLevelViewPermissionAlert : PropertyAction(false)
    object DisplayFieldLevelEditPermissionAlert : PropertyAction(false)
    object DisplayEditOnDesktopOnlyWarningAlert : PropertyAction(false)
}
