/*
 * Binds one device contact row of the import list. It shows the display name and an email line
 * styled by whether the value passes the email check. User taps on the checkbox report the contact
 * id to the caller.
 */
package com.hubspot.android.crm.contactimport.importer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.crm.contactimport.LocalizedStrings
import com.hubspot.android.crm.contactimport.R
import com.hubspot.android.crm.contactimport.databinding.ContactImportListItemBinding
import com.hubspot.util.extensions.getColor
import com.hubspot.util.extensions.isEmail

class ImportContactViewHolder(private val binding: ContactImportListItemBinding, private val contactClickedAction: (Long) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    fun bindData(data: ImportContactData.ImportDeviceContactData) {
        setUpName(data.deviceContact.displayName)
        setUpEmail(data.deviceContact.properties["email"] ?: "")
        setUpCheckBox(data)
    }

    private fun setUpName(name: String) {
        binding.importContactName.text = name
    }

    private fun setUpEmail(email: String) {
        binding.importContactEmail.apply {
            // A value that fails the check is wrapped in a localized invalid-email message in the
            // error colour; an empty value is hidden anyway by the visibility line below.
            if (email.isEmail()) {
                text = email
                setTextColor(getColor(R.color.text_secondary))
            } else {
                text = LocalizedStrings.Crm.ContactImport.invalidEmail(email)
                setTextColor(getColor(R.color.text_error))
            }
            visibility = if(email.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun setUpCheckBox(data: ImportContactData.ImportDeviceContactData) {
        binding.importContactCheckbox.apply {
            isChecked = data.selected
            // The isPressed check ignores programmatic changes, such as the isChecked set above,
            // so only user taps report the id.
            setOnCheckedChangeListener { buttonView, _ ->
                if (buttonView.isPressed) {
                    contactClickedAction(data.deviceContact.id)
                }
            }
        }
    }
}
