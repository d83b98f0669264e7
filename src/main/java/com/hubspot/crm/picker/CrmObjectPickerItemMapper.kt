/*
 * Maps a cached CRM record from the picker data source into the row data the picker shows,
 * choosing a branch by object type id. Contacts, companies, deals and tickets are cast to their
 * cached types to build an uppercase one-letter header group and a type-specific subtitle. Any
 * other type id is treated as a custom object. Every branch passes the record id and search query
 * through unchanged, and uses an empty header group when no first character is found.
 */
package com.hubspot.crm.picker

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.ticket.formattedOpenDuration
import com.hubspot.android.crm.persistence.companies.CachedCompany
import com.hubspot.android.crm.persistence.contacts.CachedContact
import com.hubspot.android.crm.persistence.deals.CachedDeal
import com.hubspot.android.crm.persistence.tickets.CachedTicket
import com.hubspot.android.crm.picker.LocalizedStrings
import com.hubspot.android.crm.repositories.currency.CurrencyFormatter
import com.hubspot.crm.picker.adapter.CrmObjectPickerViewData
import com.hubspot.crm.picker.repositories.CrmObjectPickerDataSourceFactory
import com.hubspot.util.extensions.toLocalizedDateUTC
import com.hubspot.util.string.ViewString
import javax.inject.Inject

class CrmObjectPickerItemMapper @Inject constructor() {

    /**
     * Each branch's cast assumes the record's class matches the type id; if it doesn't, the cast
     * throws ClassCastException.
     */
    fun convertToViewData(
        data: CrmObjectPickerDataSourceFactory.CrmObjectPickerData,
        crmObjectTypeId: String,
        query: String
    ): CrmObjectPickerViewData = when (crmObjectTypeId) {
        CrmItemType.CONTACT.crmObjectTypeId -> convertToContactData(data, query)
        CrmItemType.COMPANY.crmObjectTypeId -> convertToCompanyData(data, query)
        CrmItemType.DEAL.crmObjectTypeId -> convertToDealData(data, query)
        CrmItemType.TICKET.crmObjectTypeId -> convertToTicketData(data, query)
        else -> convertToCustomObjectData(crmObjectTypeId, data, query)
    }

    /**
     * Example: a normalized name of "zoe smith" gives header "Z". An empty name falls back to the
     * email's first character, and a null email gives "". The subtitle is the associated object's
     * display name, or null if there is none.
     */
    private fun convertToContactData(data: CrmObjectPickerDataSourceFactory.CrmObjectPickerData, searchQuery: String) = data.crmObject.let {
        CrmObjectPickerViewData(
            crmObjectId = it.id,
            query = searchQuery,
            headerGroup = (it as CachedContact).let { contact -> contact.displayNameNormalized.ifEmpty { contact.email }?.firstOrNull()?.uppercaseChar()?.toString() } ?: "",
            displayName = data.crmObject.displayName,
            subtitle = data.associatedObject?.displayName,
            crmObjectTypeId = CrmItemType.CONTACT.crmObjectTypeId
        )
    }

    /**
     * When the normalized name is null or empty, the domain supplies the header letter. The
     * subtitle is left at its default.
     */
    private fun convertToCompanyData(data: CrmObjectPickerDataSourceFactory.CrmObjectPickerData, searchQuery: String) = data.crmObject.let {
        CrmObjectPickerViewData(
            crmObjectId = it.id,
            query = searchQuery,
            headerGroup = (it as CachedCompany).let { company ->
                if (company.nameNormalized.isNullOrEmpty()) company.domain else company.nameNormalized
            }?.firstOrNull()?.uppercaseChar()?.toString() ?: "",
            displayName = data.crmObject.displayName,
            crmObjectTypeId = CrmItemType.COMPANY.crmObjectTypeId
        )
    }

    private fun convertToDealData(data: CrmObjectPickerDataSourceFactory.CrmObjectPickerData, searchQuery: String) = data.crmObject
        .let { it as CachedDeal }
        .let {
            // If the deal has no close date, this is null and drops out of the subtitle.
            val closeDate = it.closeDate?.toLocalizedDateUTC()?.let { date -> LocalizedStrings.Crm.Picker.closeDate(date) }

            CrmObjectPickerViewData(
                crmObjectId = data.crmObject.id,
                query = searchQuery,
                displayName = data.crmObject.displayName.trimStart().toString(),
                headerGroup = data.crmObject.displayName.trimStart().firstOrNull()?.uppercaseChar()?.toString()?.trimStart() ?: "",
                subtitle = listOfNotNull(
                    //Amount
                    it.amountInHomeCurrency?.let { amountInHomeCurrency -> CurrencyFormatter(it.currencyCode ?: "USD").formatCurrency(amountInHomeCurrency) },
                    //Close Date
                    closeDate
                ).joinToString(" | "),
                crmObjectTypeId = CrmItemType.DEAL.crmObjectTypeId
            )
        }

    private fun convertToTicketData(data: CrmObjectPickerDataSourceFactory.CrmObjectPickerData, searchQuery: String) = data.crmObject
        .let { it as CachedTicket }
        .let {
            val openDuration = it.formattedOpenDuration.value
            // Blank priorities are dropped. Others are lowercased and then capitalized, so "HIGH"
            // becomes "High" before it is localized.
            val priority = it.priority?.takeIf {
                it.isNotBlank()
            }?.let {
                LocalizedStrings.Crm.Picker.priority(it.lowercase().capitalize())
            }

            // Null parts are skipped before joining with " | ", as for deals.
            val secondary = ViewString.RawString(listOfNotNull(openDuration, priority)
                .joinToString(" | "))

            CrmObjectPickerViewData(
                crmObjectId = data.crmObject.id,
                query = searchQuery,
                displayName = data.crmObject.displayName.trimStart().toString(),
                subtitle = secondary.value,
                headerGroup = data.crmObject.displayName.trimStart().firstOrNull()?.uppercaseChar()?.toString() ?: "",
                crmObjectTypeId = CrmItemType.TICKET.crmObjectTypeId
            )
        }

    private fun convertToCustomObjectData(type: String, data: CrmObjectPickerDataSourceFactory.CrmObjectPickerData, searchQuery: String) = data.crmObject.let {
        // Both ends are trimmed, and the trimmed text feeds both the header and the shown name; no
        // subtitle is set.
        val cleanedDisplayName = data.crmObject.displayName.trim().toString()
        CrmObjectPickerViewData(
            crmObjectId = it.id,
            query = searchQuery,
            headerGroup = cleanedDisplayName.firstOrNull()?.uppercaseChar()?.toString() ?: "",
            displayName = cleanedDisplayName,
            crmObjectTypeId = type
        )
    }
}
