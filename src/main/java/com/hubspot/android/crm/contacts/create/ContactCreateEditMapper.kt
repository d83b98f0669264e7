/*
 * Builds view data for the contact create form's hint row and existing-contact row, reading text
 * from string resources through the injected Context. updateCreateHintViewData changes the object
 * it is given and returns that same instance, so the hint from generateCreateHintViewData can be
 * reused after each edit.
 */
package com.hubspot.android.crm.contacts.create

import android.content.Context
import com.hubspot.android.crm.contacts.R
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.crm.views.properties.input.PropertyFormFieldData
import javax.inject.Inject

class ContactCreateEditMapper @Inject constructor(private val context: Context) {

    /**
     * Starts outside the error state, so a new form shows the hint in the normal color.
     */
    fun generateCreateHintViewData(): ContactCreateHintViewHolder.ContactCreateHintViewData {
        return ContactCreateHintViewHolder.ContactCreateHintViewData(
            false,
            context.getString(R.string.crm_contacts_initialCreateHint)
        )
    }

    fun updateCreateHintViewData(
        viewData: ContactCreateHintViewHolder.ContactCreateHintViewData,
        editedProperties: Map<String, EditProperty>
    ): ContactCreateHintViewHolder.ContactCreateHintViewData {
        // A key missing from the map gives null, which isNullOrBlank treats as blank.
        val firstName = editedProperties["firstname"]?.editedValue
        val lastName = editedProperties["lastname"]?.editedValue
        val email = editedProperties["email"]?.editedValue

        // The error state is set only when first name, last name and email are all null or blank.
        // For example, a lastname of "Doe" alone clears it. Both branches set the same message
        // resource.
        if (firstName.isNullOrBlank() && lastName.isNullOrBlank() && email.isNullOrBlank()) {
            viewData.inErrorState = true
            viewData.message = context.getString(R.string.crm_contacts_initialCreateHint)
        } else {
            viewData.inErrorState = false
            viewData.message = context.getString(R.string.crm_contacts_initialCreateHint)
        }

        return viewData
    }

    /**
     * Returns the existing-contact details and click callback as a generic PropertyFormFieldData.
     */
    fun generateExistingContactViewData(
        contactName: String,
        contactEmail: String,
        avatarUrl: String,
        clickExistingContactClickAction: () -> Unit
    ): PropertyFormFieldData {
        // The first constructor parameter keeps its default value.
        return ContactExistsViewHolder.ContactExistsViewData(
            contactName = contactName,
            contactEmail = contactEmail,
            avatarUrl = avatarUrl,
            contactDisplayClickAction = clickExistingContactClickAction
        )
    }
}
