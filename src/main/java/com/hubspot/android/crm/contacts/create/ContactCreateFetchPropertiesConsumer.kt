/*
 * Handles a successful fetch of contact-create data. It builds the full property list from the
 * response and custom properties, narrows it to the view model's initial keys, and publishes both
 * with the required properties and one form-field section that has no key. Before publishing, it
 * pre-fills the owner edit and records load completion.
 */
package com.hubspot.android.crm.contacts.create

import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.util.optional.OptionalRecord

import io.reactivex.functions.Consumer

internal class ContactCreateFetchPropertiesConsumer(
    private val viewModel: ContactCreateViewModel,
    private val userOwner: OptionalRecord<Owner>,
) :
    Consumer<ContactCreateViewModel.ContactCreateFetchData> {
    override fun accept(contactCreateFetchData: ContactCreateViewModel.ContactCreateFetchData) {
        val (propertiesResponse, customProperties, useDefaults, ownerListings) =
            contactCreateFetchData

        val properties = viewModel.buildAllProperties(
            propertiesResponse.properties,
            customProperties,
            useDefaults,
        )
        // The order of the built list is kept. Any initial key that has no matching built property
        // is left out.
        val initialProperties = properties.filter { it.name in viewModel.initialContactPropertyKeys }
        val requiredProperties = viewModel.findRequiredProperties(useDefaults)

        val ownerProperty = ownerListings.firstOrNull { it.name == "hubspot_owner_id" }
        // The entry is written only when a value comes back. Otherwise any existing edited owner
        // entry stays as it was. ownerProperty is null when no listing has that name.
        viewModel.getInitialOwnerEditPropertyValue(userOwner, ownerProperty)?.let {
            viewModel.editedProperties["hubspot_owner_id"] = it
        }

        viewModel.monitor.trackCreateScreenLoadComplete()

        viewModel.properties.value = ContactCreateViewModel.PropertiesData(
            properties = properties,
            initialProperties = initialProperties,
            propertyFieldData = listOf(
                null to viewModel.generatePropertyFormFieldData(
                    initialProperties,
                    requiredProperties,
                    null,
                    true,
                    showAllProperties = false,
                ),
            ),
            requiredProperties = requiredProperties,
        )
        // This is called only after the properties value has been set.
        viewModel.inputMeetingContactAttendeeInfo()
    }
}
