/*
 * Implements CrmObjectLoader by passing each call straight to ContactsRepository and returning its
 * Rx streams unchanged; matching rules and threading come from the repository.
 */
package com.hubspot.android.crm.contacts.external

import com.hubspot.android.crm.integration.CrmObjectLoader
import com.hubspot.android.crm.models.contact.BaseContact
import com.hubspot.android.crm.models.contact.Contact
import com.hubspot.android.crm.repositories.contact.ContactsRepository

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class CrmObjectsLoader @Inject constructor(
    private val contactsRepository: ContactsRepository
) : CrmObjectLoader {

    /**
     * The result is a Flowable, so subscribers can receive more than one list over time.
     */
    override fun observeBaseContactsMatchingNameOrEmail(searchQuery: String): Flowable<List<BaseContact>> {
        return contactsRepository.observeByNameAndEmail(searchQuery)
    }

    /**
     * The Single emits one list of full Contact records matching the email, or the repository's
     * error.
     */
    override fun searchContactsByEmail(email: String): Single<List<Contact>> {
        return contactsRepository.searchByEmail(email)

    }
}
