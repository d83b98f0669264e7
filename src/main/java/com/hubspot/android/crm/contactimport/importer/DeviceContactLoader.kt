/*
 * Queries the device contacts provider for data rows whose display name contains a search string,
 * and folds them into one DeviceContact per contact id. getContacts runs the query inside a Single
 * and walks the cursor row by row. For each row it dispatches on the MIME type to a helper that
 * yields one property pair. Rows for the same contact id merge into a shared mutable map, so a
 * later row of the same kind overwrites an earlier one. First and last names come from splitting
 * the display name.
 */
package com.hubspot.android.crm.contactimport.importer

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import io.reactivex.Single
import javax.inject.Inject

class DeviceContactLoader @Inject constructor(private val context: Context) {
    companion object {
        private const val FIRST_NAME_PROPERTY = "firstname"
        private const val LAST_NAME_PROPERTY = "lastname"

        /**
         * Phone number, email address and website URL are all stored in DATA1 and the job title in
         * DATA4, which is why those columns are projected; the indexes below are then looked up by
         * their library names.
         */
        private val FILTER_PROJECTION = arrayOf(
                ContactsContract.Data.DATA1,
                ContactsContract.Data.DISPLAY_NAME,
                ContactsContract.Data.DATA4,
                ContactsContract.Data.DATA1,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.Data.DATA1,
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Contactables.CONTACT_ID
        )
    }

    /**
     * The work runs when the Single is subscribed; the result maps each contact id to its merged
     * contact, or is empty when the cursor is null or has no rows.
     */
    fun getContacts(query: String): Single<Map<Long, DeviceContact>> = Single.fromCallable {
        val cursor = buildGetContactsQuery(query)

        if (cursor?.moveToFirst() == true) {
            val contactIdIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.CONTACT_ID)
            val contactNameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME)
            val mimeTypeIndex = cursor.getColumnIndex(ContactsContract.Contacts.Data.MIMETYPE)
            val phoneTypeIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)
            val phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            val emailIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.DATA)
            val organizationIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Organization.TITLE)
            val websiteIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Website.URL)
            // Each data row carries only one kind of value, so properties build up per contact id
            // across rows.
            val contactProperties = mutableMapOf<Long, MutableMap<String, String>>()

            while (!cursor.isAfterLast) {
                val id = cursor.getLong(contactIdIndex)
                val displayName = cursor.getString(contactNameIndex)
                // The name is split on single spaces, so "Mary Ann Lee" gives first name "Mary"
                // and last name "Ann Lee".
                val displayNameParts = displayName?.split(" ")
                val firstName = displayNameParts?.get(0) ?: ""
                val lastName = createLastName(displayNameParts)
                // The contact is registered before the MIME type check, so it appears in the
                // result even if none of its rows match a branch below.
                val deviceContact = contactProperties[id] ?: mutableMapOf()
                contactProperties[id] = deviceContact

                when (cursor.getString(mimeTypeIndex)) {
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                        // Mobile numbers go to mobilephone and other numbers to phone; the other
                        // key is set to "" only if it is absent, so both keys exist once any phone
                        // row is seen.
                        if (cursor.getInt(phoneTypeIndex) == ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE) {
                            deviceContact += getMobilePhoneProperty(cursor, phoneIndex)
                            deviceContact["phone"] = deviceContact["phone"] ?: ""
                        } else {
                            val phoneProperty = getPhoneProperty(cursor, phoneIndex)
                            deviceContact["mobilephone"] = deviceContact["mobilephone"] ?: ""
                            deviceContact += phoneProperty
                        }
                    }
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> deviceContact += getEmailProperty(cursor, emailIndex)
                    ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE -> deviceContact += getOrganizationProperty(cursor, organizationIndex)
                    ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE -> deviceContact += getWebsiteProperty(cursor, websiteIndex)
                    // The structured name row stores the names split from the display name, not
                    // the row's own name columns.
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE -> {
                        deviceContact[FIRST_NAME_PROPERTY] = firstName
                        deviceContact[LAST_NAME_PROPERTY] = lastName
                    }
                }

                cursor.moveToNext()
            }

            cursor.close()

            contactProperties.entries.associate {
                it.key to DeviceContact(id = it.key, properties = it.value)
            }
        } else {
            cursor?.close()
            emptyMap()
        }
    }

    /**
     * Matches the query anywhere in the display name through a bound LIKE argument, with no sort
     * order.
     */
    private fun buildGetContactsQuery(query: String) = context.contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            FILTER_PROJECTION,
            ContactsContract.Data.DISPLAY_NAME + " LIKE ?",
            arrayOf("%$query%"),
            null
    )

    /**
     * Joins every part after the first with spaces; a null or one-word name gives "".
     */
    private fun createLastName(displayNameParts: List<String>?) =
            when {
                displayNameParts == null || displayNameParts.size <= 1 -> ""
                else -> displayNameParts.subList(1, displayNameParts.size).joinToString(separator = " ")
            }

    /**
     * Each helper reads one column and returns a key/value pair that getContacts adds to the
     * contact's map with +=.
     */
    private fun getMobilePhoneProperty(cursor: Cursor, phoneIndex: Int) = "mobilephone" to cursor.getString(phoneIndex)

    private fun getPhoneProperty(cursor: Cursor, phoneIndex: Int) = "phone" to cursor.getString(phoneIndex)

    private fun getEmailProperty(cursor: Cursor, emailIndex: Int) = "email" to cursor.getString(emailIndex)

    private fun getOrganizationProperty(cursor: Cursor, organizationIndex: Int) = "jobtitle" to cursor.getString(organizationIndex)

    private fun getWebsiteProperty(cursor: Cursor, websiteIndex: Int) = "website" to cursor.getString(websiteIndex)
}
