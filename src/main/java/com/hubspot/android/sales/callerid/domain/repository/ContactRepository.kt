/*
 * Contract for clearing locally held contacts, looking one up by phone number within a portal, and
 * syncing a portal's contacts.
 */
package com.hubspot.android.sales.callerid.domain.repository

import com.hubspot.android.sales.callerid.domain.model.Contact

import io.reactivex.Completable
import io.reactivex.Maybe

interface ContactRepository {

    fun clear(): Completable

    fun findByPhoneNumber(phoneNumber: String, portalId: Int): Maybe<Contact>

    /**
     * When callers omit pageSize it defaults to PAGE_SIZE, which is 100.
     */
    fun syncContacts(portalId: Int, pageSize: Int = PAGE_SIZE): Completable


    companion object {
        const val PAGE_SIZE = 100
        const val CONTACT_MAX_SIZE = 10000
        const val COMPANY_PAGE_SIZE = 100
    }
}
