/*
 * Builds the user-visible strings for property lists: the edit form title, translated group header
 * labels, count labels, and edit button text chosen by CRM object type. The form title and count
 * labels come from LocalizedStrings. Button text comes from Android string resources read through
 * the injected Context.
 */
package com.hubspot.android.crm.properties.list

import android.content.Context
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.models.HubSpotCrmObject
import com.hubspot.android.crm.models.company.Company
import com.hubspot.android.crm.models.contact.Contact
import com.hubspot.android.crm.models.deal.Deal
import com.hubspot.android.crm.models.ticket.Ticket
import com.hubspot.android.crm.properties.LocalizedStrings
import com.hubspot.android.crm.properties.R
import com.hubspot.android.crm.translations.PropertyTranslations
import javax.inject.Inject

class PropertiesTextHelper @Inject constructor(private val context: Context) {

    data class ConfirmDeleteData(
        val objectDisplayName: String,
        val displayMessage: String
    )

    fun generatePropertyFormTitle(displayableObject: DisplayableObject): String =
        LocalizedStrings.Crm.Properties.editPropertyFormTitle(displayableObject.displayName)

    /**
     * Uses the same translation lookup the grouper uses as its sorting key.
     */
    fun generateGroupHeaderLabel(displayName: String): String =
        PropertyTranslations.getPropertyTranslation(displayName)

    /**
     * Example: (3, 10) yields countFilteredProperties("3", "10"), while (0, 10) yields
     * countProperties("10"). A negative filtered count also falls through to the plain label.
     */
    fun generateGroupCountLabel(numberOfFilteredProperties: Int = 0, numberOfProperties: Int) =
        if (numberOfFilteredProperties > 0) {
            LocalizedStrings.Crm.Properties.countFilteredProperties(
                numberOfFilteredProperties.toString(),
                numberOfProperties.toString()
            )
        } else {
            LocalizedStrings.Crm.Properties.countProperties(numberOfProperties.toString())
        }

    /**
     * The branch is chosen by the object's runtime type, and the first matching check wins. Any
     * other type yields an empty string, so the header button would show blank text.
     */
    fun generateHeaderActionButtonText(hubSpotCrmObject: HubSpotCrmObject): String =
        when (hubSpotCrmObject) {
            is Contact -> context.getString(R.string.crm_properties_editContactTitle)
            is Company -> context.getString(R.string.crm_properties_editCompanyTitle)
            is Deal -> context.getString(R.string.crm_properties_editDealTile)
            is Ticket -> context.getString(R.string.crm_properties_editTicketTitle)
            else -> ""
        }
}
