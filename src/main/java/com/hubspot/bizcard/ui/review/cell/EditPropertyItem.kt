/*
 * Editable list row for one scanned Property, backed by a TextInputField whose label and keyboard
 * type come from the property's type. bind wires the field's change and focus callbacks, then
 * fills in the property's text. Each edit is stored in currentText and passed to
 * textChangeListener together with the property. The edit then sets the field's validation status
 * from currentText, with its own rule for email fields. focusListener runs only when the field
 * gains focus.
 */
package com.hubspot.bizcard.ui.review.cell

import android.view.View
import com.hubspot.bizcard.R
import com.hubspot.bizcard.databinding.CellReviewEditBinding
import com.hubspot.bizcard.model.Property
import com.hubspot.bizcard.model.PropertyType
import com.hubspot.uicomponents.input.TextInputField
import com.hubspot.uicomponents.input.TextInputField.FieldValidation
import com.hubspot.util.extensions.isEmail
import com.xwray.groupie.viewbinding.BindableItem

class EditPropertyItem(
    private val property: Property,

    private val textChangeListener: (property: Property, value: String) -> Unit,

    private val focusListener: () -> Unit,

    ) : BindableItem<CellReviewEditBinding>() {

    /**
     * Last text reported by onChange; null until the first edit. Validation reads this value, not
     * property.text, so it judges what the user typed.
     */
    private var currentText: String? = null

    override fun getLayout(): Int {
        return R.layout.cell_review_edit
    }

    override fun bind(viewBiding: CellReviewEditBinding, position: Int) {

        val field = viewBiding.text
        // Stores the text before validating, because updateValidationStatus and
        // checkEmailValidation read currentText rather than the callback argument.
        field.onChange = {
            currentText = it
            textChangeListener(property, it)
            updateValidationStatus(field)
        }

        setLabelResource(field)
        setPropertyType(field)

        // A property with null text shows an empty field.
        field.value = property.text ?: ""
        // Only gaining focus (true) calls focusListener; losing focus is ignored.
        field.onFocusChange = {
            if (it) {
                focusListener()
            }
        }
    }

    private fun setLabelResource(field: TextInputField) {
        val labelRes = when (property.type) {
            PropertyType.NAME -> R.string.bizcard_fullName
            PropertyType.JOB_TITLE -> R.string.bizcard_jobTitle
            PropertyType.PHONE -> R.string.bizcard_phone
            PropertyType.EMAIL -> R.string.bizcard_email
            PropertyType.URL -> R.string.bizcard_website
            // OTHER passes 0 instead of a string resource id.
            PropertyType.OTHER -> 0
        }

        field.labelResource = labelRes
    }

    private fun setPropertyType(field: TextInputField) {
        val type = when (property.type) {
            PropertyType.NAME -> TextInputField.Type.Text
            PropertyType.JOB_TITLE -> TextInputField.Type.Text
            PropertyType.PHONE -> TextInputField.Type.Phone
            PropertyType.EMAIL -> TextInputField.Type.Email
            PropertyType.URL -> TextInputField.Type.Url
            PropertyType.OTHER -> TextInputField.Type.Text
        }
        field.type = type
    }

    /**
     * Non-email types only check for presence: null or "" gives Undetermined, and any other text,
     * even "x", gives Valid.
     */
    private fun updateValidationStatus(field: TextInputField) {
        val fieldValidation = when (property.type) {
            PropertyType.EMAIL -> checkEmailValidation()
            else -> when (currentText.isNullOrEmpty()) {
                true -> FieldValidation.Undetermined
                false -> FieldValidation.Valid
            }
        }
        field.validationStatus = fieldValidation
    }

    /**
     * Empty or null text gives Undetermined. Otherwise the result is Valid when isEmail accepts
     * the text and a new Invalid() when it does not.
     */
    private fun checkEmailValidation(): FieldValidation {
        return when (currentText.isNullOrEmpty()) {
            true -> FieldValidation.Undetermined
            false -> when {
                currentText.isEmail() -> FieldValidation.Valid
                else -> FieldValidation.Invalid()
            }
        }
    }

    override fun initializeViewBinding(view: View): CellReviewEditBinding {
        return CellReviewEditBinding.bind(view)
    }
}
