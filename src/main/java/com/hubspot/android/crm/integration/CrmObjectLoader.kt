/*
 * Declares contact lookups: a Flowable stream of base contacts matching a name or email query, and
 * a one-shot Single search by email.
 */
package com.hubspot.android.crm.integration

import com.hubspot.android.crm.models.contact.BaseContact
import com.hubspot.android.crm.models.contact.Contact

import io.reactivex.Flowable
import io.reactivex.Single

interface CrmObjectLoader {
    fun observeBaseContactsMatchingNameOrEmail(searchQuery: String): Flowable<List<BaseContact>>
    fun searchContactsByEmail(email: String): Single<List<Contact>>
}
