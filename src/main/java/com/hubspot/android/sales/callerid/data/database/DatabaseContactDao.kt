/*
 * Stores the contact cache in two Room DAOs, one for contacts and one for their phones. Saving
 * writes phones as digits only. Lookup narrows candidates by their last five digits, then confirms
 * each one with libphonenumber.
 */
package com.hubspot.android.sales.callerid.data.database

import com.hubspot.android.sales.callerid.data.database.room.ContactRoomDao
import com.hubspot.android.sales.callerid.data.database.room.PhoneRoomDao
import com.hubspot.android.sales.callerid.data.model.ContactDbModel
import com.hubspot.android.sales.callerid.data.model.PhoneDbModel

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

import javax.inject.Inject

class DatabaseContactDao @Inject constructor(
    private val contactRoomDao: ContactRoomDao,
    private val phoneRoomDao: PhoneRoomDao,
    private val phoneNumberUtil: PhoneNumberUtil
) : ContactDao {

    override fun findByPhoneNumber(phoneNumber: String, portalId: Int): Maybe<ContactDbModel> {
        // Example: "+1 555-010-2345" becomes "15550102345", which gives the search pattern
        // "%02345".
        val phoneNumberWithoutDelimiters = PhoneNumberUtil.normalizeDigitsOnly(phoneNumber)

        // concatMap keeps the query order, and firstElement stops at the first matching phone
        // whose contact exists in this portal; if there is none, the result completes empty.
        return phoneRoomDao
            .searchPhoneNumber(getSearchQuery(phoneNumberWithoutDelimiters))
            .toObservable()
            .flatMap { phoneNumbers -> Observable.fromIterable(phoneNumbers) }
            .filter { phoneDbModel -> matches(phoneNumberWithoutDelimiters, phoneDbModel) }
            .concatMap { contactRoomDao.getContactById(it.contactId, portalId).toObservable() }
            .firstElement()
    }

    private fun matches(phoneNumber: String, dbModel: PhoneDbModel): Boolean {
        val matchType = phoneNumberUtil.isNumberMatch(phoneNumber, dbModel.value)
        // Every match type other than NO_MATCH and NOT_A_NUMBER counts as a hit, including weaker
        // ones such as SHORT_NSN_MATCH.
        return matchType != PhoneNumberUtil.MatchType.NO_MATCH
                && matchType != PhoneNumberUtil.MatchType.NOT_A_NUMBER
    }

    // Matches stored numbers ending with the last five digits
    private fun getSearchQuery(phoneNumberWithoutDelimiters: String) =
        "%${phoneNumberWithoutDelimiters.takeLast(5)}"

    override fun save(contact: ContactDbModel) {
        contactRoomDao.deleteContact(contact.id, contact.portalId)
        contactRoomDao.insertContact(contact)
        contact.phones.forEach {
            // Stored as digits only so the values line up with the normalized numbers that lookups
            // search with.
            val phoneNumberWithoutDelimiters = PhoneNumberUtil.normalizeDigitsOnly(it.value)
            phoneRoomDao.insertPhone(it.copy(value = phoneNumberWithoutDelimiters))
        }
    }

    override fun deleteAll(): Completable {
        return contactRoomDao.deleteAllContacts()
    }

    override fun deleteOldCache(timestamp: Long): Completable {
        return contactRoomDao.deleteOldCache(timestamp)
    }
}
