/*
 * Shows a one-field dialog for adding an email address or phone number, with strings picked by
 * Type. Save starts disabled and is toggled on each text change by isValid. For a valid email, the
 * optional listener is told about the text so the caller can check it further and report back
 * through updateDialogInput, which shows duplicate or blacklist errors. The latest text is kept in
 * inputValue and handed to onDetailSaved on Save.
 */
package com.hubspot.crm.views.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.hubspot.android.crm.repositories.contact.domain.EmailValidatorStatus
import com.hubspot.android.crm.views.LocalizedStrings
import com.hubspot.android.crm.views.R
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.uicomponents.input.PropertyTextEditInputField
import com.hubspot.util.extensions.isEmail
import com.hubspot.util.extensions.isPhoneNumber

class AddDetailDialog {
	private var dialog: AlertDialog? = null

	/**
	 * Updated on every text change; Save passes it to onDetailSaved as it stands at the moment of
	 * the click.
	 */
	private var inputValue = ""

	fun show(
		context: Context,
		type: Type,
		name: String,
		onDetailSaved: (selectedType: String) -> Unit,
		listener: EmailDialogListener? = null
	) {
		val title = when (type) {
			Type.EMAIL -> LocalizedStrings.Crm.Views.AddDetail.email(name)
			Type.PHONE -> LocalizedStrings.Crm.Views.AddDetail.phoneNumber(name)
		}

		val dialogMessage = when (type) {
			Type.EMAIL -> LocalizedStrings.Crm.Views.AddDetail.emailBody(name)
			Type.PHONE -> LocalizedStrings.Crm.Views.AddDetail.phoneNumberBody(name)
		}
		val hintText = when (type) {
			Type.EMAIL -> context.getString(R.string.crm_views_addDetail_emailHint)
			Type.PHONE -> context.getString(R.string.crm_views_addDetail_phoneHint)
		}

		dialog = AlertDialogBuilder.builder(context)
			.setTitle(title)
			.setMessage(dialogMessage)
			.setPositiveButton(R.string.common_ui_common_save) { _, _ ->
				onDetailSaved(inputValue)
			}
			.setView(LayoutInflater.from(context).inflate(R.layout.view_add_detail_dialog_input, null))
			.setNegativeButton(R.string.common_ui_common_cancel, null)
			.create()

		// The dialog is shown before the input and button lookups below, since
		// AlertDialog.getButton returns null until the dialog has been shown.
		dialog?.show()

		getDialogInput()?.apply {
			setupTextInput(this, hintText, type, listener)
		}

		// Input starts empty and so invalid, so Save stays off until the first valid text arrives.
		setSaveButtonEnabled(false)
	}

	private fun getDialogInput(): PropertyTextEditInputField? {
		return dialog?.findViewById(R.id.textInput)
	}

	private fun setupTextInput(editText: PropertyTextEditInputField, hintText: String, type: Type, isEmailValid: EmailDialogListener?) {
		editText.apply {

			this.hintText = hintText
			showError = false
			inputType =
				when(type) {
					Type.EMAIL -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
					Type.PHONE -> InputType.TYPE_CLASS_PHONE
				}

			// Save is re-enabled on every valid change, which also clears any earlier duplicate or
			// blacklist lock until updateDialogInput reports again.
			textChangeAction = { text ->
				inputValue = text
				val valid = isValid(type, text)
				setSaveButtonEnabled(valid)
				if (type == Type.EMAIL) {
					val validEmail = isValid(type, text)
					if (validEmail) {
						// Only the email branch notifies the listener, and only for text that
						// passes isEmail, so invalid drafts never reach it.
						isEmailValid?.run { onTextChanges(text) }
					}
				}
			}
		}
	}

	fun updateDialogInput(validation: EmailValidatorStatus) {
		getDialogInput()?.apply {
			// AlreadyExists and BlackListed show their own error text and disable Save; any other
			// status hides the error and enables Save.
			if (validation is EmailValidatorStatus.Invalid.AlreadyExists) {
				val duplicateTextError = context.getString(R.string.crm_views_emailErrors_emailDuplicateError)
				errorText = duplicateTextError
				showError = true
				setSaveButtonEnabled(false)
			} else if (validation is EmailValidatorStatus.Invalid.BlackListed) {
				val invalidEmailTextError = context.getString(R.string.crm_views_emailErrors_invalidEmailGdprError)
				errorText = invalidEmailTextError
				showError = true
				setSaveButtonEnabled(false)
			} else {
				showError = false
				setSaveButtonEnabled(true)
			}
		}
	}

	private fun isValid(
		type: Type,
		value: String
	) = when(type) {
		Type.EMAIL -> value.isEmail()
		Type.PHONE -> value.isPhoneNumber()
	}

	/**
	 * Does nothing when the dialog is null, for example after clear.
	 */
	private fun setSaveButtonEnabled(enabled: Boolean) {
		dialog
			?.getButton(DialogInterface.BUTTON_POSITIVE)
			?.isEnabled = enabled
	}

	/**
	 * Drops the reference without dismissing; later calls to updateDialogInput and the Save toggle
	 * become no-ops.
	 */
	fun clear() {
		dialog = null
	}

	enum class Type { EMAIL, PHONE }

	interface EmailDialogListener {
		fun onTextChanges(text: String)
	}

}
