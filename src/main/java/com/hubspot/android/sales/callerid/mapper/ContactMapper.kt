/*
 * Converts contact search responses into database rows and domain contacts, and domain contacts
 * into UI models. Names, email and company come from SearchItem.getProperty with fixed keys. A
 * database row's phone list holds the queried number plus every phone-type property, keeping only
 * non-empty values. Stored rows map back to domain contacts without phones or timestamp.
 */
package com.hubspot.android.sales.callerid.mapper

import com.hubspot.android.sales.callerid.data.model.ContactDbModel
import com.hubspot.android.sales.callerid.data.model.PhoneDbModel
import com.hubspot.android.sales.callerid.data.model.SearchItem
import com.hubspot.android.sales.callerid.data.model.SearchResponse
import com.hubspot.android.sales.callerid.domain.model.Contact
import com.hubspot.android.sales.callerid.presentation.ContactUiModel
import com.hubspot.util.models.Nameable
import javax.inject.Inject

class ContactMapper @Inject constructor() {

    companion object {

        private const val PROP_FIRST_NAME = "firstname"
        private const val PROP_LAST_NAME = "lastname"
        private const val PROP_EMAIL = "email"
        private const val PROP_COMPANY = "company"

        /**
         * This order sets the order of stored phones after the queried number. Each key yields one
         * PhoneDbModel before empty values are filtered.
         */
        private val PROP_PHONE_NUMBERS = listOf(
                "phone",
                "mobilephone",
                "hs_searchable_calculated_mobile_number",
                "hs_searchable_calculated_phone_number",
                "hs_calculated_phone_number",
                "hs_calculated_mobile_number")
    }

    /**
     * Every contact in one response gets the same queried number and cacheTimestamp. With the
     * default phoneNumber, the queried-number entry is dropped as empty.
     */
    fun mapToDb(
            searchResponse: SearchResponse,
            phoneNumber: String = "",
            timestamp: Long
    ): List<ContactDbModel> =
            searchResponse.searchItems.map { searchItem ->
                convertSearchItemToDb(searchItem, phoneNumber, timestamp)
            }

    /**
     * An empty searchItems gives an empty list; order follows the response.
     */
    fun mapToDomain(searchResponse: SearchResponse) =
            searchResponse.searchItems.map(::convertSearchItemToDomain)

    fun mapToDomain(dbModel: ContactDbModel) = Contact(
            id = dbModel.id,
            portalId = dbModel.portalId,
            firstName = dbModel.firstName,
            lastName = dbModel.lastName,
            email = dbModel.email,
            company = dbModel.company
    )

    /**
     * fullName is left to Nameable.longName with first name, last name and email; companyName
     * passes through unchanged.
     */
    fun mapToUi(contact: Contact) = ContactUiModel(
            id = contact.id,
            fullName = Nameable.longName(contact.firstName, contact.lastName, contact.email),
            companyName = contact.company
    )

    private fun convertSearchItemToDb(
            searchItem: SearchItem,
            queriedPhoneNumber: String,
            queryTimestamp: Long
    ) = ContactDbModel(
            id = searchItem.id,
            portalId = searchItem.portalId,
            firstName = searchItem.getProperty(PROP_FIRST_NAME),
            lastName = searchItem.getProperty(PROP_LAST_NAME),
            email = searchItem.getProperty(PROP_EMAIL),
            company = searchItem.getProperty(PROP_COMPANY),
            cacheTimestamp = queryTimestamp
    ).apply {
        // phones is assigned in apply, outside the constructor call, and every entry carries
        // searchItem.id as contactId.
        phones = getPhoneNumbers(searchItem, queriedPhoneNumber)
    }

    /**
     * Example: queried "111" with phone "111", mobilephone "222" and the rest empty gives three
     * entries: "111", "111", "222". Duplicates are kept, and only empty strings are dropped.
     */
    private fun getPhoneNumbers(searchItem: SearchItem, queriedPhoneNumber: String) = arrayListOf(
            // Adds the queried phone number to the list to be persisted in the db
            PhoneDbModel(contactId = searchItem.id, value = queriedPhoneNumber)
    ).apply {
        // Adds all other phone numbers as described by PROP_PHONE_NUMBERS to be persisted in the db
        addAll(PROP_PHONE_NUMBERS.map {
            // The filter below checks only isNotEmpty, so an absent property is dropped only if
            // getProperty returns it as an empty string.
            PhoneDbModel(contactId = searchItem.id, value = searchItem.getProperty(it))
        })
    }.filter { it.value.isNotEmpty() }

    /**
     * Same fields as convertSearchItemToDb, without phones or cacheTimestamp.
     */
    private fun convertSearchItemToDomain(searchItem: SearchItem) =
            Contact(
                    id = searchItem.id,
                    portalId = searchItem.portalId,
                    firstName = searchItem.getProperty(PROP_FIRST_NAME),
                    lastName = searchItem.getProperty(PROP_LAST_NAME),
                    email = searchItem.getProperty(PROP_EMAIL),
                    company = searchItem.getProperty(PROP_COMPANY)
            )

}
