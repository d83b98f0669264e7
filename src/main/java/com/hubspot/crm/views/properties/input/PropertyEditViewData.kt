/*
 * Holds the input settings, current value, display flags and callbacks for one editable property
 * field, typed as form field data.
 */
package com.hubspot.crm.views.properties.input

import android.view.inputmethod.EditorInfo
import androidx.annotation.DrawableRes
import com.hubspot.crm.views.properties.PropertyClickAction

/**
 * Every parameter has a default, so callers pass only what differs; the var fields can be changed
 * in place after construction, and as constructor properties they all count in equals and
 * hashCode.
 */
data class PropertyEditViewData(
    val inputType: Int = EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES,
    val imeOptions: Int = EditorInfo.IME_ACTION_DONE,
    val hint: String = "",
    var prependText: String = "",
    var errorMessage: String = "",

    val propertyKey: String = "",
    var propertyValue: String = "",

    val showLoading: Boolean = false,
    var showError: Boolean = false,

    @DrawableRes
    val iconRes: Int = -1,
    val showIcon: Boolean = false,

    val isRequired: Boolean = false,
    var showRequired: Boolean = false,

    var requestFocus: Boolean = false,
    var requestClick: Boolean = false,

    val propertyInputChangedAction: (String, String, String) -> Unit = { _, _, _ -> },
    val focusChangeAction: (String, hasFocus: Boolean) -> Unit = { _, _ -> },
    var clickAction: PropertyClickAction = PropertyClickAction.NoAction,
) : PropertyFormFieldData
